/*
 * Binds GWBatteryActivity's four channel text views from its layout into one list field, and
 * clears that field on unbind. The one-argument constructor looks the views up in the activity
 * window's decor view.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class GWBatteryActivity_ViewBinding implements Unbinder {
  private GWBatteryActivity target;

  @UiThread
  public GWBatteryActivity_ViewBinding(GWBatteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GWBatteryActivity_ViewBinding(GWBatteryActivity target, View source) {
    this.target = target;

    // The list follows the ids in order from one to four, so index 0 is channel one. Each lookup
    // fails with an error naming the field if its view is absent or has another type.
    target.mBattryChannelTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.channel_one_tv, "field 'mBattryChannelTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_two_tv, "field 'mBattryChannelTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_three_tv, "field 'mBattryChannelTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_four_tv, "field 'mBattryChannelTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GWBatteryActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBattryChannelTv = null;
  }
}
