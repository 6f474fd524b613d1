/*
 * Binds the date picker dialog's fields to views found by ID and routes its left and right buttons
 * to onCancelClicked and onConfirmClicked; unbind undoes all of it. Each lookup throws if the view
 * is missing or of the wrong type.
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

public class JADatePickerDialog_ViewBinding implements Unbinder {
  private JADatePickerDialog target;

  private View view2131296573;

  private View view2131296699;

  @UiThread
  public JADatePickerDialog_ViewBinding(JADatePickerDialog target) {
    // When no source view is given, lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JADatePickerDialog_ViewBinding(final JADatePickerDialog target, View source) {
    this.target = target;

    View view;
    target.mDialogLl = Utils.findRequiredViewAsType(source, R.id.dialog_ll, "field 'mDialogLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mYearNpv = Utils.findRequiredViewAsType(source, R.id.year_npv, "field 'mYearNpv'", NumberPickerView.class);
    target.mMonthNpv = Utils.findRequiredViewAsType(source, R.id.month_npv, "field 'mMonthNpv'", NumberPickerView.class);
    target.mDayNpv = Utils.findRequiredViewAsType(source, R.id.day_npv, "field 'mDayNpv'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onCancelClicked'");
    view2131296573 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so rapid
    // taps call the method once.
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
    JADatePickerDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogLl = null;
    target.mTitleTv = null;
    target.mYearNpv = null;
    target.mMonthNpv = null;
    target.mDayNpv = null;

    // Listeners are removed from the kept button views before the references are dropped, so the
    // buttons no longer call into the dialog.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
