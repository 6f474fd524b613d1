/*
 * Connects a LinearViewHolder to its item layout: the card, name, state and thumbnail views go
 * into holder fields, and taps on item_bg_ll reach onClickBg through a debouncing listener. unbind
 * clears the four fields, detaches that listener, and throws if it is called again.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.LinearViewHolder target;

  private View view2131494096;

  @UiThread
  public DeviceRecyclerAdapter$LinearViewHolder_ViewBinding(final DeviceRecyclerAdapter.LinearViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Here the card view is bound only as a field, with no listener; clicks come from the
    // item_bg_ll container instead.
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    // The holder keeps no field for item_bg_ll, so this binding's own reference is what unbind
    // uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    view2131494096 = view;
    // The listener captures the final target, keeping the holder reachable from the view until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBg(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.LinearViewHolder target = this.target;
    // A null target marks a finished unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCardView = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemThumbIv = null;

    view2131494096.setOnClickListener(null);
    view2131494096 = null;
  }
}
