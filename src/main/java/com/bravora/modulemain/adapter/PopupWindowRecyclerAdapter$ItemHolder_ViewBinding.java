/*
 * Binds an ItemHolder to its inflated row: it looks up the required title TextView into the
 * holder's field and routes clicks on the background view to the holder's onClickBg. The holder
 * and the background view are kept so that unbind can release both. unbind may run only once,
 * because a second call throws.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PopupWindowRecyclerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PopupWindowRecyclerAdapter.ItemHolder target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View itemBgLl;

  @UiThread
  public PopupWindowRecyclerAdapter$ItemHolder_ViewBinding(
      final PopupWindowRecyclerAdapter.ItemHolder target, View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLl = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being dispatched, so onClickBg does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBg(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowRecyclerAdapter.ItemHolder target = this.target;
    // Clearing target first makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;

    itemBgLl.setOnClickListener(null);
    itemBgLl = null;
  }
}
