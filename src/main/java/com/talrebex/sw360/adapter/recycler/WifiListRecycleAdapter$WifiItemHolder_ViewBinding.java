/*
 * Connects a WifiItemHolder to its row layout. The constructor finds the required views by id,
 * stores them in the holder's fields, and puts a debounced click listener on the row container
 * that calls the holder's onItemClicked. unbind clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class WifiListRecycleAdapter$WifiItemHolder_ViewBinding implements Unbinder {
  private WifiListRecycleAdapter.WifiItemHolder target;

  /**
   * Kept so unbind can remove the row listener after the holder's fields are nulled.
   */
  private View itemRlView;

  @UiThread
  public WifiListRecycleAdapter$WifiItemHolder_ViewBinding(
      final WifiListRecycleAdapter.WifiItemHolder target, View source) {
    this.target = target;

    View view;
    // Throws during binding if item_rl is missing from the inflated row.
    view = Utils.findRequiredView(source, R.id.item_rl, "field 'itemRl' and method 'onItemClicked'");
    target.itemRl = Utils.castView(view, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    itemRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.wifiSSIDTv = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_tv, "field 'wifiSSIDTv'", TextView.class);
    target.frequencyTv = Utils.findRequiredViewAsType(source, R.id.frequency_tv, "field 'frequencyTv'", TextView.class);
    target.nextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'nextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiListRecycleAdapter.WifiItemHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRl = null;
    target.wifiSSIDTv = null;
    target.frequencyTv = null;
    target.nextIv = null;

    itemRlView.setOnClickListener(null);
    itemRlView = null;
  }
}
