/*
 * Connects CommonDisplayActivityV2's view fields and click handlers to the views in its layout,
 * after BasePlayActivityV2_ViewBinding has made its own bindings. The constructor looks up each id
 * under one root view, casts the view to the field's type and stores it in the activity. Fourteen
 * of these views also get a DebouncingOnClickListener that forwards taps to an activity method,
 * and each of those views is kept in a field here. unbind undoes this: it nulls every activity
 * field it set, removes each listener it added, and then lets the parent clear its own bindings.
 * The constructor and unbind must each run once, in that order, on the UI thread.
 */
package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.DateTimeBarViewForSecond;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScreenshotNotifyView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.JARemoteSensorV2;

public class CommonDisplayActivityV2_ViewBinding extends BasePlayActivityV2_ViewBinding {
  /**
   * Set by the constructor and cleared at the start of unbind. While it is non-null the bindings
   * are live, and a null value is how unbind detects a second call.
   */
  private CommonDisplayActivityV2 target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach
   * exactly those listeners. The view itself still belongs to the layout. They stay non-null from
   * construction until unbind, which reads every one of them without a null check.
   */
  private View cruiseIvView;
  private View fullScreenIvView;
  private View playIvView;
  private View playbackPreviousIvView;
  private View playbackDateIvView;
  private View playbackTimeTvView;
  private View playbackRecordTimeTvView;
  private View playbackNextIvView;
  private View screenshotSnvView;
  private View playErrorBtnView;
  private View playErrorBuyTipsTvView;
  private View playBackBuyTvView;
  private View playbackTimeSeekIvView;
  private View commonTitleBackFlView;

  @UiThread
  public CommonDisplayActivityV2_ViewBinding(CommonDisplayActivityV2 target) {
    // Binds against the window's decor view, the root of the activity's whole view tree, so every
    // id in the content layout can be found. The layout must already be set: any id that is not
    // yet present makes findRequiredView throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDisplayActivityV2_ViewBinding(CommonDisplayActivityV2 target, View source) {
    // The parent binds its own fields first, so base-class views are already set when the lookups
    // below run. source can be any view whose subtree contains every id used here.
    super(target, source);

    // Kept so unbind can reach the activity later. The anonymous listeners below capture the
    // constructor parameter, which shadows this field, so they keep calling the same activity
    // until unbind removes them.
    this.target = target;

    // Reused for each view that also gets a listener: the view is found once as a plain View, cast
    // for the field, and stored for unbind.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view has another type. A layout change that drops or retypes an id therefore fails here,
    // when binding, rather than later.
    target.mTitleBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBgFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mCommonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mCommonTitleBackIv'", ImageView.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mDisplayAreaFl = Utils.findRequiredViewAsType(source, R.id.display_area_fl, "field 'mDisplayAreaFl'", FrameLayout.class);
    target.mDisplayFloatSnapshotThumbIv = Utils.findRequiredViewAsType(source, R.id.display_float_snapshot_thumb_iv, "field 'mDisplayFloatSnapshotThumbIv'", ImageView.class);
    // Bound with findRequiredView and no cast, so any widget type at this id satisfies the field.
    target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.display_float_record_status_v, "field 'mDisplayFloatRecordStatusV'");
    target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    target.mDisplayFloatVoiceStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_iv, "field 'mDisplayFloatVoiceStatusIv'", ImageView.class);
    target.mDisplayFloatVoiceStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_tv, "field 'mDisplayFloatVoiceStatusTv'", TextView.class);
    target.mDisplayFloatVoiceStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_ll, "field 'mDisplayFloatVoiceStatusLl'", LinearLayout.class);
    target.mDisplayFloatPageTv = Utils.findRequiredViewAsType(source, R.id.display_float_page_tv, "field 'mDisplayFloatPageTv'", TextView.class);
    target.mDisplayFloatPageLl = Utils.findRequiredViewAsType(source, R.id.display_float_page_ll, "field 'mDisplayFloatPageLl'", LinearLayout.class);
    target.mDisplayFloatNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_tv, "field 'mDisplayFloatNetworkTv'", TextView.class);
    target.mDisplayFloatNetworkIv = Utils.findRequiredViewAsType(source, R.id.display_float_network_iv, "field 'mDisplayFloatNetworkIv'", ImageView.class);
    target.mDisplayFloatNetworkLl = Utils.findRequiredViewAsType(source, R.id.display_float_network_ll, "field 'mDisplayFloatNetworkLl'", LinearLayout.class);
    // The description names both the field and the handler, because a missing view here loses
    // both. castView then checks the view already found against ImageView, without a second
    // lookup.
    view = Utils.findRequiredView(source, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv' and method 'onCruiseClicked'");
    target.mDisplayFloatCruiseIv = Utils.castView(view, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv'", ImageView.class);
    // Stored so unbind can remove the listener set on the next line.
    cruiseIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous accepted click's
    // re-enable has run on the main thread, so a fast double tap calls onCruiseClicked once. That
    // flag is shared by all debounced listeners, so a tap on one bound view can also swallow a
    // near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCruiseClicked takes no argument, so the handler cannot see which view fired. Compare
        // onPlayClicked, which receives it.
        target.onCruiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv' and method 'onFullScreenClicked'");
    target.mDisplayFloatFullScreenIv = Utils.castView(view, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFullScreenClicked is also called without the clicked view.
        target.onFullScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv' and method 'onPlayClicked'");
    target.mDisplayFloatPlayIv = Utils.castView(view, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through; here it is always mDisplayFloatPlayIv.
        target.onPlayClicked(p0);
      }
    });
    // The containers and lists from here to the playback controls get no listener from this
    // binding. Only references are stored, so any item or touch handling on them is attached
    // elsewhere.
    target.mDisplayFloatFl = Utils.findRequiredViewAsType(source, R.id.display_float_fl, "field 'mDisplayFloatFl'", FrameLayout.class);
    target.mDisplayFunctionControlRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_rv, "field 'mDisplayFunctionControlRv'", JARecyclerView.class);
    target.mDisplayFunctionControl2Fl = Utils.findRequiredViewAsType(source, R.id.display_function_control2_fl, "field 'mDisplayFunctionControl2Fl'", FrameLayout.class);
    target.mDisplayFunctionControl2Rv = Utils.findRequiredViewAsType(source, R.id.display_function_control2_rv, "field 'mDisplayFunctionControl2Rv'", JARecyclerView.class);
    target.mDisplayFunctionTalkFl = Utils.findRequiredViewAsType(source, R.id.display_function_talk_fl, "field 'mDisplayFunctionTalkFl'", FrameLayout.class);
    target.mDisplayFunctionTalkRv = Utils.findRequiredViewAsType(source, R.id.display_function_talk_rv, "field 'mDisplayFunctionTalkRv'", JARecyclerView.class);
    target.mDisplayPtzControlFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_fl, "field 'mDisplayPtzControlFl'", FrameLayout.class);
    target.mDisplayPtzControlIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_iv, "field 'mDisplayPtzControlIv'", ImageView.class);
    target.mDisplayPtzControlRv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_rv, "field 'mDisplayPtzControlRv'", JARecyclerView.class);
    target.mDisplayPtzControl2Rv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control2_rv, "field 'mDisplayPtzControl2Rv'", JARecyclerView.class);
    // The cast is to the custom JARemoteSensorV2 class, so the layout element at this id must be
    // that class or a subclass, or castView throws.
    target.mDisplayPtzControlSensorV = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_sensor_v, "field 'mDisplayPtzControlSensorV'", JARemoteSensorV2.class);
    target.mDisplayFunctionPtzPresetFl = Utils.findRequiredViewAsType(source, R.id.display_function_ptz_preset_fl, "field 'mDisplayFunctionPtzPresetFl'", FrameLayout.class);
    target.mDisplayPtzAdjustZoomDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_dec_iv, "field 'mDisplayPtzAdjustZoomDecIv'", ImageView.class);
    target.mDisplayPtzAdjustZoomTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_tv, "field 'mDisplayPtzAdjustZoomTv'", TextView.class);
    target.mDisplayPtzAdjustZoomSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_sub_iv, "field 'mDisplayPtzAdjustZoomSubIv'", ImageView.class);
    target.mDisplayPtzAdjustFocusDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_dec_iv, "field 'mDisplayPtzAdjustFocusDecIv'", ImageView.class);
    target.mDisplayPtzAdjustFocusTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_tv, "field 'mDisplayPtzAdjustFocusTv'", TextView.class);
    target.mDisplayPtzAdjustFocusSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_sub_iv, "field 'mDisplayPtzAdjustFocusSubIv'", ImageView.class);
    // Cast to ScrollView, not FrameLayout. castView checks the class passed here, so the layout
    // element must be a ScrollView or a subclass of it.
    target.mDisplayPtzAdjustFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_fl, "field 'mDisplayPtzAdjustFl'", ScrollView.class);
    target.mDisplayPtzAdjustScaleDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_dec_iv, "field 'mDisplayPtzAdjustScaleDecIv'", ImageView.class);
    target.mDisplayPtzAdjustScaleTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_tv, "field 'mDisplayPtzAdjustScaleTv'", TextView.class);
    target.mDisplayPtzAdjustScaleSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_sub_iv, "field 'mDisplayPtzAdjustScaleSubIv'", ImageView.class);
    target.mDisplayFunctionMediaFl = Utils.findRequiredViewAsType(source, R.id.display_function_media_fl, "field 'mDisplayFunctionMediaFl'", FrameLayout.class);
    target.mDisplayFunctionControl3Rv = Utils.findRequiredViewAsType(source, R.id.display_function_control3_rv, "field 'mDisplayFunctionControl3Rv'", JARecyclerView.class);
    target.mDisplayFunctionControlLl = Utils.findRequiredViewAsType(source, R.id.display_function_control_ll, "field 'mDisplayFunctionControlLl'", LinearLayout.class);
    // The clicked view is forwarded to onPreviousDayClicked, the same way onNextDayClicked
    // receives it below.
    view = Utils.findRequiredView(source, R.id.display_function_playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv' and method 'onPreviousDayClicked'");
    target.mDisplayFunctionPlaybackPreviousIv = Utils.castView(view, R.id.display_function_playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv'", ImageView.class);
    playbackPreviousIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDayClicked(p0);
      }
    });
    // Three views route to onDateClicked, each passing the clicked view as argument: the date
    // icon, the time text and the record-time text. The handler can tell which one was tapped from
    // p0 or its id. Each view still gets its own listener instance and field, so unbind can clear
    // all three.
    view = Utils.findRequiredView(source, R.id.display_function_playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackDateIv = Utils.castView(view, R.id.display_function_playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv'", ImageView.class);
    playbackDateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_function_playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackTimeTv = Utils.castView(view, R.id.display_function_playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv'", TextView.class);
    playbackTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_function_playback_record_time_tv, "field 'mDisplayFunctionPlaybackRecordTimeTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackRecordTimeTv = Utils.castView(view, R.id.display_function_playback_record_time_tv, "field 'mDisplayFunctionPlaybackRecordTimeTv'", TextView.class);
    playbackRecordTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // The clicked view is passed to onNextDayClicked, mirroring the previous-day control.
    view = Utils.findRequiredView(source, R.id.display_function_playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv' and method 'onNextDayClicked'");
    target.mDisplayFunctionPlaybackNextIv = Utils.castView(view, R.id.display_function_playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv'", ImageView.class);
    playbackNextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDayClicked(p0);
      }
    });
    // Cast to LinearLayout, so the element at display_function_playback_fl must be a LinearLayout
    // or a subclass of it.
    target.mDisplayFunctionPlaybackFl = Utils.findRequiredViewAsType(source, R.id.display_function_playback_fl, "field 'mDisplayFunctionPlaybackFl'", LinearLayout.class);
    target.mPlayBackDescriptionIv = Utils.findRequiredViewAsType(source, R.id.play_back_description_iv, "field 'mPlayBackDescriptionIv'", ImageView.class);
    target.mDisplayFunctionControlLandFl = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_fl, "field 'mDisplayFunctionControlLandFl'", FrameLayout.class);
    target.mDisplayFunctionControlLandMainRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_main_rv, "field 'mDisplayFunctionControlLandMainRv'", JARecyclerView.class);
    target.mDisplayFunctionControlLandPlaybackRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_playback_rv, "field 'mDisplayFunctionControlLandPlaybackRv'", JARecyclerView.class);
    target.mDisplayFunctionControlLandPlaybackLeftRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_playback_left_rv, "field 'mDisplayFunctionControlLandPlaybackLeftRv'", JARecyclerView.class);
    // A second JARemoteSensorV2, bound at its own id and separate from mDisplayPtzControlSensorV.
    // Both lookups are required, so both views must exist in the layout at the same time.
    target.mDisplayFunctionPTZControlLandSensorV = Utils.findRequiredViewAsType(source, R.id.display_function_ptz_control_land_sensor_v, "field 'mDisplayFunctionPTZControlLandSensorV'", JARemoteSensorV2.class);
    // The same view serves as the mScreenshotNotifyView field and as the source for
    // onScreenshotClick. Any later setOnClickListener on this view replaces the debounced
    // forwarder, because a View keeps only one OnClickListener.
    view = Utils.findRequiredView(source, R.id.screenshot_snv, "field 'mScreenshotNotifyView' and method 'onScreenshotClick'");
    target.mScreenshotNotifyView = Utils.castView(view, R.id.screenshot_snv, "field 'mScreenshotNotifyView'", ScreenshotNotifyView.class);
    screenshotSnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenshotClick();
      }
    });
    target.mDisplayFloatTalkStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_ll, "field 'mDisplayFloatTalkStatusLl'", LinearLayout.class);
    target.mDisplayFloatTalkStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_iv, "field 'mDisplayFloatTalkStatusIv'", ImageView.class);
    target.mDisplayFloatTalkStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_tv, "field 'mDisplayFloatTalkStatusTv'", TextView.class);
    // mDisplayFloatPlayErrorLl comes from display_float_play_error_fl as a FrameLayout.
    // mFloatPlayErrorLl, bound further down, comes from display_float_play_error_ll as a
    // LinearLayout. These are two separate views.
    target.mDisplayFloatPlayErrorLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_fl, "field 'mDisplayFloatPlayErrorLl'", FrameLayout.class);
    target.mDisplayFloatPlayErrorTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_tv, "field 'mDisplayFloatPlayErrorTv'", TextView.class);
    // Cast to TextView. Taps go to onPlayErrorHelp, which, like onCruiseClicked, receives no view.
    view = Utils.findRequiredView(source, R.id.display_float_play_error_btn, "field 'mDisplayFloatErrorBtn' and method 'onPlayErrorHelp'");
    target.mDisplayFloatErrorBtn = Utils.castView(view, R.id.display_float_play_error_btn, "field 'mDisplayFloatErrorBtn'", TextView.class);
    playErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayErrorHelp();
      }
    });
    target.mDisplayFloatBadNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_float_bad_network_tip_tv, "field 'mDisplayFloatBadNetworkTv'", TextView.class);
    target.mDisplayFloatReplayLl = Utils.findRequiredViewAsType(source, R.id.display_float_replay_ll, "field 'mDisplayFloatReplayLl'", LinearLayout.class);
    target.mDisplayFloatReplayTv = Utils.findRequiredViewAsType(source, R.id.display_float_replay_tip_tv, "field 'mDisplayFloatReplayTv'", TextView.class);
    target.mFloatPlayErrorLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_ll, "field 'mFloatPlayErrorLl'", LinearLayout.class);
    // Bound as a FrameLayout at display_float_play_error_buy_tips_ll. The element must have that
    // type for castView to accept it.
    target.mFullDisplayErrorBuyTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_buy_tips_ll, "field 'mFullDisplayErrorBuyTipsLl'", FrameLayout.class);
    target.mPlayErrorDescriptionTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_description_tv, "field 'mPlayErrorDescriptionTv'", TextView.class);
    target.mPlayErrorTitleTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_title_tv, "field 'mPlayErrorTitleTv'", TextView.class);
    // Taps on this text go to onPlayErrorBuyAndOpen with the view as argument. This handler is
    // separate from onPlayBackBuyAndOpen, which is wired further down.
    view = Utils.findRequiredView(source, R.id.display_float_play_error_buy_tips_tv, "field 'mPlayErrorBuyTipsTv' and method 'onPlayErrorBuyAndOpen'");
    target.mPlayErrorBuyTipsTv = Utils.castView(view, R.id.display_float_play_error_buy_tips_tv, "field 'mPlayErrorBuyTipsTv'", TextView.class);
    playErrorBuyTipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayErrorBuyAndOpen(p0);
      }
    });
    target.mDisplayFloatPlayTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_ll, "field 'mDisplayFloatPlayTipsLl'", FrameLayout.class);
    target.mDisplayFloatPlayTipsIv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_iv, "field 'mDisplayFloatPlayTipsIv'", ImageView.class);
    target.mDisplayFloatPlayTipsTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_tv, "field 'mDisplayFloatPlayTipsTv'", TextView.class);
    // Four separate required lookups. If any one of these ids is dropped from the layout, binding
    // fails for the whole activity.
    target.mLowperOnetv = Utils.findRequiredViewAsType(source, R.id.lowperOne_tv, "field 'mLowperOnetv'", TextView.class);
    target.mLowperTwotv = Utils.findRequiredViewAsType(source, R.id.lowperTwo_tv, "field 'mLowperTwotv'", TextView.class);
    target.mLowperThreetv = Utils.findRequiredViewAsType(source, R.id.lowperThree_tv, "field 'mLowperThreetv'", TextView.class);
    target.mLowperFourtv = Utils.findRequiredViewAsType(source, R.id.lowperFour_tv, "field 'mLowperFourtv'", TextView.class);
    // The two RadioButtons and their RadioGroup are bound as plain references. No check-change
    // listener is set here.
    target.mPlayBackCloudRecordRb = Utils.findRequiredViewAsType(source, R.id.play_back_cloud_record_rb, "field 'mPlayBackCloudRecordRb'", RadioButton.class);
    target.mPlayBackTfRecordRb = Utils.findRequiredViewAsType(source, R.id.play_back_tf_record_rb, "field 'mPlayBackTfRecordRb'", RadioButton.class);
    target.mPlayBackRecordTypeRg = Utils.findRequiredViewAsType(source, R.id.play_back_record_type_rg, "field 'mPlayBackRecordTypeRg'", RadioGroup.class);
    target.mPlayBackTitleTv = Utils.findRequiredViewAsType(source, R.id.play_back_title_tv, "field 'mPlayBackTitleTv'", TextView.class);
    target.mPlayBackDescriptionTv = Utils.findRequiredViewAsType(source, R.id.play_back_description_tv, "field 'mPlayBackDescriptionTv'", TextView.class);
    // Forwards to onPlayBackBuyAndOpen, passing the tapped view, in the same pattern as the error
    // buy tip above.
    view = Utils.findRequiredView(source, R.id.play_back_buy_tv, "field 'mPlayBackBuyTv' and method 'onPlayBackBuyAndOpen'");
    target.mPlayBackBuyTv = Utils.castView(view, R.id.play_back_buy_tv, "field 'mPlayBackBuyTv'", TextView.class);
    playBackBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayBackBuyAndOpen(p0);
      }
    });
    target.mPlayBackTipLl = Utils.findRequiredViewAsType(source, R.id.play_back_tip_ll, "field 'mPlayBackTipLl'", LinearLayout.class);
    target.mPlayBackBottomRv = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_rv, "field 'mPlayBackBottomRv'", JARecyclerView.class);
    target.mPlayBackTimeZoneRl = Utils.findRequiredViewAsType(source, R.id.playback_timezone_rl, "field 'mPlayBackTimeZoneRl'", RelativeLayout.class);
    target.mPlayBackTimeFl = Utils.findRequiredViewAsType(source, R.id.playback_time_layout_fl, "field 'mPlayBackTimeFl'", FrameLayout.class);
    // The element at playback_time_dtv must be a DateTimeBarViewForSecond or a subclass of it. No
    // listener is attached to it here.
    target.mDisplayFunctionPlaybackTimeBarV = Utils.findRequiredViewAsType(source, R.id.playback_time_dtv, "field 'mDisplayFunctionPlaybackTimeBarV'", DateTimeBarViewForSecond.class);
    // The id is playback_time_seek_iv, while the field is mDisplayFunctionPlaybackSeekerIv. Taps
    // go to onTimebarSeekerClicked with the view.
    view = Utils.findRequiredView(source, R.id.playback_time_seek_iv, "field 'mDisplayFunctionPlaybackSeekerIv' and method 'onTimebarSeekerClicked'");
    target.mDisplayFunctionPlaybackSeekerIv = Utils.castView(view, R.id.playback_time_seek_iv, "field 'mDisplayFunctionPlaybackSeekerIv'", ImageView.class);
    playbackTimeSeekIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimebarSeekerClicked(p0);
      }
    });
    target.mPlayBackVideoThumbnailFl = Utils.findRequiredViewAsType(source, R.id.playback_video_thumbnail_fl, "field 'mPlayBackVideoThumbnailFl'", FrameLayout.class);
    target.mDisplayFunctionPlaybackTimeLl = Utils.findRequiredViewAsType(source, R.id.playback_date_time_ll, "field 'mDisplayFunctionPlaybackTimeLl'", LinearLayout.class);
    target.mPlayBackFunctionLl = Utils.findRequiredViewAsType(source, R.id.playback_function_ll, "field 'mPlayBackFunctionLl'", LinearLayout.class);
    target.mPlayBackFunctionFl = Utils.findRequiredViewAsType(source, R.id.playback_function_fl, "field 'mPlayBackFunctionFl'", FrameLayout.class);
    // Like the other JARecyclerView lookups, this only fetches the list. This binding sets no
    // adapter or layout manager.
    target.mPlayBackRecordThumbnailRv = Utils.findRequiredViewAsType(source, R.id.playback_record_thumbnail_rv, "field 'mPlayBackRecordThumbnailRv'", JARecyclerView.class);
    target.noDataTopTv = Utils.findRequiredViewAsType(source, R.id.play_back_nodata_tip, "field 'noDataTopTv'", TextView.class);
    target.noDataTopLv = Utils.findRequiredViewAsType(source, R.id.play_back_nodata_tip_lv, "field 'noDataTopLv'", LinearLayout.class);
    // Only a listener is bound here, with no field, so the description names just the method.
    // mCommonTitleBackIv, bound above, is a different id. Taps anywhere on this container go to
    // onBackClicked.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    commonTitleBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still write to
    // the activity.
    CommonDisplayActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so if a later step throws, a repeat call still reports the
    // bindings as cleared instead of touching the activity again.
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // reads any of them after unbind gets null.
    target.mTitleBgFl = null;
    target.mTitleTv = null;
    target.mCommonTitleBackIv = null;
    target.mSettingsIv = null;
    target.mDisplayAreaFl = null;
    target.mDisplayFloatSnapshotThumbIv = null;
    target.mDisplayFloatRecordStatusV = null;
    target.mDisplayFloatRecordStatusTv = null;
    target.mDisplayFloatRecordStatusLl = null;
    target.mDisplayFloatVoiceStatusIv = null;
    target.mDisplayFloatVoiceStatusTv = null;
    target.mDisplayFloatVoiceStatusLl = null;
    target.mDisplayFloatPageTv = null;
    target.mDisplayFloatPageLl = null;
    target.mDisplayFloatNetworkTv = null;
    target.mDisplayFloatNetworkIv = null;
    target.mDisplayFloatNetworkLl = null;
    target.mDisplayFloatCruiseIv = null;
    target.mDisplayFloatFullScreenIv = null;
    target.mDisplayFloatPlayIv = null;
    target.mDisplayFloatFl = null;
    target.mDisplayFunctionControlRv = null;
    target.mDisplayFunctionControl2Fl = null;
    target.mDisplayFunctionControl2Rv = null;
    target.mDisplayFunctionTalkFl = null;
    target.mDisplayFunctionTalkRv = null;
    target.mDisplayPtzControlFl = null;
    target.mDisplayPtzControlIv = null;
    target.mDisplayPtzControlRv = null;
    target.mDisplayPtzControl2Rv = null;
    target.mDisplayPtzControlSensorV = null;
    target.mDisplayFunctionPtzPresetFl = null;
    target.mDisplayPtzAdjustZoomDecIv = null;
    target.mDisplayPtzAdjustZoomTv = null;
    target.mDisplayPtzAdjustZoomSubIv = null;
    target.mDisplayPtzAdjustFocusDecIv = null;
    target.mDisplayPtzAdjustFocusTv = null;
    target.mDisplayPtzAdjustFocusSubIv = null;
    target.mDisplayPtzAdjustFl = null;
    target.mDisplayPtzAdjustScaleDecIv = null;
    target.mDisplayPtzAdjustScaleTv = null;
    target.mDisplayPtzAdjustScaleSubIv = null;
    target.mDisplayFunctionMediaFl = null;
    target.mDisplayFunctionControl3Rv = null;
    target.mDisplayFunctionControlLl = null;
    target.mDisplayFunctionPlaybackPreviousIv = null;
    target.mDisplayFunctionPlaybackDateIv = null;
    target.mDisplayFunctionPlaybackTimeTv = null;
    target.mDisplayFunctionPlaybackRecordTimeTv = null;
    target.mDisplayFunctionPlaybackNextIv = null;
    target.mDisplayFunctionPlaybackFl = null;
    target.mPlayBackDescriptionIv = null;
    target.mDisplayFunctionControlLandFl = null;
    target.mDisplayFunctionControlLandMainRv = null;
    target.mDisplayFunctionControlLandPlaybackRv = null;
    target.mDisplayFunctionControlLandPlaybackLeftRv = null;
    target.mDisplayFunctionPTZControlLandSensorV = null;
    target.mScreenshotNotifyView = null;
    target.mDisplayFloatTalkStatusLl = null;
    target.mDisplayFloatTalkStatusIv = null;
    target.mDisplayFloatTalkStatusTv = null;
    target.mDisplayFloatPlayErrorLl = null;
    target.mDisplayFloatPlayErrorTv = null;
    target.mDisplayFloatErrorBtn = null;
    target.mDisplayFloatBadNetworkTv = null;
    target.mDisplayFloatReplayLl = null;
    target.mDisplayFloatReplayTv = null;
    target.mFloatPlayErrorLl = null;
    target.mFullDisplayErrorBuyTipsLl = null;
    target.mPlayErrorDescriptionTv = null;
    target.mPlayErrorTitleTv = null;
    target.mPlayErrorBuyTipsTv = null;
    target.mDisplayFloatPlayTipsLl = null;
    target.mDisplayFloatPlayTipsIv = null;
    target.mDisplayFloatPlayTipsTv = null;
    target.mLowperOnetv = null;
    target.mLowperTwotv = null;
    target.mLowperThreetv = null;
    target.mLowperFourtv = null;
    target.mPlayBackCloudRecordRb = null;
    target.mPlayBackTfRecordRb = null;
    target.mPlayBackRecordTypeRg = null;
    target.mPlayBackTitleTv = null;
    target.mPlayBackDescriptionTv = null;
    target.mPlayBackBuyTv = null;
    target.mPlayBackTipLl = null;
    target.mPlayBackBottomRv = null;
    target.mPlayBackTimeZoneRl = null;
    target.mPlayBackTimeFl = null;
    target.mDisplayFunctionPlaybackTimeBarV = null;
    target.mDisplayFunctionPlaybackSeekerIv = null;
    target.mPlayBackVideoThumbnailFl = null;
    target.mDisplayFunctionPlaybackTimeLl = null;
    target.mPlayBackFunctionLl = null;
    target.mPlayBackFunctionFl = null;
    target.mPlayBackRecordThumbnailRv = null;
    target.noDataTopTv = null;
    target.noDataTopLv = null;

    // Each stored view loses its listener, then its field is cleared. Without this, the anonymous
    // listeners, which hold the activity, stay reachable from any view that outlives the binding.
    // These fields are read without null checks, so all must still be set from the constructor.
    cruiseIvView.setOnClickListener(null);
    cruiseIvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    playbackPreviousIvView.setOnClickListener(null);
    playbackPreviousIvView = null;
    playbackDateIvView.setOnClickListener(null);
    playbackDateIvView = null;
    playbackTimeTvView.setOnClickListener(null);
    playbackTimeTvView = null;
    playbackRecordTimeTvView.setOnClickListener(null);
    playbackRecordTimeTvView = null;
    playbackNextIvView.setOnClickListener(null);
    playbackNextIvView = null;
    screenshotSnvView.setOnClickListener(null);
    screenshotSnvView = null;
    playErrorBtnView.setOnClickListener(null);
    playErrorBtnView = null;
    playErrorBuyTipsTvView.setOnClickListener(null);
    playErrorBuyTipsTvView = null;
    playBackBuyTvView.setOnClickListener(null);
    playBackBuyTvView = null;
    playbackTimeSeekIvView.setOnClickListener(null);
    playbackTimeSeekIvView = null;
    // The back container has no activity field, so this stored view is the only way to reach its
    // listener for removal.
    commonTitleBackFlView.setOnClickListener(null);
    commonTitleBackFlView = null;

    // The parent runs last, after this class has cleared its own fields. This mirrors the
    // constructor, where the parent bound first.
    super.unbind();
  }
}
