/*
 * Binds the ODM variant of the add row to an AddViewODMHolder. Two labels and a teach text view
 * are stored on the holder. Debounced listeners send taps on the teach text, the connected-device
 * container and the LAN-scan container to onTeachClicked, onConnectClicked and onLanClicked. The
 * labels item_connected_device_tv and item_lan_scan_tv get no listener, because their containers
 * carry the clicks. unbind nulls the three holder fields and detaches the three listeners, and it
 * may run only once.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$AddViewODMHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AddViewODMHolder target;

  private View itemTeachTvView;

  private View itemConnectedDeviceLlView;

  private View itemLanScanLlView;

  @UiThread
  public DeviceRecyclerAdapterV2$AddViewODMHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.AddViewODMHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and fails with an
    // IllegalStateException if the id is absent or the view is not a TextView.
    target.itemConnectTv = Utils.findRequiredViewAsType(source, R.id.item_connected_device_tv, "field 'itemConnectTv'", TextView.class);
    target.itemLanTv = Utils.findRequiredViewAsType(source, R.id.item_lan_scan_tv, "field 'itemLanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    itemTeachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
    // The container is not stored on the holder, so this binding keeps the only reference needed
    // to remove its listener later.
    view = Utils.findRequiredView(source, R.id.item_connected_device_ll, "method 'onConnectClicked'");
    itemConnectedDeviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lan_scan_ll, "method 'onLanClicked'");
    itemLanScanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AddViewODMHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemConnectTv = null;
    target.itemLanTv = null;
    target.itemTeachTv = null;

    itemTeachTvView.setOnClickListener(null);
    itemTeachTvView = null;
    itemConnectedDeviceLlView.setOnClickListener(null);
    itemConnectedDeviceLlView = null;
    itemLanScanLlView.setOnClickListener(null);
    itemLanScanLlView = null;
  }
}
