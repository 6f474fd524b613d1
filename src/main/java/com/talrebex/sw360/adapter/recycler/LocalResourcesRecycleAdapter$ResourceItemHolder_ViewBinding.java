/*
 * Binds the row views of a ResourceItemHolder by id, sending taps on the row layout to
 * OnItemClicked and taps on the checkbox to OnCheckedClick, and unbind undoes that wiring. The
 * constructor must run before the holder's view fields are read, and unbind may run only once. The
 * two saved views exist only so unbind can detach their click listeners.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class LocalResourcesRecycleAdapter$ResourceItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LocalResourcesRecycleAdapter.ResourceItemHolder target;

  private View itemLlView;

  private View selectCbView;

  @UiThread
  public LocalResourcesRecycleAdapter$ResourceItemHolder_ViewBinding(
      final LocalResourcesRecycleAdapter.ResourceItemHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated row has no view with this id, naming the field and
    // method in its message, so a layout without item_ll fails at bind time instead of with a null
    // later.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'mItemLl' and method 'OnItemClicked'");
    target.mItemLl = Utils.castView(view, R.id.item_ll, "field 'mItemLl'", LinearLayout.class);
    itemLlView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not toggle a row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClicked(p0);
      }
    });
    target.mThumIv = Utils.findRequiredViewAsType(source, R.id.thum_iv, "field 'mThumIv'", ImageView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'mSelectCb' and method 'OnCheckedClick'");
    target.mSelectCb = Utils.castView(view, R.id.select_cb, "field 'mSelectCb'", CheckBox.class);
    selectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCheckedClick();
      }
    });
    target.mNextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'mNextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalResourcesRecycleAdapter.ResourceItemHolder target = this.target;
    // The first unbind nulled target, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLl = null;
    target.mThumIv = null;
    target.mHourTv = null;
    target.mDateTv = null;
    target.mSelectCb = null;
    target.mNextIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
    selectCbView.setOnClickListener(null);
    selectCbView = null;
  }
}
