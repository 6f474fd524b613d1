/*
 * Binds the ODM variant of the add row. Two text views are stored in the holder with no listeners.
 * The teach text view is stored and sends clicks to onClickTeach. The connected-device and
 * LAN-scan container views are never stored in the holder and only route clicks to clickConnect
 * and clickLan. unbind nulls the three holder fields and detaches the three listeners in the same
 * order.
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

public class DeviceRecyclerAdapter$AddViewODMHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AddViewODMHolder target;

  private View teachTvView;

  /**
   * The connected-device and LAN container views are held only here, not in the holder, so this
   * field is the only way unbind can reach them to remove the listener.
   */
  private View connectedLlView;

  private View lanLlView;

  @UiThread
  public DeviceRecyclerAdapter$AddViewODMHolder_ViewBinding(
      final DeviceRecyclerAdapter.AddViewODMHolder target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, so every layout inflated for this holder must contain both
    // text ids.
    target.itemConneectTv = Utils.findRequiredViewAsType(source, R.id.item_connected_device_tv, "field 'itemConneectTv'", TextView.class);
    target.itemLanTv = Utils.findRequiredViewAsType(source, R.id.item_lan_scan_tv, "field 'itemLanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    // The description names only the method, because this view is never assigned to a holder
    // field.
    view = Utils.findRequiredView(source, R.id.item_connected_device_ll, "method 'clickConnect'");
    connectedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lan_scan_ll, "method 'clickLan'");
    lanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AddViewODMHolder target = this.target;
    // A null target means unbind already ran, so the call fails instead of calling
    // setOnClickListener on fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemConneectTv = null;
    target.itemLanTv = null;
    target.itemTeachTv = null;

    teachTvView.setOnClickListener(null);
    teachTvView = null;
    connectedLlView.setOnClickListener(null);
    connectedLlView = null;
    lanLlView.setOnClickListener(null);
    lanLlView = null;
  }
}
