package com.talrebex.sw360.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * CommonProblemHelpActivity binds no field and no click (its title bar goes through bindBack), so
 * this binding only keeps and releases its target.
 */
public class CommonProblemHelpActivity_ViewBinding implements Unbinder {
  private CommonProblemHelpActivity target;

  @UiThread
  public CommonProblemHelpActivity_ViewBinding(CommonProblemHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemHelpActivity_ViewBinding(CommonProblemHelpActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemHelpActivity target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
