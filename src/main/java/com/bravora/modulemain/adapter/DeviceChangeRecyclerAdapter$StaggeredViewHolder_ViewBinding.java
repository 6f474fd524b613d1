/*
 * Wires a staggered-grid device row holder to its name label and thumbnail, and sends debounced
 * clicks on the row background to the holder's onClickBg. The constructor and unbind work as a
 * pair: the constructor fills the holder's view fields, and unbind clears them and detaches the
 * listener, once only.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$StaggeredViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.StaggeredViewHolder target;

  private View itemBgView;

  @UiThread
  public DeviceChangeRecyclerAdapter$StaggeredViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.StaggeredViewHolder target, View source) {
    this.target = target;

    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    // A missing item_bg_ll view makes this lookup throw rather than return null, so the listener
    // below is attached only to a real view.
    View view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.StaggeredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemThumbIv = null;

    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
