/*
 * Links NativeResourcesFragment's recycler and prompt fields to the views with those ids in the
 * given root, and clears both fields again in unbind. If either view is missing or has the wrong
 * type, the constructor throws instead of leaving a field null.
 */
package com.talrebex.sw360.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class NativeResourcesFragment_ViewBinding implements Unbinder {
  private NativeResourcesFragment target;

  @UiThread
  public NativeResourcesFragment_ViewBinding(NativeResourcesFragment target, View source) {
    this.target = target;

    target.mResourceRecyclerView = Utils.findRequiredViewAsType(source, R.id.resource_recycler_view, "field 'mResourceRecyclerView'", JARecyclerView.class);
    target.mPromptLl = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPromptLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeResourcesFragment target = this.target;
    // Nulling target below makes this the guard: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResourceRecyclerView = null;
    target.mPromptLl = null;
  }
}
