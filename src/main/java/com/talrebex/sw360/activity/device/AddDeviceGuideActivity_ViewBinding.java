/*
 * Connects AddDeviceGuideActivity to its layout. It looks up each annotated view under a root
 * view, writes it into the activity's field, and attaches click listeners that call the activity's
 * handlers. unbind reverses all of this.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddDeviceGuideActivity_ViewBinding implements Unbinder {
  private AddDeviceGuideActivity target;

  /**
   * These keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131296615;

  private View view2131296850;

  @UiThread
  public AddDeviceGuideActivity_ViewBinding(AddDeviceGuideActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceGuideActivity_ViewBinding(final AddDeviceGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is missing or has the wrong type, so a layout without one
    // of these views fails at bind time.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mDevImgIv = Utils.findRequiredViewAsType(source, R.id.dev_img_iv, "field 'mDevImgIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mLightFlashV = Utils.findRequiredView(source, R.id.light_flash_v, "field 'mLightFlashV'");
    view = Utils.findRequiredView(source, R.id.no_btn, "method 'onNoClicked'");
    view2131296615 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_btn, "method 'onYesClicked'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mDevImgIv = null;
    target.mPromptTv = null;
    target.mLightFlashV = null;

    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}
