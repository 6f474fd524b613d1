/*
 * Connects InitModelPopupWindowView to the seven mode buttons of its popup layout. The constructor
 * looks up each button in source, keeps it in a field and gives it a debounced click listener that
 * forwards to the target's onClickModeRec. It then fills target.mModeIv with the same views as
 * ImageViews. unbind reverses all of this exactly once: it nulls the list, removes each listener
 * and forgets each view, and a second call throws.
 */
package com.talrebex.sw360.fragment.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * 视频模式选择
 */
public class DeviceBaseFragment$InitModelPopupWindowView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw IllegalStateException.
   */
  private DeviceBaseFragment.InitModelPopupWindowView target;

  /**
   * Holds the popup_mode_rec_iv view. This field and the six below each keep the view found for
   * one id, so unbind can remove its listener without searching the layout again.
   */
  private View view2131296652;

  private View view2131296651;

  private View view2131296650;

  private View view2131296648;

  private View view2131296649;

  private View view2131296647;

  private View view2131296653;

  /**
   * Must run on the UI thread. findRequiredView throws if source lacks one of the seven ids, and
   * findRequiredViewAsType throws if a view is not an ImageView. The message string names the
   * method or field the missing view was meant for.
   */
  @UiThread
  public DeviceBaseFragment$InitModelPopupWindowView_ViewBinding(DeviceBaseFragment.InitModelPopupWindowView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.popup_mode_rec_iv, "method 'onClickModeRec'");
    view2131296652 = view;
    // Every button routes to the same onClickModeRec, which tells the buttons apart by view id;
    // the debouncing listener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_fish_eye_iv, "method 'onClickModeRec'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_cylinder_iv, "method 'onClickModeRec'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_corridor2_iv, "method 'onClickModeRec'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_corridor4_iv, "method 'onClickModeRec'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_asteroid_iv, "method 'onClickModeRec'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_mode_vr_iv, "method 'onClickModeRec'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeRec(p0);
      }
    });
    // The argument order sets the list indexes the fragment relies on, from 0 for
    // popup_mode_rec_iv through 6 for popup_mode_vr_iv. These indexes match ICON_NORMAL,
    // ICON_PRESS and the visibility rules in showPopupWindowSelectModel.
    target.mModeIv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popup_mode_rec_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_fish_eye_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_cylinder_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_corridor2_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_corridor4_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_asteroid_iv, "field 'mModeIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popup_mode_vr_iv, "field 'mModeIv'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target first means a repeated unbind throws instead of touching
    // released views.
    DeviceBaseFragment.InitModelPopupWindowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModeIv = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // buttons no longer keep the holder alive.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
