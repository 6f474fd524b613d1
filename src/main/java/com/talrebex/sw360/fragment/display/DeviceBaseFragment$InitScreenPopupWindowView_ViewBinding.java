/*
 * Connects InitScreenPopupWindowView to its two split-screen buttons. Each button gets a debounced
 * listener that calls onClickScreen, and target.mScreenIvs receives both as ImageViews, with
 * popup_live_one_iv at index 0. unbind removes the listeners, clears every reference and throws if
 * it is run a second time.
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

public class DeviceBaseFragment$InitScreenPopupWindowView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private DeviceBaseFragment.InitScreenPopupWindowView target;

  private View view2131296646;

  private View view2131296645;

  /**
   * UI thread only. A missing id in source, or a view that is not an ImageView, makes the lookup
   * throw with the named method or field in its message.
   */
  @UiThread
  public DeviceBaseFragment$InitScreenPopupWindowView_ViewBinding(
      DeviceBaseFragment.InitScreenPopupWindowView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popup_live_one_iv, "method 'onClickScreen'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_live_four_iv, "method 'onClickScreen'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreen(p0);
      }
    });
    // Index 0 is popup_live_one_iv and index 1 is popup_live_four_iv, the same order as
    // RESOURCE_SCREEN.
    target.mScreenIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popup_live_one_iv, "field 'mScreenIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_live_four_iv, "field 'mScreenIvs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated call fail fast.
    DeviceBaseFragment.InitScreenPopupWindowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScreenIvs = null;

    // Detaching the listeners releases their captured reference to target.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
