/*
 * Finds the password-change screen's views in a root view and stores them in the activity's
 * fields. It also wires five debounced click handlers that forward to activity methods, and unbind
 * later clears all of it. The one-argument constructor uses the activity window's decor view as
 * the root, so binding has to happen after the content view is set. Each clickable view is also
 * kept in a private field so unbind can detach its listener. An instance can be unbound only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private DeviceModifyPasswordActivity target;

  /**
   * Old-password show icon, held only so unbind can remove its click listener.
   */
  private View view2131494618;

  private View view2131494563;

  private View view2131493261;

  private View view2131493248;

  private View view2131493232;

  @UiThread
  public DeviceModifyPasswordActivity_ViewBinding(DeviceModifyPasswordActivity target) {
    // Searches the whole window, so every id below must exist somewhere in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceModifyPasswordActivity_ViewBinding(final DeviceModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the message. Layout ids and field types must therefore stay in step.
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    target.mAlertTv = Utils.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'mAlertTv'", TextView.class);
    target.mOldPwdTv = Utils.findRequiredViewAsType(source, R.id.old_pwd_tv, "field 'mOldPwdTv'", TextView.class);
    target.mNewPwdTv = Utils.findRequiredViewAsType(source, R.id.new_pwd_tv, "field 'mNewPwdTv'", TextView.class);
    target.mConfirmPwdTv = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_tv, "field 'mConfirmPwdTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.old_pwd_show_iv, "field 'mOldPwdIv' and method 'onClickOldShow'");
    target.mOldPwdIv = Utils.castView(view, R.id.old_pwd_show_iv, "field 'mOldPwdIv'", ImageView.class);
    view2131494618 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes an ImageView, so the clicked view is cast back. A mismatch throws,
        // with these method names in the message.
        target.onClickOldShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickOldShow", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pwd_show_iv, "field 'mNewPwdIv' and method 'onClickNewShow'");
    target.mNewPwdIv = Utils.castView(view, R.id.new_pwd_show_iv, "field 'mNewPwdIv'", ImageView.class);
    view2131494563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickNewShow", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pwd_show_iv, "field 'mConfirmPwdIv' and method 'onClickConfirmShow'");
    target.mConfirmPwdIv = Utils.castView(view, R.id.confirm_pwd_show_iv, "field 'mConfirmPwdIv'", ImageView.class);
    view2131493261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmShow(Utils.<ImageView>castParam(p0, "doClick", 0, "onClickConfirmShow", 0));
      }
    });
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    target.mConfirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'mConfirmPwdEt'", EditText.class);
    // The title bar's right-side frame is the submit control and passes the raw view to
    // onModifyClicked.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mConfirmFl' and method 'onModifyClicked'");
    target.mConfirmFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mConfirmFl'", FrameLayout.class);
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClicked(p0);
      }
    });
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mConfirmTv'", TextView.class);
    // The back frame has no activity field. This private field is its only reference, kept for
    // detaching the listener.
    view2131493232 = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493232.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceModifyPasswordActivity target = this.target;
    // A second call throws rather than silently passing, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old view tree.
    target.mAlertLl = null;
    target.mAlertTv = null;
    target.mOldPwdTv = null;
    target.mNewPwdTv = null;
    target.mConfirmPwdTv = null;
    target.mOldPwdIv = null;
    target.mNewPwdIv = null;
    target.mConfirmPwdIv = null;
    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mConfirmPwdEt = null;
    target.mConfirmFl = null;
    target.mConfirmTv = null;

    // Listeners are removed because each anonymous listener captures the activity.
    view2131494618.setOnClickListener(null);
    view2131494618 = null;
    view2131494563.setOnClickListener(null);
    view2131494563 = null;
    view2131493261.setOnClickListener(null);
    view2131493261 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
  }
}
