/*
 * Binds the three views of a demo grid cell to a GridContentViewHolder and sends clicks on the
 * cell background to its onClickBg. The constructor fills the holder's fields from the source
 * view. unbind clears those fields, detaches the listener and may run only once.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.imageview.CircleImageView;
import com.talrebex.sw360.R;

public class DemosCenterRecyclerAdapter$GridContentViewHolder_ViewBinding implements Unbinder {
  private DemosCenterRecyclerAdapter.GridContentViewHolder target;

  /**
   * Keeps the background view so that unbind can remove the click listener set on it.
   */
  private View view2131296541;

  @UiThread
  public DemosCenterRecyclerAdapter$GridContentViewHolder_ViewBinding(
      final DemosCenterRecyclerAdapter.GridContentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_device_name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.item_device_id_tv, "field 'idTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.item_head_civ, "field 'headIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.item_demos_center_bg, "method 'onClickBg'");
    view2131296541 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick burst of taps calls onClickBg once.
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
    DemosCenterRecyclerAdapter.GridContentViewHolder target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.idTv = null;
    target.headIv = null;

    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
