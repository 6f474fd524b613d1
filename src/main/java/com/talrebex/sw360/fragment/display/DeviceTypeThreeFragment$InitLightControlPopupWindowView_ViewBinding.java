/*
 * Connects the light-control popup's views to its holder object. The constructor looks up a
 * progress label, a LightProgressBar and four option views in the given root. It routes a click on
 * any option to the holder's onClickLight, and it also collects the same four options as TextViews
 * into the holder's mLightTv list. unbind may run only once after construction: it clears the
 * holder's view fields and detaches the four listeners so the views stop referencing the holder.
 */
package com.talrebex.sw360.fragment.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.LightProgressBar;

public class DeviceTypeThreeFragment$InitLightControlPopupWindowView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DeviceTypeThreeFragment.InitLightControlPopupWindowView target;

  /**
   * Each option view is kept in a field only so unbind can reach it again and remove its click
   * listener.
   */
  private View viewLightControlSwitchOn;

  private View viewLightControlSwitchOff;

  private View viewLightControlAuto;

  private View viewLightControlIntelligent;

  @UiThread
  public DeviceTypeThreeFragment$InitLightControlPopupWindowView_ViewBinding(
      final DeviceTypeThreeFragment.InitLightControlPopupWindowView target, View source) {
    this.target = target;

    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mLightSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_light, "field 'mLightSeekBar'", LightProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLight'");
    viewLightControlSwitchOn = view;
    // All four options share one handler, so onClickLight has to tell them apart from the view it
    // receives, which is the clicked option itself. The debouncing listener holds back a further
    // click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLight'");
    viewLightControlSwitchOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLight'");
    viewLightControlAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLight'");
    viewLightControlIntelligent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    // The same four views are looked up a second time, now as TextViews. The list order is on,
    // off, auto, intelligent, so index 0 is the on option and index 3 is the intelligent one.
    target.mLightTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mLightTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mLightTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mLightTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mLightTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeThreeFragment.InitLightControlPopupWindowView target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressTv = null;
    target.mLightSeekBar = null;
    target.mLightTv = null;

    viewLightControlSwitchOn.setOnClickListener(null);
    viewLightControlSwitchOn = null;
    viewLightControlSwitchOff.setOnClickListener(null);
    viewLightControlSwitchOff = null;
    viewLightControlAuto.setOnClickListener(null);
    viewLightControlAuto = null;
    viewLightControlIntelligent.setOnClickListener(null);
    viewLightControlIntelligent = null;
  }
}
