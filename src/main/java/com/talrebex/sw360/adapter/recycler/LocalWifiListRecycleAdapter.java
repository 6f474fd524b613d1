/*
 * Lists Wi-Fi networks by SSID with single selection: a tapped row is highlighted and handed to
 * OnWifiItemClickListener. The selected position lives in mSelectIndex. onBindViewHolder reads it
 * to paint the highlight, and the holder's click handler moves it and then redraws every row.
 * setData replaces the items, while clear also drops the selection.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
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

public class LocalWifiListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<DeviceLocalWifiInfo> mLocalWifiList;

    private OnWifiItemClickListener mOnWifiItemClickListener;

    /**
     * Position of the highlighted row, or -1 for none. It is stored as a position, not an item, so
     * setData leaves it pointing at the same index in the new list.
     */
    private int mSelectIndex;

    public LocalWifiListRecycleAdapter(Context context) {
        mContext = context;
        mLocalWifiList = new ArrayList<DeviceLocalWifiInfo>();
        mSelectIndex = -1;
    }

    @Override
    public WifiItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_list, null);
        return new WifiItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceLocalWifiInfo wifiInfo = mLocalWifiList.get(position);

        WifiItemHolder wifiItemHolder = (WifiItemHolder) holder;

        int defaultColor = mContext.getResources().getColor(R.color.common_ui_black_80_transparent);

        // Every row shows the same fixed frequency string resource and a visible arrow, whatever
        // the entry's data.
        wifiItemHolder.frequencyTv.setText(mContext.getResources().getString(R.string.frequency_2_4));
        wifiItemHolder.nextIv.setVisibility(View.VISIBLE);

        // Both branches set the background so a recycled row does not keep an earlier highlight.
        if (mSelectIndex == position) {
            wifiItemHolder.itemRl.setBackgroundColor(mContext.getResources().getColor(R.color.vr_cam_sys_item_selected_default));
        } else {
            wifiItemHolder.itemRl.setBackground(mContext.getResources().getDrawable(R.drawable.common_selector_item_white_bg));
        }

        wifiItemHolder.wifiSSIDTv.setText(wifiInfo.getSSID());
        wifiItemHolder.wifiSSIDTv.setTextColor(defaultColor);
        wifiItemHolder.frequencyTv.setTextColor(defaultColor);
    }

    @Override
    public int getItemCount() {
        return mLocalWifiList.size();
    }

    public void clear() {
        mSelectIndex = -1;
        mLocalWifiList.clear();
        notifyDataSetChanged();
    }


    public void setData(List<DeviceLocalWifiInfo> wifiScanResults) {
        mLocalWifiList.clear();
        mLocalWifiList.addAll(wifiScanResults);
        notifyDataSetChanged();
    }

    public OnWifiItemClickListener getOnWifiItemClickListener() {
        return mOnWifiItemClickListener;
    }

    public void setOnWifiItemClickListener(OnWifiItemClickListener onWifiItemClickListener) {
        mOnWifiItemClickListener = onWifiItemClickListener;
    }

    public class WifiItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        @BindView(R.id.wifi_ssid_tv)
        TextView wifiSSIDTv;

        @BindView(R.id.frequency_tv)
        TextView frequencyTv;

        @BindView(R.id.next_iv)
        ImageView nextIv;

        public WifiItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.item_rl)
        public void onItemClicked(View view) {
            int index = getAdapterPosition();
            // Tapping the already-selected row does nothing, so the listener fires once per change
            // of selection. notifyDataSetChanged redraws all rows, which clears the old highlight
            // and paints the new one.
            if (index != RecyclerView.NO_POSITION && index != mSelectIndex) {
                DeviceLocalWifiInfo deviceLocalWifiInfo = mLocalWifiList.get(index);
                mSelectIndex = index;
                if (mOnWifiItemClickListener != null) {
                    mOnWifiItemClickListener.OnWifiItemClick(view, deviceLocalWifiInfo);
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds one network's fields; this adapter displays only the SSID.
     */
    public static class DeviceLocalWifiInfo {
        private String SSID;
        private String BSSID;
        private int RSSI;
        private String encrypt;

        public String getSSID() {
            return SSID;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }

        public String getBSSID() {
            return BSSID;
        }

        public void setBSSID(String BSSID) {
            this.BSSID = BSSID;
        }

        public int getRSSI() {
            return RSSI;
        }

        public void setRSSI(int RSSI) {
            this.RSSI = RSSI;
        }

        public String getEncrypt() {
            return encrypt;
        }

        public void setEncrypt(String encrypt) {
            this.encrypt = encrypt;
        }
    }

    public interface OnWifiItemClickListener {
        void OnWifiItemClick(View view, DeviceLocalWifiInfo deviceLocalWifiInfo);
    }
}
