/*
 * Wires the device display fragment's layout to the fragment's fields and click handlers. The
 * constructor finds each required view in the given root, stores it on the fragment, and gives the
 * interactive views a debouncing listener that calls the matching onClick method on the fragment.
 * The bound views include the top mode toggles, the fullscreen and cruise buttons, the GL video
 * surface, the playback time scales and the bottom talk, screenshot, record, cruise and sound
 * actions. Each clickable view is also kept in a private field here, so unbind, which may run only
 * once, can remove its listener and drop the fragment's references.
 */
package com.talrebex.sw360.fragment.display;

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

import com.app.jagles.video.GLVideoDisplay;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.VRCamTimeScaleView;

public class DeviceTypeThreeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private DeviceTypeThreeFragment target;

  /**
   * These view fields exist only so unbind can reach the clicked views again; nothing else in this
   * class reads them.
   */
  private View viewModeWall;

  private View viewModeLight;

  private View viewModeFishEye;

  private View viewFullScreen;

  private View viewTopCruise;

  private View viewLightCtrl;

  private View viewRealTime;

  private View viewBottomTalk;

  private View viewBottomScreenshot;

  private View viewBottomRecordVideo;

  private View viewBottomCruise;

  private View viewBottomSound;

  @UiThread
  public DeviceTypeThreeFragment_ViewBinding(final DeviceTypeThreeFragment target, View source) {
    this.target = target;

    target.mDeviceInfoLl = Utils.findRequiredViewAsType(source, R.id.display_device_info_ll, "field 'mDeviceInfoLl'", LinearLayout.class);
    target.mRecordTimerLl = Utils.findRequiredViewAsType(source, R.id.record_timer_ll, "field 'mRecordTimerLl'", LinearLayout.class);
    target.mTimerCountTv = Utils.findRequiredViewAsType(source, R.id.timer_count_tv, "field 'mTimerCountTv'", TextView.class);
    target.mFpsTv = Utils.findRequiredViewAsType(source, R.id.display_fps_tv, "field 'mFpsTv'", TextView.class);
    target.mNetworkStateIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'mNetworkStateIv'", ImageView.class);
    target.mFlowTv = Utils.findRequiredViewAsType(source, R.id.display_flow_tv, "field 'mFlowTv'", TextView.class);
    target.mModeFishEyeIv = Utils.findRequiredViewAsType(source, R.id.display_fisheye_iv, "field 'mModeFishEyeIv'", ImageView.class);
    // This one local is reused for each click target in turn; only the per-target fields keep each
    // reference.
    View view;
    // A view that is both a field and a click target is found once and cast to its field type, and
    // the uncast reference is kept for unbind. The error text names both uses, so a missing id
    // points at the field and at the handler.
    view = Utils.findRequiredView(source, R.id.display_model_iv, "field 'mModeWallIv' and method 'onClickWall'");
    target.mModeWallIv = Utils.castView(view, R.id.display_model_iv, "field 'mModeWallIv'", ImageView.class);
    viewModeWall = view;
    // The anonymous listener captures the final target parameter, not this.target. Clearing
    // this.target in unbind therefore does not silence it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWall(p0);
      }
    });
    // Wall mode listens on its icon, display_model_iv, while light, fisheye, fullscreen and top
    // cruise listen on their FrameLayouts. The wall and sound frames are bound as fields only.
    target.mModeLightIv = Utils.findRequiredViewAsType(source, R.id.display_light_iv, "field 'mModeLightIv'", ImageView.class);
    target.mModeSoundIv = Utils.findRequiredViewAsType(source, R.id.display_sound_iv, "field 'mModeSoundIv'", ImageView.class);
    target.mFullScreenIv = Utils.findRequiredViewAsType(source, R.id.display_fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.display_light_fl, "field 'mModeLightFl' and method 'onClickLight'");
    target.mModeLightFl = Utils.castView(view, R.id.display_light_fl, "field 'mModeLightFl'", FrameLayout.class);
    viewModeLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_fisheye_fl, "field 'mModeFishEyeFl' and method 'onClickFishEye'");
    target.mModeFishEyeFl = Utils.castView(view, R.id.display_fisheye_fl, "field 'mModeFishEyeFl'", FrameLayout.class);
    viewModeFishEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFishEye(p0);
      }
    });
    target.mModeSoundFl = Utils.findRequiredViewAsType(source, R.id.display_sound_fl, "field 'mModeSoundFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.display_fullscreen_fl, "field 'mFullScreenFl' and method 'onClickFullScreen'");
    target.mFullScreenFl = Utils.castView(view, R.id.display_fullscreen_fl, "field 'mFullScreenFl'", FrameLayout.class);
    viewFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_cruise_fl, "field 'mTopCruiseFl' and method 'onClickTopCruise'");
    target.mTopCruiseFl = Utils.castView(view, R.id.display_cruise_fl, "field 'mTopCruiseFl'", FrameLayout.class);
    viewTopCruise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopCruise(p0);
      }
    });
    target.mModeWallFl = Utils.findRequiredViewAsType(source, R.id.display_model_fl, "field 'mModeWallFl'", FrameLayout.class);
    target.mTopCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_cruise_iv, "field 'mTopCruiseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.light_ctrl_iv, "field 'mLightCtrl' and method 'onClickShowLightControl'");
    target.mLightCtrl = Utils.castView(view, R.id.light_ctrl_iv, "field 'mLightCtrl'", ImageView.class);
    viewLightCtrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowLightControl(p0);
      }
    });
    target.mCenterPlayFl = Utils.findRequiredViewAsType(source, R.id.display_center_play_fl, "field 'mCenterPlayFl'", FrameLayout.class);
    // The GL video surface is bound like any other view; this class never starts, pauses or
    // releases it, so its lifecycle stays with the fragment.
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.display_gl_view, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    target.mCenterTime = Utils.findRequiredViewAsType(source, R.id.display_center_time_tv, "field 'mCenterTime'", TextView.class);
    target.mShowTalkAniIv = Utils.findRequiredViewAsType(source, R.id.talk_show_ani_iv, "field 'mShowTalkAniIv'", ImageView.class);
    target.mTalkShowView = Utils.findRequiredViewAsType(source, R.id.talk_show_ll, "field 'mTalkShowView'", LinearLayout.class);
    target.mDateTimeLl = Utils.findRequiredViewAsType(source, R.id.date_time_ll, "field 'mDateTimeLl'", LinearLayout.class);
    // The time axis uses two different view types: a VRCamTimeScaleView for hours and a
    // JARecyclerView for dates. Both must exist in the layout, because the lookup does not depend
    // on visibility.
    target.mHourTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_hour_scale_view, "field 'mHourTimeScaleView'", VRCamTimeScaleView.class);
    target.mDateTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_date_scale_view, "field 'mDateTimeScaleView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.display_real_time_tv, "field 'mRealTimeTv' and method 'onClickRealTime'");
    target.mRealTimeTv = Utils.castView(view, R.id.display_real_time_tv, "field 'mRealTimeTv'", TextView.class);
    viewRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRealTime(p0);
      }
    });
    target.mBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mBottomActionLl'", LinearLayout.class);
    // In each bottom action, only the LinearLayout gets a listener, and its icon and label are
    // bound as separate fields.
    view = Utils.findRequiredView(source, R.id.action_bottom_talk_ll, "field 'mBottomActionTalkLl' and method 'onClickTalk'");
    target.mBottomActionTalkLl = Utils.castView(view, R.id.action_bottom_talk_ll, "field 'mBottomActionTalkLl'", LinearLayout.class);
    viewBottomTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalk(p0);
      }
    });
    target.mBottomActionTalkIv = Utils.findRequiredViewAsType(source, R.id.display_talk_iv, "field 'mBottomActionTalkIv'", ImageView.class);
    target.mBottomActionTalkTv = Utils.findRequiredViewAsType(source, R.id.display_talk_tv, "field 'mBottomActionTalkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bottom_screenshot_ll, "field 'mBottomActionScreenshotLl' and method 'onClickScreenshot'");
    target.mBottomActionScreenshotLl = Utils.castView(view, R.id.action_bottom_screenshot_ll, "field 'mBottomActionScreenshotLl'", LinearLayout.class);
    viewBottomScreenshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreenshot(p0);
      }
    });
    target.mBottomActionScreenshotIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_screenshot_iv, "field 'mBottomActionScreenshotIv'", ImageView.class);
    target.mBottomActionScreenshotTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_screenshot_tv, "field 'mBottomActionScreenshotTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bottom_record_video_ll, "field 'mBottomActionRecordVideoLl' and method 'onClickRecordVideo'");
    target.mBottomActionRecordVideoLl = Utils.castView(view, R.id.action_bottom_record_video_ll, "field 'mBottomActionRecordVideoLl'", LinearLayout.class);
    viewBottomRecordVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVideo(p0);
      }
    });
    target.mBottomActionRecordVideoIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_iv, "field 'mBottomActionRecordVideoIv'", ImageView.class);
    target.mBottomActionRecordVideoTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_tv, "field 'mBottomActionRecordVideoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bottom_cruise_ll, "field 'mBottomActionCruiseLl' and method 'onClickCruise'");
    target.mBottomActionCruiseLl = Utils.castView(view, R.id.action_bottom_cruise_ll, "field 'mBottomActionCruiseLl'", LinearLayout.class);
    viewBottomCruise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCruise(p0);
      }
    });
    target.mBottomActionCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_iv, "field 'mBottomActionCruiseIv'", ImageView.class);
    target.mBottomActionCruiseTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_tv, "field 'mBottomActionCruiseTv'", TextView.class);
    target.mBottomSoundIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_sound__playback_iv, "field 'mBottomSoundIv'", ImageView.class);
    target.mBottomSoundTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_sound__playback_tv, "field 'mBottomSoundTv'", TextView.class);
    // The sound container is the only click target here bound without a field. The fragment
    // receives onClickSound but cannot reach the container view through this binding.
    view = Utils.findRequiredView(source, R.id.action_bottom_sound_playback_ll, "method 'onClickSound'");
    viewBottomSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSound(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeat call is rejected even if a later step
    // in this method throws.
    this.target = null;

    // After this, fragment code that touches one of these views sees null, so such code must not
    // run after unbind or must check for null.
    target.mDeviceInfoLl = null;
    target.mRecordTimerLl = null;
    target.mTimerCountTv = null;
    target.mFpsTv = null;
    target.mNetworkStateIv = null;
    target.mFlowTv = null;
    target.mModeFishEyeIv = null;
    target.mModeWallIv = null;
    target.mModeLightIv = null;
    target.mModeSoundIv = null;
    target.mFullScreenIv = null;
    target.mModeLightFl = null;
    target.mModeFishEyeFl = null;
    target.mModeSoundFl = null;
    target.mFullScreenFl = null;
    target.mTopCruiseFl = null;
    target.mModeWallFl = null;
    target.mTopCruiseIv = null;
    target.mLightCtrl = null;
    target.mCenterPlayFl = null;
    target.mGLVideoDisplay = null;
    target.mCenterTime = null;
    target.mShowTalkAniIv = null;
    target.mTalkShowView = null;
    target.mDateTimeLl = null;
    target.mHourTimeScaleView = null;
    target.mDateTimeScaleView = null;
    target.mRealTimeTv = null;
    target.mBottomActionLl = null;
    target.mBottomActionTalkLl = null;
    target.mBottomActionTalkIv = null;
    target.mBottomActionTalkTv = null;
    target.mBottomActionScreenshotLl = null;
    target.mBottomActionScreenshotIv = null;
    target.mBottomActionScreenshotTv = null;
    target.mBottomActionRecordVideoLl = null;
    target.mBottomActionRecordVideoIv = null;
    target.mBottomActionRecordVideoTv = null;
    target.mBottomActionCruiseLl = null;
    target.mBottomActionCruiseIv = null;
    target.mBottomActionCruiseTv = null;
    target.mBottomSoundIv = null;
    target.mBottomSoundTv = null;

    // Each listener holds the fragment. Without these removals, a view that outlives the fragment
    // would keep it reachable and still deliver clicks to it.
    viewModeWall.setOnClickListener(null);
    viewModeWall = null;
    viewModeLight.setOnClickListener(null);
    viewModeLight = null;
    viewModeFishEye.setOnClickListener(null);
    viewModeFishEye = null;
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewTopCruise.setOnClickListener(null);
    viewTopCruise = null;
    viewLightCtrl.setOnClickListener(null);
    viewLightCtrl = null;
    viewRealTime.setOnClickListener(null);
    viewRealTime = null;
    viewBottomTalk.setOnClickListener(null);
    viewBottomTalk = null;
    viewBottomScreenshot.setOnClickListener(null);
    viewBottomScreenshot = null;
    viewBottomRecordVideo.setOnClickListener(null);
    viewBottomRecordVideo = null;
    viewBottomCruise.setOnClickListener(null);
    viewBottomCruise = null;
    viewBottomSound.setOnClickListener(null);
    viewBottomSound = null;
  }
}
