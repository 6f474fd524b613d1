/*
 * Connects a DeviceDisplayActivity to its layout by looking up five views by id, storing four of
 * them in the activity's fields and sending clicks on the title-bar function and back icons to the
 * activity's handlers. unbind undoes all of it. The activity's content view must be set before
 * construction, since every lookup is required.
 */
package com.talrebex.sw360.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.ScrollerTextView;

public class DeviceDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private DeviceDisplayActivity target;

  /**
   * Kept only so unbind can detach the click listener of the title-bar function icon.
   */
  private View view2131296811;

  private View view2131296809;

  @UiThread
  public DeviceDisplayActivity_ViewBinding(DeviceDisplayActivity target) {
    // With no explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDisplayActivity_ViewBinding(final DeviceDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseFrameView = Utils.findRequiredViewAsType(source, R.id.base_frame_view, "field 'mBaseFrameView'", FrameLayout.class);
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", ScrollerTextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBarView'", RelativeLayout.class);
    // One lookup serves both the mTitleBarFuncIv field and the click handler; the string appears
    // only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv' and method 'onClickTitleBarRight'");
    target.mTitleBarFuncIv = Utils.castView(view, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv'", ImageView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleBarRight(p0);
      }
    });
    // The back icon is bound for its click only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDisplayActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseFrameView = null;
    target.mTitleBarThemeTv = null;
    target.mTitleBarView = null;
    target.mTitleBarFuncIv = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so these
    // views stop keeping it reachable.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
