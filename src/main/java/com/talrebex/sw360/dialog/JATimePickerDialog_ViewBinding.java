/*
 * Binds a JATimePickerDialog's layout views into its fields and sends the two button clicks to its
 * cancel and confirm handlers, through the Butter Knife Unbinder interface. The constructor looks
 * up each view by id under the source view. It keeps the two clickable buttons so their listeners
 * can be detached later, and unbind undoes all of it. The expected order is to construct once,
 * then call unbind at most once.
 */
package com.talrebex.sw360.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.NumberPickerView;

public class JATimePickerDialog_ViewBinding implements Unbinder {
  private JATimePickerDialog target;

  /**
   * Kept so unbind can clear the click listener set on the left button; the right-button field
   * below does the same for the right button.
   */
  private View view2131296573;

  private View view2131296699;

  @UiThread
  public JATimePickerDialog_ViewBinding(JATimePickerDialog target) {
    // Uses the dialog window's decor view as the search root, so every required id must exist
    // somewhere in that window or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JATimePickerDialog_ViewBinding(final JATimePickerDialog target, View source) {
    this.target = target;

    View view;
    target.mDialogLl = Utils.findRequiredViewAsType(source, R.id.dialog_ll, "field 'mDialogLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mHourNpv = Utils.findRequiredViewAsType(source, R.id.hour_npv, "field 'mHourNpv'", NumberPickerView.class);
    target.mMinuteNpv = Utils.findRequiredViewAsType(source, R.id.minute_npv, "field 'mMinuteNpv'", NumberPickerView.class);
    target.mSecondNpv = Utils.findRequiredViewAsType(source, R.id.second_npv, "field 'mSecondNpv'", NumberPickerView.class);
    // Both buttons use Butter Knife's debouncing listener, which drops a rapid repeat click
    // instead of running the cancel or confirm handler twice.
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onCancelClicked'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onConfirmClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JATimePickerDialog target = this.target;
    // Nulling target first makes a second unbind call throw instead of touching fields and
    // listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogLl = null;
    target.mTitleTv = null;
    target.mHourNpv = null;
    target.mMinuteNpv = null;
    target.mSecondNpv = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
