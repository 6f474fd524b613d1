package com.talrebex.sw360.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrebex.sw360.dialog.JAProgressDialog;

public class BaseFragment extends CommonFragment {
    protected View mRootView;
    public Context mContext;
    private JAProgressDialog mLoadingDialog;
    private Handler mHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the root view once a subclass has stored it in mRootView, so the layout is not
        // inflated again; until then the parent builds it.
        return mRootView == null ? super.onCreateView(inflater, container, savedInstanceState) : mRootView;
    }

    /**
     * mContext must be set before the first call, because the dialog is built from it and kept for
     * reuse.
     */
    public void showLoadingDialog(final int textId) {
        // Building and showing are posted to the handler of the thread that created this
        // fragment, so callers on any thread can request it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new JAProgressDialog(mContext);
                }
                mLoadingDialog.show();
                mLoadingDialog.getContentTextView().setVisibility(View.VISIBLE);
                mLoadingDialog.getContentTextView().setText(textId);
            }
        });
    }

    public void showLoadingDialog(final String text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new JAProgressDialog(mContext);
                }
                mLoadingDialog.show();
                // Null or empty text hides the content line rather than showing a blank one.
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
     * Runs at once rather than through mHandler, drops any show still waiting on mHandler, and
     * otherwise does nothing if the dialog was never created or is already hidden.
     */
    public void dismissLoadingDialog() {
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
