/*
 * Binds ResetPwdActivity's two password fields and eye icon, and wires the eye, confirm and back
 * views to the activity's handlers. The eye icon is found once and used both as a field and as a
 * click target. unbind() nulls the fields, detaches the three listeners, and rejects a second
 * call.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Each held view is one that got a click listener; unbind() uses them to detach those listeners.
   */
  private View view2131296677;

  private View view2131296693;

  private View view2131296809;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Searches the whole window, through its decor view, for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.reset_new_pwd_et, "field 'newPasswordEt'", EditText.class);
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.reset_old_pwd_et, "field 'oldPasswordEt'", EditText.class);
    // Found once; castView checks that it is an ImageView before assigning pwdHideIv, and the same
    // view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.pwd_hide_iv, "field 'pwdHideIv' and method 'onClickPwdHideOrShow'");
    target.pwdHideIv = Utils.castView(view, R.id.pwd_hide_iv, "field 'pwdHideIv'", ImageView.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the activity's handler takes a View
        // parameter.
        target.onClickPwdHideOrShow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_sure_btn, "method 'onClickResetComfirm'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetComfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onClickBack'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordEt = null;
    target.oldPasswordEt = null;
    target.pwdHideIv = null;

    // Detaching the listeners stops clicks from calling into an activity that has been unbound.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
