/*
 * Binds the views of AddNVRDeviceActivity by resource id and routes back-button clicks to
 * onBackClicked. unbind later clears them.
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

public class AddNVRDeviceActivity_ViewBinding implements Unbinder
{
  private AddNVRDeviceActivity target;

  private View titleBarBackIv;

  @UiThread
  public AddNVRDeviceActivity_ViewBinding(AddNVRDeviceActivity target)
  {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNVRDeviceActivity_ViewBinding(AddNVRDeviceActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain every one of these ids.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mAddDeviceFl = Utils.findRequiredViewAsType(source, R.id.add_device_fl, "field 'mAddDeviceFl'", FrameLayout.class);
    target.mDeviceListLl = Utils.findRequiredViewAsType(source, R.id.device_list_ll, "field 'mDeviceListLl'", LinearLayout.class);
    target.mAddDeviceTv = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mAddDeviceTv'", TextView.class);
    target.mScanLoadingIv = Utils.findRequiredViewAsType(source, R.id.scan_loading_iv, "field 'mScanLoadingIv'", ImageView.class);
    target.mDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_list_recycler_view, "field 'mDeviceListRecyclerView'", JARecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    titleBarBackIv = view;
    // The debouncing listener drops rapid repeated taps, so finish is not triggered several times.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AddNVRDeviceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mAddDeviceFl = null;
    target.mDeviceListLl = null;
    target.mAddDeviceTv = null;
    target.mScanLoadingIv = null;
    target.mDeviceListRecyclerView = null;

    // Removing the click listener releases the last reference the back view holds to the activity.
    titleBarBackIv.setOnClickListener(null);
    titleBarBackIv = null;
  }
}
