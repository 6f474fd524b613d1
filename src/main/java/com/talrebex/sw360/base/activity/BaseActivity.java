package com.talrebex.sw360.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.dialog.JAProgressDialog;

/**
 * Common base of the app's screens: the title-bar helpers (title text, back arrow, bottom line),
 * the loading dialog, and the task list MyApplication keeps for push-notification clicks.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    private JAProgressDialog mLoadingDialog;
    private Handler mHandler = new Handler();
    /** A show that is posted and has not run yet; a dismiss before it runs cancels it. */
    private Runnable mPendingShow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApplication.getInstance() != null) {
            MyApplication.getInstance().addActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (MyApplication.getInstance() != null) {
            MyApplication.getInstance().removeActivity(this);
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Sets the title-bar text of the current layout.
     */
    public void setTheme(String title) {
        TextView themeTv = (TextView) findViewById(R.id.title_bar_theme_tv);
        if (themeTv != null) {
            themeTv.setText(title);
        }
    }

    /**
     * The title-bar back arrow closes this screen.
     */
    public void bindBack() {
        View backIv = findViewById(R.id.title_bar_back_iv);
        if (backIv != null) {
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Hides the divider under the title bar.
     */
    public void dismissBottomLine() {
        View lineV = findViewById(R.id.title_line_v);
        if (lineV != null) {
            lineV.setVisibility(View.GONE);
        }
    }

    public void showLoadingDialog(final int textId) {
        postShow(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new JAProgressDialog(BaseActivity.this);
                }
                mLoadingDialog.show();
                mLoadingDialog.getContentTextView().setVisibility(View.VISIBLE);
                mLoadingDialog.getContentTextView().setText(textId);
            }
        });
    }

    public void showLoadingDialog(final String text) {
        postShow(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new JAProgressDialog(BaseActivity.this);
                }
                mLoadingDialog.show();
                // Null or empty text hides the content line, as BaseFragment does.
                if (TextUtils.isEmpty(text)) {
                    mLoadingDialog.getContentTextView().setVisibility(View.GONE);
                } else {
                    mLoadingDialog.getContentTextView().setVisibility(View.VISIBLE);
                    mLoadingDialog.getContentTextView().setText(text);
                }
            }
        });
    }

    /**
     * Showing is posted to the main thread, so callers on any thread can request it.
     */
    private void postShow(final Runnable show) {
        mHandler.removeCallbacks(mPendingShow);
        mPendingShow = new Runnable() {
            @Override
            public void run() {
                mPendingShow = null;
                if (!isFinishing()) {
                    show.run();
                }
            }
        };
        mHandler.post(mPendingShow);
    }

    /**
     * Callable from any thread: a show still pending is cancelled, and the dialog is closed on the
     * main thread, where it was shown.
     */
    public void dismissLoadingDialog() {
        mHandler.removeCallbacks(mPendingShow);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                }
            });
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
