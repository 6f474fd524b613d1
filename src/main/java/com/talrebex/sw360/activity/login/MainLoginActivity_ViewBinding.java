/*
 * Connects the login button and the register row of MainLoginActivity to its click handlers, each
 * wrapped in a debouncing listener that forwards the clicked view. The found views are kept so
 * unbind can remove the listeners. unbind may be called only once.
 */
package com.talrebex.sw360.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  /**
   * The field names carry the resource id values, and each holds a bound view so its listener can
   * be cleared.
   */
  private View view2131296585;

  private View view2131296689;

  @UiThread
  public MainLoginActivity_ViewBinding(MainLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLoginActivity_ViewBinding(final MainLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClickLogin'");
    view2131296585 = view;
    // A debouncing listener drops a second click that arrives in quick succession, so one tap
    // cannot open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll, "method 'onClickRegister'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later call throw. Removing the listeners then drops their
    // references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
