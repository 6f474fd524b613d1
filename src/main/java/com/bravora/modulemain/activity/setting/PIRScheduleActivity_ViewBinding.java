/*
 * Binds a PIRScheduleActivity to its layout. The constructors look up every required view under a
 * root view and store it in the activity's fields. They also attach debounced click listeners that
 * forward to the activity's handlers for record time, record delay, level and the title back
 * button. The four clicked views are also kept in private fields so that unbind can later detach
 * their listeners. Binding must happen after the activity's content view is set, and unbind can
 * succeed only once; a second call throws IllegalStateException.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DragRecyclerView;

public class PIRScheduleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private PIRScheduleActivity target;

  /**
   * The four view fields exist only so unbind can clear their listeners; each anonymous listener
   * captures the target activity, so a listener left attached would keep the activity reachable
   * from its view.
   */
  private View view2131495014;

  private View view2131495001;

  private View view2131494338;

  private View view2131493232;

  @UiThread
  public PIRScheduleActivity_ViewBinding(PIRScheduleActivity target) {
    // Uses the window's decor view as the search root, so the lookups see the activity's whole
    // view tree; if the content view is not set yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PIRScheduleActivity_ViewBinding(final PIRScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, with the quoted field description
    // in its message, when the id is absent under source or the view has a different type, so a
    // layout missing any of these views fails here rather than leaving a null field.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mPrompt1Tv = Utils.findRequiredViewAsType(source, R.id.prompt1_tv, "field 'mPrompt1Tv'", TextView.class);
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    target.mPrompt3Tv = Utils.findRequiredViewAsType(source, R.id.prompt3_tv, "field 'mPrompt3Tv'", TextView.class);
    target.mPrompt4Tv = Utils.findRequiredViewAsType(source, R.id.prompt4_tv, "field 'mPrompt4Tv'", TextView.class);
    target.mScheduleCv = Utils.findRequiredViewAsType(source, R.id.schedule_cv, "field 'mScheduleCv'", CardView.class);
    target.mHourRecyclerView = Utils.findRequiredViewAsType(source, R.id.hour_indicate_rv, "field 'mHourRecyclerView'", DragRecyclerView.class);
    target.mHourDicateLeftTv = Utils.findRequiredViewAsType(source, R.id.hour_indicate_left_tv, "field 'mHourDicateLeftTv'", TextView.class);
    target.mHourDicateRightTv = Utils.findRequiredViewAsType(source, R.id.hour_indicate_right_tv, "field 'mHourDicateRightTv'", TextView.class);
    // For a view that is both a field and a click target, the view is fetched once as a plain
    // View, cast for the field, remembered for unbind, and then given its listener; the
    // description names both field and method so a lookup error points at either use.
    view = Utils.findRequiredView(source, R.id.record_time_rl, "field 'mRecordTimeRl' and method 'onRecordTimeClicked'");
    target.mRecordTimeRl = Utils.castView(view, R.id.record_time_rl, "field 'mRecordTimeRl'", RelativeLayout.class);
    view2131495014 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its shared enabled flag is reset
    // on the next main-thread pass, so a rapid double tap reaches onRecordTimeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordTimeClicked();
      }
    });
    target.mRecordTimeTv = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'mRecordTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_delay_rl, "field 'mRecordDelayRl' and method 'onRecordDelayClicked'");
    target.mRecordDelayRl = Utils.castView(view, R.id.record_delay_rl, "field 'mRecordDelayRl'", RelativeLayout.class);
    view2131495001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordDelayClicked();
      }
    });
    target.mRecordDelayTv = Utils.findRequiredViewAsType(source, R.id.record_delay_tv, "field 'mRecordDelayTv'", TextView.class);
    target.mDayTabTl = Utils.findRequiredViewAsType(source, R.id.day_tab_tl, "field 'mDayTabTl'", TabLayout.class);
    // switchButton and mPushCb are bound as fields only, and this binding attaches no listener to
    // them.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.anhong_checkbox_cb, "field 'switchButton'", SwitchButton.class);
    target.anhongLayout = Utils.findRequiredViewAsType(source, R.id.anhongLayout, "field 'anhongLayout'", LinearLayout.class);
    target.mContentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'mContentSv'", ScrollView.class);
    target.mPushCb = Utils.findRequiredViewAsType(source, R.id.push_cb, "field 'mPushCb'", SwitchButton.class);
    target.mPushRl = Utils.findRequiredViewAsType(source, R.id.push_rl, "field 'mPushRl'", RelativeLayout.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_rl, "field 'mLevelRl' and method 'onLevelClicked'");
    target.mLevelRl = Utils.castView(view, R.id.level_rl, "field 'mLevelRl'", RelativeLayout.class);
    view2131494338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClicked();
      }
    });
    target.mArmingRl = Utils.findRequiredViewAsType(source, R.id.arming_rl, "field 'mArmingRl'", RelativeLayout.class);
    // The back container is bound only for its click, so the activity gets no field for it and
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    view2131493232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PIRScheduleActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the views while the activity
    // object itself lives on.
    target.mCommonTitleTv = null;
    target.mPrompt1Tv = null;
    target.mPrompt2Tv = null;
    target.mPrompt3Tv = null;
    target.mPrompt4Tv = null;
    target.mScheduleCv = null;
    target.mHourRecyclerView = null;
    target.mHourDicateLeftTv = null;
    target.mHourDicateRightTv = null;
    target.mRecordTimeRl = null;
    target.mRecordTimeTv = null;
    target.mRecordDelayRl = null;
    target.mRecordDelayTv = null;
    target.mDayTabTl = null;
    target.switchButton = null;
    target.anhongLayout = null;
    target.mContentSv = null;
    target.mPushCb = null;
    target.mPushRl = null;
    target.mLevelTv = null;
    target.mLevelRl = null;
    target.mArmingRl = null;

    // Detaching each listener drops that listener's captured reference to the activity; the stored
    // view field is then cleared as well.
    view2131495014.setOnClickListener(null);
    view2131495014 = null;
    view2131495001.setOnClickListener(null);
    view2131495001 = null;
    view2131494338.setOnClickListener(null);
    view2131494338 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
  }
}
