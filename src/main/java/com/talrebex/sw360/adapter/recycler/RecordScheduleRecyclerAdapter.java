/*
 * Shows an editable list of weekly schedule entries in a RecyclerView; each entry is a time window
 * plus seven weekday flags. The adapter owns a list of RecordScheduleInfo objects.
 * RecordScheduleHolder rows render one entry, and their click handlers change that same object in
 * place, then notify the adapter so the row is rebound. Entries whose isTypeData is true show a
 * delete button; the others show a top label and an add row, whose click copies the last entry
 * into a new data entry at the head of the list. Times are "HH:mm:ss" strings, and an edit is kept
 * only if the from time stays strictly before the to time.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JATimePickerDialog;
import com.talrebex.sw360.utils.DisplayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The signature uses the generic ViewHolder type, so onBindViewHolder casts every holder to
 * RecordScheduleHolder, the only kind onCreateViewHolder creates.
 */
public class RecordScheduleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Backing list shared with the holders, which read and change it directly by adapter position;
     * getData exposes this same list.
     */
    private List<RecordScheduleInfo> mData;
    /**
     * Optional; while it is null, onAddClicked only inserts the entry.
     */
    private OnItemAddListener mListener;

    public RecordScheduleRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public RecordScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_schedule, null);
        return new RecordScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getDayChecked returns the entry's own array, so the views mirror any toggles that
        // onDayClicked made in place.
        RecordScheduleInfo info = mData.get(position);
        RecordScheduleHolder scheduleHolder = (RecordScheduleHolder) holder;
        // Every visibility is set in both branches because a recycled holder may last have shown
        // the other kind of entry.
        if (info.isTypeData()) {
            scheduleHolder.itemTopTv.setVisibility(View.GONE);
            scheduleHolder.itemDeleteIv.setVisibility(View.VISIBLE);
            scheduleHolder.itemAddLl.setVisibility(View.GONE);
        } else {
            scheduleHolder.itemTopTv.setVisibility(View.VISIBLE);
            scheduleHolder.itemDeleteIv.setVisibility(View.GONE);
            scheduleHolder.itemAddLl.setVisibility(View.VISIBLE);
        }
        scheduleHolder.itemFromTv.setText(info.getFromTime());
        scheduleHolder.itemToTv.setText(info.getToTime());
        // Index 0 is Sunday through 6 for Saturday, the same mapping onDayClicked uses; the
        // selected state marks a checked day.
        boolean[] days = info.getDayChecked();
        scheduleHolder.itemSunTv.setSelected(days[0]);
        scheduleHolder.itemMonTv.setSelected(days[1]);
        scheduleHolder.itemTueTv.setSelected(days[2]);
        scheduleHolder.itemWedTv.setSelected(days[3]);
        scheduleHolder.itemThuTv.setSelected(days[4]);
        scheduleHolder.itemFriTv.setSelected(days[5]);
        scheduleHolder.itemSatTv.setSelected(days[6]);

        // Only the last row gets a 12 dp bottom margin, converted to pixels. Other rows restore
        // the margin saved when the holder was built, since a recycled holder may still carry 12
        // dp from an earlier bind.
        if (position == mData.size() - 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scheduleHolder.itemScheduleLl.getLayoutParams();
            params.bottomMargin = DisplayUtil.dip2px(mContext, 12.0F);
        } else {
            ((LinearLayout.LayoutParams) scheduleHolder.itemScheduleLl.getLayoutParams()).bottomMargin = scheduleHolder.defaultBottomMargin;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Prepends the given entries in their own order, so adding [A,B] to [C] gives [A,B,C]; a null
     * or empty list is ignored and nothing is notified.
     */
    public void addData(List<RecordScheduleInfo> datas) {
        if (null == datas || datas.size() == 0) {
            return;
        }
        mData.addAll(0, datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces every entry; a null or empty list returns early, so this call cannot empty the
     * adapter.
     */
    public void setData(List<RecordScheduleInfo> datas) {
        if (null == datas || datas.size() == 0) {
            return;
        }
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes skip the adapter's
     * notifications.
     */
    public List<RecordScheduleInfo> getData() {
        return mData;
    }

    public void setOnItemAddListener(OnItemAddListener listener) {
        mListener = listener;
    }

    /**
     * An inner, non-static class, so its handlers can use mData, mContext, mListener and the
     * adapter's notify methods.
     */
    public class RecordScheduleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_schedule_ll)
        LinearLayout itemScheduleLl;
        @BindView(R.id.item_top_tv)
        TextView itemTopTv;
        @BindView(R.id.item_delete_iv)
        ImageButton itemDeleteIv;

        @BindView(R.id.item_from_tv)
        TextView itemFromTv;
        @BindView(R.id.item_to_tv)
        TextView itemToTv;

        @BindView(R.id.item_sun_tv)
        TextView itemSunTv;
        @BindView(R.id.item_mon_tv)
        TextView itemMonTv;
        @BindView(R.id.item_tue_tv)
        TextView itemTueTv;
        @BindView(R.id.item_wed_tv)
        TextView itemWedTv;
        @BindView(R.id.item_thu_tv)
        TextView itemThuTv;
        @BindView(R.id.item_fri_tv)
        TextView itemFriTv;
        @BindView(R.id.item_sat_tv)
        TextView itemSatTv;

        @BindView(R.id.item_add_ll)
        LinearLayout itemAddLl;

        /**
         * The row layout's own margin, read once per holder before any bind changes it;
         * onBindViewHolder restores it for every row except the last.
         */
        private int defaultBottomMargin;

        public RecordScheduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBottomMargin = ((LinearLayout.LayoutParams) itemScheduleLl.getLayoutParams()).bottomMargin;

        }

        @OnClick({
                R.id.item_sun_tv,
                R.id.item_mon_tv,
                R.id.item_wed_tv,
                R.id.item_tue_tv,
                R.id.item_thu_tv,
                R.id.item_fri_tv,
                R.id.item_sat_tv})
        public void onDayClicked(View view) {

            // Stays 0 (Sunday) for any id outside the switch; only the seven day ids are bound to
            // this handler.
            int dayOfWeek = 0;
            switch (view.getId()) {
                case R.id.item_sun_tv:
                    dayOfWeek = 0;
                    break;
                case R.id.item_mon_tv:
                    dayOfWeek = 1;
                    break;
                case R.id.item_tue_tv:
                    dayOfWeek = 2;
                    break;
                case R.id.item_wed_tv:
                    dayOfWeek = 3;
                    break;
                case R.id.item_thu_tv:
                    dayOfWeek = 4;
                    break;
                case R.id.item_fri_tv:
                    dayOfWeek = 5;
                    break;
                case R.id.item_sat_tv:
                    dayOfWeek = 6;
                    break;
            }
            // NO_POSITION occurs while a row is being removed or before a pending layout places
            // it; the click is dropped because mData cannot be indexed.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RecordScheduleInfo info = mData.get(position);
            boolean[] days = info.getDayChecked();
            // Flips the flag in the entry's own array, so no setter is needed; notifyItemChanged
            // rebinds the row to show the new state.
            days[dayOfWeek] = !days[dayOfWeek];
            notifyItemChanged(position);
        }

        @OnClick({ R.id.item_from_tv, R.id.item_to_tv })
        public void onFormOrToClicked(final View view) {
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Final so that the dialog callback, which runs later, edits this same entry and
            // rebinds the position recorded at click time.
            final RecordScheduleInfo info = mData.get(position);
            String timeStr;
            if (view.getId() == R.id.item_to_tv) {
                timeStr = info.getToTime();
            } else {
                timeStr = info.getFromTime();
            }
            Log.d("hqh", "onFormOrToClicked: timeStr = " + timeStr);
            // Expects three colon-separated numbers; fewer parts throw
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            String[] timeStrings = timeStr.split(":");
            int hour = Integer.parseInt(timeStrings[0]);
            int min = Integer.parseInt(timeStrings[1]);
            int sec = Integer.parseInt(timeStrings[2]);
            showTimePickerDialog(hour, min, sec, new JATimePickerDialog.OnTimeSelectedListener() {
                @Override
                public void OnTimeSelected(int hourOfDay, int minute, int sec) {
                    // The picker's seconds are discarded: a stored time always ends in ":00" and
                    // the check below uses 0 seconds, so 9 h and 5 min become "09:05:00".
                    DecimalFormat formatter = new DecimalFormat("00");
                    String timeStr = formatter.format(hourOfDay) + ":" + formatter.format(minute) + ":" + "00";
                    int current = getTimeStamp(hourOfDay, minute, 0);
                    // The start time must stay strictly before the end time
                    if (view.getId() == R.id.item_to_tv) {
                        int from = getTimeStamp(info.getFromTime());
                        // Equal times are rejected too: with the default from "00:00:00", choosing
                        // a to time of 00:00 gives 0 >= 0, so a toast appears and the entry is
                        // unchanged.
                        if (from >= current) {
                            JAToast.show(mContext, "起始时间大于等于结束时间");
                            return;
                        }
                        info.setToTime(timeStr);
                    } else {
                        int to = getTimeStamp(info.getToTime());
                        // Choosing 23:59 as the from time against the default to "23:59:59" gives
                        // 86340 < 86399, which is accepted.
                        if (current >= to) {
                            JAToast.show(mContext, "起始时间大于等于结束时间");
                            return;
                        }
                        info.setFromTime(timeStr);
                    }
                    notifyItemChanged(position);
                }
            });
        }

        @OnClick(R.id.item_delete_iv)
        public void onDeleteClicked() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Removing an entry shifts the later rows; notifyItemRemoved lets RecyclerView
            // renumber them, so their next getAdapterPosition matches the new indexes.
            mData.remove(position);
            notifyItemRemoved(position);
        }

        @OnClick(R.id.item_add_ll)
        public void onAddClicked(View view) {
            // The list has at least one entry here, because the add row is only shown inside a
            // displayed entry.
            RecordScheduleInfo info = mData.get(mData.size() - 1);
            info = RecordScheduleInfo.newInfo(info);
            // The copy goes to index 0 while its source stays last; the listener is then given
            // that position 0.
            mData.add(0, info);
            notifyItemInserted(0);
            if (mListener != null) {
                mListener.onItemAdd(view, 0);
            }
        }

        private void showTimePickerDialog(int hourOfDay, int minute, int sec, JATimePickerDialog.OnTimeSelectedListener listener) {
            JATimePickerDialog dialog = new JATimePickerDialog(mContext, hourOfDay, minute, sec);
            dialog.show();
            dialog.setOnTimeSelectedListener(listener);
        }

        // Seconds since midnight for a "HH:mm:ss" string
        private int getTimeStamp(String timeStr) {
            String[] timeStrings = timeStr.split(":");
            int hour = Integer.parseInt(timeStrings[0]);
            int min = Integer.parseInt(timeStrings[1]);
            int sec = Integer.parseInt(timeStrings[2]);
            // For example "01:30:15" gives 3600 + 1800 + 15 = 5415; valid times range from 0 to
            // 86399.
            return hour * 3600 + min * 60 + sec;
        }

        /**
         * Same formula for picker values, so both sides of the range check are in seconds since
         * midnight.
         */
        private int getTimeStamp(int hour, int min, int sec) {
            return hour * 3600 + min * 60 + sec;
        }
    }

    /**
     * Static, so instances exist without an adapter; holds one row's state, which the holder
     * changes in place.
     */
    public static class RecordScheduleInfo {

        /**
         * The defaults cover the whole day, 00:00:00 to 23:59:59, with no day checked.
         */
        private String fromTime = "00:00:00";
        private String toTime = "23:59:59";
        private boolean[] dayChecked = new boolean[7];
        /**
         * True for an editable entry that shows a delete button; false for the entry that carries
         * the top label and the add row.
         */
        private boolean isTypeData;

        public RecordScheduleInfo(boolean isTypeData) {
            this.isTypeData = isTypeData;
        }

        public static RecordScheduleInfo newInfo(RecordScheduleInfo info) {
            // The copy is always a data entry, whatever the source's type. The day array is copied
            // element by element, so toggling days on the copy leaves the source unchanged; the
            // time strings are shared, which is harmless because strings are immutable.
            RecordScheduleInfo newInfo = new RecordScheduleInfo(true);
            boolean[] days = new boolean[7];
            for (int i = 0; i < 7; i++) {
                days[i] = info.getDayChecked()[i];
            }
            newInfo.setDayChecked(days);
            newInfo.setFromTime(info.getFromTime());
            newInfo.setToTime(info.getToTime());
            return newInfo;
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        /**
         * Returns the stored array itself, so writes through it change this entry.
         */
        public boolean[] getDayChecked() {
            return dayChecked;
        }

        public void setDayChecked(boolean[] dayChecked) {
            this.dayChecked = dayChecked;
        }

        public boolean isTypeData() {
            return isTypeData;
        }

        public void setTypeData(boolean typeData) {
            isTypeData = typeData;
        }
    }

    /**
     * Called after onAddClicked has inserted an entry, with the clicked view and the insertion
     * index, which is always 0.
     */
    public interface OnItemAddListener {

        void onItemAdd(View view, int position);
    }
}
