/*
 * Binds the Wi-Fi entry screen into its activity: a current-network row and text, SSID and
 * password inputs, a not-5G tip, an SSID list, and four click targets. The eye icon, manual-entry
 * text and refresh icon call handlers that take no argument. The connect button passes the clicked
 * view to onClickNext. The one-argument constructor searches the activity window's decor view, so
 * the layout must be set first. unbind nulls every field and removes the four listeners, and it
 * may be called only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivityV2_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is nulled on unbind, and that null is what exposes a repeated unbind.
   */
  private DeviceWifiInfoActivityV2 target;

  /**
   * Eye icon reference, kept only for removing its listener.
   */
  private View view2131493841;

  private View view2131493270;

  private View view2131494080;

  private View view2131495028;

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(DeviceWifiInfoActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(final DeviceWifiInfoActivityV2 target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view class throws, and the message names
    // the field.
    target.mCurrentWifiLl = Utils.findRequiredViewAsType(source, R.id.current_wifi_ll, "field 'mCurrentWifiLl'", LinearLayout.class);
    target.mCurrentWifiTv = Utils.findRequiredViewAsType(source, R.id.current_wifi_tv, "field 'mCurrentWifiTv'", TextView.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPasswordEdt'", EditText.class);
    // The eye icon is a field and a click target, so it is found once, cast, remembered and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.eye_iv, "field 'mEyeIv'", ImageView.class);
    view2131493841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameters, so the clicked view is discarded.
        target.onEyeClicked();
      }
    });
    target.mTipsNot5gTv = Utils.findRequiredViewAsType(source, R.id.tips_not_5g_tv, "field 'mTipsNot5gTv'", TextView.class);
    // The connect button calls onClickNext with the view, unlike the other three handlers.
    view = Utils.findRequiredView(source, R.id.connect_device_btn, "field 'mConnectDeviceBtn' and method 'onClickNext'");
    target.mConnectDeviceBtn = Utils.castView(view, R.id.connect_device_btn, "field 'mConnectDeviceBtn'", Button.class);
    view2131493270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    // The SSID list is a field only and gets no listener here.
    target.mSsidListRv = Utils.findRequiredViewAsType(source, R.id.ssid_list_rv, "field 'mSsidListRv'", JARecyclerView.class);
    // The manual-entry text calls onClickInput.
    view = Utils.findRequiredView(source, R.id.input_ssid_tv, "field 'mInputSsidTv' and method 'onClickInput'");
    target.mInputSsidTv = Utils.castView(view, R.id.input_ssid_tv, "field 'mInputSsidTv'", TextView.class);
    view2131494080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInput();
      }
    });
    // The refresh icon calls onClickRefresh.
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'mRefreshIv' and method 'onClickRefresh'");
    target.mRefreshIv = Utils.castView(view, R.id.refresh_iv, "field 'mRefreshIv'", ImageView.class);
    view2131495028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivityV2 target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.mCurrentWifiLl = null;
    target.mCurrentWifiTv = null;
    target.mSSIDEdt = null;
    target.mPasswordEdt = null;
    target.mEyeIv = null;
    target.mTipsNot5gTv = null;
    target.mConnectDeviceBtn = null;
    target.mSsidListRv = null;
    target.mInputSsidTv = null;
    target.mRefreshIv = null;

    // Each listener captures the activity, so it is removed before the reference is dropped.
    view2131493841.setOnClickListener(null);
    view2131493841 = null;
    view2131493270.setOnClickListener(null);
    view2131493270 = null;
    view2131494080.setOnClickListener(null);
    view2131494080 = null;
    view2131495028.setOnClickListener(null);
    view2131495028 = null;
  }
}
