/*
 * Connects a DeleteHolder to the views inside the inflated delete panel. The constructor looks up
 * three required children by id, stores them in the holder's fields, and routes clicks on the row
 * layout to onDeleteClicked through a debouncing listener. unbind reverses all of it and may run
 * only once.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

// Generated code from Butter Knife. Do not modify!
public class NativeResourcesActivity$DeleteHolder_ViewBinding implements Unbinder {
  private NativeResourcesActivity.DeleteHolder target;

  /**
   * Holds the clickable row only so unbind can remove its click listener after the holder's fields
   * are cleared.
   */
  private View view2131296402;

  @UiThread
  public NativeResourcesActivity$DeleteHolder_ViewBinding(final NativeResourcesActivity.DeleteHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'mDeleteLl' and method 'onDeleteClicked'");
    target.mDeleteLl = Utils.castView(view, R.id.delete_ll, "field 'mDeleteLl'", LinearLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.mDeleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeResourcesActivity.DeleteHolder target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteLl = null;
    target.mDeleteIv = null;
    target.mDeleteTv = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
