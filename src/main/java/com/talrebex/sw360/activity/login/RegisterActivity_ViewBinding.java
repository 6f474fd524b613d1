/*
 * Binds RegisterActivity's views with ButterKnife: the constructor finds each required view in
 * source and assigns it to the activity's package-visible fields. It also routes the confirm
 * button to onClickConfirm and the login link to openUserLoginAct through
 * DebouncingOnClickListener. unbind nulls those fields, detaches both listeners and throws if
 * called a second time.
 */
package com.talrebex.sw360.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296382;

  private View view2131296755;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.ensurePwdEt = Utils.findRequiredViewAsType(source, R.id.ensure_password_et, "field 'ensurePwdEt'", EditText.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleTv'", TextView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickConfirm'");
    // Kept so unbind can detach the listener later.
    view2131296382 = view;
    // The debouncing listener ignores repeat taps that arrive before the current click has been
    // handled, which limits double submits of the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_user_login_act_ll, "method 'openUserLoginAct'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUserLoginAct(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEt = null;
    target.passwordEt = null;
    target.ensurePwdEt = null;
    target.relativeLayout = null;
    target.mTitleTv = null;
    target.mBackIv = null;

    // Listeners are removed before the references are dropped, so the views no longer lead back to
    // the activity.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
