/*
 * Connects AlarmDisplayActivity's view fields to the views found by id in its window and routes
 * clicks and checkbox changes to the activity's handler methods, and unbind reverses all of it.
 * The two-argument constructor looks up each required id under source, casts it to the field's
 * type and assigns it to the activity. Views that also receive a listener are kept in private
 * fields so that unbind can later remove those listeners. unbind clears the activity's fields and
 * these kept views and may be called only once per binding.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

/**
 * target is non-null from construction until unbind; null marks the bindings as already cleared.
 */
public class AlarmDisplayActivity_ViewBinding implements Unbinder {
  private AlarmDisplayActivity target;

  /**
   * Each of these fields keeps one view that received a listener; unbind reads them to detach the
   * listener and then drops them.
   */
  private View view2131494724;

  private View view2131494708;

  private View view2131494704;

  private View view2131494716;

  private View view2131494735;

  private View view2131493232;

  private View view2131494721;

  /**
   * Uses the window's decor view as the search root so ids anywhere in the activity's content are
   * found, which requires the content view to be set first.
   */
  @UiThread
  public AlarmDisplayActivity_ViewBinding(AlarmDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDisplayActivity_ViewBinding(final AlarmDisplayActivity target, View source) {
    this.target = target;

    // Reused for every lookup that needs both a field cast and a listener, since the same view
    // object serves both.
    View view;
    // A missing id or a view of the wrong type fails with an exception whose message names the
    // field given in this description string.
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mDisplay = Utils.findRequiredViewAsType(source, R.id.person_alarm_ja_display, "field 'mDisplay'", JAGLSurfaceView.class);
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mMenuLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    // Lookup and cast are split here because the uncast view is also needed to attach the listener
    // and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.person_alarm_voice_tv, "field 'mSoundTv' and method 'onSoundClicked'");
    target.mSoundTv = Utils.castView(view, R.id.person_alarm_voice_tv, "field 'mSoundTv'", TextView.class);
    view2131494724 = view;
    // The debouncing listener ignores rapid repeat clicks, so the handler is not run again for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onSoundClicked takes no arguments.
        target.onSoundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv' and method 'onFullScreenClicked'");
    target.mFullScreenIv = Utils.castView(view, R.id.person_alarm_full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    view2131494708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenClicked();
      }
    });
    // No cast is needed because this field is a plain View.
    target.mTitleDivideLineV = Utils.findRequiredView(source, R.id.person_alarm_title_divide_line, "field 'mTitleDivideLineV'");
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.person_alarm_progress_sb, "field 'mProgressSb'", SeekBar.class);
    target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.person_alarm_record_status_v, "field 'mDisplayFloatRecordStatusV'");
    target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    // The replay icon is both bound to mReplayIv and wired to onReplayClicked.
    view = Utils.findRequiredView(source, R.id.person_alarm_display_play_iv, "field 'mReplayIv' and method 'onReplayClicked'");
    target.mReplayIv = Utils.castView(view, R.id.person_alarm_display_play_iv, "field 'mReplayIv'", ImageView.class);
    view2131494704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplayClicked();
      }
    });
    target.mPlayLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_play_ll, "field 'mPlayLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_display_title_ll, "field 'mTitleLl'", LinearLayout.class);
    // The record checkbox reports state changes rather than clicks; the listener also fires when
    // the checked state is changed in code.
    view = Utils.findRequiredView(source, R.id.person_alarm_record_cb, "field 'mRecordCb' and method 'onRecordCheckedChanged'");
    target.mRecordCb = Utils.castView(view, R.id.person_alarm_record_cb, "field 'mRecordCb'", CheckBox.class);
    view2131494716 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the CompoundButton argument is dropped.
        target.onRecordCheckedChanged(p1);
      }
    });
    target.mWaitTipsLl = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_tips_ll, "field 'mWaitTipsLl'", LinearLayout.class);
    target.mWaitTimeTv = Utils.findRequiredViewAsType(source, R.id.person_alarm_wait_time_tv, "field 'mWaitTimeTv'", TextView.class);
    // Field name noVideoRv is bound to id no_vide_rv as written; both names must stay in step with
    // the activity and the layout.
    target.noVideoRv = Utils.findRequiredViewAsType(source, R.id.no_vide_rv, "field 'noVideoRv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.person_display_look_over_completed_video_tv, "field 'lookOverCompletedVideoTv' and method 'onCompletedVideoClicked'");
    target.lookOverCompletedVideoTv = Utils.castView(view, R.id.person_display_look_over_completed_video_tv, "field 'lookOverCompletedVideoTv'", TextView.class);
    view2131494735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedVideoClicked();
      }
    });
    // Binds only a method, so the activity gets no field for this view, but the view is still kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    view2131493232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Capture control is also method-only; clicks call onClickCapture.
    view = Utils.findRequiredView(source, R.id.person_alarm_screen_shot_tv, "method 'onClickCapture'");
    view2131494721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call hit the
    // exception below.
    AlarmDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the view tree.
    target.mTitleFl = null;
    target.mTitleTv = null;
    target.mDisplay = null;
    target.mDisplayFl = null;
    target.mMenuLl = null;
    target.mSoundTv = null;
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
    target.noVideoRv = null;
    target.lookOverCompletedVideoTv = null;

    // Listeners are removed before the kept views are dropped so the views no longer call back
    // into the activity.
    view2131494724.setOnClickListener(null);
    view2131494724 = null;
    view2131494708.setOnClickListener(null);
    view2131494708 = null;
    view2131494704.setOnClickListener(null);
    view2131494704 = null;
    ((CompoundButton) view2131494716).setOnCheckedChangeListener(null);
    view2131494716 = null;
    view2131494735.setOnClickListener(null);
    view2131494735 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
    view2131494721.setOnClickListener(null);
    view2131494721 = null;
  }
}
