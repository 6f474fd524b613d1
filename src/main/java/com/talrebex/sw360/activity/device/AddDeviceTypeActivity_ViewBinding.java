/*
 * Connects AddDeviceTypeActivity to its layout. It stores the title text and the NVR row in the
 * activity, and wires the NVR row, the back icon and the camera row to their click handlers.
 * unbind removes the fields and all three listeners.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddDeviceTypeActivity_ViewBinding implements Unbinder {
  private AddDeviceTypeActivity target;

  private View view2131296299;

  private View view2131296809;

  private View view2131296284;

  @UiThread
  public AddDeviceTypeActivity_ViewBinding(AddDeviceTypeActivity target) {
    // Searches the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceTypeActivity_ViewBinding(final AddDeviceTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    // The NVR row is both a field and a click target, so one lookup feeds both. castView then
    // checks that the view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.add_nvr_ll, "field 'mAddNVR' and method 'onNVRClicked'");
    target.mAddNVR = Utils.castView(view, R.id.add_nvr_ll, "field 'mAddNVR'", LinearLayout.class);
    view2131296299 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not open the NVR screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNVRClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The camera row is only a click target, so it is kept in a binding field and not written into
    // the activity.
    view = Utils.findRequiredView(source, R.id.add_camera_ll, "method 'onCameraClicked'");
    view2131296284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceTypeActivity target = this.target;
    // Once unbind has run, target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mAddNVR = null;

    // Removes each of the three listeners so the views stop calling into the activity after
    // unbind.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
  }
}
