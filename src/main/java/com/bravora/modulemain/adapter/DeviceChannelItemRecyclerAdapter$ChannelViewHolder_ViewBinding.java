/*
 * Connects a gateway channel card holder to its layout. The constructor fills eleven view fields
 * of the holder and attaches debounced click listeners to four views: the thumbnail, the PIR
 * switch, the offline button and the settings row. Each listener forwards to the matching holder
 * method. The click views are also kept in this object, so unbind can detach their listeners after
 * nulling the holder fields. Every lookup is required, so a layout missing any of these ids fails
 * at bind time.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class DeviceChannelItemRecyclerAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to reject a second call.
   */
  private DeviceChannelItemRecyclerAdapter.ChannelViewHolder target;

  /**
   * thumbView, pirSwitchView, offlineBtnView and settingLlView hold the views that got listeners,
   * so unbind can remove those listeners without looking the views up again.
   */
  private View thumbView;

  private View pirSwitchView;

  private View offlineBtnView;

  private View settingLlView;

  @UiThread
  public DeviceChannelItemRecyclerAdapter$ChannelViewHolder_ViewBinding(
      final DeviceChannelItemRecyclerAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    target.itemBgLl = Utils.findRequiredViewAsType(source, R.id.item_item_bg, "field 'itemBgLl'", LinearLayout.class);
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_item_card_view, "field 'itemCardView'", CardView.class);
    // The thumbnail is both a holder field and a click source, so it is found once as a plain View
    // and then cast to JAImageView for the field; a different widget type under this id makes the
    // cast step throw.
    View view = Utils.findRequiredView(source, R.id.item_item_thumb_iv, "field 'itemThumbIv' and method 'onThumbClicked'");
    target.itemThumbIv = Utils.castView(view, R.id.item_item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    thumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbClicked(p0);
      }
    });
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemSettingIv = Utils.findRequiredViewAsType(source, R.id.item_item_setting_iv, "field 'itemSettingIv'", ImageView.class);
    target.itemPirState = Utils.findRequiredViewAsType(source, R.id.pir_state, "field 'itemPirState'", TextView.class);
    // Same find-then-cast pattern as the thumbnail: the PIR switch is stored as a SwitchButton and
    // also forwards its clicks to onPIRSwitchClicked.
    view = Utils.findRequiredView(source, R.id.pir_checkbox_cb, "field 'itemSwitchButton' and method 'onPIRSwitchClicked'");
    target.itemSwitchButton = Utils.castView(view, R.id.pir_checkbox_cb, "field 'itemSwitchButton'", SwitchButton.class);
    pirSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPIRSwitchClicked(p0);
      }
    });
    target.pirLayout = Utils.findRequiredViewAsType(source, R.id.pirLayout, "field 'pirLayout'", LinearLayout.class);
    target.mOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'mOfflineFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'mOfflineBtn' and method 'onOfflineClicked'");
    target.mOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'mOfflineBtn'", Button.class);
    offlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineClicked(p0);
      }
    });
    // The settings row has no holder field and is only a click target, so settingLlView is this
    // binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.item_item_setting_ll, "method 'onSettingClicked'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChannelItemRecyclerAdapter.ChannelViewHolder target = this.target;
    // Throws on a second call instead of going on to dereference the click views that the first
    // call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBgLl = null;
    target.itemCardView = null;
    target.itemThumbIv = null;
    target.itemTitleTv = null;
    target.itemPlayIv = null;
    target.itemSettingIv = null;
    target.itemPirState = null;
    target.itemSwitchButton = null;
    target.pirLayout = null;
    target.mOfflineFl = null;
    target.mOfflineBtn = null;

    // Detaching the listeners releases the anonymous classes, which capture the holder through the
    // final target parameter.
    thumbView.setOnClickListener(null);
    thumbView = null;
    pirSwitchView.setOnClickListener(null);
    pirSwitchView = null;
    offlineBtnView.setOnClickListener(null);
    offlineBtnView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
  }
}
