/*
 * Shows a cloud storage web page inside a WebView, using a URL built from the cached user's access
 * token and the fixed language argument "zh". onCreate lays out the screen, binds the WebView,
 * caches the user object, sets up the WebView and only then loads the URL. While the page has
 * history, the Back key steps back through it instead of closing the screen.
 */
package com.talrebex.sw360.activity.person;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.client.VRCamOpenApi;

public class CloudStorageActivity extends BaseActivity {
    private static final String TAG = "CloudStorageActivity";
    @BindView(R.id.webview_cloud_storage)
    WebView mWebView;
    private CacheUser mCacheUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cloud_storage);
        // Binding has to follow setContentView, because the WebView is looked up in the layout
        // just set; initViews and loadUrl need mWebView to be non-null.
        ButterKnife.bind(this);
        initData();
        initViews();
        String url = VRCamOpenApi.getCloudStorageUrl(CacheUser.getInstance(this).getAccess_Token(), "zh");
        // The URL carries the access token, so it is not logged
        Log.d(TAG, "onCreate: ------>loading cloud storage page");
        // The load runs after initViews, so JavaScript and the viewport settings already apply to
        // the first page.
        mWebView.loadUrl(url);
    }

    private void initViews() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // A wide viewport honours the page's viewport width, and overview mode zooms out so that
        // the page fits the screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Setting any WebViewClient keeps link navigation inside this WebView instead of passing
        // it to another app.
        mWebView.setWebViewClient(new WebViewClient());

    }

    private void initData() {
        mCacheUser = CacheUser.getInstance(this);
    }

    /**
     * Back steps through the page history first and closes the screen only when none is left.
     * Other key codes go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
