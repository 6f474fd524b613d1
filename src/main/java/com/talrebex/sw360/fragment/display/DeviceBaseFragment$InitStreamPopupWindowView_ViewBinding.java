/*
 * Connects InitStreamPopupWindowView to its two stream buttons. Each button gets a debounced
 * listener that calls onClickStream, and target.mStreamIv receives both as ImageViews, with
 * popup_stream_hd_iv at index 0 and popup_stream_sd_iv at index 1. unbind removes the listeners,
 * clears the references and throws if it is run twice.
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

/**
 * 分辨率模式选择
 */
public class DeviceBaseFragment$InitStreamPopupWindowView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  private DeviceBaseFragment.InitStreamPopupWindowView target;

  private View view2131296656;

  private View view2131296657;

  /**
   * UI thread only. A missing id or a non-ImageView in source makes the lookup throw, naming
   * onClickStream or mStreamIv.
   */
  @UiThread
  public DeviceBaseFragment$InitStreamPopupWindowView_ViewBinding(
      DeviceBaseFragment.InitStreamPopupWindowView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popup_stream_hd_iv, "method 'onClickStream'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStream(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_stream_sd_iv, "method 'onClickStream'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStream(p0);
      }
    });
    // This order must match ICON_NORMAL and ICON_PRESS in the holder, because selectMode indexes
    // all three in parallel.
    target.mStreamIv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popup_stream_hd_iv, "field 'mStreamIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_stream_sd_iv, "field 'mStreamIv'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw rather than repeat the
    // cleanup.
    DeviceBaseFragment.InitStreamPopupWindowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStreamIv = null;

    // Removing the listeners drops their captured reference to target.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
