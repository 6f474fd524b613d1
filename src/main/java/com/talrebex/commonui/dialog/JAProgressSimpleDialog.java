/*
 * Shows a simpler loading dialog with only a message and one black spinner, inflated from
 * common_dialog_progress_simple. The one-argument constructor uses dialog_alert_base, not the
 * loading style, and setCanceledOnTouchOutside is never called here. The getters return null until
 * onCreate has looked up the views.
 */
package com.talrebex.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrebex.commonui.R;

public class JAProgressSimpleDialog extends Dialog {


    private TextView mCommonContentTv;
    private ProgressBar mCommonBlackPro;

    public JAProgressSimpleDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
    }

    public JAProgressSimpleDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_progress_simple);

        initView();
    }

    private void initView(){
        mCommonContentTv = (TextView)findViewById(R.id.common_content_tv);
        mCommonBlackPro = (ProgressBar)findViewById(R.id.common_load_black_pgb);

    }

    public TextView getContentTextView(){
        return mCommonContentTv;
    }


    public ProgressBar getBlackProgressBar(){
        return mCommonBlackPro;
    }

}
