/*
 * Binds ConnectMTYDeviceActivity's title text, back arrow and circular progress bar to their
 * layout views, and hooks the back arrow to the activity's onBackClicked through a debouncing
 * click listener. unbind() nulls the fields and drops the listener again, and it may be called
 * only once.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.CircleProgressBar;

public class ConnectMTYDeviceActivity_ViewBinding implements Unbinder {
  private ConnectMTYDeviceActivity target;

  private View view7f090229;

  @UiThread
  public ConnectMTYDeviceActivity_ViewBinding(ConnectMTYDeviceActivity target) {
    // With no root view given, the window's decor view is the root, so every ID is searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectMTYDeviceActivity_ViewBinding(final ConnectMTYDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "field 'mTitleBarBackIv' and method 'onBackClicked'");
    target.mTitleBarBackIv = Utils.castView(view, R.id.title_bar_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    // Kept only so that unbind() can remove the click listener from this exact view.
    view7f090229 = view;
    // DebouncingOnClickListener drops repeat taps that come in at once, so one burst of taps calls
    // onBackClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mProgressCb = Utils.findRequiredViewAsType(source, R.id.progress_cb, "field 'mProgressCb'", CircleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectMTYDeviceActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind() fails here
    // instead of touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mTitleBarBackIv = null;
    target.mProgressCb = null;

    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
