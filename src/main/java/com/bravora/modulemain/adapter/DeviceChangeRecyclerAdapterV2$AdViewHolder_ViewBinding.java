/*
 * Connects an ad row's views to its AdViewHolder. It looks up the ad image and the tutorial text
 * in the row's view tree, stores them in the holder's fields, and routes their clicks to
 * onAddClicked and onTeachClicked through debounced listeners. unbind reverses this by clearing
 * the holder fields and detaching both listeners, and it may run only once per binding.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapterV2$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapterV2.AdViewHolder target;

  /**
   * Keeps the clicked view after the holder field is nulled, so unbind can still remove its
   * listener.
   */
  private View itemAdIvView;

  private View itemTeachTvView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$AdViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapterV2.AdViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the row, and the
    // description string goes into that message.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onAddClicked'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    itemAdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    itemTeachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.AdViewHolder target = this.target;
    // A second unbind on the same binding fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;
    target.itemTeachTv = null;

    itemAdIvView.setOnClickListener(null);
    itemAdIvView = null;
    itemTeachTvView.setOnClickListener(null);
    itemTeachTvView = null;
  }
}
