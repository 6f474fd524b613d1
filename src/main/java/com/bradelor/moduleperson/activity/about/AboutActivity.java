/*
 * Shows a web page inside this screen, under a title bar whose text the caller passes through the
 * router. onCreate binds the views, injects the title, wires the back button and then builds the
 * page. The URL comes from a string resource chosen by the device language. A loading dialog stays
 * up from each page start until that page finishes. onDestroy empties, detaches and destroys the
 * WebView.
 */
package com.bradelor.moduleperson.activity.about;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.pano360s.R;
import com.app.jagles.util.LanguageUtil;

@Route("com.bradelor.moduleperson.activity.about.AboutActivity")
public class AboutActivity extends BaseActivity {

    /**
     * Key for the title extra; Router.injectParams copies its value into mTitle.
     */
    public static final String PAGE_TITLE = "page_title";

    /**
     * Static, so the URL set in initWebView is shared by all instances and kept after this
     * activity ends.
     */
    private static String WEB_URL = "http://www.vendor.example/privacypolicy/imprint_de.html";

    /**
     * Stays null if the caller sends no title, and then the title view shows empty text.
     */
    @InjectParam(key = PAGE_TITLE)
    String mTitle;

    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;

    @BindView(R.id.title_bar_layout)
    FrameLayout mTitleFl;

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleTv;

    @BindView(R.id.wv_terms)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_about_info);
        // Must follow setContentView, because ButterKnife looks the bound views up in the layout
        // just set.
        ButterKnife.bind(this);
        // Must run before initView, which reads mTitle.
        Router.injectParams(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear, detach and release the WebView so it does not outlive the activity
        if (mWebView != null) {
            // Loading empty HTML stops the current page before the view is torn down.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void initView() {
        mTitleFl.setBackgroundColor(getResources().getColor(R.color.src_c8));
        mBackIv.setImageResource(R.mipmap.icon_login_arrow_left);
        mTitleTv.setTextColor(getResources().getColor(R.color.src_text_c1));
        mTitleTv.setText(mTitle);
        initWebView();
    }

    private void initWebView() {
        // Chinese locales get the zh resource; every other language gets the de one.
        WEB_URL = getString(LanguageUtil.isZh(this) ? R.string.ODM_company_zh : R.string.ODM_company_de);
        mWebView.loadUrl(WEB_URL);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // Each navigation shows the dialog on start and hides it on finish.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                showLoadingDialog((String) null);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                dismissLoadingDialog();
            }
        });
    }
}
