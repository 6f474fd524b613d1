/*
 * Connects a light-control popup's views and click handlers through Butter Knife, without a base
 * binding. The constructor fills the popup's text, progress bar and frame fields. It then points
 * four option views at the same onClickLightControl handler, and finally gathers those same four
 * views into mListTv. unbind nulls the fields and removes the four listeners, and it may run only
 * once.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.LightProgressBar;
import com.bravora.modulemain.R;

public class SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding implements Unbinder {
  /**
   * The popup instance being bound; nulled by unbind to mark the binding as released.
   */
  private SingleDisplayActivity.InitLightControlPopupWindow target;

  /**
   * Kept so unbind can detach the listener; the handler itself is shared by all four options.
   */
  private View lightControlSwitchOnView;

  private View lightControlSwitchOffView;

  private View lightControlAutoView;

  private View lightControlIntelligentView;

  /**
   * source must contain all nine ids used below; any missing id or wrong type throws with the
   * quoted description.
   */
  @UiThread
  public SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding(final SingleDisplayActivity.InitLightControlPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", LightProgressBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    // All four options call onClickLightControl, which tells them apart by the view passed as p0.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLightControl'");
    lightControlSwitchOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLightControl'");
    lightControlSwitchOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLightControl'");
    lightControlAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLightControl'");
    lightControlIntelligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // The same four option views are looked up again, this time cast to TextView, so each of those
    // ids must be a TextView or the bind fails here after the listeners are already attached.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDisplayActivity.InitLightControlPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressTv = null;
    target.mLightProgressBar = null;
    target.mLightBottomFl = null;
    target.mLightControlTitleTv = null;
    target.mLightControlBrightTv = null;
    // Drops the whole option list, but the four listeners stay attached until the steps below run.
    target.mListTv = null;

    lightControlSwitchOnView.setOnClickListener(null);
    lightControlSwitchOnView = null;
    lightControlSwitchOffView.setOnClickListener(null);
    lightControlSwitchOffView = null;
    lightControlAutoView.setOnClickListener(null);
    lightControlAutoView = null;
    lightControlIntelligentView.setOnClickListener(null);
    lightControlIntelligentView = null;
  }
}
