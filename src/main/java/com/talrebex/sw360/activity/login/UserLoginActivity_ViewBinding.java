/*
 * Connects UserLoginActivity's layout to its fields and click handlers: each view is looked up by
 * id under the given root, cast to the field's type and stored on the activity, and clickable
 * views get listeners that forward to the matching onClick method. Views carrying a listener are
 * also kept here so unbind can detach them. unbind clears the activity's fields and listeners and
 * may run only once.
 */
package com.talrebex.sw360.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call throw.
   */
  private UserLoginActivity target;

  /**
   * Each view reference is kept only so unbind can remove its click listener.
   */
  private View viewBack;
  private View viewCleanContent;
  private View viewLogin;
  private View viewHideOrShow;
  private View viewForgotPwd;
  private View viewRegister;
  private View viewWeChat;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole layout and must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.usernameEdt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEdt'", EditText.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleTv'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "field 'mBackIv' and method 'onClickBack'");
    target.mBackIv = Utils.castView(view, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops quick repeat clicks across these views before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_content_iv, "field 'mCleanIv' and method 'onClickCleanContent'");
    target.mCleanIv = Utils.castView(view, R.id.clean_content_iv, "field 'mCleanIv'", ImageView.class);
    viewCleanContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCleanContent(p0);
      }
    });
    target.mOtherLl = Utils.findRequiredViewAsType(source, R.id.bottom_other_login_ll, "field 'mOtherLl'", LinearLayout.class);
    // The login button gets a handler but no field.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClickLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_hide_or_show_iv, "method 'onClickHideOrShow'");
    viewHideOrShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickHideOrShow takes an ImageView, so the clicked view is cast first; the icon is
        // then changed through that parameter.
        target.onClickHideOrShow(Utils.castParam(p0, "doClick", 0, "onClickHideOrShow", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd_ll, "method 'onClickForgotPwd'");
    viewForgotPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPwd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll, "method 'onClickRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "method 'onClickWeChat'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeChat(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.usernameEdt = null;
    target.passwordEdt = null;
    target.relativeLayout = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mCleanIv = null;
    target.mOtherLl = null;

    // Removing each listener drops the views' references to these forwarding listeners and,
    // through them, to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCleanContent.setOnClickListener(null);
    viewCleanContent = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewHideOrShow.setOnClickListener(null);
    viewHideOrShow = null;
    viewForgotPwd.setOnClickListener(null);
    viewForgotPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
  }
}
