/*
 * Connects NativePlayActivity's view fields and click handlers to its layout, and later
 * disconnects them. A constructor looks up each required view by ID in the source hierarchy and
 * casts it where the target field has a specific type. It stores the view in the activity and
 * attaches debouncing click listeners that call the activity's handler methods. The clicked views
 * are also kept here so that unbind can detach their listeners. unbind must run once, after
 * binding; a second call throws.
 */
package com.talrebex.sw360.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.talrebex.sw360.R;

public class NativePlayActivity_ViewBinding implements Unbinder {
  private NativePlayActivity target;
  /**
   * Each of these five fields holds a view that received a click listener. It is kept only so
   * unbind can remove that listener without looking the view up again.
   */
  private View titleBarBackView;
  private View titleBarFuncView;
  private View playPauseView;
  private View forwardView;
  private View rewindView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * before binding, or the required lookups fail.
   */
  @UiThread
  public NativePlayActivity_ViewBinding(NativePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativePlayActivity_ViewBinding(final NativePlayActivity target, View source) {
    this.target = target;

    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBarLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "field 'mTitleBarBackIv' and method 'onBackClicked'");
    target.mTitleBarBackIv = Utils.castView(view, R.id.title_bar_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    titleBarBackView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    // The function icon in the title bar is wired to the delete handler, not to a handler named
    // after the icon.
    view = Utils.findRequiredView(source, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv' and method 'onDeleteClicked'");
    target.mTitleBarFuncIv = Utils.castView(view, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv'", ImageView.class);
    titleBarFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.mTitleLineV = Utils.findRequiredView(source, R.id.title_line_v, "field 'mTitleLineV'");
    view = Utils.findRequiredView(source, R.id.play_pause_iv, "field 'mPlayPauseIv' and method 'onPlayClicked'");
    target.mPlayPauseIv = Utils.castView(view, R.id.play_pause_iv, "field 'mPlayPauseIv'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
    target.mCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'mCurrentTimeTv'", TextView.class);
    target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.progress_sb, "field 'mProgressSb'", SeekBar.class);
    target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'mTotalTimeTv'", TextView.class);
    target.mOperateBarLl = Utils.findRequiredViewAsType(source, R.id.operate_bar_ll, "field 'mOperateBarLl'", LinearLayout.class);
    target.mDisplayLl = Utils.findRequiredViewAsType(source, R.id.display_ll, "field 'mDisplayLl'", LinearLayout.class);
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.gl_video_display, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
    // Forward and rewind have no field in the activity. Both call the same seek handler and pass
    // the clicked view as its argument, which is the only thing that differs between the two
    // calls.
    view = Utils.findRequiredView(source, R.id.forward_iv, "method 'onPlaySeekClicked'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaySeekClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewind_iv, "method 'onPlaySeekClicked'");
    rewindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaySeekClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NativePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleBarLayout = null;
    target.mTitleBarBackIv = null;
    target.mTitleBarThemeTv = null;
    target.mTitleBarFuncIv = null;
    target.mTitleLineV = null;
    target.mPlayPauseIv = null;
    target.mCurrentTimeTv = null;
    target.mProgressSb = null;
    target.mTotalTimeTv = null;
    target.mOperateBarLl = null;
    target.mDisplayLl = null;
    target.mGLVideoDisplay = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarFuncView.setOnClickListener(null);
    titleBarFuncView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    rewindView.setOnClickListener(null);
    rewindView = null;
  }
}
