/*
 * Sets up ModifyPasswordActivity's views and takes them down again. The one-argument constructor
 * hands the window's decor view to the two-argument one. That constructor looks up each view by id
 * in source, stores it in the target's fields and attaches debounced click listeners. unbind
 * undoes this, and can run only once after binding.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * Binds the confirm button, the two password fields and the eye icon of the change-password
 * screen, with the confirm and show/hide click handlers. unbind clears the same set.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * The two clicked views are kept here so unbind can remove their listeners.
   */
  private View viewConfirm;

  private View viewHideOrShow;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when source has no view with this id, so a layout
    // missing the button fails at bind time.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirm' and method 'onClickConfirm'");
    target.mConfirm = Utils.castView(view, R.id.confirm_btn, "field 'mConfirm'", Button.class);
    viewConfirm = view;
    // Debouncing drops a repeat click that arrives before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    target.mOldPwdEdt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'mOldPwdEdt'", EditText.class);
    target.mNewPwdEdt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_hide_or_show_iv, "field 'mNewPwdIv' and method 'onClickHideOrShow'");
    target.mNewPwdIv = Utils.castView(view, R.id.password_hide_or_show_iv, "field 'mNewPwdIv'", ImageView.class);
    viewHideOrShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes the icon itself, so the clicked view is cast to ImageView.
        target.onClickHideOrShow(Utils.castParam(p0, "doClick", 0, "onClickHideOrShow", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing means a second unbind call fails at the check above.
    this.target = null;

    target.mConfirm = null;
    target.mOldPwdEdt = null;
    target.mNewPwdEdt = null;
    target.mNewPwdIv = null;

    // The listeners capture target, so removing them lets the activity be collected.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewHideOrShow.setOnClickListener(null);
    viewHideOrShow = null;
  }
}
