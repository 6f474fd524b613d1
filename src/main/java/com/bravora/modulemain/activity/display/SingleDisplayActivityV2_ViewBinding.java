/*
 * Connects SingleDisplayActivityV2's fields and click handlers to views in its layout using
 * ButterKnife, on top of the bindings the CommonDisplayActivityV2 binder sets up. The constructor
 * lets the parent binder run first. It then looks up each id under the given root and stores the
 * view into the activity's field. It also attaches debouncing click listeners that forward to the
 * activity's handler methods. Views that carry a listener are also kept in this binder's own
 * fields so unbind can detach them later; unbind clears the activity's bound fields and listeners,
 * then unbinds the parent, and a second call throws.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonDisplayActivityV2_ViewBinding;

public class SingleDisplayActivityV2_ViewBinding extends CommonDisplayActivityV2_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, which uses null here
   * to detect a repeated unbind.
   */
  private SingleDisplayActivityV2 target;

  /**
   * Each view that received a click listener is kept here only so unbind can remove that listener.
   * Each field is assigned exactly once in the constructor.
   */
  private View settingsView;
  private View lightControlBackView;
  private View lightControlSwitchOnView;
  private View lightControlSwitchOffView;
  private View lightControlAutoView;
  private View lightControlIntelligentView;
  private View lightControlSwitchOnLandView;
  private View lightControlSwitchOffLandView;
  private View lightControlAutoLandView;
  private View lightControlIntelligentLandView;
  private View signalCancelView;

  @UiThread
  public SingleDisplayActivityV2_ViewBinding(SingleDisplayActivityV2 target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDisplayActivityV2_ViewBinding(final SingleDisplayActivityV2 target, View source) {
    // The parent binder runs first, so the base activity's fields are bound before any lookup in
    // this class.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing
    // under source or the view is not of the requested class. A layout change that drops or
    // retypes one of these views therefore fails here rather than later as a null field. Most
    // controls are bound twice, once from a plain id and once from its _land id, so both sets must
    // exist in the layout.
    target.mLightControlLl = Utils.findRequiredViewAsType(source, R.id.display_light_control_fl, "field 'mLightControlLl'", NestedScrollView.class);
    target.mLightControlLandLl = Utils.findRequiredViewAsType(source, R.id.display_light_control_land_fl, "field 'mLightControlLandLl'", LinearLayout.class);
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mLightControlTitleLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_land_tv, "field 'mLightControlTitleLandTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressLandTv = Utils.findRequiredViewAsType(source, R.id.progress_num_land_tv, "field 'mProgressLandTv'", TextView.class);
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", SeekBar.class);
    target.mLightProgressBarLand = Utils.findRequiredViewAsType(source, R.id.light_progress_bar_land, "field 'mLightProgressBarLand'", SeekBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightBottomLandFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_land_fl, "field 'mLightBottomLandFl'", FrameLayout.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    target.mLightControlBrightLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_land_tv, "field 'mLightControlBrightLandTv'", TextView.class);
    // This view is both a bound field and a click target. findRequiredView fetches it untyped,
    // castView checks that it is a FrameLayout, and the same reference is saved in settingsView so
    // unbind can drop its listener.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSettingsFl' and method 'onClickMoreMenu'");
    target.mSettingsFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    settingsView = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts re-enables it, and that
    // gate is shared by all such listeners. A fast double tap, or two of these buttons tapped
    // together, therefore reaches at most one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreMenu(p0);
      }
    });
    target.mBatteryFl = Utils.findRequiredViewAsType(source, R.id.display_float_battery_fv, "field 'mBatteryFl'", LinearLayout.class);
    target.mBatteryIv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_iv, "field 'mBatteryIv'", ImageView.class);
    target.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_tv, "field 'mBatteryTv'", TextView.class);
    target.mSignalLl = Utils.findRequiredViewAsType(source, R.id.display_float_signal_ll, "field 'mSignalLl'", LinearLayout.class);
    target.mFloatNetworkFlow = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_ll, "field 'mFloatNetworkFlow'", LinearLayout.class);
    target.mNetworkFlowTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_tv, "field 'mNetworkFlowTv'", TextView.class);
    // This view is bound only for its click and is not stored on the activity. onLightControlBack
    // takes no argument, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.light_control_back_iv, "method 'onLightControlBack'");
    lightControlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightControlBack();
      }
    });
    // All eight light-control buttons route to the single onClickLightControl. The clicked view
    // passed as p0 is the only thing that tells the eight sources apart.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLightControl'");
    lightControlSwitchOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLightControl'");
    lightControlSwitchOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLightControl'");
    lightControlAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLightControl'");
    lightControlIntelligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // The _land buttons use the same handler as the plain ones, so any change to
    // onClickLightControl affects both sets.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on_land, "method 'onClickLightControl'");
    lightControlSwitchOnLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off_land, "method 'onClickLightControl'");
    lightControlSwitchOffLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto_land, "method 'onClickLightControl'");
    lightControlAutoLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent_land, "method 'onClickLightControl'");
    lightControlIntelligentLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_float_signal_cancel_iv, "method 'clickSignalCancel'");
    signalCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignalCancel(p0);
      }
    });
    // The four plain-id buttons that got click listeners above are looked up again as TextViews
    // and collected in this fixed order: on, off, auto, intelligent. Index 2, for example, is the
    // auto view. Each entry is the same view object that onClickLightControl receives when it is
    // tapped.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
    // Same four controls taken from the _land ids, in the same order, so index i in mListLandTv
    // and in mListTv name matching controls.
    target.mListLandTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent_land, "field 'mListLandTv'", TextView.class));
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a second unbind throws
    // instead of clearing twice.
    SingleDisplayActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets these views be collected. After this, any use of
    // them in the activity sees null.
    target.mLightControlLl = null;
    target.mLightControlLandLl = null;
    target.mLightControlTitleTv = null;
    target.mLightControlTitleLandTv = null;
    target.mProgressTv = null;
    target.mProgressLandTv = null;
    target.mLightProgressBar = null;
    target.mLightProgressBarLand = null;
    target.mLightBottomFl = null;
    target.mLightBottomLandFl = null;
    target.mLightControlBrightTv = null;
    target.mLightControlBrightLandTv = null;
    target.mSettingsFl = null;
    target.mBatteryFl = null;
    target.mBatteryIv = null;
    target.mBatteryTv = null;
    target.mSignalLl = null;
    target.mFloatNetworkFlow = null;
    target.mNetworkFlowTv = null;
    target.mListTv = null;
    target.mListLandTv = null;

    // Each listener captures the activity, so a listener left on a view would keep the activity
    // reachable from that view. Removing them before dropping the references breaks that link.
    settingsView.setOnClickListener(null);
    settingsView = null;
    lightControlBackView.setOnClickListener(null);
    lightControlBackView = null;
    lightControlSwitchOnView.setOnClickListener(null);
    lightControlSwitchOnView = null;
    lightControlSwitchOffView.setOnClickListener(null);
    lightControlSwitchOffView = null;
    lightControlAutoView.setOnClickListener(null);
    lightControlAutoView = null;
    lightControlIntelligentView.setOnClickListener(null);
    lightControlIntelligentView = null;
    lightControlSwitchOnLandView.setOnClickListener(null);
    lightControlSwitchOnLandView = null;
    lightControlSwitchOffLandView.setOnClickListener(null);
    lightControlSwitchOffLandView = null;
    lightControlAutoLandView.setOnClickListener(null);
    lightControlAutoLandView = null;
    lightControlIntelligentLandView.setOnClickListener(null);
    lightControlIntelligentLandView = null;
    signalCancelView.setOnClickListener(null);
    signalCancelView = null;

    // The parent unbinds last, after this class's own bindings are cleared. This mirrors the
    // constructor, where the parent bound first.
    super.unbind();
  }
}
