/*
 * Shows a titled list dialog in which the user selects one entry and confirms it. onCreate
 * inflates the layout, binds views and creates the list adapter. The data, selection and color
 * setters all forward to that adapter, so they only work after the dialog has been created.
 * Confirm reports the selected entry, its index and the tag given at construction to the listener,
 * then closes the dialog; cancel just closes it.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.MultiItemRecyclerAdapter;
import com.bravora.modulemain.listenner.OnMultiItemClickListener;
import com.bravora.modulemain.pojo.MultiItemData;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;
import java.util.Locale;

public class MultiItemDialog extends CommonDialog{

    private Context mContext;
    @BindView(R2.id.title_tv)
    public TextView mTitleTv;
    @BindView(R2.id.confirm_tv)
    public TextView mConfirmTv;
    @BindView(R2.id.cancel_tv)
    public TextView mCancelTv;
    @BindView(R2.id.rv_select_channel)
    public JARecyclerView mRecyclerView;
    @BindView(R2.id.line_v)
    public View mDividerLine;
    @BindView(R2.id.submit_divider_v)
    public View mSelectLine;

    private MultiItemRecyclerAdapter mAdapter;

    private OnMultiItemClickListener mOnMultiItemClickListener;

    /**
     * Passed back unchanged on confirm, so one listener can tell several dialogs apart. It is 0
     * when the one-argument constructor is used.
     */
    private int mTag;

    public MultiItemDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public MultiItemDialog(@NonNull Context context, int tag) {
        super(context);
        this.mContext = context;
        this.mTag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_channel_layout);

        ButterKnife.bind(this);
        init();

    }

    private void init() {
        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel_choose));
        mConfirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mCancelTv.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));

        mAdapter = new MultiItemRecyclerAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Works only with the LinearLayoutManager set in init, because of the cast. An offset of 0
     * puts the chosen row at the top of the list where scrolling allows.
     */
    private void scrollTo(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(index, 0);
        layoutManager.setStackFromEnd(true);
    }

    /**
     * Forwards to the adapter created in onCreate; before that, mAdapter is null and the call
     * throws.
     */
    public void setData(List<MultiItemData> data) {
        mAdapter.setData(data);
    }

    /**
     * The adapter resolves the value to an index, and the scroll then uses whatever index the
     * adapter reports.
     */
    public void setPositionViaValue(int value) {
        mAdapter.setSelectIndexViaValue(value);
        scrollTo(mAdapter.getSelectIndex());
    }

    /**
     * Selects by position directly and scrolls to that same position.
     */
    public void setPosition(int index) {
        mAdapter.setSelectIndex(index);
        scrollTo(index);
    }

    public void setSelectedBackgroundColor(int color) {
        mAdapter.setSelectedBackgroundColor(color);
    }

    public void setSelectedTextColor(int color) {
        mAdapter.setSelectedTextColor(color);
    }

    public void setUnselectedBackgroundColor(int color) {
        mAdapter.setUnselectedBackgroundColor(color);
    }

    public void setUnselectedTextColor(int color) {
        mAdapter.setUnselectedTextColor(color);
    }

    public void setMultiItemClickListener(OnMultiItemClickListener clicklistener) {
        this.mOnMultiItemClickListener = clicklistener;
    }

    /**
     * The listener runs only when one is set and the adapter has a selected entry; the dialog
     * closes in every case.
     */
    @OnClick(R2.id.confirm_tv)
    void onConfirmClicked(View v) {
        if(mOnMultiItemClickListener != null) {
            MultiItemData data = mAdapter.getSelectedData();
            if(data != null) {
                mOnMultiItemClickListener.onMultiItemClicked(mTag, data, mAdapter.getSelectIndex());
            }
        }
        dismiss();
    }

    @OnClick(R2.id.cancel_tv)
    void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Cancel and its divider are shown only when this is called. In left-to-right locales, cancel
     * takes the left-rounded background and confirm the right-rounded one; in right-to-left
     * locales the two are swapped.
     */
    public void enableCancelButton() {
        mCancelTv.setVisibility(View.VISIBLE);
        mDividerLine.setVisibility(View.VISIBLE);

        int mLayoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if (mLayoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            mCancelTv.setBackground(mContext.getDrawable(R.drawable.common_selector_corner_15_right));
            mConfirmTv.setBackground(mContext.getDrawable(R.drawable.common_selector_corner_15_left));
        } else {
            mCancelTv.setBackground(mContext.getDrawable(R.drawable.common_selector_corner_15_left));
            mConfirmTv.setBackground(mContext.getDrawable(R.drawable.common_selector_corner_15_right));
        }

    }
}
