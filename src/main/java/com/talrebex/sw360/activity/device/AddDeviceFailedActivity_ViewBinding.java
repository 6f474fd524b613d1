/*
 * Connects AddDeviceFailedActivity's two text fields to views by id and attaches debounced click
 * handlers: the retry view calls onRetryClicked and the cancel view calls onCancelClicked. unbind
 * nulls the fields and detaches both listeners.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddDeviceFailedActivity_ViewBinding implements Unbinder {
  private AddDeviceFailedActivity target;

  /**
   * Retry view, kept so unbind can remove its listener.
   */
  private View view2131296696;

  /**
   * Cancel view, kept for the same reason.
   */
  private View view2131296327;

  @UiThread
  public AddDeviceFailedActivity_ViewBinding(AddDeviceFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceFailedActivity_ViewBinding(final AddDeviceFailedActivity target, View source) {
    this.target = target;

    View view;
    // The retry view is looked up once and used both as the mRetryTv field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.retry_tv, "field 'mRetryTv' and method 'onRetryClicked'");
    // Casting the found view checks that it is a TextView.
    target.mRetryTv = Utils.castView(view, R.id.retry_tv, "field 'mRetryTv'", TextView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
    // The cancel view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onCancelClicked'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceFailedActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetryTv = null;
    target.mErrorTv = null;

    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
