/*
 * Lists Wi-Fi scan results in a RecyclerView, labels each by band, and lets the user pick one 2.4
 * GHz network. The scan result's frequency decides how each row looks and whether it responds to
 * taps. mSelectIndex is shared between onBindViewHolder, which highlights the chosen row, and the
 * holder's click handler, which sets it and notifies OnWifiItemClickListener. setData resets it.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;

import java.util.ArrayList;
import java.util.List;

public class WifiListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ScanResult> mWifiInfoList;
    private OnWifiItemClickListener mOnWifiItemClickListener;
    /**
     * Adapter position of the chosen network, or -1 when none is chosen.
     */
    private int mSelectIndex;
    public WifiListRecycleAdapter(Context context) {
        mContext = context;
        mWifiInfoList  = new ArrayList<>();
        mSelectIndex = -1;
    }

    @Override
    public WifiItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_list, null);
        return new WifiItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScanResult info = mWifiInfoList.get(position);
        WifiItemHolder myHolder = (WifiItemHolder) holder;
        int color = mContext.getResources().getColor(R.color.common_ui_black_80_transparent);
        // ScanResult.frequency is in MHz, so 2437 is labelled 2.4GHz and 5180 is labelled 5GHz. 5
        // GHz rows get the default text colour, a plain white background and no arrow.
        if (info.frequency > 5000) {
            color = mContext.getResources().getColor(R.color.vr_cam_sys_text_default);
            myHolder.frequencyTv.setText("5GHz");
            myHolder.nextIv.setVisibility(View.INVISIBLE);
            myHolder.itemRl.setBackgroundColor(mContext.getResources().getColor(R.color.common_ui_white));
        } else {
            myHolder.frequencyTv.setText("2.4GHz");
            myHolder.nextIv.setVisibility(View.VISIBLE);
            // Only the selected 2.4 GHz row gets the flat selected colour; the others get the
            // pressable selector background back after recycling.
            if (mSelectIndex == position) {
                myHolder.itemRl.setBackgroundColor(mContext.getResources().getColor(R.color.vr_cam_sys_item_selected_default));
            } else {
                myHolder.itemRl.setBackground(mContext.getResources().getDrawable(R.drawable.common_selector_item_white_bg));
            }
        }

        myHolder.wifiSSIDTv.setText(info.SSID);
        myHolder.wifiSSIDTv.setTextColor(color);
        myHolder.frequencyTv.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mWifiInfoList.size();
    }

    public void setData(List<ScanResult> wifiInfoList) {
        // Clears the selection too, since old positions no longer match the new rows.
        mWifiInfoList.clear();
        mWifiInfoList.addAll(wifiInfoList);
        mSelectIndex = -1;
        notifyDataSetChanged();
    }

    public OnWifiItemClickListener getOnWifiItemClickListener() {
        return mOnWifiItemClickListener;
    }

    public void setOnWifiItemClickListener(OnWifiItemClickListener onWifiItemClickListener) {
        mOnWifiItemClickListener = onWifiItemClickListener;
    }

    public class WifiItemHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.wifi_ssid_tv)
        TextView wifiSSIDTv;
        @BindView(R.id.frequency_tv)
        TextView frequencyTv;
        @BindView(R.id.next_iv)
        ImageView nextIv;

        public WifiItemHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @OnClick(R.id.item_rl)
        public void onItemClicked(View view) {
            int position = getAdapterPosition();
            // Taps during a pending layout, or on the row that is already selected, do nothing.
            if (position != RecyclerView.NO_POSITION && position != mSelectIndex) {
                ScanResult info = mWifiInfoList.get(position);
                // 5 GHz rows ignore taps, matching the hidden arrow drawn for them.
                if (info.frequency <= 5000) {
                    mSelectIndex = position;
                    if (mOnWifiItemClickListener != null) {
                        mOnWifiItemClickListener.OnWifiItemClick(view, info);
                    }
                    // Full refresh, so both the previously selected row and the new one repaint.
                    notifyDataSetChanged();
                }
            }
        }
    }

    public interface OnWifiItemClickListener
    {
        public void OnWifiItemClick(View view, ScanResult info);
    }


}
