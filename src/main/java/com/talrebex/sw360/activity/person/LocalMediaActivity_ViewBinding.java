/*
 * Binds the local media activity's grid field to the view with id media_recycle_view, and clears
 * that field on unbind.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class LocalMediaActivity_ViewBinding implements Unbinder {
  private LocalMediaActivity target;

  @UiThread
  public LocalMediaActivity_ViewBinding(LocalMediaActivity target) {
    // With no source view given, the window's decor view is used as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMediaActivity_ViewBinding(LocalMediaActivity target, View source) {
    this.target = target;

    // This throws if media_recycle_view is missing or is not a JARecyclerView.
    target.mMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycle_view, "field 'mMediaRecyclerView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMediaActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaRecyclerView = null;
  }
}
