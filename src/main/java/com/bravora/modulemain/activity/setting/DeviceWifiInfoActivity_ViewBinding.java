/*
 * Binds the Wi-Fi info screen into its activity: a list with a swipe-refresh container, SSID and
 * password inputs, two tip texts, an eye icon, and the title bar's right frame and text. Two
 * clicks are routed through debounced listeners. The right frame calls onClickNext with the view,
 * and the eye icon calls onEyeClicked with no argument. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. unbind clears fields and listeners and
 * may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivity_ViewBinding implements Unbinder {
  private DeviceWifiInfoActivity target;

  /**
   * Right title frame, kept only so unbind can detach its listener.
   */
  private View view2131493248;

  /**
   * Eye icon, kept only so unbind can detach its listener.
   */
  private View view2131495573;

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(DeviceWifiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(final DeviceWifiInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view class throws, naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The right title frame is the next-step control and is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mTitleRightFl' and method 'onClickNext'");
    target.mTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mSSidEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_edit, "field 'mSSidEdt'", EditText.class);
    target.mWifiPwdEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_password_edt, "field 'mWifiPwdEdt'", EditText.class);
    // The eye icon's handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.wifi_info_eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.wifi_info_eye_iv, "field 'mEyeIv'", ImageView.class);
    view2131495573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    // The two tip texts are fields only, with no click handling.
    target.mSSidTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_tip_tv, "field 'mSSidTipTv'", TextView.class);
    target.mSSidSelectTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_select_tv, "field 'mSSidSelectTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivity target = this.target;
    // A repeated unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTitleRightFl = null;
    target.mTitleRightTv = null;
    target.mSSidEdt = null;
    target.mWifiPwdEdt = null;
    target.mEyeIv = null;
    target.mSSidTipTv = null;
    target.mSSidSelectTipTv = null;

    // The listeners capture the activity, so they are removed before their views are released.
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
    view2131495573.setOnClickListener(null);
    view2131495573 = null;
  }
}
