/*
 * Binds the views of an activity's layout to the activity's fields and connects the activity's
 * click and check handlers, then undoes both on unbind. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and assigns it. For views that have
 * handlers, it also stores the view in a private field and attaches a listener that calls the
 * activity method. unbind may run once after construction: it nulls the activity's view fields,
 * removes every listener it attached and clears the stored views, so the views no longer refer to
 * the activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

public class MessageDisplayActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and a null here is how a second
   * unbind call is detected.
   */
  private MessageDisplayActivityV2 target;

  /**
   * Views that carry listeners are kept here only so unbind can remove those listeners; for some
   * of them the activity has no field at all.
   */
  private View voiceTvView;

  private View fullScreenIvView;

  private View replayIvView;

  private View recordCbView;

  private View completedVideoTvView;

  private View backFlView;

  private View screenShotTvView;

  @UiThread
  public MessageDisplayActivityV2_ViewBinding(MessageDisplayActivityV2 target) {
    // Uses the window's decor view as the search root, so any view id in the whole window, title
    // bar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDisplayActivityV2_ViewBinding(final MessageDisplayActivityV2 target, View source) {
    this.target = target;

    // One local is reused for each view that both fills a field and gets a listener, because the
    // lookup and the cast are separate steps there.
    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the id is absent
    // or the view is not of the requested class, so a layout missing one of these ids fails at
    // bind time rather than with a later null pointer.
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", JAGLSurfaceView.class);
    target.mTitleBarBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBarBgFl'", FrameLayout.class);
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mVoiceTv' and method 'onClickVoice'");
    target.mVoiceTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mVoiceTv'", TextView.class);
    voiceTvView = view;
    // The debouncing listener drops a click that arrives before its pending re-enable has run on
    // the main thread, so a fast double tap calls onClickVoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
    target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFullScreen();
      }
    });
    target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
    // Plain findViewById does no type check and yields null when the layout lacks this id, so
    // mDisplayFloatRecordStatusV may be null and the activity must allow for that.
    target.mDisplayFloatRecordStatusV = source.findViewById(R.id.person_alarm_record_status_v);
    // Optional lookups also return null when the id is absent, but unlike the line above they
    // still fail if a view with this id has another type; the same holds for
    // mDisplayFloatRecordStatusLl.
    target.mDisplayFloatRecordStatusTv = Utils.findOptionalViewAsType(source, R.id.person_alarm_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findOptionalViewAsType(source, R.id.person_alarm_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onClickReplay'");
    target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
    replayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReplay();
      }
    });
    target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The record toggle is not debounced: its checked-change listener forwards every state change
    // with the new state, including a change made by setChecked in code.
    view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onCheckedRecord'");
    target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
    recordCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedRecord(isChecked);
      }
    });
    target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
    target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "field 'personDisplayLookOverCompletedVideoTv' and method 'onClickCompletedVideo'");
    target.personDisplayLookOverCompletedVideoTv = Utils.castView(view, R.id.person_display_look_over_completed_video_tv, "field 'personDisplayLookOverCompletedVideoTv'", TextView.class);
    completedVideoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCompletedVideo();
      }
    });
    // No field is declared for the back and capture views; they are looked up only to attach
    // handlers and are stored just so unbind can remove them.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
    screenShotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCapture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDisplayActivityV2 target = this.target;
    // A second call throws here because the first one nulled target; the local copy lets the
    // method keep using the activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the view hierarchy through them.
    target.mDisplay = null;
    target.mTitleBarBgFl = null;
    target.mDisplayFl = null;
    target.mMenuLl = null;
    target.mVoiceTv = null;
    target.mFullScreenIv = null;
    target.mTitleDivideLineV = null;
    target.mDurationTv = null;
    target.mProgressTv = null;
    target.mProgressSb = null;
    target.mDisplayFloatRecordStatusV = null;
    target.mDisplayFloatRecordStatusTv = null;
    target.mDisplayFloatRecordStatusLl = null;
    target.mReplayIv = null;
    target.mPlayLl = null;
    target.mTitleLl = null;
    target.mRecordCb = null;
    target.mWaitTipsLl = null;
    target.mWaitTimeTv = null;
    target.personDisplayLookOverCompletedVideoTv = null;

    // Each listener holds the activity through the captured target, so removing the listeners
    // drops the views' references to it.
    voiceTvView.setOnClickListener(null);
    voiceTvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    replayIvView.setOnClickListener(null);
    replayIvView = null;
    ((CompoundButton) recordCbView).setOnCheckedChangeListener(null);
    recordCbView = null;
    completedVideoTvView.setOnClickListener(null);
    completedVideoTvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    screenShotTvView.setOnClickListener(null);
    screenShotTvView = null;
  }
}
