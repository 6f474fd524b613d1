/*
 * Shows a store web page in a WebView and lets other parts of the app drive its navigation through
 * local broadcasts. onCreateView inflates and binds the layout, loads the page URL with
 * JavaScript, file access and DOM storage enabled, then registers a receiver for
 * ACTION_HANDLE_WEB_VIEW. The receiver reads an int code from the intent extras and maps 1, 2 and
 * 3 to back, forward and reload on the same WebView. onDestroyView unregisters that receiver
 * before tearing the WebView down, so the navigation handlers only run while mWebView is still
 * set.
 */
package com.bravora.modulemain.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.talrebex.sw360.base.fragment.BaseFragment;

/**
 * 商城
 */

public class StoreFragment extends BaseFragment {

    private static final String TAG = "StoreFragment";

    /**
     * Senders must set this action on the broadcast; the receiver ignores intents carrying any
     * other action.
     */
    public static final String ACTION_HANDLE_WEB_VIEW = "action_handle_web_view";
    /**
     * Extra key for one of the STORE_WEB_VIEW_* codes; a missing key reads as 0 through
     * Bundle.getInt, which matches no case and does nothing.
     */
    public static final String KEY_HANDLE_WEB_VIEW = "key_handle_web_view";
    /**
     * Navigation codes matched in onReceive, e.g. putting 3 under KEY_HANDLE_WEB_VIEW reloads the
     * current page.
     */
    public static final int STORE_WEB_VIEW_BACK = 1;
    public static final int STORE_WEB_VIEW_NEXT = 2;
    public static final int STORE_WEB_VIEW_REFRESH = 3;

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null in onDestroyView after the
     * WebView is destroyed.
     */
    @BindView(R2.id.store_wv)
    WebView mWebView;

    /**
     * Kept so onDestroyView unregisters the same instance that initData registered.
     */
    private BroadcastReceiver mReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext must be assigned before initData, which passes it to LocalBroadcastManager.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.main_fragment_store_layout, null);
        // Binding has to happen before loadView, which dereferences mWebView.
        ButterKnife.bind(this, mRootView);
        loadView();
        initData();
        return mRootView;
    }

    private void loadView() {

        //加载网址
        String url = getString(R.string.store_url);
        // An empty store_url string falls back to a fixed address so loadUrl still receives a
        // target.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        mWebView.loadUrl(url);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app; the callbacks add no behaviour of their own.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Registered through LocalBroadcastManager, so onReceive runs on the main thread and may touch
     * the WebView directly.
     */
    private class WebViewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_HANDLE_WEB_VIEW.equals(intent.getAction())) {
                int action = intent.getExtras().getInt(KEY_HANDLE_WEB_VIEW);
                Log.d(TAG, "onReceive: ------->" + action);
                switch (action) {
                    case STORE_WEB_VIEW_BACK:
                        handleBack();
                        break;
                    case STORE_WEB_VIEW_NEXT:
                        handleNext();
                        break;
                    case STORE_WEB_VIEW_REFRESH:
                        handleRefresh();
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Only broadcasts sent through LocalBroadcastManager inside this app reach the receiver.
     */
    private void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_HANDLE_WEB_VIEW);
        mReceiver = new WebViewBroadcastReceiver();
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Guards the case where the view was torn down before initData created the receiver.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
        if (mWebView != null) {
            // Loads a blank page and clears history, then detaches the WebView from its parent
            // before destroy so the view tree keeps no destroyed WebView.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // super runs last, after the WebView and receiver are released.
        super.onDestroyView();
    }

    /**
     * 处理后退
     */
    private void handleBack() {
        // Reached only from the receiver, which is unregistered before mWebView is nulled.
        mWebView.goBack();
    }

    /**
     * 处理前进
     */
    private void handleNext() {
        mWebView.goForward();
    }

    /**
     * 处理刷新
     */
    private void handleRefresh() {
        mWebView.reload();
    }
}
