/*
 * Connects CloudServiceActivityV2's view fields to views found by id and routes clicks on seven
 * views to the activity's handlers, passing the clicked view along each time. The two-argument
 * constructor searches source for each required id, casts it to the field type and assigns it;
 * views with a listener are also kept in private fields. unbind clears the activity's fields,
 * removes those listeners and drops the kept views. The binding must be created after the layout
 * is in place and unbound at most once.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

/**
 * target stays set between construction and unbind; null means unbind has already run.
 */
public class CloudServiceActivityV2_ViewBinding implements Unbinder {
  private CloudServiceActivityV2 target;

  /**
   * Each field here keeps one view that received a click listener, used only by unbind to detach
   * it.
   */
  private View view2131493247;

  private View view2131493149;

  private View view2131493148;

  private View view2131493175;

  private View view2131493191;

  private View view2131495053;

  private View view2131495041;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public CloudServiceActivityV2_ViewBinding(CloudServiceActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view type throws, naming the field from the
   * description string.
   */
  @UiThread
  public CloudServiceActivityV2_ViewBinding(final CloudServiceActivityV2 target, View source) {
    this.target = target;

    // Holds the current view while it is cast into a field, given a listener and stored for
    // unbind.
    View view;
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    // The right-hand title frame is bound as mHelpFl and its clicks go to onHelpClicked.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mHelpFl' and method 'onHelpClicked'");
    target.mHelpFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mHelpFl'", FrameLayout.class);
    view2131493247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the alarm binding, these handlers receive the clicked view as an argument.
        target.onHelpClicked(p0);
      }
    });
    target.mHelpIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mHelpIv'", ImageView.class);
    target.mCloudServiceDesLl = Utils.findRequiredViewAsType(source, R.id.cloud_service_des_fl, "field 'mCloudServiceDesLl'", FrameLayout.class);
    target.mCloudServiceDesTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_des_tv, "field 'mCloudServiceDesTv'", TextView.class);
    target.mCloudCameraNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_dev_name_tv, "field 'mCloudCameraNameTv'", TextView.class);
    // The channel text and the channel icon both route to onChannelClicked, so the handler
    // receives whichever of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.cloud_channel_tv, "field 'mCloudChannelTv' and method 'onChannelClicked'");
    target.mCloudChannelTv = Utils.castView(view, R.id.cloud_channel_tv, "field 'mCloudChannelTv'", TextView.class);
    view2131493149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClicked(p0);
      }
    });
    // Separate lookup and listener for the icon; sharing a handler does not share the listener
    // instance.
    view = Utils.findRequiredView(source, R.id.cloud_channel_iv, "field 'mCloudChannelIv' and method 'onChannelClicked'");
    target.mCloudChannelIv = Utils.castView(view, R.id.cloud_channel_iv, "field 'mCloudChannelIv'", ImageView.class);
    view2131493148 = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap on either channel view calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClicked(p0);
      }
    });
    // The service info, day, switch, time, expiry and order views below are bound for display only
    // and receive no listeners.
    target.mCloudServiceInfoLl = Utils.findRequiredViewAsType(source, R.id.cloud_service_info_ll, "field 'mCloudServiceInfoLl'", LinearLayout.class);
    target.mCloudServiceDayTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_day_tv, "field 'mCloudServiceDayTv'", TextView.class);
    target.mCloudServiceDay = Utils.findRequiredViewAsType(source, R.id.cloud_service_day, "field 'mCloudServiceDay'", TextView.class);
    target.mCloudServiceHasdayTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_hasday_tv, "field 'mCloudServiceHasdayTv'", TextView.class);
    target.mCloudServiceHasday = Utils.findRequiredViewAsType(source, R.id.cloud_service_hasday, "field 'mCloudServiceHasday'", TextView.class);
    target.mCloudSwitchTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tv, "field 'mCloudSwitchTv'", TextView.class);
    // SwitchButton comes from the shared utilities module; the cast fails if the layout uses a
    // different class for this id.
    target.mCloudSwitchSbtn = Utils.findRequiredViewAsType(source, R.id.cloud_switch_sbtn, "field 'mCloudSwitchSbtn'", SwitchButton.class);
    target.mCloudSwitchTipsTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tips_tv, "field 'mCloudSwitchTipsTv'", TextView.class);
    target.mCloudTimeTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_tv, "field 'mCloudTimeTv'", TextView.class);
    target.mCloudTimeDetailTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_detail_tv, "field 'mCloudTimeDetailTv'", TextView.class);
    target.mExpireTipTv = Utils.findRequiredViewAsType(source, R.id.expire_tip_tv, "field 'mExpireTipTv'", TextView.class);
    target.mCloudOrderTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tv, "field 'mCloudOrderTv'", TextView.class);
    target.mCloudOrderTipTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tip_tv, "field 'mCloudOrderTipTv'", TextView.class);
    target.mCloudOrderIv = Utils.findRequiredViewAsType(source, R.id.cloud_order_iv, "field 'mCloudOrderIv'", ImageView.class);
    target.mCloudMoredesIv = Utils.findRequiredViewAsType(source, R.id.cloud_service_moredes_iv, "field 'mCloudMoredesIv'", ImageView.class);
    // The order row is bound as mCloudOrderLl and its clicks go to onOrderClicked.
    view = Utils.findRequiredView(source, R.id.cloud_order_ll, "field 'mCloudOrderLl' and method 'onOrderClicked'");
    target.mCloudOrderLl = Utils.castView(view, R.id.cloud_order_ll, "field 'mCloudOrderLl'", LinearLayout.class);
    view2131493175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked(p0);
      }
    });
    // The field name mCloudServiceMOreDes is used as written; the binding only works while the
    // activity declares a field of exactly this name.
    view = Utils.findRequiredView(source, R.id.cloud_service_moredes_ll, "field 'mCloudServiceMOreDes' and method 'onExplanationClicked'");
    target.mCloudServiceMOreDes = Utils.castView(view, R.id.cloud_service_moredes_ll, "field 'mCloudServiceMOreDes'", RelativeLayout.class);
    view2131493191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplanationClicked(p0);
      }
    });
    target.mCloudServiceMoredesTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_moredes_tv, "field 'mCloudServiceMoredesTv'", TextView.class);
    // The renew button is both stored as mRenewBtn and wired to onRenewClicked.
    view = Utils.findRequiredView(source, R.id.renew_btn, "field 'mRenewBtn' and method 'onRenewClicked'");
    target.mRenewBtn = Utils.castView(view, R.id.renew_btn, "field 'mRenewBtn'", Button.class);
    view2131495053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRenewClicked(p0);
      }
    });
    // The error layout and scroll view are bound for display only, with no listener.
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.data_scroll, "field 'mScrollView'", ScrollView.class);
    // Reload is bound only to a method, so the activity gets no field for it, yet the view is
    // still kept for unbind.
    view = Utils.findRequiredView(source, R.id.reload_btn, "method 'onReloadClicked'");
    view2131495041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying then nulling target makes a second unbind throw instead of silently repeating.
    CloudServiceActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to views once the binding ends.
    target.mTitleFl = null;
    target.mTitleTv = null;
    target.mHelpFl = null;
    target.mHelpIv = null;
    target.mCloudServiceDesLl = null;
    target.mCloudServiceDesTv = null;
    target.mCloudCameraNameTv = null;
    target.mCloudChannelTv = null;
    target.mCloudChannelIv = null;
    target.mCloudServiceInfoLl = null;
    target.mCloudServiceDayTv = null;
    target.mCloudServiceDay = null;
    target.mCloudServiceHasdayTv = null;
    target.mCloudServiceHasday = null;
    target.mCloudSwitchTv = null;
    target.mCloudSwitchSbtn = null;
    target.mCloudSwitchTipsTv = null;
    target.mCloudTimeTv = null;
    target.mCloudTimeDetailTv = null;
    target.mExpireTipTv = null;
    target.mCloudOrderTv = null;
    target.mCloudOrderTipTv = null;
    target.mCloudOrderIv = null;
    target.mCloudMoredesIv = null;
    target.mCloudOrderLl = null;
    target.mCloudServiceMOreDes = null;
    target.mCloudServiceMoredesTv = null;
    target.mRenewBtn = null;
    target.mErrorLayout = null;
    target.mScrollView = null;

    // Click listeners are cleared before dropping the views so no view keeps calling the
    // activity's handlers after unbind.
    view2131493247.setOnClickListener(null);
    view2131493247 = null;
    view2131493149.setOnClickListener(null);
    view2131493149 = null;
    // The channel icon has its own listener, so it is cleared separately from the channel text
    // above.
    view2131493148.setOnClickListener(null);
    view2131493148 = null;
    view2131493175.setOnClickListener(null);
    view2131493175 = null;
    view2131493191.setOnClickListener(null);
    view2131493191 = null;
    view2131495053.setOnClickListener(null);
    view2131495053 = null;
    view2131495041.setOnClickListener(null);
    view2131495041 = null;
  }
}
