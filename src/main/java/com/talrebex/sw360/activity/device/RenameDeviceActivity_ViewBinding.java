/*
 * Binds RenameDeviceActivity's title, nickname edit box, flow layout and example text fields to
 * views found under a root view, and routes back and complete button clicks to the activity's
 * handlers. The constructor does all lookups and wiring, and unbind reverses it once by clearing
 * the activity's fields and detaching both listeners.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.FlowLayout;

public class RenameDeviceActivity_ViewBinding implements Unbinder {
  private RenameDeviceActivity target;

  /**
   * Kept only so unbind can detach this button's listener; neither clickable button is stored on
   * the activity.
   */
  private View view7f0900e2;

  private View view7f090063;

  @UiThread
  public RenameDeviceActivity_ViewBinding(RenameDeviceActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenameDeviceActivity_ViewBinding(final RenameDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mDeviceNickEdt = Utils.findRequiredViewAsType(source, R.id.device_nick_edt, "field 'mDeviceNickEdt'", EditText.class);
    target.mCommonDeviceNickLl = Utils.findRequiredViewAsType(source, R.id.common_device_nick_ll, "field 'mCommonDeviceNickLl'", FlowLayout.class);
    target.mExampleDeviceNickTv = Utils.findRequiredViewAsType(source, R.id.example_device_nick_tv, "field 'mExampleDeviceNickTv'", TextView.class);
    // A required lookup throws if the id is missing, naming the given description; fields assigned
    // above stay set.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onCompleteClicked'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RenameDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below, so any later unbind call fails at the check above instead
    // of running twice.
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mDeviceNickEdt = null;
    target.mCommonDeviceNickLl = null;
    target.mExampleDeviceNickTv = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the
    // buttons no longer reference it.
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
