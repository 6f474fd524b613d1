/*
 * Binds AboutActivity's title bar and terms web view. The constructor looks up each view by id
 * under source and writes it into the activity's fields. unbind sets those fields back to null so
 * the views can be released, and it may run only once per binding.
 */
package com.bradelor.moduleperson.activity.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.pano360s.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so the layout must contain all four ids.
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
        target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleFl'", FrameLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleTv'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_terms, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mTitleFl = null;
        target.mTitleTv = null;
        target.mWebView = null;
    }
}
