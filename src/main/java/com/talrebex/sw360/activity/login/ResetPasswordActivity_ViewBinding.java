/*
 * Binds ResetPasswordActivity's views: the constructor finds the code and password fields and the
 * title-bar views in source and routes confirm_btn clicks to onClickConfirm. unbind nulls those
 * fields, removes the listener and throws if called a second time.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view2131296382;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the decor view, so setContentView must already have run, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'passwordEt'", EditText.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleTv'", TextView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickConfirm'");
    // Kept so unbind can clear its listener.
    view2131296382 = view;
    // Debounced, so repeat taps that arrive before the click has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above.
    this.target = null;

    target.verifyEt = null;
    target.passwordEt = null;
    target.relativeLayout = null;
    target.mTitleTv = null;
    target.mBackIv = null;

    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
