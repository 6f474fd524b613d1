/*
 * Wires a ResourceItemHolder to the views of one item layout and later undoes that wiring. The
 * constructor finds each view by id in the source view, casts it and stores it in the holder's
 * fields. It routes taps on the row to OnItemClicked and checkbox changes to OnCbChecked. It also
 * keeps the row and checkbox views so that unbind can detach those listeners, and unbind may run
 * only once.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class NativeResourcesRecycleAdapter$ResourceItemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target marks the bindings as already cleared.
   */
  private NativeResourcesRecycleAdapter.ResourceItemHolder target;

  private View itemLlView;

  private View selectCbView;

  @UiThread
  public NativeResourcesRecycleAdapter$ResourceItemHolder_ViewBinding(
      final NativeResourcesRecycleAdapter.ResourceItemHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, so a layout without item_ll
    // fails here at construction rather than later.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'mItemLl' and method 'OnItemClicked'");
    target.mItemLl = Utils.castView(view, R.id.item_ll, "field 'mItemLl'", LinearLayout.class);
    itemLlView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a rapid
    // double tap reaches OnItemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClicked(p0);
      }
    });
    target.mThumIv = Utils.findRequiredViewAsType(source, R.id.thum_iv, "field 'mThumIv'", ImageView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'mSelectCb' and method 'OnCbChecked'");
    target.mSelectCb = Utils.castView(view, R.id.select_cb, "field 'mSelectCb'", CheckBox.class);
    selectCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCbChecked(p0, p1);
      }
    });
    target.mNextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'mNextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeResourcesRecycleAdapter.ResourceItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above instead of clearing
    // everything again.
    this.target = null;

    target.mItemLl = null;
    target.mThumIv = null;
    target.mHourTv = null;
    target.mDateTv = null;
    target.mSelectCb = null;
    target.mNextIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
    ((CompoundButton) selectCbView).setOnCheckedChangeListener(null);
    selectCbView = null;
  }
}
