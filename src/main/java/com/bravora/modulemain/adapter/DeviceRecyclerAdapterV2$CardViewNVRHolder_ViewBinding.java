/*
 * Binds the NVR device card to a CardViewNVRHolder after the parent DeviceViewHolder binding runs
 * through super. It stores the play icon and the update-failure layout and text on the holder.
 * Debounced taps on the failure layout go to onUpdateFailClicked, and taps on the card background
 * go to onBgClicked. unbind undoes this class's part and then calls super.unbind.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  private DeviceRecyclerAdapterV2.CardViewNVRHolder target;

  private View updateFailLayoutView;

  private View itemCardViewView;

  @UiThread
  public DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.CardViewNVRHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    // A missing or wrongly typed view here throws an IllegalStateException when the row is bound,
    // so every NVR card layout needs these ids.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onUpdateFailClicked'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    updateFailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateFailClicked(p0);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_card_view, "method 'onBgClicked'");
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV2.CardViewNVRHolder target = this.target;
    // A second unbind throws here because target was nulled on the first call, so the parent's
    // unbind is never reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlayIv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    updateFailLayoutView.setOnClickListener(null);
    updateFailLayoutView = null;
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;

    super.unbind();
  }
}
