/*
 * Binds a RecordAlarmVoiceActivity to its layout. Required views are looked up under a root view
 * and assigned to the activity's fields. Debounced listeners forward taps to play, complete,
 * selectLocalAudio and onClickBack. The clicked views are kept so that unbind can detach their
 * listeners. unbind works once and throws IllegalStateException on a second call.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class RecordAlarmVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private RecordAlarmVoiceActivity target;

  /**
   * The four view fields are held only so unbind can remove their listeners, each of which
   * captures the target activity.
   */
  private View view2131494811;

  private View view2131493742;

  private View view2131495152;

  private View view2131493232;

  @UiThread
  public RecordAlarmVoiceActivity_ViewBinding(RecordAlarmVoiceActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordAlarmVoiceActivity_ViewBinding(final RecordAlarmVoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type.
    target.mRecordTipTv = Utils.findRequiredViewAsType(source, R.id.record_tip_tv, "field 'mRecordTipTv'", TextView.class);
    target.mRecordIv = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'mRecordIv'", ImageView.class);
    target.mVoiceRecordFl = Utils.findRequiredViewAsType(source, R.id.voice_record_fl, "field 'mVoiceRecordFl'", FrameLayout.class);
    // The view is fetched once, cast to Button for the field, stored for unbind and then given the
    // listener that calls play().
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'play'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", Button.class);
    view2131494811 = view;
    // The debouncing listener ignores a click that comes before its shared enabled flag is reset
    // on the next main-thread pass, so a rapid double tap calls play() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'complete'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    view2131493742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    target.mSelectAudioRl = Utils.findRequiredViewAsType(source, R.id.select_local_audio_rl, "field 'mSelectAudioRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_local_audio_tv, "field 'mSelectLocalAudioTv' and method 'selectLocalAudio'");
    target.mSelectLocalAudioTv = Utils.castView(view, R.id.select_local_audio_tv, "field 'mSelectLocalAudioTv'", TextView.class);
    view2131495152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLocalAudio();
      }
    });
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.record_duration_tv, "field 'mDurationTv'", TextView.class);
    // The back container is bound for its click only, so no activity field is set and unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAlarmVoiceActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordTipTv = null;
    target.mRecordIv = null;
    target.mVoiceRecordFl = null;
    target.mPlayBtn = null;
    target.mDoneBtn = null;
    target.mSelectAudioRl = null;
    target.mSelectLocalAudioTv = null;
    target.mDurationTv = null;

    // Removing each listener drops the activity reference it captured, and the stored view is then
    // released as well.
    view2131494811.setOnClickListener(null);
    view2131494811 = null;
    view2131493742.setOnClickListener(null);
    view2131493742 = null;
    view2131495152.setOnClickListener(null);
    view2131495152 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
  }
}
