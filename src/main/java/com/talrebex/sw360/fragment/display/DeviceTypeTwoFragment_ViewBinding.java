/*
 * Connects DeviceTypeTwoFragment to the views of an inflated layout, then releases them. The
 * constructor finds each required view by id in source, assigns it to a fragment field, and for
 * clickable views attaches a debouncing listener that forwards the click to a fragment handler.
 * Each view given a listener is also kept in a private field here, so unbind() can later null the
 * fragment's fields, detach those listeners and drop its own references. The constructor must run
 * first, on the UI thread, and unbind() succeeds only once per instance.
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
import com.talrebex.sw360.widget.JARemoteSensor;
import com.talrebex.sw360.widget.VRCamTimeScaleView;

/**
 * Implements Unbinder so whoever creates the binding can release the fragment's view references
 * and click listeners at the end of the view's life.
 */
public class DeviceTypeTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() detects that it
   * has already run.
   */
  private DeviceTypeTwoFragment target;

  /**
   * The view fields below hold only the views that received a click listener, because source is
   * not stored and unbind() needs these exact views to detach their listeners.
   */
  private View view2131296461;

  private View view2131296472;

  private View view2131296476;

  private View view2131296478;

  private View view2131296465;

  private View view2131296267;

  private View view2131296269;

  private View view2131296264;

  private View view2131296474;

  private View view2131296387;

  private View view2131296316;

  private View view2131296702;

  private View view2131296509;

  private View view2131296308;

  private View view2131296704;

  private View view2131296511;

  private View view2131296310;

  /**
   * Last of the listener-carrying views; each one is paired with a setOnClickListener(null) call
   * in unbind().
   */
  private View view2131296266;

  /**
   * Lookups throw IllegalStateException when an id is missing from source or a view has the wrong
   * class; the quoted strings only feed those error messages.
   */
  @UiThread
  public DeviceTypeTwoFragment_ViewBinding(final DeviceTypeTwoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or a listener
    // alone.
    View view;
    // findRequiredViewAsType both finds and casts, used for views that are only read or updated by
    // the fragment and get no listener here.
    target.mInfoDisplayLl = Utils.findRequiredViewAsType(source, R.id.display_info_top_right_ll, "field 'mInfoDisplayLl'", LinearLayout.class);
    target.mCloudControlLl = Utils.findRequiredViewAsType(source, R.id.cloud_control_Ll, "field 'mCloudControlLl'", LinearLayout.class);
    target.mRemoteSensor = Utils.findRequiredViewAsType(source, R.id.ja_remote_sensor, "field 'mRemoteSensor'", JARemoteSensor.class);
    target.mDeviceInfoLl = Utils.findRequiredViewAsType(source, R.id.display_device_info_ll, "field 'mDeviceInfoLl'", LinearLayout.class);
    target.mRecordTimerLl = Utils.findRequiredViewAsType(source, R.id.record_timer_ll, "field 'mRecordTimerLl'", LinearLayout.class);
    target.mTimerCountTv = Utils.findRequiredViewAsType(source, R.id.timer_count_tv, "field 'mTimerCountTv'", TextView.class);
    target.mFpsTv = Utils.findRequiredViewAsType(source, R.id.display_fps_tv, "field 'mFpsTv'", TextView.class);
    target.mNetworkStateIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'mNetworkStateIv'", ImageView.class);
    target.mFlowTv = Utils.findRequiredViewAsType(source, R.id.display_flow_tv, "field 'mFlowTv'", TextView.class);
    // Found and cast in two steps because the same view must be both a typed field and a listener
    // target; the description names both so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.display_fisheye_iv, "field 'mFishEyeIv' and method 'onClickFishEye'");
    target.mFishEyeIv = Utils.castView(view, R.id.display_fisheye_iv, "field 'mFishEyeIv'", ImageView.class);
    // Kept before the listener is set so unbind() can later remove the listener from this exact
    // view.
    view2131296461 = view;
    // The debouncing listener calls doClick only for clicks it does not suppress as rapid repeats,
    // so handlers do not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFishEye(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_model_iv, "field 'mWallModelIv' and method 'onClickWallMode'");
    target.mWallModelIv = Utils.castView(view, R.id.display_model_iv, "field 'mWallModelIv'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWallMode(p0);
      }
    });
    // The light icon is bound as a field only; it has no click handler in this binding.
    target.mModeLightIv = Utils.findRequiredViewAsType(source, R.id.display_light_iv, "field 'mModeLightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.display_sound_iv, "field 'mModeSoundIv' and method 'onClickSound'");
    target.mModeSoundIv = Utils.castView(view, R.id.display_sound_iv, "field 'mModeSoundIv'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_stream_iv, "field 'mModeStreamIv' and method 'onClickStream'");
    target.mModeStreamIv = Utils.castView(view, R.id.display_stream_iv, "field 'mModeStreamIv'", ImageView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStream(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_fullscreen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.display_fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickFullScreen takes an ImageView, so the clicked view is cast first; p0 is the view
        // this listener sits on, which was already cast to ImageView above, so the cast holds.
        target.onClickFullScreen(Utils.castParam(p0, "doClick", 0, "onClickFullScreen", 0, ImageView.class));
      }
    });
    // The record and screenshot icons below are separate fields without listeners; taps are caught
    // by their enclosing LinearLayouts bound further down.
    target.mBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mBottomActionLl'", LinearLayout.class);
    target.mBottomRecordVideoIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_record_video_iv, "field 'mBottomRecordVideoIv'", ImageView.class);
    target.mBottomScreenShotIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_screenshot_iv, "field 'mBottomScreenShotIv'", ImageView.class);
    // The screenshot click lands on the layout wrapping the icon, so the whole row is a touch
    // target while the icon stays available for state changes.
    view = Utils.findRequiredView(source, R.id.action_bottom_screenshot_ll, "field 'mBottomScreenShotLl' and method 'onClickScreenShot'");
    target.mBottomScreenShotLl = Utils.castView(view, R.id.action_bottom_screenshot_ll, "field 'mBottomScreenShotLl'", LinearLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreenShot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bottom_talk_ll, "field 'mBottomTalkLl' and method 'onClickTalk'");
    target.mBottomTalkLl = Utils.castView(view, R.id.action_bottom_talk_ll, "field 'mBottomTalkLl'", LinearLayout.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalk(p0);
      }
    });
    // The talk icon is a field only; clicks go through mBottomTalkLl above.
    target.mBottomTalkIv = Utils.findRequiredViewAsType(source, R.id.display_talk_iv, "field 'mBottomTalkIv'", ImageView.class);
    target.mBottomCruiseTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_tv, "field 'mBottomCruiseTv'", TextView.class);
    target.mBottomCruiseIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_cruise_iv, "field 'mBottomCruiseIv'", ImageView.class);
    // The bottom cruise row uses onClickCruiseLl, a different handler from onClickCruise bound to
    // cruiseTv later.
    view = Utils.findRequiredView(source, R.id.action_bottom_cruise_ll, "field 'mBottomCruiseLl' and method 'onClickCruiseLl'");
    target.mBottomCruiseLl = Utils.castView(view, R.id.action_bottom_cruise_ll, "field 'mBottomCruiseLl'", LinearLayout.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCruiseLl(p0);
      }
    });
    target.mDateTimeLl = Utils.findRequiredViewAsType(source, R.id.date_time_ll, "field 'mDateTimeLl'", LinearLayout.class);
    target.mHourTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_hour_scale_view, "field 'mHourTimeScaleView'", VRCamTimeScaleView.class);
    target.mDateTimeScaleView = Utils.findRequiredViewAsType(source, R.id.time_date_scale_view, "field 'mDateTimeScaleView'", JARecyclerView.class);
    // mRealTimeTv is both shown and tappable; a tap calls onClickRealTime.
    view = Utils.findRequiredView(source, R.id.display_real_time_tv, "field 'mRealTimeTv' and method 'onClickRealTime'");
    target.mRealTimeTv = Utils.castView(view, R.id.display_real_time_tv, "field 'mRealTimeTv'", TextView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRealTime(p0);
      }
    });
    target.mTimeBarLl = Utils.findRequiredViewAsType(source, R.id.time_bar_ll, "field 'mTimeBarLl'", LinearLayout.class);
    // cruiseTv and backTv are text views that act as buttons, each with its own handler.
    view = Utils.findRequiredView(source, R.id.cruise_tv, "field 'cruiseTv' and method 'onClickCruise'");
    target.cruiseTv = Utils.castView(view, R.id.cruise_tv, "field 'cruiseTv'", TextView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCruise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClickBack'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    // Plain fields without listeners: the center play container, the video display surface and the
    // center time label.
    target.mCenterPlayFl = Utils.findRequiredViewAsType(source, R.id.display_center_play_fl, "field 'mCenterPlayFl'", FrameLayout.class);
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.ja_video_display, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    target.mCenterTime = Utils.findRequiredViewAsType(source, R.id.display_center_time_tv, "field 'mCenterTime'", TextView.class);
    // Method-only binding: the fragment gets no field for this view, so view2131296702 is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.scale_big_fl, "method 'onClickScaleBig'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScaleBig(p0);
      }
    });
    // The focus and aperture containers below follow the same method-only pattern as the zoom
    // container above.
    view = Utils.findRequiredView(source, R.id.focal_far_fl, "method 'onClickFocalFar'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFocalFar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aperture_big_fl, "method 'onClickApertureBig'");
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApertureBig(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scale_small_fl, "method 'onClickScaleSmall'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScaleSmall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focal_near_fl, "method 'onClickFocalNear'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFocalNear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aperture_small_fl, "method 'onClickApertureSmall'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApertureSmall(p0);
      }
    });
    // The record-video row gets only a handler here; its icon is mBottomRecordVideoIv bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.action_bottom_record_video_ll, "method 'onClickRecordVideo'");
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVideo(p0);
      }
    });
    // Order is fixed as zoom, focus, aperture: minusIvList holds scale_small, focal_far and
    // aperture_small, and plusIvList pairs them by index with scale_big, focal_near and
    // aperture_big.
    target.minusIvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.scale_small_iv, "field 'minusIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.focal_far_iv, "field 'minusIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.aperture_small_iv, "field 'minusIvList'", ImageView.class));
    // Index i here is the opposite control of index i in minusIvList, so code that walks both
    // lists together relies on this order.
    target.plusIvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.scale_big_iv, "field 'plusIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.focal_near_iv, "field 'plusIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.aperture_big_iv, "field 'plusIvList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeTwoFragment target = this.target;
    // A second call, or a call after a failed one, throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any work, while the local copy is used for the nulling that
    // follows.
    this.target = null;

    // Each fragment view field assigned in the constructor is nulled, including both icon lists,
    // so the fragment holds no views after unbind().
    target.mInfoDisplayLl = null;
    target.mCloudControlLl = null;
    target.mRemoteSensor = null;
    target.mDeviceInfoLl = null;
    target.mRecordTimerLl = null;
    target.mTimerCountTv = null;
    target.mFpsTv = null;
    target.mNetworkStateIv = null;
    target.mFlowTv = null;
    target.mFishEyeIv = null;
    target.mWallModelIv = null;
    target.mModeLightIv = null;
    target.mModeSoundIv = null;
    target.mModeStreamIv = null;
    target.mFullScreenIv = null;
    target.mBottomActionLl = null;
    target.mBottomRecordVideoIv = null;
    target.mBottomScreenShotIv = null;
    target.mBottomScreenShotLl = null;
    target.mBottomTalkLl = null;
    target.mBottomTalkIv = null;
    target.mBottomCruiseTv = null;
    target.mBottomCruiseIv = null;
    target.mBottomCruiseLl = null;
    target.mDateTimeLl = null;
    target.mHourTimeScaleView = null;
    target.mDateTimeScaleView = null;
    target.mRealTimeTv = null;
    target.mTimeBarLl = null;
    target.cruiseTv = null;
    target.backTv = null;
    target.mCenterPlayFl = null;
    target.mGLVideoDisplay = null;
    target.mCenterTime = null;
    target.minusIvList = null;
    target.plusIvList = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment alive; each private view field is then nulled.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    // The record-video row is the last listener set in the constructor, and clearing it ends the
    // teardown with no views or listeners left in this binding.
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
