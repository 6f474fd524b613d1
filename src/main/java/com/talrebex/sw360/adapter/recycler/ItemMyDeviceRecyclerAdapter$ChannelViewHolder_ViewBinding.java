/*
 * Binds a device channel row's name text, play button and round thumbnail to a ChannelViewHolder,
 * and wires clicks on the play button to onClickPlay. unbind clears those fields and the listener,
 * and throws if called again.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.imageview.RoundImageView;
import com.talrebex.sw360.R;

public class ItemMyDeviceRecyclerAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ItemMyDeviceRecyclerAdapter.ChannelViewHolder target;

  /**
   * Holds the play button so that unbind can remove its click listener.
   */
  private View view2131296545;

  @UiThread
  public ItemMyDeviceRecyclerAdapter$ChannelViewHolder_ViewBinding(
      final ItemMyDeviceRecyclerAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemChannelNameTv = Utils.findRequiredViewAsType(source, R.id.item_channel_name_tv, "field 'itemChannelNameTv'", TextView.class);
    // The play button is looked up once and serves both as itemPlayIv and as the click source.
    view = Utils.findRequiredView(source, R.id.item_device_play_btn, "field 'itemPlayIv' and method 'onClickPlay'");
    target.itemPlayIv = Utils.castView(view, R.id.item_device_play_btn, "field 'itemPlayIv'", ImageView.class);
    view2131296545 = view;
    // Debounced listener: a burst of taps before a reset posted to the main thread runs triggers
    // onClickPlay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.mRoundIv = Utils.findRequiredViewAsType(source, R.id.item_roundImageView_iv, "field 'mRoundIv'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMyDeviceRecyclerAdapter.ChannelViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChannelNameTv = null;
    target.itemPlayIv = null;
    target.mRoundIv = null;

    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
