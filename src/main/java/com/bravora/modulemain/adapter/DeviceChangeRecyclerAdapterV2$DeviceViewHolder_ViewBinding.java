/*
 * Binds the views that every device row shares to a DeviceViewHolder, and serves as the superclass
 * that the card and gateway bindings extend. The card background, the offline help button and the
 * more-function area each get a debounced click listener that calls onBgClicked,
 * onOfflineHelpClicked or onMoreClicked on the holder. The name, ID and offline-overlay views are
 * stored in holder fields. unbind nulls those fields, removes the three listeners and throws if it
 * is called twice; the subclass bindings call it as their last step.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapterV2.DeviceViewHolder target;

  /**
   * Each of these fields keeps one clicked view, so unbind can remove its listener without going
   * through the holder.
   */
  private View itemCardViewView;

  private View itemOfflineBtnView;

  private View moreFunctionFlView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapterV2.DeviceViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onBgClicked'");
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.itemCardView = view;
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onOfflineHelpClicked'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineHelpClicked(p0);
      }
    });
    // more_function_fl is looked up only for its click, and this class stores no holder field for
    // it; the gateway binding stores the same view separately as moreFunctionFl.
    view = Utils.findRequiredView(source, R.id.more_function_fl, "method 'onMoreClicked'");
    moreFunctionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCardView = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.itemOfflineFl = null;
    target.itemOfflineTimeTv = null;
    target.itemOfflineBtn = null;

    // Listeners are removed through the saved views because the holder fields have already been
    // set to null above.
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    moreFunctionFlView.setOnClickListener(null);
    moreFunctionFlView = null;
  }
}
