/*
 * Butter Knife binding for VerifyCodeActivity. The constructor finds each annotated view, assigns
 * it to the activity's field and wires the confirm button to onClickGetVerify. unbind reverses all
 * of this. A binding can be unbound only once.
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

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  private View confirmBtnView;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Binds against the window's decor view, so every required id must exist in the layout the
    // activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleTv'", TextView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
    target.mEmailLl = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'mEmailLl'", LinearLayout.class);
    target.mUserNameLl = Utils.findRequiredViewAsType(source, R.id.username_ll, "field 'mUserNameLl'", LinearLayout.class);
    // The button is not stored on the activity, so it is kept here so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickGetVerify'");
    confirmBtnView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not send two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetVerify(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.emailEt = null;
    target.relativeLayout = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mEmailLl = null;
    target.mUserNameLl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
