/*
 * Binds DemosDisplayActivity's video display, title bar, status readouts, mode buttons and bottom
 * action bar to views found under a root view. It routes clicks on the cruise, wall, fisheye,
 * sound, fullscreen, screenshot, record and back views to the activity's handlers. A view that is
 * both a field and a click source is looked up once and stored twice: on the activity and in a
 * listener field here. The constructor must finish before unbind, which clears every field it set,
 * detaches every listener it added, and may run only once.
 */
package com.talrebex.sw360.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.talrebex.sw360.R;

public class DemosDisplayActivity_ViewBinding implements Unbinder {
  private DemosDisplayActivity target;

  /**
   * Each of these eight fields holds a clicked view only so unbind can remove its listener; the
   * last one, the back button, has no field on the activity.
   */
  private View view7f0900cc;

  private View view7f0900df;

  private View view7f0900b5;

  private View view7f0900d3;

  private View view7f0900d6;

  private View view7f0900c1;

  private View view7f0900c4;

  private View view7f0900e2;

  @UiThread
  public DemosDisplayActivity_ViewBinding(DemosDisplayActivity target) {
    // Defaults the root to the window's decor view, so every id is searched in the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemosDisplayActivity_ViewBinding(final DemosDisplayActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the cast and the listener
    // act on the same instance.
    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type, naming the
    // string given; fields assigned before the failure stay set.
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.display_player, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBarView'", RelativeLayout.class);
    target.mDisplayDeviceInfoLl = Utils.findRequiredViewAsType(source, R.id.display_device_info_ll, "field 'mDisplayDeviceInfoLl'", LinearLayout.class);
    target.mRecordTimerLl = Utils.findRequiredViewAsType(source, R.id.record_timer_ll, "field 'mRecordTimerLl'", LinearLayout.class);
    target.mTimerCountTv = Utils.findRequiredViewAsType(source, R.id.timer_count_tv, "field 'mTimerCountTv'", TextView.class);
    target.mFpsTv = Utils.findRequiredViewAsType(source, R.id.display_fps_tv, "field 'mFpsTv'", TextView.class);
    target.mNetworkStateIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'mNetworkStateIv'", ImageView.class);
    target.mFlowTv = Utils.findRequiredViewAsType(source, R.id.display_flow_tv, "field 'mFlowTv'", TextView.class);
    target.mModeFishEyeIv = Utils.findRequiredViewAsType(source, R.id.display_fisheye_iv, "field 'mModeFishEyeIv'", ImageView.class);
    target.mModeWallIv = Utils.findRequiredViewAsType(source, R.id.display_model_iv, "field 'mModeWallIv'", ImageView.class);
    target.mModeLightIv = Utils.findRequiredViewAsType(source, R.id.display_light_iv, "field 'mModeLightIv'", ImageView.class);
    target.mModeSoundIv = Utils.findRequiredViewAsType(source, R.id.display_sound_iv, "field 'mModeSoundIv'", ImageView.class);
    // Looked up untyped first, so the same view can be cast for mModeCruiseIv and also kept in
    // view7f0900cc for its listener.
    view = Utils.findRequiredView(source, R.id.display_cruise_iv, "field 'mModeCruiseIv' and method 'onClickCruise'");
    target.mModeCruiseIv = Utils.castView(view, R.id.display_cruise_iv, "field 'mModeCruiseIv'", ImageView.class);
    view7f0900cc = view;
    // The debouncing listener ignores further clicks on any such listener until a re-enable posted
    // to the main thread runs, and passes the clicked view on to onClickCruise.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCruise(p0);
      }
    });
    // mFullScreenIv is bound on its own; mFullScreenFl below is the view that receives fullscreen
    // clicks.
    target.mFullScreenIv = Utils.findRequiredViewAsType(source, R.id.display_fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    // mTopCruiseFl gets no listener; cruise clicks come only from mModeCruiseIv above.
    target.mTopCruiseFl = Utils.findRequiredViewAsType(source, R.id.display_cruise_fl, "field 'mTopCruiseFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.display_model_fl, "field 'mModeWallFl' and method 'onClickWall'");
    target.mModeWallFl = Utils.castView(view, R.id.display_model_fl, "field 'mModeWallFl'", FrameLayout.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_fisheye_fl, "field 'mModeFishEyeFl' and method 'onClickFishEye'");
    target.mModeFishEyeFl = Utils.castView(view, R.id.display_fisheye_fl, "field 'mModeFishEyeFl'", FrameLayout.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFishEye(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_sound_fl, "field 'mModeSoundFl' and method 'onClickSound'");
    target.mModeSoundFl = Utils.castView(view, R.id.display_sound_fl, "field 'mModeSoundFl'", FrameLayout.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_fullscreen_fl, "field 'mFullScreenFl' and method 'onClickFullScreen'");
    target.mFullScreenFl = Utils.castView(view, R.id.display_fullscreen_fl, "field 'mFullScreenFl'", FrameLayout.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullScreen(p0);
      }
    });
    // The stream and talk views are bound as fields only, with no click routing here.
    target.mModeStreamFl = Utils.findRequiredViewAsType(source, R.id.display_stream_fl, "field 'mModeStreamFl'", FrameLayout.class);
    target.mBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mBottomActionLl'", LinearLayout.class);
    target.mBottomActionTalkLl = Utils.findRequiredViewAsType(source, R.id.action_bottom_talk_ll, "field 'mBottomActionTalkLl'", LinearLayout.class);
    target.mBottomActionTalkIv = Utils.findRequiredViewAsType(source, R.id.display_talk_iv, "field 'mBottomActionTalkIv'", ImageView.class);
    target.mBottomActionTalkTv = Utils.findRequiredViewAsType(source, R.id.display_talk_tv, "field 'mBottomActionTalkTv'", TextView.class);
    // Screenshot and record clicks are taken on the enclosing layouts, not on the icon and text
    // children bound right after them.
    view = Utils.findRequiredView(source, R.id.action_bottom_screenshot_ll, "field 'mBottomActionScreenshotLl' and method 'onClickScreenshot'");
    target.mBottomActionScreenshotLl = Utils.castView(view, R.id.action_bottom_screenshot_ll, "field 'mBottomActionScreenshotLl'", LinearLayout.class);
    view7f0900c1 = view;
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
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVideo(p0);
      }
    });
    target.mBottomActionRecordVideoIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_iv, "field 'mBottomActionRecordVideoIv'", ImageView.class);
    target.mBottomActionRecordVideoTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_tv, "field 'mBottomActionRecordVideoTv'", TextView.class);
    target.mBottomActionCruiseLl = Utils.findRequiredViewAsType(source, R.id.action_bottom_cruise_ll, "field 'mBottomActionCruiseLl'", LinearLayout.class);
    target.mBottomActionCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_iv, "field 'mBottomActionCruiseIv'", ImageView.class);
    // The back button is bound only for its click and keeps no activity field.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view7f0900e2 = view;
    // Unlike the other handlers, onBackClicked takes no view argument, so p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DemosDisplayActivity target = this.target;
    // A repeated unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the check above catches any later call.
    this.target = null;

    // Nulls every field set in the constructor, including those that also hold click sources, so
    // the activity drops its view references.
    target.mGLVideoDisplay = null;
    target.mTitleBarView = null;
    target.mDisplayDeviceInfoLl = null;
    target.mRecordTimerLl = null;
    target.mTimerCountTv = null;
    target.mFpsTv = null;
    target.mNetworkStateIv = null;
    target.mFlowTv = null;
    target.mModeFishEyeIv = null;
    target.mModeWallIv = null;
    target.mModeLightIv = null;
    target.mModeSoundIv = null;
    target.mModeCruiseIv = null;
    target.mFullScreenIv = null;
    target.mTopCruiseFl = null;
    target.mModeWallFl = null;
    target.mModeFishEyeFl = null;
    target.mModeSoundFl = null;
    target.mFullScreenFl = null;
    target.mModeStreamFl = null;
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

    // Detaching each listener releases the anonymous class that captures target; the view field is
    // then cleared too.
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
