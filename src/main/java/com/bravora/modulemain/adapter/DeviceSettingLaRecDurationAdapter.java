/*
 * Shows a list of durations, each formatted through a string resource, with a check mark on every
 * item flagged as selected. addItem replaces the list and records which row is selected, and
 * binding records the selection again. A click on a different row moves the flag from the recorded
 * row to the clicked one and redraws both rows. It then reports the duration and index to the
 * listener given to setOnItemClickListener.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingLaRecDurationAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * addItem copies references into this list, so the ItemInfo objects stay shared with the
     * caller. Their selected flags change when rows are clicked.
     */
    private List<ItemInfo> mItemInfoList;
    private OnDurationSecItemClickListener mOnDurationSecItemClickListener;
    /**
     * This starts at 0 and changes when the list is replaced, a selected item is bound or a row is
     * clicked. With no
     * selected item, row 0 is treated as the current choice.
     */
    private int mCurrentSelectedPos;

    public DeviceSettingLaRecDurationAdapter(Context context){
        mContext = context;
        mItemInfoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DurationSecSelectItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_item_setting_la_rec_duration, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // A null entry is skipped, so its row keeps whatever the recycled holder last showed.
        final ItemInfo info = mItemInfoList.get(i);
        if (info != null){
            DurationSecSelectItemHolder durationSecSelectItemHolder = (DurationSecSelectItemHolder) viewHolder;
            boolean isSelected = info.isSelected();
            durationSecSelectItemHolder.mCheckIv.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            int duration = info.getDuration();
            // The resource text is used as a String.format pattern with the duration as its only
            // argument, so the text must hold a matching integer placeholder.
            String durationText = String.format(mContext.getResources().getString(SrcStringManager.SRC_plural),duration);
            durationSecSelectItemHolder.mDurationSecondTv.setText(durationText);

            // The selection is also learned while binding. If several items are flagged, the last one
            // bound wins.
            if (isSelected) {
                mCurrentSelectedPos = i;
            }
            durationSecSelectItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the row that is already selected does nothing and sends no
                    // callback.
                    if (mCurrentSelectedPos ==  i) {
                        return;
                    }
                    // i is the position captured when this row was bound. Example: with row 0
                    // selected, a click on row 2 clears row 0 and redraws it, then selects row 2
                    // and redraws it. Finally it calls the listener with row 2's duration and
                    // index 2.
                    ItemInfo itemInfo = mItemInfoList.get(mCurrentSelectedPos);
                    itemInfo.setSelected(false);
                    // 刷新上次旧项
                    notifyItemChanged(mCurrentSelectedPos);
                    // 切换
                    mCurrentSelectedPos = i;
                    itemInfo = mItemInfoList.get(mCurrentSelectedPos);
                    itemInfo.setSelected(true);
                    // 刷新选中项
                    notifyItemChanged(mCurrentSelectedPos);
                    //回调点击ITEM事件
                    if (mOnDurationSecItemClickListener != null) {
                        mOnDurationSecItemClickListener.onDurationSecItemClick(itemInfo.getDuration(),i);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mItemInfoList.size();
    }

    public void addItem(List<ItemInfo> list) {
        // A null or empty list is ignored and the current items stay, so this method cannot empty
        // the adapter.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (mItemInfoList == null) {
            mItemInfoList = new ArrayList<>();
        } else {
            mItemInfoList.clear();
        }
        // No change notification is sent here, so a caller must notify the adapter before the new
        // rows are drawn.
        mItemInfoList.addAll(list);
        mCurrentSelectedPos = 0;
        // The loop does not stop at the first match, so the last flagged item becomes the recorded
        // selection.
        for (int j = 0; j < mItemInfoList.size(); j++) {
            ItemInfo item = mItemInfoList.get(j);
            if (item != null && item.isSelected()) {
                mCurrentSelectedPos = j;
            }
        }
    }
    public static class ItemInfo {

        private int mDuration;
        private boolean mSelected;

        public int getDuration() {
            return mDuration;
        }

        public void setDuration(int duration) {
            mDuration = duration;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }

    }

    static class DurationSecSelectItemHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.duration_second_tv)
        TextView mDurationSecondTv;
        @BindView(R2.id.check_iv)
        ImageView mCheckIv;

        DurationSecSelectItemHolder(View itemView) {
            super(itemView);
            // Fills both fields from the inflated row. onCreateViewHolder always builds this
            // holder from the duration item layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnDurationSecItemClickListener listener) {
        mOnDurationSecItemClickListener = listener;
    }

    /**
     * Receives the seconds and the row index, but only when the selection moves to a different
     * row.
     */
    public interface OnDurationSecItemClickListener {
        /**
         * 点击时间秒数
         * @param duration 时间秒数
         * @param index 第几个
         */
        void onDurationSecItemClick(int duration,int index);
    }
}
