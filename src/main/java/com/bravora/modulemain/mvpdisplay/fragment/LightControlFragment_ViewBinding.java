/*
 * Wires LightControlFragment to its portrait light-control layout: the constructor finds each
 * required view in source and stores it in the fragment's fields. It routes the back button to
 * onBackClicked and the four mode buttons to onLightClicked. Butter Knife's Utils lookups throw if
 * a required id is absent or has the wrong type. The five clickable views are kept here so unbind
 * can detach their listeners. unbind clears everything and may run only once.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class LightControlFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private LightControlFragment target;

  /**
   * Holds the back view so that unbind can remove its listener. The following four fields do the
   * same for the mode buttons.
   */
  private View view2131494343;

  private View view2131494354;

  private View view2131494351;

  private View view2131494340;

  private View view2131494348;

  @UiThread
  public LightControlFragment_ViewBinding(final LightControlFragment target, View source) {
    this.target = target;

    View view;
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", SeekBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.light_control_back_iv, "method 'onBackClicked'");
    view2131494343 = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread.
    // The back handler takes no argument, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // All four mode buttons share onLightClicked, which tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onLightClicked'");
    view2131494354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onLightClicked'");
    view2131494351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onLightClicked'");
    view2131494340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onLightClicked'");
    view2131494348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    // The list order on, off, auto, intelligent is what makes indices 0 to 3 in
    // LightControlFragment refer to these buttons.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LightControlFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightControlTitleTv = null;
    target.mProgressTv = null;
    target.mLightProgressBar = null;
    target.mLightBottomFl = null;
    target.mLightControlBrightTv = null;
    target.mListTv = null;

    // Detaching the listeners stops clicks on these views from reaching the fragment after unbind.
    view2131494343.setOnClickListener(null);
    view2131494343 = null;
    view2131494354.setOnClickListener(null);
    view2131494354 = null;
    view2131494351.setOnClickListener(null);
    view2131494351 = null;
    view2131494340.setOnClickListener(null);
    view2131494340 = null;
    view2131494348.setOnClickListener(null);
    view2131494348 = null;
  }
}
