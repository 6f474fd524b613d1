/*
 * Binds PersonCenterResetPWDActivity's views and click handlers. The constructor looks up each
 * view by id, fills the activity's fields and attaches debounced click listeners that call the
 * activity's handler methods. unbind() reverses this once, clearing both the fields and the
 * listeners.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class PersonCenterResetPWDActivity_ViewBinding implements Unbinder {
  private PersonCenterResetPWDActivity target;

  /**
   * Views that carry click listeners are kept here so unbind() can detach those listeners later.
   */
  private View view2131296677;

  private View view2131296693;

  @UiThread
  public PersonCenterResetPWDActivity_ViewBinding(PersonCenterResetPWDActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCenterResetPWDActivity_ViewBinding(PersonCenterResetPWDActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or has the wrong type, so the layout must contain both views.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd_et, "field 'newPassword'", EditText.class);
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pwd_hide_iv, "method 'OnClickPwdHide'");
    view2131296677 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPwdHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_sure_btn, "method 'OnClickResetComfirm'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickResetComfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterResetPWDActivity target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.newPassword = null;
    target.mBarTitle = null;

    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
