/*
 * Shows a network-map web page in a WebView and picks the page from the device language. onCreate
 * sets the layout, binds the views, and calls initView, which mirrors the back button for
 * right-to-left locales, chooses the page and loads it. It also attaches clients that keep
 * followed links inside the same WebView and feed a progress bar. onDestroy empties and destroys
 * the WebView before the base class tears the activity down.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.utils.StatusBarCompatUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.bravora.modulemain.activity.networkmap.PlatformInActivity")
public class PlatformInActivity extends BaseActivity {

    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.progress_bar)
    ProgressBar mLoadingPb;

    /**
     * ButterKnife.bind must follow setContentView, because initView uses the bound WebView and
     * progress bar right away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_platform_in);
        ButterKnife.bind(this);
        initView();
        if (ListConstants.ODM_STYLE) {
            StatusBarCompatUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    protected void onDestroy() {
        // Loading an empty document and clearing history before destroy stops the current page and
        // drops its entries before the WebView is released.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void initView() {
        // In a right-to-left locale the back frame is turned 180 degrees so its left arrow points
        // the right way.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            findViewById(R.id.common_title_back_fl).setRotation(180f);
        }
        setTheme(getString(SrcStringManager.SRC_Service_map_agreement));
        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);
        // The page choice checks the end of the language code: a code ending in zh keeps this
        // first page, and any other, for example fr, is switched to the English page.
        String url = "http://www.vendor.example/OutletMap/app_cn.html";
        String language = Locale.getDefault().getLanguage();
        if (language.endsWith("iw")) {//以色列文
            if (!TextUtils.isEmpty(null)) {
                url = null;
            } else {
                url = "http://www.vendor.example/OutletMap/app_en.html";
            }
        } else if (!language.endsWith("zh")) {
            url = "http://www.vendor.example/OutletMap/app_en.html";
        }

        // Loading and client setup only happen when a URL was chosen.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
            mWebView.getSettings().setTextZoom(260);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.loadUrl(url);
                    mWebView.getSettings().setTextZoom(260);
                    return true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    // Progress that arrives while the activity is finishing is ignored.
                    if (isFinishing()) {
                        return;
                    }
                    if (mLoadingPb.getVisibility() == View.VISIBLE) {
                        mLoadingPb.setProgress(newProgress, true);
                        // The bar is hidden at 100 and updates are skipped while it is not
                        // visible, so pages loaded later do not show it again.
                        if (newProgress == 100) {
                            mLoadingPb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }
    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }
}
