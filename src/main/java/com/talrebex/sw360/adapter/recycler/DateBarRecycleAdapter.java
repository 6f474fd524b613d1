/*
 * Shows a bar of date items and highlights the selected one, but only in playback mode. Selection
 * is tracked in each DateItemInfo's flag and in mClickIndex. setData resets the index to 0,
 * clearSelect selects by position, and setTimeForMaker selects by matching a time to an item's GMT
 * day. A click selects its row through clearSelect and then hands that DateItemInfo to the
 * listener. getClickItemTime reads the time of the item at mClickIndex.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DateBarRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DateBarRecycleAdapter";
    private Context mContext;
    private List<DateItemInfo> mData;
    private OnDateItemClickListener mOnDateItemClickListener;
    /**
     * When false, every item uses the normal background even if its selection flag is set.
     */
    private boolean mIsPlayBack;
    /**
     * Index of the selected item. It starts at 0, returns to 0 in setData and otherwise changes
     * only in clearSelect and setTimeForMaker.
     */
    private int mClickIndex = 0;

    public DateBarRecycleAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    public void setData(List<DateItemInfo> list) {
        this.mData.clear();
        this.mClickIndex = 0;
        // A null or empty list leaves the bar empty.
        if (list != null && list.size() > 0) {
            this.mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without touching any selection flag or mClickIndex.
     */
    public void addData(List<DateItemInfo> list) {
        if (list != null && list.size() > 0) {
            this.mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * On an empty list mData.get(0) throws, so callers need at least one item.
     */
    public long getClickItemTime(){
        return mData.get(mClickIndex).getCurrentTime();
    }

    /**
     * Marks only the item at position as selected. A position outside the list clears every flag
     * and leaves mClickIndex unchanged.
     */
    public void clearSelect(int position) {
        for (int i = 0; i < this.mData.size(); i++) {
            if (i == position) {
                this.mData.get(i).setSelect(true);
                this.mClickIndex = i;
            } else {
                this.mData.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setTimeForMaker(long currentTime){
        for (int i = 0; i < mData.size(); i++) {
            DateItemInfo info = mData.get(i);
            // If several items fall on the same day, all are marked and mClickIndex ends at the
            // last of them. If none match, all flags are cleared and mClickIndex keeps its old
            // value.
            if(DateUtil.isTheSameDay(currentTime, info.getCurrentTime(), "GMT")){
                info.setSelect(true);
                mClickIndex = i;
            }else{
                info.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public DateItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so layout params declared on the row's root in XML are not
        // applied.
        return new DateItemHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_date_bar, null));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DateItemInfo DateItemInfo = this.mData.get(i);
        DateItemHolder itemHolder = (DateItemHolder) viewHolder;
        itemHolder.mDateItemTv.setText(DateItemInfo.getTitle());
        // The clicked background appears only when both the flag and playback mode are set.
        if (DateItemInfo.isSelect() && mIsPlayBack) {
            itemHolder.mDateItemTv.setBackgroundResource(R.drawable.shape_date_bar_item_clicked_bg);
        }else{
            itemHolder.mDateItemTv.setBackgroundResource(R.drawable.shape_date_bar_item_normal_bg);
        }
    }

    public int getItemCount() {
        return this.mData.size();
    }

    public List<DateItemInfo> getData() {
        return this.mData;
    }

    public void isItemPlayBack(boolean isPlayBack) {
        this.mIsPlayBack = isPlayBack;
    }

    public OnDateItemClickListener getOnDateClickListener() {
        return this.mOnDateItemClickListener;
    }

    public void setOnDateBarClickListener(OnDateItemClickListener onDateBarClickListener) {
        this.mOnDateItemClickListener = onDateBarClickListener;
    }

    public class DateItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_bg_rl)
        LinearLayout mDateBgRl;
        @BindView(R.id.date_item_tv)
        TextView mDateItemTv;

        public DateItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.date_item_tv})
        public void onItemClick(View v) {
            int position = getAdapterPosition();
            // Rejects NO_POSITION and positions beyond the current list before selecting.
            if (position != RecyclerView.NO_POSITION && position < mData.size()) {
                // Selection is updated before the listener runs, so the listener already sees the
                // new flag and mClickIndex.
                clearSelect(position);
                if (DateBarRecycleAdapter.this.mOnDateItemClickListener != null && position < DateBarRecycleAdapter.this.mData.size() ) {
                    Log.d(TAG, "onItemClick: --------------->");
                    DateBarRecycleAdapter.this.mOnDateItemClickListener.OnDateItemClick(v,DateBarRecycleAdapter.this.mData.get(position));
                }
            }
        }
    }

    /**
     * One bar entry: the display title, a time value that setTimeForMaker and getClickItemTime
     * read, and the selection flag the adapter manages.
     */
    public static class DateItemInfo {
        private boolean isSelect = false;
        private int date;
        private String title;
        private long currentTime;

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    public interface OnDateItemClickListener {
         void OnDateItemClick(View view, DateItemInfo info);
    }
}
