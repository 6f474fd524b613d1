/*
 * The fragment has no window of its own, so only the form taking a source view exists, and source
 * is expected to be the fragment's inflated layout. The constructor fills two fields, and unbind
 * sets them back to null; no listeners are involved.
 */
package com.talrebex.sw360.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

/**
 * Binds the demo grid and its swipe refresh layout of DemosCenterFragment. A missing id in source
 * makes the constructor throw.
 */
public class DemosCenterFragment_ViewBinding implements Unbinder {
  private DemosCenterFragment target;

  @UiThread
  public DemosCenterFragment_ViewBinding(DemosCenterFragment target, View source) {
    this.target = target;

    // The lookup also casts the view, so a view of the wrong type throws as well.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ja_recyclerView, "field 'mRecyclerView'", JARecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemosCenterFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment holds no views of its old layout.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
