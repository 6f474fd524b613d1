/*
 * Binds a DeveloperViewHolder's thumbnail, name and state views, and sends debounced clicks on
 * item_bg_ll to its onClickBg. The background view is not stored on the holder; only this class
 * keeps it, so unbind can clear its listener.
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

public class DeviceChangeRecyclerAdapter$DeveloperViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.DeveloperViewHolder target;

  private View itemBgLlView;

  @UiThread
  public DeviceChangeRecyclerAdapter$DeveloperViewHolder_ViewBinding(DeviceChangeRecyclerAdapter.DeveloperViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // This lookup exists only for the click handler, so its description names the method alone and
    // the view is not cast or assigned to the holder.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.DeveloperViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;

    // The listener captures the holder, so clearing it here releases that reference from the
    // still-living view.
    itemBgLlView.setOnClickListener(null);
    itemBgLlView = null;
  }
}
