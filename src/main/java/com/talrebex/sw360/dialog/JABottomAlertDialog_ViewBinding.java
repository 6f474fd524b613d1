package com.talrebex.sw360.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

/**
 * Binds JABottomAlertDialog's item list and cancel button in the view it inflates
 * (fragment_dialog_default); the cancel button runs onCancelClicked.
 */
public class JABottomAlertDialog_ViewBinding implements Unbinder {
  private JABottomAlertDialog target;

  private View dialogCancelBtn;

  @UiThread
  public JABottomAlertDialog_ViewBinding(final JABottomAlertDialog target, View source) {
    this.target = target;

    View view;
    target.mDialogRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_recycler_view, "field 'mDialogRecyclerView'", JARecyclerView.class);
    // The cancel button is both a field and the click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'mDialogCancelBtn' and method 'onCancelClicked'");
    target.mDialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'mDialogCancelBtn'", Button.class);
    dialogCancelBtn = view;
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
    JABottomAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogRecyclerView = null;
    target.mDialogCancelBtn = null;

    dialogCancelBtn.setOnClickListener(null);
    dialogCancelBtn = null;
  }
}
