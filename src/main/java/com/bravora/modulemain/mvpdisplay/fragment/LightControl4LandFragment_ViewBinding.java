/*
 * Wires LightControl4LandFragment to its landscape light-control layout: the constructor finds
 * each required view in source and stores it in the fragment's fields, and it routes clicks on the
 * four mode buttons to the fragment's onLightClicked. Butter Knife's Utils lookups throw if a
 * required id is absent or has the wrong type, so binding fails at once rather than leaving null
 * fields. The four clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears the fragment's fields and those listeners, and it may run only once.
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

public class LightControl4LandFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LightControl4LandFragment target;

  /**
   * Holds the switch-on view so that unbind can remove its click listener. The three fields below
   * do the same for the off, auto and intelligent views.
   */
  private View view2131494356;

  private View view2131494353;

  private View view2131494342;

  private View view2131494350;

  @UiThread
  public LightControl4LandFragment_ViewBinding(final LightControl4LandFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup before it is copied into its own field.
    View view;
    target.mLightControlTitleLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_land_tv, "field 'mLightControlTitleLandTv'", TextView.class);
    target.mProgressLandTv = Utils.findRequiredViewAsType(source, R.id.progress_num_land_tv, "field 'mProgressLandTv'", TextView.class);
    target.mLightProgressLandSb = Utils.findRequiredViewAsType(source, R.id.light_progress_land_sb, "field 'mLightProgressLandSb'", SeekBar.class);
    target.mLightBottomLandFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_land_fl, "field 'mLightBottomLandFl'", FrameLayout.class);
    target.mLightControlBrightLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_land_tv, "field 'mLightControlBrightLandTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.light_control_switch_on_land_tv, "method 'onLightClicked'");
    view2131494356 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
    // thread, so a quick double tap reaches onLightClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    // All four mode buttons share onLightClicked, and the fragment tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.light_control_switch_off_land_tv, "method 'onLightClicked'");
    view2131494353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto_land_tv, "method 'onLightClicked'");
    view2131494342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent_land_tv, "method 'onLightClicked'");
    view2131494350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    // The list holds the same four views as the click fields, in the order on, off, auto,
    // intelligent. That order gives each button its index in mListLandTv.
    target.mListLandTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto_land_tv, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent_land_tv, "field 'mListLandTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LightControl4LandFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightControlTitleLandTv = null;
    target.mProgressLandTv = null;
    target.mLightProgressLandSb = null;
    target.mLightBottomLandFl = null;
    target.mLightControlBrightLandTv = null;
    target.mListLandTv = null;

    // Listeners are removed as well as references, so clicks on these views no longer reach the
    // fragment after unbind.
    view2131494356.setOnClickListener(null);
    view2131494356 = null;
    view2131494353.setOnClickListener(null);
    view2131494353 = null;
    view2131494342.setOnClickListener(null);
    view2131494342 = null;
    view2131494350.setOnClickListener(null);
    view2131494350 = null;
  }
}
