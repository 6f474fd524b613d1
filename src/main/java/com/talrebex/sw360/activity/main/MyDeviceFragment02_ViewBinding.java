/*
 * Fills MyDeviceFragment02's refresh layout and recycler view from an inflated view tree and nulls
 * them again in unbind. The constructor belongs on the UI thread after inflation. unbind works
 * once: the second call finds target already null and throws.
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

public class MyDeviceFragment02_ViewBinding implements Unbinder {
  private MyDeviceFragment02 target;

  @UiThread
  public MyDeviceFragment02_ViewBinding(MyDeviceFragment02 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or its view has
    // another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ja_recyclerView, "field 'mRecyclerView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceFragment02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
