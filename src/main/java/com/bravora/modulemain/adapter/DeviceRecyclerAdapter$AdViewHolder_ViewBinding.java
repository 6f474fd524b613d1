/*
 * Binds an ad row's view holder to its layout. The constructor looks up the required image by id,
 * stores it in the holder and sends its clicks to the holder's onClickAdd. unbind reverses both
 * steps and may run only once per binding.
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

public class DeviceRecyclerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AdViewHolder target;

  /**
   * Keeps the clicked view so unbind can remove its listener, which holds a reference to the
   * target holder.
   */
  private View adIvView;

  @UiThread
  public DeviceRecyclerAdapter$AdViewHolder_ViewBinding(final DeviceRecyclerAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onClickAdd'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    adIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AdViewHolder target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;

    adIvView.setOnClickListener(null);
    adIvView = null;
  }
}
