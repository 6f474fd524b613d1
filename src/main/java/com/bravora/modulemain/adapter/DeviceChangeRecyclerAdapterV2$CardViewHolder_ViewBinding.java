/*
 * Extends the base device-row binding for the single-camera card. The superclass constructor runs
 * first and binds the shared card views and clicks. This class then binds the thumbnail, status,
 * video-service panel, name/ID row and traffic-tip views into the CardViewHolder, and wires the
 * video-service button and the traffic tip to their handlers. unbind clears this class's fields
 * and listeners first and ends with super.unbind(), so the two layers are torn down in the reverse
 * of their set-up order.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapterV2$CardViewHolder_ViewBinding extends DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * Typed as the subclass holder so the card-only fields can be assigned; the superclass keeps its
   * own reference to the same object under the base type.
   */
  private DeviceChangeRecyclerAdapterV2.CardViewHolder target;

  private View itemVideoServiceBtnView;

  private View noFlowTipLlView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$CardViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapterV2.CardViewHolder target, View source) {
    // Must come first: the superclass finds the shared views and installs the card-view,
    // offline-help and more-function listeners, which this class does not repeat.
    super(target, source);
    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn' and method 'onVideoServiceClicked'");
    target.itemVideoServiceBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    itemVideoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoServiceClicked(p0);
      }
    });
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    // set_name_tv and set_id_tv are bound again because CardViewHolder declares its own fields
    // with these names; the base fields and these fields end up holding the same view objects.
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    // Stored both as a holder field and in noFlowTipLlView, so the listener can still be removed
    // after unbind nulls the holder field.
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl' and method 'onNoFlowClicked'");
    target.noFlowTipLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    noFlowTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoFlowClicked(p0);
      }
    });
    target.item_name_id_rl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'item_name_id_rl'", RelativeLayout.class);
    target.more_function_fl = Utils.findRequiredViewAsType(source, R.id.more_function_fl, "field 'more_function_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.CardViewHolder target = this.target;
    // A repeated unbind throws here, before super.unbind() is reached, with the same message the
    // superclass would give.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemPlayIv = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTv = null;
    target.itemVideoServiceTv = null;
    target.itemVideoServiceSubTv = null;
    target.itemVideoServiceBtn = null;
    target.itemVideoServiceLl = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.item_name_id_rl = null;
    target.more_function_fl = null;

    itemVideoServiceBtnView.setOnClickListener(null);
    itemVideoServiceBtnView = null;
    noFlowTipLlView.setOnClickListener(null);
    noFlowTipLlView = null;

    // Runs last, so the shared base views and listeners are released only after this layer's
    // card-specific ones.
    super.unbind();
  }
}
