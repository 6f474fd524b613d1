/*
 * Shows a loading dialog that, by default, uses the dialog_loading style and the
 * common_dialog_progress layout, with a message and a white and a black spinner. onCreate inflates
 * the layout, blocks cancelling by touching outside, and caches the views in protected fields that
 * subclasses can use directly. showWhiteProgressBar and showBlackProgressBar pick one spinner by
 * making it visible and the other GONE. setProgressBarDisplay shows or collapses the
 * common_progress_fl frame.
 */
package com.talrebex.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrebex.commonui.R;

public class JAProgressDialog extends Dialog {


    protected ProgressBar mCommonWhitePro;
    protected ProgressBar mCommonBlackPro;
    protected TextView mCommonContentTv;
    protected FrameLayout mCommonLoadFl;

    public JAProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog_loading);
    }

    public JAProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_progress);
        // Only outside touches are blocked; the back key still cancels unless setCancelable(false)
        // is also called.
        setCanceledOnTouchOutside(false);

        initView();


    }


    private void initView(){

        mCommonLoadFl = (FrameLayout)findViewById(R.id.common_progress_fl);
        mCommonContentTv = (TextView)findViewById(R.id.common_content_tv);

        mCommonWhitePro = (ProgressBar)findViewById(R.id.common_load_white_pgb);
        mCommonBlackPro = (ProgressBar)findViewById(R.id.common_load_black_pgb);
    }

    /**
     * 返回提示文字
     * @return
     */
    public TextView getContentTextView(){
        return mCommonContentTv;
    }

    /**
     * 返回白色loading图标
     * @return
     */
    public ProgressBar getWhiteProgressBar(){
        return mCommonWhitePro;
    }

    /**
     * 返回黑色loading图标
     * @return
     */
    public ProgressBar getBlackProgressBar(){
        return mCommonBlackPro;
    }

    /**
     * Both spinner switchers and setProgressBarDisplay need onCreate to have run, since the fields
     * are null before then.
     */
    public void showWhiteProgressBar(){
        mCommonWhitePro.setVisibility(View.VISIBLE);
        mCommonBlackPro.setVisibility(View.GONE);
    }

    public void showBlackProgressBar(){
        mCommonWhitePro.setVisibility(View.GONE);
        mCommonBlackPro.setVisibility(View.VISIBLE);
    }

    /**
     * 设置loading布局的显示隐藏状态
     * @param state
     */
    public void setProgressBarDisplay(boolean state){
        // false uses GONE rather than INVISIBLE, so the frame also gives up its layout space.
        mCommonLoadFl.setVisibility(state?View.VISIBLE:View.GONE);
    }


}
