/*
 * Shows help pages in a WebView over a menu of help topics, using HTML and SVG files bundled in
 * the app's assets. At create time the common-problems page loads in the background. Tapping a
 * topic loads its asset, shows a progress dialog, makes the WebView visible and dismisses the
 * dialog after a fixed delay rather than when loading finishes. The Back key and the title-bar
 * back button both hide a visible WebView first, and only finish the activity when it is already
 * hidden. One progress dialog is created lazily and reused by every topic click.
 */
package com.talrebex.sw360.activity.person;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAProgressDialog;

public class HelpActivity extends BaseActivity {
    private static final String TAG = "HelpActivity";
    private static final String ADD_DEVICE = "file:///android_asset/add_device_help.svg";
    private static final String PREVIEW_PLAYBACK = "file:///android_asset/preview_help.svg";
    private static final String COMMON_PROBLEM = "file:///android_asset/common_problem.html";


    @BindView(R.id.webview)
    WebView mWebView;

    private JAProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        mWebView.loadUrl(COMMON_PROBLEM);
        initViews();
    }

    private void initViews() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDisplayZoomControls(false);

        // Both overrides only call super, so pages load as with a plain WebViewClient and links
        // stay inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Back first hides the WebView to return to the list of help topics, and finishes only when it
     * is already hidden. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.getVisibility() == View.VISIBLE){
                mWebView.setVisibility(View.GONE);
            }else {
                finish();
            }
        }
        // Back is always consumed here, because the first operand short-circuits and super is
        // never called for it; every other key goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.add_device_ll)
    void onClickAddDevice(View view) {
        mWebView.loadUrl(ADD_DEVICE);
        showLoadingDialog();
        mWebView.setVisibility(View.VISIBLE);
        // The Handler is built on the UI thread, so its callback runs there and can dismiss the
        // shared dialog; returning false also lets the Handler's own handleMessage run.
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mDialog.dismiss();
                return false;
            }
        });
        // The dialog hides 500 ms after the click whether or not the page has finished loading.
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    @OnClick(R.id.preview_playback_ll)
    void onClickPreview(View view) {
        mWebView.loadUrl(PREVIEW_PLAYBACK);
        showLoadingDialog();
        mWebView.setVisibility(View.VISIBLE);
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mDialog.dismiss();
                return false;
            }
        });
        // This topic waits 900 ms instead of 500 ms before hiding the dialog.
        mHandler.sendEmptyMessageDelayed(0, 900);
    }

    @OnClick(R.id.common_problem_ll)
    void onClickCommon(View view) {
        mWebView.loadUrl(COMMON_PROBLEM);
        showLoadingDialog();
        mWebView.setVisibility(View.VISIBLE);
        Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mDialog.dismiss();
                return false;
            }
        });
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    @OnClick(R.id.title_bar_back_iv)
    void onClickBack(View view) {
        // This follows the same visible/hidden rule as onKeyDown, but this path also calls loadUrl
        // after hiding the WebView.
        if (mWebView.getVisibility() == View.VISIBLE) {
            mWebView.setVisibility(View.GONE);
            mWebView.loadUrl("");
        } else {
            finish();
        }
    }

    /**
     * The dialog is created on first use and reused afterwards, so each delayed dismiss acts on
     * the same instance.
     */
    private void showLoadingDialog() {
        if (mDialog == null) {
            mDialog = new JAProgressDialog(this);
        }
        mDialog.show();
        mDialog.showWhiteProgressBar();
        // A tap outside does not close the dialog, so only the delayed handler message dismisses
        // it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setProgressBarDisplay(true);
    }
}
