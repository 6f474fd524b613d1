/*
 * Binds an ad row. It finds the item_ad_iv ImageView in the inflated row, stores it on the
 * AdViewHolder and sends debounced taps on it to onAdClicked. unbind reverses this and may run
 * only once, because the cleared target makes a second call throw.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AdViewHolder target;

  private View itemAdIvView;

  @UiThread
  public DeviceRecyclerAdapterV2$AdViewHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.AdViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onAdClicked'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    // Kept apart from target.itemAdIv so that unbind can still remove the listener after the
    // holder field is nulled.
    itemAdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;

    itemAdIvView.setOnClickListener(null);
    itemAdIvView = null;
  }
}
