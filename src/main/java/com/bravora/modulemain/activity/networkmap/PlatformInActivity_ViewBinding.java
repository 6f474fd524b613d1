/*
 * Wires PlatformInActivity to its layout. The back icon, web view and progress bar go into the
 * activity's fields, and a click on the back frame calls onClickBack. The clicked view is kept
 * here so that unbind can detach its listener as well as clear the fields.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PlatformInActivity_ViewBinding implements Unbinder {
    private PlatformInActivity target;

    private View backView;

    @UiThread
    public PlatformInActivity_ViewBinding(final PlatformInActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mLoadingPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
        // Held only so unbind can remove the listener; the frame itself is not a field of the
        // activity.
        backView = view;
        // The debouncing listener ignores clicks that arrive before it re-arms itself, so a rapid
        // double tap normally calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBackIv = null;
        target.mWebView = null;
        target.mLoadingPb = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
