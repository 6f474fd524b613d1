/*
 * Binds the four-channel gateway row. After the base binding has run, it stores the name, status
 * and traffic-tip views in a GatewayViewHolder, registers the four channel frames with
 * onChannelItemClicked and the four status buttons with onChannelStatusItemClicked, and then
 * gathers the per-channel views into ordered lists. The holder indexes these lists by channel:
 * position i in nvrFls, itemThumbIvs, preIvs, statusBtns and statusfls refers to channel i, and
 * the click handlers find the channel by looking up the clicked view in those lists. unbind clears
 * every field and listener of this layer and then calls super.unbind().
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

public class DeviceChangeRecyclerAdapterV2$GatewayViewHolder_ViewBinding extends DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * Typed as GatewayViewHolder so the gateway-only fields can be written; the superclass holds the
   * same object under the base type.
   */
  private DeviceChangeRecyclerAdapterV2.GatewayViewHolder target;

  /**
   * One saved view per clickable channel frame or status button, eight in all, so unbind can
   * detach each listener on its own.
   */
  private View nvr1FlView;

  private View nvr2FlView;

  private View nvr3FlView;

  private View nvr4FlView;

  private View statusBtn1View;

  private View statusBtn2View;

  private View statusBtn3View;

  private View statusBtn4View;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$GatewayViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapterV2.GatewayViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // view_stu is fetched without a type check, unlike the fields below, so any View subclass
    // passes.
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    // The superclass has already found this view for its onMoreClicked listener; here it is only
    // stored, so no second listener is added.
    target.moreFunctionFl = Utils.findRequiredViewAsType(source, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    target.noFlowTipLl = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    // All four channel frames share one handler, which tells them apart only by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.nvr_1_fl, "method 'onChannelItemClicked'");
    nvr1FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_2_fl, "method 'onChannelItemClicked'");
    nvr2FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_3_fl, "method 'onChannelItemClicked'");
    nvr3FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_4_fl, "method 'onChannelItemClicked'");
    nvr4FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    // The four status buttons likewise share onChannelStatusItemClicked; the holder supplies the
    // action code through each button's tag when it binds the row.
    view = Utils.findRequiredView(source, R.id.item_status_btn_1, "method 'onChannelStatusItemClicked'");
    statusBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_2, "method 'onChannelStatusItemClicked'");
    statusBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_3, "method 'onChannelStatusItemClicked'");
    statusBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_4, "method 'onChannelStatusItemClicked'");
    statusBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    // These are looked up by the same ids as the listeners above, so the list holds the very views
    // that reach the click handler. The argument order fixes the list order: a click on nvr_3_fl
    // gives nvrFls.indexOf(v) == 2, which is channel index 2.
    target.nvrFls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_1_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_2_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_3_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_4_fl, "field 'nvrFls'", FrameLayout.class));
    // Holds the same four image views as itemNvr01Iv to itemNvr04Iv, in that order, so thumbnails
    // can be loaded in a loop by channel.
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemThumbIvs'", JAImageView.class));
    // The holder has no single-view fields for the four play icons, so this list is its only way
    // to reach them.
    target.preIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'preIvs'", ImageView.class));
    // Uses the same order as the status listeners above, so statusBtns.indexOf(v) matches the
    // button's channel.
    target.statusBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_1, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_2, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_3, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_4, "field 'statusBtns'", Button.class));
    // The frames that wrap the status buttons; the holder shows and hides these frames, not the
    // buttons themselves.
    target.statusfls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'statusfls'", FrameLayout.class));
  }

  @Override
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.GatewayViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStu = null;
    target.itemNvr01Iv = null;
    target.itemNvr02Iv = null;
    target.itemNvr03Iv = null;
    target.itemNvr04Iv = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTv = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.moreFunctionFl = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.itemNameIdRl = null;
    // Nulling the lists releases the holder's references to every channel view, while the views
    // themselves stay in the row.
    target.nvrFls = null;
    target.itemThumbIvs = null;
    target.preIvs = null;
    target.statusBtns = null;
    target.statusfls = null;

    // These are the same views that were found again for nvrFls and statusBtns; removing their
    // listeners undoes the click wiring done in the constructor.
    nvr1FlView.setOnClickListener(null);
    nvr1FlView = null;
    nvr2FlView.setOnClickListener(null);
    nvr2FlView = null;
    nvr3FlView.setOnClickListener(null);
    nvr3FlView = null;
    nvr4FlView.setOnClickListener(null);
    nvr4FlView = null;
    statusBtn1View.setOnClickListener(null);
    statusBtn1View = null;
    statusBtn2View.setOnClickListener(null);
    statusBtn2View = null;
    statusBtn3View.setOnClickListener(null);
    statusBtn3View = null;
    statusBtn4View.setOnClickListener(null);
    statusBtn4View = null;

    // Runs last, so the shared base views and listeners are released after the gateway ones.
    super.unbind();
  }
}
