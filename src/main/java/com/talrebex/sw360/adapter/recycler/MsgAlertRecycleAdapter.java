package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.message.AlertMessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The alarm messages of the chosen day, one row each showing when the alarm happened. Pages are
 * appended as they load; the time zone the times are shown in is set by the screen.
 */
public class MsgAlertRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MsgAlertRecycleAdapter";

    private Context mContext;
    private List<AlertMessageInfo> mMessageList;
    private SimpleDateFormat mTimeFormat;

    public MsgAlertRecycleAdapter(Context context) {
        mContext = context;
        mMessageList = new ArrayList<>();
        mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The first list shown is today's, which the screen shows in UTC.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_message_alert, parent, false);
        return new AlertItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertMessageInfo info = mMessageList.get(position);
        // The message time is in epoch seconds.
        ((AlertItemHolder) holder).mTimeTv.setText(mTimeFormat.format(info.getTime() * 1000L));
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    /**
     * Appends a loaded page below the rows already shown.
     */
    public void addData(List<AlertMessageInfo> list) {
        int start = mMessageList.size();
        mMessageList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        mMessageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows the times in the given zone id ("GMT", "UTC"...) from now on.
     */
    public void setFormatTimeZone(String timeZoneId) {
        mTimeFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        notifyDataSetChanged();
    }

    static class AlertItemHolder extends RecyclerView.ViewHolder {

        TextView mTimeTv;

        AlertItemHolder(View itemView) {
            super(itemView);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_alert_time_tv);
        }
    }
}
