/*
 * Adapts the shared progress dialog to this app's layout by filling the inherited view fields from
 * it. The default text is the loading string, and the dialog cannot be cancelled by an outside
 * touch unless a caller changes that after show().
 */
package com.talrebex.sw360.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrebex.sw360.R;

public class JAProgressDialog extends com.talrebex.commonui.dialog.JAProgressDialog {

    public JAProgressDialog(@NonNull Context context) {
        super(context);
    }

    public JAProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_progress);
        // Because this runs during the first show(), a setCanceledOnTouchOutside(true) made after
        // show(), as JANotifyToast does, overrides it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView(){
        // The inherited fields are assigned here; before onCreate has run they are not filled from
        // this layout.
        mCommonLoadFl = (FrameLayout) findViewById(R.id.common_progress_fl);
        mCommonContentTv = (TextView) findViewById(R.id.common_content_tv);
        mCommonWhitePro = (ProgressBar) findViewById(R.id.common_load_white_pgb);
        mCommonBlackPro = (ProgressBar) findViewById(R.id.common_load_black_pgb);
        // Default text that callers replace after show().
        mCommonContentTv.setText(R.string.loading);
    }
}
