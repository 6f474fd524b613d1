/*
 * Attaches HelpActivity02's four row click handlers to its layout and removes them again. The
 * constructor finds each required row by ID, throwing if one is missing. It sets a debouncing
 * listener that passes the clicked view to the matching handler. The rows are kept in fields so
 * unbind can detach the listeners; unbind works once and then throws.
 */
package com.talrebex.sw360.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class HelpActivity02_ViewBinding implements Unbinder {
  private HelpActivity02 target;
  private View teachingVideoView;
  private View addDeviceView;
  private View previewPlaybackView;
  private View commonProblemView;

  @UiThread
  public HelpActivity02_ViewBinding(HelpActivity02 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity02_ViewBinding(final HelpActivity02 target, View source) {
    this.target = target;
    View view;

    view = Utils.findRequiredView(source, R.id.teaching_video_ll, "method 'onCLickVideo'");
    teachingVideoView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one is handled,
    // so one quick double tap starts the video flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickVideo(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onClickAddDevice'");
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDevice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_playback_ll, "method 'onClickPreview'");
    previewPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_problem_ll, "method 'onClickCommon'");
    commonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommon(p0);
      }
    });
  }

  /**
   * Only listeners are cleared here, since this binding sets no view fields on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    teachingVideoView.setOnClickListener(null);
    teachingVideoView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    previewPlaybackView.setOnClickListener(null);
    previewPlaybackView = null;
    commonProblemView.setOnClickListener(null);
    commonProblemView = null;
  }
}
