/*
 * Wires a ShareItemHolder to its row layout. The constructor looks up each required view by id,
 * casts it into the holder's fields, and attaches debounced click listeners to the row container
 * and the checkbox; these forward to the holder's OnItemClicked and OnCheckedClick. unbind
 * reverses that work by nulling the fields and detaching both listeners. It may run only once per
 * binding.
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

public class ShareGroupRecycleAdapter$ShareItemHolder_ViewBinding implements Unbinder {
  private ShareGroupRecycleAdapter.ShareItemHolder target;

  /**
   * Kept so unbind can still detach the row click listener after the holder's fields have been
   * cleared.
   */
  private View itemLlView;

  private View selectCbView;

  @UiThread
  public ShareGroupRecycleAdapter$ShareItemHolder_ViewBinding(
      final ShareGroupRecycleAdapter.ShareItemHolder target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent from source, so a layout without item_ll
    // fails while binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'OnItemClicked'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    itemLlView = view;
    // The debounced listener collapses a rapid double tap into one OnItemClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClicked(p0);
      }
    });
    target.thumIv = Utils.findRequiredViewAsType(source, R.id.thum_iv, "field 'thumIv'", ImageView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'selectCb' and method 'OnCheckedClick'");
    target.selectCb = Utils.castView(view, R.id.select_cb, "field 'selectCb'", CheckBox.class);
    selectCbView = view;
    // Taps on the checkbox go to OnCheckedClick, separate from the row's OnItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCheckedClick();
      }
    });
    target.nextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'nextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGroupRecycleAdapter.ShareItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLl = null;
    target.thumIv = null;
    target.hourTv = null;
    target.dateTv = null;
    target.selectCb = null;
    target.nextIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
    selectCbView.setOnClickListener(null);
    selectCbView = null;
  }
}
