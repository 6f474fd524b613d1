/*
 * Connects a CardViewNVRHelper to the views of one inflated item layout. The constructor looks up
 * each child by id and stores it in the helper's fields. It also routes clicks on the card, the
 * offline-help button and the update-failure row to the helper's handler methods. Those three
 * clicked views are kept here as well, so unbind can detach their listeners later. Construction
 * must come first and unbind may run only once: a second call throws IllegalStateException, and
 * afterwards every view field on the helper is null.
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

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$CardViewNVRHelper_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it stays set until unbind, and null here means the bindings
   * were already cleared.
   */
  private DeviceChangeRecyclerAdapter.CardViewNVRHelper target;

  /**
   * Kept separately from target.itemCardView because unbind nulls the helper's field before it
   * removes the listener, and by then this reference is the only one left.
   */
  private View itemCardViewView;

  private View itemOfflineBtnView;

  private View updateFailLayoutView;

  @UiThread
  public DeviceChangeRecyclerAdapter$CardViewNVRHelper_ViewBinding(DeviceChangeRecyclerAdapter.CardViewNVRHelper target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the quoted field description when the id
    // is missing from source or the view has a different type, so the layout must contain every id
    // bound here.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // The card is looked up once as a plain View so the same instance gets both the typed field
    // and the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to the
    // main thread has run, so a rapid double tap on the card reaches onClickBg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemCloudFl = Utils.findRequiredViewAsType(source, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // This is the only optional lookup: if the layout has no item_eseeid_tv, itemEseeidName stays
    // null instead of throwing, so helper code that uses it has to handle null.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    // Clicks anywhere on the update-failure row go to onClickUpdateFailIv, not only clicks on an
    // icon inside it.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onClickUpdateFailIv'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    updateFailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateFailIv(p0);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.CardViewNVRHelper target = this.target;
    // Guards against a double unbind; the check reads a local copy because the field is cleared on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidName = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    // Removing each listener drops the anonymous class that captures target, so the recycled view
    // no longer keeps the helper reachable after unbinding.
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    updateFailLayoutView.setOnClickListener(null);
    updateFailLayoutView = null;
  }
}
