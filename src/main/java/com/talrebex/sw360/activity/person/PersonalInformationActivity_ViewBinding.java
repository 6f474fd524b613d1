/*
 * Binds PersonalInformationActivity's four text views and the change-password row, and wires three
 * clickable views to the activity's handlers. The change-password row is both a bound field and a
 * click target, so a single lookup serves both. unbind() clears the fields and listeners, and
 * throws if called twice.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Each held view is one that got a click listener; unbind() needs them to remove those
   * listeners.
   */
  private View view2131296332;

  private View view2131296586;

  private View view2131296809;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.updateUsernameTv = Utils.findRequiredViewAsType(source, R.id.personal_info_username_tv, "field 'updateUsernameTv'", TextView.class);
    target.titleTheme = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'titleTheme'", TextView.class);
    target.updateAccountTv = Utils.findRequiredViewAsType(source, R.id.personal_info_account_tv, "field 'updateAccountTv'", TextView.class);
    target.updateEmailTv = Utils.findRequiredViewAsType(source, R.id.personal_info_email_tv, "field 'updateEmailTv'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.change_password_ll, "field 'mChangePWDLl' and method 'onClickChangePWD'");
    target.mChangePWDLl = Utils.castView(view, R.id.change_password_ll, "field 'mChangePWDLl'", LinearLayout.class);
    view2131296332 = view;
    // Debounced, so rapid repeat taps on the row do not reach onClickChangePWD repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_ll, "method 'onClickLogout'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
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
    PersonalInformationActivity target = this.target;
    // The target is the guard: it is non-null only between construction and the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateUsernameTv = null;
    target.titleTheme = null;
    target.updateAccountTv = null;
    target.updateEmailTv = null;
    // Only views stored in fields are nulled here; click-only views are handled through the view
    // fields below.
    target.mChangePWDLl = null;

    // Listeners are removed before dropping the references, so the views no longer call back into
    // the activity.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
