/*
 * The constructor looks up the skip text in source, stores it in the activity and keeps its own
 * reference so that unbind can later remove the click listener; unbind clears both the field and
 * the listener.
 */
package com.talrebex.sw360.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * Wires SplashActivity's skip text, which is both a field and the click target for onClickSkip.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View skipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the root here, so the content view must be set first or the lookup below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, the lookup throws, and this description names the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.skip_tv, "field 'mSkipTv' and method 'onClickSkip'");
    target.mSkipTv = Utils.castView(view, R.id.skip_tv, "field 'mSkipTv'", TextView.class);
    skipView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap skips once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipTv = null;

    // The listener holds the activity, so it is removed from the kept view.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
