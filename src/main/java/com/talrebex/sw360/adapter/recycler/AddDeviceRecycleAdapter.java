/*
 * Lists Wi-Fi scan results as devices, each row showing a signal icon and a device id cut from the
 * SSID. setData replaces the list. onBindViewHolder picks the icon from the signal strength and
 * from whether the capabilities mention WPA or WEP, then derives the id text. On a click the
 * holder reads the id back from the row's text view and passes it with the ScanResult to the
 * listener, so the reported id matches the text shown.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both arrays are indexed by getLevelIndex (0 to 2); the second one is used for networks whose
     * capabilities mention WPA or WEP.
     */
    private final static int[] mImageList = {R.mipmap.icon_wifi_status1, R.mipmap.icon_wifi_status2, R.mipmap.icon_wifi_status3};
    private final static int[] mImageWithLockList = {R.mipmap.icon_wifi_status4,R.mipmap.icon_wifi_status5, R.mipmap.icon_wifi_status6};
    private Context mContext;
    private OnDeviceItemClickListener mOnDeviceItemClickListener;
    private List<ScanResult> mDeviceInfoList;

    public AddDeviceRecycleAdapter(Context context) {
        this.mContext = context;
        this.mDeviceInfoList = new ArrayList<>();
    }

    public DeviceItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceItemHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_add_device, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScanResult scanResult = this.mDeviceInfoList.get(i);
        DeviceItemHolder itemHolder = (DeviceItemHolder) viewHolder;
        int levelIndex = getLevelIndex(scanResult.level);
        int imgID = mImageList[levelIndex];
        // A substring test on the capabilities text, so any entry containing WPA or WEP gets the
        // lock icon.
        if(scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains("WEP")) {
            imgID = mImageWithLockList[levelIndex];
        }
        itemHolder.levelIv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), imgID));
        // Device id is the last ten characters of the SSID, without a leading zero
        String eseeid = scanResult.SSID;
        // Example: for SSID "XY0123456789" the last ten characters are "0123456789", and the
        // leading zero is dropped to give "123456789". An SSID shorter than ten characters is
        // shown whole.
        if (eseeid.length() >= 10) {
            eseeid = eseeid.substring(eseeid.length() - 10);
            if (eseeid.substring(0, 1).equals("0")) {
                eseeid = eseeid.substring(1);
            }
        }
        itemHolder.deviceIdTv.setText(eseeid);
    }

    public int getItemCount() {
        return this.mDeviceInfoList.size();
    }

    public void setData(List<ScanResult> list) {
        this.mDeviceInfoList.clear();
        // The list must not be null, because it is passed straight to addAll.
        this.mDeviceInfoList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Maps ScanResult.level, an RSSI in dBm, by its absolute value: above 80 gives 2, above 60
     * gives 1, and anything else gives 0. For example, -72 becomes 72 and index 1, while -55 gives
     * index 0.
     */
    public int getLevelIndex(int signalLevel) {
        int level = Math.abs(signalLevel);
        int index = 0;
        if (level > 80) {
            index = 2;
        }else if (level > 60) {
            index = 1;
        }
        return index;
    }

    public OnDeviceItemClickListener getOnDeviceItemClickListener() {
        return this.mOnDeviceItemClickListener;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.mOnDeviceItemClickListener = onDeviceItemClickListener;
    }

    public interface OnDeviceItemClickListener {
        void OnDeviceItemClick(View view, String str, ScanResult scanResult);
    }

    public class DeviceItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_id_tv)
        TextView deviceIdTv;
        @BindView(R.id.level_iv)
        ImageView levelIv;

        public DeviceItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.item_rl})
        public void onItemClicked(View view) {
            int position = getAdapterPosition();
            // The range check covers NO_POSITION (-1) and positions left stale after the list
            // shrank.
            if (position >= 0 && position < mDeviceInfoList.size()) {
                // The id comes from the displayed text, so the listener gets the trimmed form
                // built in onBindViewHolder rather than the raw SSID.
                String eseeid = this.deviceIdTv.getText().toString();
                ScanResult info = AddDeviceRecycleAdapter.this.mDeviceInfoList.get(position);
                if (AddDeviceRecycleAdapter.this.mOnDeviceItemClickListener != null) {
                    AddDeviceRecycleAdapter.this.mOnDeviceItemClickListener.OnDeviceItemClick(view, eseeid, info);
                }
            }
        }
    }
}
