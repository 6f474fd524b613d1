/*
 * Connects the four clickable rows of the device menu layout to MenuDeviceWindow.MenuHolder's
 * click handlers. The constructor looks up each row in the given root view, keeps it in a field
 * and attaches a debouncing click listener that forwards the clicked view to the matching holder
 * method. Later, unbind detaches each listener and drops every reference. unbind may be called
 * only once.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class MenuDeviceWindow$MenuHolder_ViewBinding implements Unbinder {
  private MenuDeviceWindow.MenuHolder target;

  private View view2131493839;

  private View view2131492897;

  private View view2131495100;

  private View view2131495213;

  @UiThread
  public MenuDeviceWindow$MenuHolder_ViewBinding(final MenuDeviceWindow.MenuHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the handler method from the
    // description string, so a renamed or removed row fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.extend_head_ll, "method 'onHeadClicked'");
    view2131493839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onMenuClicked'");
    view2131492897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "method 'onScanClicked'");
    view2131495100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_link_ll, "method 'onSmartLinkClick'");
    view2131495213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartLinkClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind reaches this check because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493839.setOnClickListener(null);
    view2131493839 = null;
    view2131492897.setOnClickListener(null);
    view2131492897 = null;
    view2131495100.setOnClickListener(null);
    view2131495100 = null;
    view2131495213.setOnClickListener(null);
    view2131495213 = null;
  }
}
