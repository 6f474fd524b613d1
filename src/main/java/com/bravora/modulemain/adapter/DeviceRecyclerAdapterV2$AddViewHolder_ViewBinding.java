/*
 * Binds the add-device row's three tap targets to an AddViewHolder. item_teach_tv and item_add_tv
 * are stored as holder fields and also get click handlers. item_add_iv only gets a handler and is
 * never stored on the holder. Each listener is a debounced wrapper that calls the matching holder
 * method. unbind clears the holder fields, detaches all three listeners and may run only once.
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

public class DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AddViewHolder target;

  private View itemTeachTvView;

  private View itemAddTvView;

  private View itemAddIvView;

  @UiThread
  public DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding(
      final DeviceRecyclerAdapterV2.AddViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with an IllegalStateException that carries this description, so
    // the layout must contain every id bound below.
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    itemTeachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_tv, "field 'itemAddTv' and method 'onAddTvClicked'");
    target.itemAddTv = Utils.castView(view, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
    itemAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTvClicked(p0);
      }
    });
    // Only the method is bound here, so the view lives only in itemAddIvView, and unbind needs
    // that reference to detach its listener.
    view = Utils.findRequiredView(source, R.id.item_add_iv, "method 'onAddClicked'");
    itemAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other cleanup, so a repeated unbind hits the check above instead of
    // touching views that are already cleared.
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddTv = null;

    itemTeachTvView.setOnClickListener(null);
    itemTeachTvView = null;
    itemAddTvView.setOnClickListener(null);
    itemAddTvView = null;
    itemAddIvView.setOnClickListener(null);
    itemAddIvView = null;
  }
}
