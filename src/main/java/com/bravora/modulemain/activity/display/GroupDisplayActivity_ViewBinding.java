/*
 * Connects the group display activity's layout to its fields and click handlers through Butter
 * Knife, and undoes that wiring on unbind. The constructor first lets the base binding attach its
 * own views. It then looks up each id under the given root and casts it into a field of the
 * activity. For each clickable id it also attaches a debouncing listener that forwards the tap to
 * an activity method. Each clickable view is also kept in a private field here, so unbind can
 * remove its listener later, even for views the activity has no field for. unbind clears the
 * activity's fields, then the listeners, then calls the base unbind, and it may run only once per
 * binding.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity02_ViewBinding;

public class GroupDisplayActivity_ViewBinding extends BaseDisplayActivity02_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GroupDisplayActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity holds the same view in
   * mTimeDateFl.
   */
  private View timeLineSeekerFlView;

  private View modeSelectModeLlView;

  private View actionScreenshotLlView;

  private View actionRecordLlView;

  private View actionPlaybackLlView;

  private View ptzSpeedFlView;

  /**
   * This view and the ones below have no matching activity field, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View displayDateIvView;

  private View currentTimeTvView;

  private View previousDayIvView;

  private View nextDayIvView;

  private View modeTwoLayerThreeFlView;

  private View ptzBackFlView;

  private View ptzPresetPositionFlView;

  /**
   * Binds against the activity's whole window decor view, so setContentView must already have run
   * or every required lookup fails.
   */
  @UiThread
  public GroupDisplayActivity_ViewBinding(GroupDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. source is the root searched for every id. An id missing under it, or a view
   * of the wrong type, makes Butter Knife throw with the quoted description in the message, which
   * stops the bind partway.
   */
  @UiThread
  public GroupDisplayActivity_ViewBinding(final GroupDisplayActivity target, View source) {
    // Base bindings go first, so base fields are already set before any listener attached below
    // can fire.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast to the given class in one call.
    target.mSettingsFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
    // Clickable fields take two steps: the untyped view is kept for the listener, and castView
    // separately checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.time_line_seeker_fl, "field 'mTimeDateFl' and method 'onClickTimeLineSeek'");
    target.mTimeDateFl = Utils.castView(view, R.id.time_line_seeker_fl, "field 'mTimeDateFl'", FrameLayout.class);
    timeLineSeekerFlView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That switch is shared by every such listener, so two quick
    // taps on different buttons produce only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLineSeek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl' and method 'onClickModeSelectSplit'");
    target.mModeSelectModeLl = Utils.castView(view, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl'", LinearLayout.class);
    modeSelectModeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeSelectSplit(p0);
      }
    });
    target.mModeSelectModeIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_one_iv, "field 'mModeSelectModeIv'", ImageView.class);
    target.mDisplayPageFl = Utils.findRequiredViewAsType(source, R.id.display_page_fl, "field 'mDisplayPageFl'", FrameLayout.class);
    target.mDisplayPageTv = Utils.findRequiredViewAsType(source, R.id.display_page_tv, "field 'mDisplayPageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl' and method 'onClickOne'");
    target.mActionScreenshotLl = Utils.castView(view, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl'", LinearLayout.class);
    actionScreenshotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOne(p0);
      }
    });
    target.mActionScreenshotIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_iv, "field 'mActionScreenshotIv'", ImageView.class);
    target.mActionScreenshotTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_tv, "field 'mActionScreenshotTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl' and method 'onClickTwo'");
    target.mActionRecordLl = Utils.castView(view, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl'", LinearLayout.class);
    actionRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwo(p0);
      }
    });
    target.mActionRecordIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_two_iv, "field 'mActionRecordIv'", ImageView.class);
    target.mActionRecordTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_two_tv, "field 'mActionRecordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl' and method 'onClickPlayBack'");
    target.mActionPlaybackLl = Utils.castView(view, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl'", LinearLayout.class);
    actionPlaybackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBack(p0);
      }
    });
    target.mActionPlaybackIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_iv, "field 'mActionPlaybackIv'", ImageView.class);
    target.mActionPlaybackTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_tv, "field 'mActionPlaybackTv'", TextView.class);
    // Bound as a field only; no listener is attached to it.
    target.mActionFourLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_ll, "field 'mActionFourLl'", LinearLayout.class);
    // The PTZ speed frame is both a field and a click target for onClickPtzSpeed.
    view = Utils.findRequiredView(source, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl' and method 'onClickPtzSpeed'");
    target.mPtzSpeedFl = Utils.castView(view, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl'", FrameLayout.class);
    ptzSpeedFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPtzSpeed(p0);
      }
    });
    // The date icon here and the time text next both call onClickTimeBack; the handler receives
    // the tapped view as p0 and can tell the two apart.
    view = Utils.findRequiredView(source, R.id.display_date_iv, "method 'onClickTimeBack'");
    displayDateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_current_time_tv, "method 'onClickTimeBack'");
    currentTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    // onClickPreviousDay and onClickNextDay take no arguments, so the tapped view is dropped here.
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickPreviousDay'");
    previousDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviousDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_day_iv, "method 'onClickNextDay'");
    nextDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_three_fl, "method 'onClickCloud'");
    modeTwoLayerThreeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_back_fl, "method 'onClickCloudBack'");
    ptzBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_preset_position_fl, "method 'onClickPresetPosition'");
    ptzPresetPositionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresetPosition(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    GroupDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls every activity field this class set, so the activity no longer holds these views after
    // teardown; base fields are left to super.unbind.
    target.mSettingsFl = null;
    target.mSettingsIv = null;
    target.mTalkIv = null;
    target.mTimeDateFl = null;
    target.mModeSelectModeLl = null;
    target.mModeSelectModeIv = null;
    target.mDisplayPageFl = null;
    target.mDisplayPageTv = null;
    target.mActionScreenshotLl = null;
    target.mActionScreenshotIv = null;
    target.mActionScreenshotTv = null;
    target.mActionRecordLl = null;
    target.mActionRecordIv = null;
    target.mActionRecordTv = null;
    target.mActionPlaybackLl = null;
    target.mActionPlaybackIv = null;
    target.mActionPlaybackTv = null;
    target.mActionFourLl = null;
    target.mPtzSpeedFl = null;

    // Each listener captures the activity through the final target parameter, so removing it stops
    // the view from keeping the activity reachable.
    timeLineSeekerFlView.setOnClickListener(null);
    timeLineSeekerFlView = null;
    modeSelectModeLlView.setOnClickListener(null);
    modeSelectModeLlView = null;
    actionScreenshotLlView.setOnClickListener(null);
    actionScreenshotLlView = null;
    actionRecordLlView.setOnClickListener(null);
    actionRecordLlView = null;
    actionPlaybackLlView.setOnClickListener(null);
    actionPlaybackLlView = null;
    ptzSpeedFlView.setOnClickListener(null);
    ptzSpeedFlView = null;
    displayDateIvView.setOnClickListener(null);
    displayDateIvView = null;
    currentTimeTvView.setOnClickListener(null);
    currentTimeTvView = null;
    previousDayIvView.setOnClickListener(null);
    previousDayIvView = null;
    nextDayIvView.setOnClickListener(null);
    nextDayIvView = null;
    modeTwoLayerThreeFlView.setOnClickListener(null);
    modeTwoLayerThreeFlView = null;
    ptzBackFlView.setOnClickListener(null);
    ptzBackFlView = null;
    ptzPresetPositionFlView.setOnClickListener(null);
    ptzPresetPositionFlView = null;

    // Base teardown runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
