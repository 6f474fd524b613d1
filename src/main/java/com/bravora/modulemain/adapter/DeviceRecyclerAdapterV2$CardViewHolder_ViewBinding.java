/*
 * Binds the full device card to a CardViewHolder, on top of the parent DeviceViewHolder binding
 * that the constructor runs first through super. It fills the fields for the thumbnail, play icon,
 * video-service block, PIR switch, no-flow tip, TF-card status and AP icon. It also routes
 * debounced taps on five views to the holder's click methods. unbind clears this class's part
 * first and then calls super.unbind, the reverse of the constructor order.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$CardViewHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * Held with the CardViewHolder type so the card-only fields can be assigned. It is separate from
   * the parent binding's own reference and is cleared on its own in unbind.
   */
  private DeviceRecyclerAdapterV2.CardViewHolder target;

  private View itemVideoServiceBtnView;

  private View pirCheckboxCbView;

  private View noFlowTipLlView;

  private View tfcardExLlView;

  private View itemCardViewView;

  @UiThread
  public DeviceRecyclerAdapterV2$CardViewHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.CardViewHolder target, View source) {
    // Must come first, so the parent binding finishes before the card-specific fields are set on
    // the same holder.
    super(target, source);

    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemVsLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVsLl'", LinearLayout.class);
    target.itemVsTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVsTv'", TextView.class);
    target.itemVsSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVsSubTv'", TextView.class);
    // item_video_service_btn is both a Button field and a click source. The same View is also kept
    // in itemVideoServiceBtnView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVsBtn' and method 'onVideoServiceClicked'");
    target.itemVsBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVsBtn'", Button.class);
    itemVideoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoServiceClicked(p0);
      }
    });
    target.itemPIRLl = Utils.findRequiredViewAsType(source, R.id.pir_ll, "field 'itemPIRLl'", LinearLayout.class);
    // A tap on the SwitchButton reaches onPIRClicked as a plain click, through the same debounced
    // wrapper as the other views.
    view = Utils.findRequiredView(source, R.id.pir_checkbox_cb, "field 'itemPIRSwitch' and method 'onPIRClicked'");
    target.itemPIRSwitch = Utils.castView(view, R.id.pir_checkbox_cb, "field 'itemPIRSwitch'", SwitchButton.class);
    pirCheckboxCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPIRClicked(p0);
      }
    });
    // This lookup is optional: if the layout has no ap_iv, itemApIv is set to null instead of
    // throwing, so holder code must handle null. The same holds for itemNoFlowTv and
    // itemTfCardExTv.
    target.itemApIv = Utils.findOptionalViewAsType(source, R.id.ap_iv, "field 'itemApIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "method 'onNoFlowClicked'");
    target.itemNoFlowLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'itemNoFlowLl'", LinearLayout.class);
    noFlowTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoFlowClicked(p0);
      }
    });
    target.itemNoFlowTv = Utils.findOptionalViewAsType(source, R.id.no_flow_tip_tv, "field 'itemNoFlowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tfcard_ex_ll, "method 'onTfCardExClicked'");
    target.itemTfCardExLl = Utils.castView(view, R.id.tfcard_ex_ll, "field 'itemTfCardExLl'", LinearLayout.class);
    tfcardExLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTfCardExClicked(p0);
      }
    });
    target.itemTfCardExTv = Utils.findOptionalViewAsType(source, R.id.tfcard_ex_tv, "field 'itemTfCardExTv'", TextView.class);
    target.itemTfCardExiv = Utils.findRequiredViewAsType(source, R.id.tfcard_ex_iv, "field 'itemTfCardExiv'", ImageView.class);
    // The whole card background is a click target. Only the listener reference is kept, because
    // the holder has no field for this view.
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
    DeviceRecyclerAdapterV2.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemPlayIv = null;
    target.itemVsLl = null;
    target.itemVsTv = null;
    target.itemVsSubTv = null;
    target.itemVsBtn = null;
    target.itemPIRLl = null;
    target.itemPIRSwitch = null;
    target.itemApIv = null;
    target.itemNoFlowLl = null;
    target.itemNoFlowTv = null;
    target.itemTfCardExLl = null;
    target.itemTfCardExTv = null;
    target.itemTfCardExiv = null;

    itemVideoServiceBtnView.setOnClickListener(null);
    itemVideoServiceBtnView = null;
    pirCheckboxCbView.setOnClickListener(null);
    pirCheckboxCbView = null;
    noFlowTipLlView.setOnClickListener(null);
    noFlowTipLlView = null;
    tfcardExLlView.setOnClickListener(null);
    tfcardExLlView = null;
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;

    // Runs last, so the parent binding is released only after this class has dropped its own views
    // and listeners, the reverse of the constructor.
    super.unbind();
  }
}
