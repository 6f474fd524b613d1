/*
 * Shows an alert dialog with a title, a message and two buttons, using the common_dialog_alert
 * layout and the dialog_alert_base style. onCreate inflates the layout and caches its views, and
 * callers reach them through the getters to set text and listeners. The hide methods collapse a
 * view together with the divider line next to it. The getters and hide methods need onCreate to
 * have run, so call them after show() or create().
 */
package com.talrebex.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrebex.commonui.R;

public class JAAlertBaseDialog extends Dialog {

    /**
     * All six fields stay null until initView runs from onCreate.
     */
    private TextView mTitleNameTv;
    private TextView mContentTv;
    private Button mRightBtn;
    private Button mLeftBtn;
    private View mCenterLineView;
    private View mContentLineView;


    public JAAlertBaseDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_alert);
        initView();
    }


    private void initView(){
        mTitleNameTv = (TextView) findViewById(R.id.title_tv);
        mContentTv = (TextView) findViewById(R.id.content_tv);
        mRightBtn = (Button) findViewById(R.id.right_btn);
        mLeftBtn = (Button) findViewById(R.id.left_btn);
        mCenterLineView = findViewById(R.id.center_view);
        mContentLineView = findViewById(R.id.content_view);

    }

    public TextView getTitleView(){
        return mTitleNameTv;
    }

    public TextView getContentView(){
        return mContentTv;
    }

    public Button getLeftView(){
        return mLeftBtn;
    }

    public Button getRightView(){
        return mRightBtn;
    }

    /**
     * Hiding the title also hides content_view so no stray divider is left.
     */
    public void setTitleHide(){
        mTitleNameTv.setVisibility(View.GONE);
        mContentLineView.setVisibility(View.GONE);
    }

    public void setLeftViewHide(){
        mLeftBtn.setVisibility(View.GONE);
        mCenterLineView.setVisibility(View.GONE);
    }

    /**
     * Does what setTitleHide and setLeftViewHide do together, leaving only the message and the
     * right button.
     */
    public void setNoCancel(){
        mTitleNameTv.setVisibility(View.GONE);
        mContentLineView.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        mCenterLineView.setVisibility(View.GONE);
    }


}
