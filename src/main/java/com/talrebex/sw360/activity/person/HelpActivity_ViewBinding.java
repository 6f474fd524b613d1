/*
 * Binds the help screen's WebView field and attaches click listeners for the three topic rows and
 * the title-bar back icon, each of which calls the matching HelpActivity method. The constructor
 * finds each required view in the source tree, stores it in a field and installs a debouncing
 * listener. unbind clears the WebView field and, for each of the four stored views, removes its
 * listener and drops the reference.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Each view field keeps the clicked view so that unbind can later remove its listener.
   */
  private View view2131296288;

  private View view2131296659;

  private View view2131296379;

  private View view2131296809;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onClickAddDevice'");
    view2131296288 = view;
    // DebouncingOnClickListener ignores click bursts, so a quick double tap runs onClickAddDevice
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDevice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_playback_ll, "method 'onClickPreview'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_problem_ll, "method 'onClickCommon'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onClickBack'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listeners stops these views from calling back into an activity whose bindings
    // have been cleared.
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
