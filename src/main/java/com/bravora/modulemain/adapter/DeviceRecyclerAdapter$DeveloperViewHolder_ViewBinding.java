/*
 * Connects a DeveloperViewHolder to its item layout: three required views go into holder fields,
 * and the item_bg_ll container gets a debouncing listener that calls onClickBg. unbind clears
 * those fields, detaches the listener, and throws if it is called a second time.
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

public class DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.DeveloperViewHolder target;

  private View view2131494096;

  @UiThread
  public DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding(
      final DeviceRecyclerAdapter.DeveloperViewHolder target, View source) {
    this.target = target;

    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // item_bg_ll is looked up only for its click; the holder has no field for it, so
    // view2131494096 is the only reference that unbind can use to detach the listener.
    View view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    view2131494096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBg(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.DeveloperViewHolder target = this.target;
    // A null target means unbind already ran; nulling the field before the clearing makes any
    // later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;

    view2131494096.setOnClickListener(null);
    view2131494096 = null;
  }
}
