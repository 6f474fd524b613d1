/*
 * Shows a title, an editable text field and two buttons, with setters that fill them and wire up
 * button clicks. The views are looked up in onCreate, which runs when the dialog is first created.
 * Before that, the getters return null and any setter that touches a view fails. Helpers hide the
 * title or the left button together with their divider lines.
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrebex.sw360.R;

public class JAEditDialog extends Dialog {

    private TextView mTitleNameTv;
    private EditText mEditContentEt;
    private Button mRightBtn;
    private Button mLeftBtn;
    private View mCenterLineView;
    private View mContentLineView;
    private LinearLayout mClearEditLl;

    /**
     * Kept to resolve button text and color resource IDs.
     */
    private Context mContext;

    public JAEditDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        initView();
    }

    /**
     * findViewById searches the content set in onCreate; an ID missing from dialog_edit leaves its
     * field null.
     */
    private void initView() {
        mTitleNameTv = (TextView) findViewById(R.id.title_tv);
        mEditContentEt = (EditText) findViewById(R.id.edit_content_et);
        mRightBtn = (Button) findViewById(R.id.right_btn);
        mLeftBtn = (Button) findViewById(R.id.left_btn);
        mCenterLineView = findViewById(R.id.center_view);
        mContentLineView = findViewById(R.id.content_view);
        mClearEditLl = (LinearLayout) findViewById(R.id.clear_edittext_ll);
    }

    public TextView getTitleView() {
        return mTitleNameTv;
    }

    public EditText getEditView() {
        return mEditContentEt;
    }

    public Button getLeftView() {
        return mLeftBtn;
    }

    public Button getRightView() {
        return mRightBtn;
    }

    public LinearLayout getClearEditLl() {
        return mClearEditLl;
    }

    /**
     * Hides the title together with the line under it.
     */
    private void setTitleHide() {
        mTitleNameTv.setVisibility(View.GONE);
        mContentLineView.setVisibility(View.GONE);
    }

    private void setLeftViewHide() {
        mLeftBtn.setVisibility(View.GONE);
        mCenterLineView.setVisibility(View.GONE);
    }

    /**
     * Hides the same four views as setTitleHide and setLeftViewHide together, leaving the edit
     * field and the right button.
     */
    public void setNoCancel() {
        mTitleNameTv.setVisibility(View.GONE);
        mContentLineView.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        mCenterLineView.setVisibility(View.GONE);
    }

    public void setDialogTitle(int textID) {
        getTitleView().setText(textID);
    }

    public void setDialogTitle(CharSequence text) {
        getTitleView().setText(text);
    }

    public void setEditText(int textID) {
        getEditView().setText(textID);
    }

    public void setEditText(CharSequence text) {
        getEditView().setText(text);
    }

    /**
     * A textId or colorId of -1 keeps the button's current text or color.
     */
    public void setPositiveButton(int textId, int colorId, final View.OnClickListener listener) {
        Button button = getRightView();
        if (textId != -1) {
            button.setText(mContext.getString(textId));
        }
        if (colorId != -1) {
            button.setTextColor(mContext.getResources().getColor(colorId));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    dismiss();
                }
            }
        });
    }

    public void setNegativeButton(int textId, int colorId, final View.OnClickListener listener) {
        Button button = getLeftView();
        if (textId != -1) {
            button.setText(mContext.getString(textId));
        }
        if (colorId != -1) {
            button.setTextColor(mContext.getResources().getColor(colorId));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

}
