/*
 * Fills DeviceTypeOneFragment's view fields from the inflated layout and attaches click handlers
 * to thirteen views, each of which forwards to a method on the fragment. For each clickable view
 * the constructor finds it, casts it into its field if it has one, keeps it in a private field
 * here and sets its listener. unbind undoes all of this: it nulls every fragment field set here,
 * then detaches each kept listener. It may run only once after the constructor has completed.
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

public class DeviceTypeOneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; the null value marks the bindings as cleared.
   */
  private DeviceTypeOneFragment target;

  /**
   * This and the fields below keep each clickable view so unbind can remove its listener. The
   * fragment's own field may already be null by then, and the sound view has no fragment field at
   * all.
   */
  private View lightView;

  private View topCruiseFlView;

  private View wallFlView;

  private View fishEyeFlView;

  private View fullScreenFlView;

  private View streamFlView;

  private View screenFlView;

  private View realTimeView;

  private View talkView;

  private View screenshotView;

  private View recordVideoView;

  private View playBackView;

  private View soundView;

  @UiThread
  public DeviceTypeOneFragment_ViewBinding(final DeviceTypeOneFragment target, View source) {
    this.target = target;

    // A reused local: each clickable view is first found untyped, then cast into its typed field,
    // so a single lookup serves both the field and the listener.
    View view;
    target.mDeviceInfoLl = Utils.findRequiredViewAsType(source, R.id.display_device_info_ll, "field 'mDeviceInfoLl'", LinearLayout.class);
    target.mRecordTimerLl = Utils.findRequiredViewAsType(source, R.id.record_timer_ll, "field 'mRecordTimerLl'", LinearLayout.class);
    target.mTimerCountTv = Utils.findRequiredViewAsType(source, R.id.timer_count_tv, "field 'mTimerCountTv'", TextView.class);
    target.mFpsTv = Utils.findRequiredViewAsType(source, R.id.display_fps_tv, "field 'mFpsTv'", TextView.class);
    target.mNetworkStateIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'mNetworkStateIv'", ImageView.class);
    target.mFlowTv = Utils.findRequiredViewAsType(source, R.id.display_flow_tv, "field 'mFlowTv'", TextView.class);
    target.mModeFishEyeIv = Utils.findRequiredViewAsType(source, R.id.display_fisheye_iv, "field 'mModeFishEyeIv'", ImageView.class);
    target.mModeWallIv = Utils.findRequiredViewAsType(source, R.id.display_model_iv, "field 'mModeWallIv'", ImageView.class);
    // The description names both the field and the handler method, so a missing view produces an
    // error message that identifies both.
    view = Utils.findRequiredView(source, R.id.display_light_iv, "field 'mModeLightIv' and method 'onClickLight'");
    target.mModeLightIv = Utils.castView(view, R.id.display_light_iv, "field 'mModeLightIv'", ImageView.class);
    lightView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClickLight only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps a reference to the
        // fragment until unbind clears the listener.
        target.onClickLight(p0);
      }
    });
    // The sound icon and the other icons bound next are plain fields with no handler of their own.
    target.mModeSoundIv = Utils.findRequiredViewAsType(source, R.id.display_sound_iv, "field 'mModeSoundIv'", ImageView.class);
    target.mModeStreamIv = Utils.findRequiredViewAsType(source, R.id.display_stream_iv, "field 'mModeStreamIv'", ImageView.class);
    target.mTopCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_cruise_iv, "field 'mTopCruiseIv'", ImageView.class);
    target.mFullScreenIv = Utils.findRequiredViewAsType(source, R.id.display_fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    // For cruise, wall, fisheye, fullscreen, stream and screen, the click handler sits on the
    // FrameLayout. The matching ImageView fields bound elsewhere get no listener.
    view = Utils.findRequiredView(source, R.id.display_cruise_fl, "field 'mTopCruiseFl' and method 'onClickTopCruise'");
    target.mTopCruiseFl = Utils.castView(view, R.id.display_cruise_fl, "field 'mTopCruiseFl'", FrameLayout.class);
    topCruiseFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopCruise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_model_fl, "field 'mModeWallFl' and method 'onClickWall'");
    target.mModeWallFl = Utils.castView(view, R.id.display_model_fl, "field 'mModeWallFl'", FrameLayout.class);
    wallFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_fisheye_fl, "field 'mModeFishEyeFl' and method 'onClickFishEye'");
    target.mModeFishEyeFl = Utils.castView(view, R.id.display_fisheye_fl, "field 'mModeFishEyeFl'", FrameLayout.class);
    fishEyeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFishEye(p0);
      }
    });
    // The sound frame is bound without a listener, unlike the other mode frames. The sound click
    // is wired to action_bottom_sound_playback_ll at the end.
    target.mModeSoundFl = Utils.findRequiredViewAsType(source, R.id.display_sound_fl, "field 'mModeSoundFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.display_fullscreen_fl, "field 'mFullScreenFl' and method 'onClickFullScreen'");
    target.mFullScreenFl = Utils.castView(view, R.id.display_fullscreen_fl, "field 'mFullScreenFl'", FrameLayout.class);
    fullScreenFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_stream_fl, "field 'mModeStreamFl' and method 'onClickStream'");
    target.mModeStreamFl = Utils.castView(view, R.id.display_stream_fl, "field 'mModeStreamFl'", FrameLayout.class);
    streamFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStream(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_change_screen_fl, "field 'mModeScreenFl' and method 'onClickScreen'");
    target.mModeScreenFl = Utils.castView(view, R.id.display_change_screen_fl, "field 'mModeScreenFl'", FrameLayout.class);
    screenFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreen(p0);
      }
    });
    target.mModeScreenChangeIv = Utils.findRequiredViewAsType(source, R.id.display_change_screen_iv, "field 'mModeScreenChangeIv'", ImageView.class);
    target.mCenterPlayFl = Utils.findRequiredViewAsType(source, R.id.display_center_play_fl, "field 'mCenterPlayFl'", FrameLayout.class);
    // The video surface is looked up by the type GLVideoDisplay, so the layout must declare that
    // class or a subclass.
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.display_gl_view, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    target.mCenterTime = Utils.findRequiredViewAsType(source, R.id.display_center_time_tv, "field 'mCenterTime'", TextView.class);
    target.mShowTalkAniIv = Utils.findRequiredViewAsType(source, R.id.talk_show_ani_iv, "field 'mShowTalkAniIv'", ImageView.class);
    target.mTalkShowView = Utils.findRequiredViewAsType(source, R.id.talk_show_ll, "field 'mTalkShowView'", LinearLayout.class);
    target.mDateTimeLl = Utils.findRequiredViewAsType(source, R.id.date_time_ll, "field 'mDateTimeLl'", LinearLayout.class);
    target.mDateTimeView = Utils.findRequiredViewAsType(source, R.id.date_time_view, "field 'mDateTimeView'", FrameLayout.class);
    target.mHourTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_hour_scale_view, "field 'mHourTimeScaleView'", VRCamTimeScaleView.class);
    target.mDateTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_date_scale_view, "field 'mDateTimeScaleView'", JARecyclerView.class);
    // The real-time label is a TextView that takes clicks directly, rather than through a wrapping
    // layout.
    view = Utils.findRequiredView(source, R.id.display_real_time_tv, "field 'mRealTimeTv' and method 'onClickRealTime'");
    target.mRealTimeTv = Utils.castView(view, R.id.display_real_time_tv, "field 'mRealTimeTv'", TextView.class);
    realTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRealTime(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout at this id is accepted.
    target.mTimeScaleView = Utils.findRequiredView(source, R.id.display_time_scale_view, "field 'mTimeScaleView'");
    target.mBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mBottomActionLl'", LinearLayout.class);
    // In each bottom action row (talk, screenshot, record, playback) the LinearLayout takes the
    // click, and its icon and label are bound only as fields.
    view = Utils.findRequiredView(source, R.id.action_bottom_talk_ll, "field 'mBottomActionTalkLl' and method 'onClickTalk'");
    target.mBottomActionTalkLl = Utils.castView(view, R.id.action_bottom_talk_ll, "field 'mBottomActionTalkLl'", LinearLayout.class);
    talkView = view;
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
    screenshotView = view;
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
    recordVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVideo(p0);
      }
    });
    target.mBottomActionRecordVideoIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_iv, "field 'mBottomActionRecordVideoIv'", ImageView.class);
    target.mBottomActionRecordVideoTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_tv, "field 'mBottomActionRecordVideoTv'", TextView.class);
    // The bottom cruise row and its icon are bound without any click handler.
    target.mBottomActionCruiseLl = Utils.findRequiredViewAsType(source, R.id.action_bottom_cruise_ll, "field 'mBottomActionCruiseLl'", LinearLayout.class);
    target.mBottomActionCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_iv, "field 'mBottomActionCruiseIv'", ImageView.class);
    // Here the handler name, onClickGatewayPlayBack, does not follow the field's name the way the
    // other handlers do.
    view = Utils.findRequiredView(source, R.id.action_bottom_playback_ll, "field 'mBottomActionPlayBackLl' and method 'onClickGatewayPlayBack'");
    target.mBottomActionPlayBackLl = Utils.castView(view, R.id.action_bottom_playback_ll, "field 'mBottomActionPlayBackLl'", LinearLayout.class);
    playBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGatewayPlayBack(p0);
      }
    });
    target.mBottomActionPlayBackIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_playback_iv, "field 'mBottomActionPlayBackIv'", ImageView.class);
    target.mBottomActionPlayBackTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_playback_tv, "field 'mBottomActionPlayBackTv'", TextView.class);
    // These ids contain a double underscore; the lookup needs the exact id, so renaming it in the
    // layout alone makes this throw.
    target.mBottomSoundIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_sound__playback_iv, "field 'mBottomSoundIv'", ImageView.class);
    target.mBottomSoundTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_sound__playback_tv, "field 'mBottomSoundTv'", TextView.class);
    // This is the only clickable view with no fragment field: the description names just the
    // method, and the view is kept only in soundView.
    view = Utils.findRequiredView(source, R.id.action_bottom_sound_playback_ll, "method 'onClickSound'");
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickSound takes no argument, so the clicked view is not passed on, unlike the other
        // handlers.
        target.onClickSound();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and nulls the field before the work, so a later call sees null and throws
    // instead of clearing twice.
    DeviceTypeOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected if the fragment outlives its
    // view hierarchy.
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
    target.mModeStreamIv = null;
    target.mTopCruiseIv = null;
    target.mFullScreenIv = null;
    target.mTopCruiseFl = null;
    target.mModeWallFl = null;
    target.mModeFishEyeFl = null;
    target.mModeSoundFl = null;
    target.mFullScreenFl = null;
    target.mModeStreamFl = null;
    target.mModeScreenFl = null;
    target.mModeScreenChangeIv = null;
    target.mCenterPlayFl = null;
    target.mGLVideoDisplay = null;
    target.mCenterTime = null;
    target.mShowTalkAniIv = null;
    target.mTalkShowView = null;
    target.mDateTimeLl = null;
    target.mDateTimeView = null;
    target.mHourTimeScaleView = null;
    target.mDateTimeScaleView = null;
    target.mRealTimeTv = null;
    target.mTimeScaleView = null;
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
    target.mBottomActionPlayBackLl = null;
    target.mBottomActionPlayBackIv = null;
    target.mBottomActionPlayBackTv = null;
    target.mBottomSoundIv = null;
    target.mBottomSoundTv = null;

    // Clearing each listener drops the view's reference to the fragment held by the anonymous
    // classes. These fields are set only in the constructor, so they are non-null here only if it
    // completed.
    lightView.setOnClickListener(null);
    lightView = null;
    topCruiseFlView.setOnClickListener(null);
    topCruiseFlView = null;
    wallFlView.setOnClickListener(null);
    wallFlView = null;
    fishEyeFlView.setOnClickListener(null);
    fishEyeFlView = null;
    fullScreenFlView.setOnClickListener(null);
    fullScreenFlView = null;
    streamFlView.setOnClickListener(null);
    streamFlView = null;
    screenFlView.setOnClickListener(null);
    screenFlView = null;
    realTimeView.setOnClickListener(null);
    realTimeView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    screenshotView.setOnClickListener(null);
    screenshotView = null;
    recordVideoView.setOnClickListener(null);
    recordVideoView = null;
    playBackView.setOnClickListener(null);
    playBackView = null;
    soundView.setOnClickListener(null);
    soundView = null;
  }
}
