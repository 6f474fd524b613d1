/*
 * Binds a local media tile's frame and preview image to a MediaItemHolder, and sends clicks on the
 * frame to onItemClicked. unbind nulls both fields, detaches the listener and throws if called
 * again.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class LocalMediaRecycleAdapter$MediaItemHolder_ViewBinding implements Unbinder {
  private LocalMediaRecycleAdapter.MediaItemHolder target;

  /**
   * The frame view, kept so that unbind can drop its click listener.
   */
  private View view2131296546;

  @UiThread
  public LocalMediaRecycleAdapter$MediaItemHolder_ViewBinding(
      final LocalMediaRecycleAdapter.MediaItemHolder target, View source) {
    this.target = target;

    View view;
    // The frame serves as both the mItemFl field and the click source, so it is looked up once and
    // then cast to FrameLayout.
    view = Utils.findRequiredView(source, R.id.item_fl, "field 'mItemFl' and method 'onItemClicked'");
    target.mItemFl = Utils.castView(view, R.id.item_fl, "field 'mItemFl'", FrameLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.preViewIv = Utils.findRequiredViewAsType(source, R.id.preview_iv, "field 'preViewIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMediaRecycleAdapter.MediaItemHolder target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemFl = null;
    target.preViewIv = null;

    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
