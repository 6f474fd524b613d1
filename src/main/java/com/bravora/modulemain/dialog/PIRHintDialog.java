/*
 * Shows a help dialog whose title and lines of text depend on a type: offline help, or help for
 * adding a device to a code. The caller may call setType before or after the dialog is shown.
 * onCreate inflates the layout, binds the views through ButterKnife and fills them through
 * initView. setType refreshes the views at once only if they are already bound. showText rebuilds
 * the content LinearLayout from an array of string resource ids, adding one TextView per entry.
 */
package com.bravora.modulemain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.utils.DisplayUtil;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class PIRHintDialog extends Dialog {

    /**
     * These are the type values for setType; it maps any other value to TYPE_UNPAIR.
     */
    public static final int TYPE_OFFLINE = 0;
    public static final int TYPE_UNPAIR = 1;

    /**
     * String resource ids shown, in this order, as separate lines for the offline type.
     */
    private static final int[] OFFLINE_LIST = {
            SrcStringManager.SRC_devicelist_defense_offline_help_1,
            SrcStringManager.SRC_devicelist_defense_offline_help_2
    };

    private static final int[] UNPAIR_LIST = {
            SrcStringManager.SRC_devicelist_defense_add_to_code_help_1,
            SrcStringManager.SRC_devicelist_defense_add_to_code_help_2
    };

    @BindView(R.id.dialog_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.dialog_title_tv)
    TextView mTitleTv;
    @BindView(R.id.dialog_action_iv)
    Button mConfirmBtn;

    /**
     * Starts at 0, which equals TYPE_OFFLINE, so a dialog shown without calling setType displays
     * the offline help.
     */
    private int mType;

    public PIRHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_pir_hint_layout);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and initView then dereferences them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Picks the title and line set for the stored type; the confirm text below is set whatever
        // the type is.
        switch (mType) {
            case TYPE_OFFLINE:
                mTitleTv.setText(SrcStringManager.SRC_person_offline_help_title);
                showText(OFFLINE_LIST);
                break;
            case TYPE_UNPAIR:
                mTitleTv.setText(SrcStringManager.SRC_devicelist_defense_add_to_code);
                showText(UNPAIR_LIST);
                break;
            default:
                break;
        }

        mConfirmBtn.setText(SrcStringManager.SRC_confirm);
    }

    @OnClick(R.id.dialog_action_iv)
    public void onViewClicked() {
        dismiss();
    }

    private void showText(int[] txtArr) {
        // A null or empty array leaves the current lines in place instead of clearing them.
        if (null == txtArr || txtArr.length == 0) {
            return;
        }

        // Clearing first stops repeated calls, such as one after a type change, from appending a
        // second copy of the lines.
        mContentLl.removeAllViews();
        for (int i = 0; i < txtArr.length; ++i) {
            TextView itemTv = new TextView(getContext());
            itemTv.setTextColor(getContext().getResources().getColor(R.color.src_text_c12));
            // Text is 15sp and each line is as wide as its parent, so long help text wraps.
            itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            itemTv.setText(txtArr[i]);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //除了第一个都是13dp
            if (i != 0) {
                params.topMargin = DisplayUtil.dip2px(getContext(), 13);
            }
            mContentLl.addView(itemTv, params);
        }
    }

    /**
     * Any value other than TYPE_OFFLINE is treated as TYPE_UNPAIR; for example, setType(5) acts
     * like setType(1). A changed type is always stored. The views are rebuilt only when mTitleTv
     * is non-null, that is, after onCreate has bound them; before that, onCreate reads the stored
     * type.
     */
    public void setType(int type) {
        if (type == TYPE_OFFLINE) {
            type = TYPE_OFFLINE;
        } else {
            type = TYPE_UNPAIR;
        }
        // Setting the same type again does nothing, so the lines are not rebuilt.
        if (mType != type) {
            mType = type;
            if (mTitleTv != null) {
                initView();
            }
        }
    }
}
