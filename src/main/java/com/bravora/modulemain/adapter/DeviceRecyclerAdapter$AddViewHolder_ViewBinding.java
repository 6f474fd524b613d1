/*
 * Binds the add-device row's holder to its layout. Two clickable views (teach and add) are stored
 * in the holder and wired to onClickTeach and onClickAdd, and a plain text view is only stored.
 * unbind nulls the three holder fields, detaches both listeners, and rejects a repeated call.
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

public class DeviceRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AddViewHolder target;

  /**
   * Kept only so unbind can detach the teach listener.
   */
  private View teachTvView;

  private View addIvView;

  @UiThread
  public DeviceRecyclerAdapter$AddViewHolder_ViewBinding(final DeviceRecyclerAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    // The debouncing listener drops a click that arrives before the last one's re-enable has run,
    // so a quick double tap calls onClickTeach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    // This text view gets no listener, so it is looked up and cast in one step and no view
    // reference is kept for it.
    target.itemAddTv = Utils.findRequiredViewAsType(source, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_add_iv, "field 'itemAddIv' and method 'onClickAdd'");
    target.itemAddIv = Utils.castView(view, R.id.item_add_iv, "field 'itemAddIv'", ImageView.class);
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AddViewHolder target = this.target;
    // The target is read into a local and cleared before any views are released, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddTv = null;
    target.itemAddIv = null;

    teachTvView.setOnClickListener(null);
    teachTvView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
  }
}
