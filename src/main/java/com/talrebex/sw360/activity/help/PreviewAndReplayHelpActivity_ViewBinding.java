/*
 * Binds three step text views from the help screen's layout onto fields of
 * PreviewAndReplayHelpActivity and clears them again on unbind. One constructor looks the views up
 * under the window's decor view and hands them to the other, which assigns them. Call unbind at
 * most once after the bindings are set up.
 */
package com.talrebex.sw360.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class PreviewAndReplayHelpActivity_ViewBinding implements Unbinder {
  private PreviewAndReplayHelpActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this runs.
   */
  @UiThread
  public PreviewAndReplayHelpActivity_ViewBinding(PreviewAndReplayHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view that is not a TextView fails here instead
   * of leaving a field null.
   */
  @UiThread
  public PreviewAndReplayHelpActivity_ViewBinding(PreviewAndReplayHelpActivity target, View source) {
    this.target = target;

    target.mStep1Tv = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'mStep1Tv'", TextView.class);
    target.mStep2Tv = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'mStep2Tv'", TextView.class);
    target.mStep4Tv = Utils.findRequiredViewAsType(source, R.id.step_4_tv, "field 'mStep4Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied locally and then cleared, so a second unbind throws instead of
    // silently doing nothing.
    PreviewAndReplayHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStep1Tv = null;
    target.mStep2Tv = null;
    target.mStep4Tv = null;
  }
}
