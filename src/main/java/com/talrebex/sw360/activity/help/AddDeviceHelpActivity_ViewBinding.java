/*
 * Assigns AddDeviceHelpActivity's two step text views from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and a missing ID or a wrong view type
 * makes the lookup throw. unbind nulls the target first, so a second call throws instead of
 * running again.
 */
package com.talrebex.sw360.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddDeviceHelpActivity_ViewBinding implements Unbinder {
  private AddDeviceHelpActivity target;

  @UiThread
  public AddDeviceHelpActivity_ViewBinding(AddDeviceHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceHelpActivity_ViewBinding(AddDeviceHelpActivity target, View source) {
    this.target = target;

    target.mCamStep1Tv = Utils.findRequiredViewAsType(source, R.id.add_camera_step_1_tv, "field 'mCamStep1Tv'", TextView.class);
    target.mCamStep2Tv = Utils.findRequiredViewAsType(source, R.id.add_camera_step_2_tv, "field 'mCamStep2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCamStep1Tv = null;
    target.mCamStep2Tv = null;
  }
}
