/*
 * Wires a GatewayViewHolder to its item layout. That layout holds four channel slots (thumbnail,
 * play icon and clickable frame), offline and network status views, a video-service row, a name
 * and id header, a more-functions frame, a no-flow tip and four status buttons in frames. Each
 * clickable view gets a debounced listener that calls its own handler on the holder, and it is
 * also kept in a private field so unbind can detach it. Four ordered lists group the per-slot
 * views at indexes 0 to 3; they hold the same instances as the numbered fields. unbind nulls every
 * holder field, lists included, then removes the twelve listeners, and it may run only once.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$GatewayViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.GatewayViewHolder target;

  /**
   * Each of these twelve View fields pairs with one listener set in the constructor; unbind needs
   * them because the holder's matching fields are nulled first, and noFlowTipLl, moreFunctionFl
   * and the buttons are otherwise reachable only through the holder.
   */
  private View nvr1FlView;

  private View nvr2FlView;

  private View nvr3FlView;

  private View nvr4FlView;

  private View itemOfflineBtnView;

  private View itemVideoServiceBtnView;

  private View moreFunctionFlView;

  private View noFlowTipLlView;

  private View itemStatusBtn4View;

  private View itemStatusBtn3View;

  private View itemStatusBtn2View;

  private View itemStatusBtn1View;

  @UiThread
  public DeviceChangeRecyclerAdapter$GatewayViewHolder_ViewBinding(DeviceChangeRecyclerAdapter.GatewayViewHolder target,
      View source) {
    this.target = target;

    View view;
    // viewStu is bound as a plain View, so any widget type under view_stu is accepted without a
    // cast check.
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    // Slot 1's thumbnail is looked up again below for itemThumbIvs; both lookups return the same
    // view from source, so the field and the list entry agree.
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemPlayIv1 = Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'itemPlayIv1'", ImageView.class);
    // A tap on slot frame n reaches onClickgwN. For example, nvr_3_fl calls onClickgw3, and the
    // three other slots repeat this pattern with their own ids and handlers.
    view = Utils.findRequiredView(source, R.id.nvr_1_fl, "field 'nvr1Fl' and method 'onClickgw1'");
    target.nvr1Fl = Utils.castView(view, R.id.nvr_1_fl, "field 'nvr1Fl'", FrameLayout.class);
    nvr1FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgw1(p0);
      }
    });
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemPlayIv2 = Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'itemPlayIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvr_2_fl, "field 'nvr2Fl' and method 'onClickgw2'");
    target.nvr2Fl = Utils.castView(view, R.id.nvr_2_fl, "field 'nvr2Fl'", FrameLayout.class);
    nvr2FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgw2(p0);
      }
    });
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemPlayIv3 = Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'itemPlayIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvr_3_fl, "field 'nvr3Fl' and method 'onClickgw3'");
    target.nvr3Fl = Utils.castView(view, R.id.nvr_3_fl, "field 'nvr3Fl'", FrameLayout.class);
    nvr3FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgw3(p0);
      }
    });
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemPlayIv4 = Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'itemPlayIv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvr_4_fl, "field 'nvr4Fl' and method 'onClickgw4'");
    target.nvr4Fl = Utils.castView(view, R.id.nvr_4_fl, "field 'nvr4Fl'", FrameLayout.class);
    nvr4FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickgw4(p0);
      }
    });
    // Network tip, state and offline-time views are plain required lookups with no listeners; any
    // missing id throws during construction and leaves the holder partly bound.
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    // The offline-help button uses the same handler name as in the NVR helper card, but here it is
    // bound to this holder's onClickOfflineHelp.
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    // The video-service button calls onClickVideoService, while its surrounding row
    // itemVideoServiceLl is bound without a listener, so taps on the row outside the button do
    // nothing here.
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn' and method 'onClickVideoService'");
    target.itemVideoServiceBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    itemVideoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoService(p0);
      }
    });
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    // The whole more_function_fl frame is the click target for onClickMore; the more_iv image
    // inside it is only bound for display.
    view = Utils.findRequiredView(source, R.id.more_function_fl, "field 'moreFunctionFl' and method 'onClickMore'");
    target.moreFunctionFl = Utils.castView(view, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    moreFunctionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    // Taps on the no-flow tip row are routed to the holder's onCLickNoFlow under that exact method
    // name.
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl' and method 'onCLickNoFlow'");
    target.noFlowTipLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    noFlowTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickNoFlow(p0);
      }
    });
    // Here itemCardView is typed as a RelativeLayout and has no click listener; a layout that
    // defines item_card_view as another type fails the cast check with IllegalStateException.
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", RelativeLayout.class);
    // The status buttons are bound from 4 down to 1. Each lookup is independent, so the order
    // changes nothing, and statusBtns below still lists them 1 to 4.
    view = Utils.findRequiredView(source, R.id.item_status_btn_4, "field 'itemStatusBtn4' and method 'onClickitemStatusBtn4'");
    target.itemStatusBtn4 = Utils.castView(view, R.id.item_status_btn_4, "field 'itemStatusBtn4'", Button.class);
    itemStatusBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickitemStatusBtn4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_3, "field 'itemStatusBtn3' and method 'onClickitemStatusBtn3'");
    target.itemStatusBtn3 = Utils.castView(view, R.id.item_status_btn_3, "field 'itemStatusBtn3'", Button.class);
    itemStatusBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickitemStatusBtn3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_2, "field 'itemStatusBtn2' and method 'onClickitemStatusBtn2'");
    target.itemStatusBtn2 = Utils.castView(view, R.id.item_status_btn_2, "field 'itemStatusBtn2'", Button.class);
    itemStatusBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickitemStatusBtn2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_1, "field 'itemStatusBtn1' and method 'onClickitemStatusBtn1'");
    target.itemStatusBtn1 = Utils.castView(view, R.id.item_status_btn_1, "field 'itemStatusBtn1'", Button.class);
    itemStatusBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickitemStatusBtn1(p0);
      }
    });
    // The frames around the status buttons are bound both singly and in statusfls, so the holder
    // can reach frame n either by field or by index n-1.
    target.itemStatusBtnFl1 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'itemStatusBtnFl1'", FrameLayout.class);
    target.itemStatusBtnFl2 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'itemStatusBtnFl2'", FrameLayout.class);
    target.itemStatusBtnFl3 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'itemStatusBtnFl3'", FrameLayout.class);
    target.itemStatusBtnFl4 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'itemStatusBtnFl4'", FrameLayout.class);
    // itemThumbIvs.get(i) is the view with id item_nvr_0(i+1)_iv, for example get(2) is the same
    // instance as itemNvr03Iv, which lets slot logic loop over indexes 0 to 3.
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemThumbIvs'", JAImageView.class));
    // preIvs follows the same index rule for the play icons: get(0) is itemPlayIv1 and get(3) is
    // itemPlayIv4.
    target.preIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'preIvs'", ImageView.class));
    // statusBtns runs in ascending id order, so get(0) is itemStatusBtn1 even though the single
    // fields were bound from 4 down to 1.
    target.statusBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_1, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_2, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_3, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_4, "field 'statusBtns'", Button.class));
    // statusfls is index-aligned with statusBtns, so statusfls.get(i) is the frame that holds
    // statusBtns.get(i).
    target.statusfls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'statusfls'", FrameLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.GatewayViewHolder target = this.target;
    // Reads target into a local first so the double-unbind check and the nulling below work on one
    // reference while the field itself is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the holder stops pointing at views from a
    // layout that may be recycled or discarded.
    target.viewStu = null;
    target.itemNvr01Iv = null;
    target.itemPlayIv1 = null;
    target.nvr1Fl = null;
    target.itemNvr02Iv = null;
    target.itemPlayIv2 = null;
    target.nvr2Fl = null;
    target.itemNvr03Iv = null;
    target.itemPlayIv3 = null;
    target.nvr3Fl = null;
    target.itemNvr04Iv = null;
    target.itemPlayIv4 = null;
    target.nvr4Fl = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTimeTv = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineFl = null;
    target.itemVideoServiceTv = null;
    target.itemVideoServiceSubTv = null;
    target.itemVideoServiceBtn = null;
    target.itemVideoServiceLl = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.moreFunctionFl = null;
    target.itemNameIdRl = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.itemCardView = null;
    target.itemStatusBtn4 = null;
    target.itemStatusBtn3 = null;
    target.itemStatusBtn2 = null;
    target.itemStatusBtn1 = null;
    target.itemStatusBtnFl1 = null;
    target.itemStatusBtnFl2 = null;
    target.itemStatusBtnFl3 = null;
    target.itemStatusBtnFl4 = null;
    // The four lists are nulled as whole fields; holder code that kept its own reference to a list
    // would still reach the old views.
    target.itemThumbIvs = null;
    target.preIvs = null;
    target.statusBtns = null;
    target.statusfls = null;

    // Listeners are removed through the retained references because the holder's fields are
    // already null; each removal releases the anonymous listener that captured the holder.
    nvr1FlView.setOnClickListener(null);
    nvr1FlView = null;
    nvr2FlView.setOnClickListener(null);
    nvr2FlView = null;
    nvr3FlView.setOnClickListener(null);
    nvr3FlView = null;
    nvr4FlView.setOnClickListener(null);
    nvr4FlView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    itemVideoServiceBtnView.setOnClickListener(null);
    itemVideoServiceBtnView = null;
    moreFunctionFlView.setOnClickListener(null);
    moreFunctionFlView = null;
    noFlowTipLlView.setOnClickListener(null);
    noFlowTipLlView = null;
    // The status-button listeners are removed in the same 4-to-1 order they were added; any order
    // works because each view is handled independently.
    itemStatusBtn4View.setOnClickListener(null);
    itemStatusBtn4View = null;
    itemStatusBtn3View.setOnClickListener(null);
    itemStatusBtn3View = null;
    itemStatusBtn2View.setOnClickListener(null);
    itemStatusBtn2View = null;
    itemStatusBtn1View.setOnClickListener(null);
    itemStatusBtn1View = null;
  }
}
