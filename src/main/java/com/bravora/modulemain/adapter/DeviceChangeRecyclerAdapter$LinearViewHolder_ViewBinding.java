/*
 * Wires a linear-layout device row holder to its views. The constructor looks up the card, the
 * name label, the state label and the thumbnail inside the row's root view and stores them in the
 * holder. It also sends debounced clicks on the background layout to the holder's onClickBg.
 * unbind undoes all of this and may run only once per binding.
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

public class DeviceChangeRecyclerAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DeviceChangeRecyclerAdapter.LinearViewHolder target;

  private View itemBgView;

  @UiThread
  public DeviceChangeRecyclerAdapter$LinearViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.LinearViewHolder target, View source) {
    this.target = target;

    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    // Kept in itemBgView so that unbind can remove the click listener attached here.
    View view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgView = view;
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
    DeviceChangeRecyclerAdapter.LinearViewHolder target = this.target;
    // A null target means unbind already ran, so a second release fails loudly instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCardView = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemThumbIv = null;

    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
