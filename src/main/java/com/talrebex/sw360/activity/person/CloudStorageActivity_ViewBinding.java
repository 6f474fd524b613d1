/*
 * Binds the cloud storage activity's WebView field to the view with id webview_cloud_storage, and
 * clears that field again on unbind.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class CloudStorageActivity_ViewBinding implements Unbinder {
  private CloudStorageActivity target;

  @UiThread
  public CloudStorageActivity_ViewBinding(CloudStorageActivity target) {
    // With no source view given, the window's decor view is used as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStorageActivity_ViewBinding(CloudStorageActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_cloud_storage, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudStorageActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
