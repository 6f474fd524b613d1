/*
 * Binds and clears AddCamDeviceActivity's recycler view field using ButterKnife. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType fails if the view is
 * missing or is not a JARecyclerView.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class AddCamDeviceActivity_ViewBinding implements Unbinder {
  private AddCamDeviceActivity target;

  @UiThread
  public AddCamDeviceActivity_ViewBinding(AddCamDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCamDeviceActivity_ViewBinding(AddCamDeviceActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_device_recyclerview, "field 'mRecyclerView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCamDeviceActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
