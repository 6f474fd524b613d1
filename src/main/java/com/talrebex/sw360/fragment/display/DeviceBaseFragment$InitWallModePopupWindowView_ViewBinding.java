/*
 * Connects InitWallModePopupWindowView to its two wall mode buttons. Each button gets a debounced
 * listener that calls onClickModeWall, and target.mModeWall receives both as ImageViews, with
 * popup_mode_wall_left_iv at index 0 and popup_mode_wall_bottom_iv at index 1. unbind detaches the
 * listeners, nulls the references and throws on a second call.
 */
package com.talrebex.sw360.fragment.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class DeviceBaseFragment$InitWallModePopupWindowView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  private DeviceBaseFragment.InitWallModePopupWindowView target;

  private View view2131296655;

  private View view2131296654;

  /**
   * UI thread only. A missing id or a non-ImageView in source makes the lookup throw, naming
   * onClickModeWall or mModeWall.
   */
  @UiThread
  public DeviceBaseFragment$InitWallModePopupWindowView_ViewBinding(
      DeviceBaseFragment.InitWallModePopupWindowView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popup_mode_wall_left_iv, "method 'onClickModeWall'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeWall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_wall_bottom_iv, "method 'onClickModeWall'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeWall(p0);
      }
    });
    // This order must match the holder's ICON_NORMAL and ICON_PRESS, because selectMode indexes
    // all three in parallel.
    target.mModeWall = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popup_mode_wall_left_iv, "field 'mModeWall'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_wall_bottom_iv, "field 'mModeWall'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated unbind throw instead of acting on
    // released views.
    DeviceBaseFragment.InitWallModePopupWindowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModeWall = null;

    // Removing the listeners drops their captured reference to target.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
