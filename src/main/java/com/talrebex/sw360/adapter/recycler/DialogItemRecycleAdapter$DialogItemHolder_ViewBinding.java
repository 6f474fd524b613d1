/*
 * Binds the icon, the text and two background views of a dialog row to a DialogItemHolder, and
 * sends clicks on the item_ll layout to onItemClicked. unbind reverses this: it nulls every bound
 * field, removes the listener and refuses a second call.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class DialogItemRecycleAdapter$DialogItemHolder_ViewBinding implements Unbinder {
  private DialogItemRecycleAdapter.DialogItemHolder target;

  /**
   * The same view as itemBgLl, kept here so that unbind can drop its click listener.
   */
  private View view2131296551;

  @UiThread
  public DialogItemRecycleAdapter$DialogItemHolder_ViewBinding(
      final DialogItemRecycleAdapter.DialogItemHolder target, View source) {
    this.target = target;

    View view;
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemBgLl' and method 'onItemClicked'");
    target.itemBgLl = Utils.castView(view, R.id.item_ll, "field 'itemBgLl'", LinearLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    // The item_bg_fl view must be a RelativeLayout; any other type fails here with an exception
    // naming itemBgRl.
    target.itemBgRl = Utils.findRequiredViewAsType(source, R.id.item_bg_fl, "field 'itemBgRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogItemRecycleAdapter.DialogItemHolder target = this.target;
    // Throws on a repeated unbind, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.textTv = null;
    target.itemBgLl = null;
    target.itemBgRl = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
