/*
 * Binds an ItemIMGHolder to its row. It finds the required thumbnail ImageView for the holder and
 * sends debounced clicks on the background view to onClickBg. unbind then clears the field and
 * detaches the listener. Both lookups throw if the layout lacks either view, and a second unbind
 * throws IllegalStateException.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PopupWindowRecyclerAdapter$ItemIMGHolder_ViewBinding implements Unbinder {
  private PopupWindowRecyclerAdapter.ItemIMGHolder target;

  /**
   * Holds the background view so that unbind can remove its listener.
   */
  private View itemBgLl;

  @UiThread
  public PopupWindowRecyclerAdapter$ItemIMGHolder_ViewBinding(
      final PopupWindowRecyclerAdapter.ItemIMGHolder target, View source) {
    this.target = target;

    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLl = view;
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
    PopupWindowRecyclerAdapter.ItemIMGHolder target = this.target;
    // After the first unbind this.target is null, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;

    itemBgLl.setOnClickListener(null);
    itemBgLl = null;
  }
}
