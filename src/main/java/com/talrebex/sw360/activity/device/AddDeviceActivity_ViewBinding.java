/*
 * Connects AddDeviceActivity's annotated fields to views from its layout and wires the back button
 * to onBackClicked. Each required view is looked up by id in the given root, and unbind nulls
 * those fields and removes the click listener.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Keeps the back button view so that unbind can remove its listener.
   */
  private View view2131296809;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view has a different
    // type, so layout changes surface at bind time.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mAddDeviceFl = Utils.findRequiredViewAsType(source, R.id.add_device_fl, "field 'mAddDeviceFl'", FrameLayout.class);
    target.mDeviceListLl = Utils.findRequiredViewAsType(source, R.id.device_list_ll, "field 'mDeviceListLl'", LinearLayout.class);
    target.mAddDeviceTv = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mAddDeviceTv'", TextView.class);
    target.mScanLoadingIv = Utils.findRequiredViewAsType(source, R.id.scan_loading_iv, "field 'mScanLoadingIv'", ImageView.class);
    target.mDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_list_recycler_view, "field 'mDeviceListRecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view2131296809 = view;
    // The debouncing listener drops a click that comes right after another one, which keeps finish
    // from being triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mAddDeviceFl = null;
    target.mDeviceListLl = null;
    target.mAddDeviceTv = null;
    target.mScanLoadingIv = null;
    target.mDeviceListRecyclerView = null;

    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
