/*
 * Binds SelectAddressActivity's widgets and click handlers to the views of a root, and undoes that
 * in unbind. The constructor looks up each required view, casts it into an activity field, and
 * gives five clickable views debouncing listeners that call activity methods. Those five views are
 * also kept in fields so unbind can remove their listeners. The binding has to exist before the
 * activity reads the fields, and unbind works only once, because the shared target reference is
 * cleared on the first call.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

/**
 * Links one SelectAddressActivity to its views; after unbind the instance cannot be used again.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is what makes a second unbind throw.
   */
  private SelectAddressActivity target;

  /**
   * The five view7f… fields each keep one clickable view so unbind can detach the listener set on
   * it.
   */
  private View view7f090070;

  private View view7f090072;

  private View view7f090445;

  private View view7f0906f5;

  private View view7f0901ac;

  /**
   * Takes the decor view as the root so the lookups cover the whole window; the layout must
   * already be set.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required-view helpers throw with the quoted description when an id is missing or its view
   * has an unexpected type, so layout mismatches fail here.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mJARecyclerView'", JARecyclerView.class);
    // Cancel and confirm are bound as fields and also forward taps to their handlers.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'onClickCancle'");
    target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    view7f090070 = view;
    // Repeated taps in quick succession are collapsed by the debouncing listener, so onClickCancle
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancle();
      }
    });
    target.searchAddressTv = Utils.findRequiredViewAsType(source, R.id.search_address_tv, "field 'searchAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClickConfirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // The map, edit text and empty-result views are field bindings only.
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    target.mSearchAddressEt = Utils.findRequiredViewAsType(source, R.id.search_address_et, "field 'mSearchAddressEt'", EditText.class);
    target.searchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'searchNoDataTv'", TextView.class);
    target.searchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'searchNoDataLayout'", LinearLayout.class);
    // The normal-search layout is clickable; the edit layout bound after it is not.
    view = Utils.findRequiredView(source, R.id.search_nonmal_layout, "field 'searchNonmalLayout' and method 'onClickSearchNonmalLayout'");
    target.searchNonmalLayout = Utils.castView(view, R.id.search_nonmal_layout, "field 'searchNonmalLayout'", LinearLayout.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchNonmalLayout();
      }
    });
    target.searchEditLayout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'searchEditLayout'", LinearLayout.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'centerImage'", ImageView.class);
    // The location button forwards to onClickLocation with no arguments.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onClickLocation'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'clearInputIv' and method 'onClickDeleteContent'");
    target.clearInputIv = Utils.castView(view, R.id.clear_input_iv, "field 'clearInputIv'", ImageView.class);
    view7f0901ac = view;
    // Unlike the other handlers, onClickDeleteContent gets the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteContent(p0);
      }
    });
    // After this last lookup all fourteen target fields are set.
    target.mCheckTipIv = Utils.findRequiredViewAsType(source, R.id.check_tip_iv, "field 'mCheckTipIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared at once, so any later call fails fast on the
    // null check.
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views after unbinding.
    target.mJARecyclerView = null;
    target.cancleTv = null;
    target.searchAddressTv = null;
    target.confirmTv = null;
    target.mBmapView = null;
    target.mSearchAddressEt = null;
    target.searchNoDataTv = null;
    target.searchNoDataLayout = null;
    target.searchNonmalLayout = null;
    target.searchEditLayout = null;
    target.centerImage = null;
    target.locationIv = null;
    target.clearInputIv = null;
    target.mCheckTipIv = null;

    // Removing each listener releases the target that the anonymous class captured, and the stored
    // view reference is then dropped.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
  }
}
