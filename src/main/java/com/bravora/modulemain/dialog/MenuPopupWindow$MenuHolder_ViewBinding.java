/*
 * Connects the three rows of the main popup menu to MenuPopupWindow.MenuHolder's click handlers.
 * Those handlers take no arguments, so the tapped view is not forwarded. The constructor finds
 * each row, keeps it and attaches a debouncing listener. unbind reverses this once and throws if
 * called again.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class MenuPopupWindow$MenuHolder_ViewBinding implements Unbinder {
  private MenuPopupWindow.MenuHolder target;

  private View view2131492897;

  private View view2131495100;

  private View view2131495213;

  @UiThread
  public MenuPopupWindow$MenuHolder_ViewBinding(final MenuPopupWindow.MenuHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time when the id is missing, naming the handler in its message.
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onMenuClicked'");
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "method 'onScanClicked'");
    view2131495100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_link_ll, "method 'onSmartLinkClick'");
    view2131495213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners, so a repeat call hits the check above.
    target = null;

    // Removing the listeners drops the anonymous classes' references to the holder.
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131495100.setOnClickListener(null);
    view2131495100 = null;
    view2131495213.setOnClickListener(null);
    view2131495213 = null;
  }
}
