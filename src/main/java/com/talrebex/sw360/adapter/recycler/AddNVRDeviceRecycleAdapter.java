/*
 * Lists MiniNVRInfo entries by device id, reusing the add-device row layout with its signal icon
 * hidden. setData replaces the whole list and addData appends one entry, and each refreshes every
 * row. A click hands the entry at the holder's position to the listener, if one is set.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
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
import com.talrebex.sw360.pojo.device.MiniNVRInfo;

import java.util.ArrayList;
import java.util.List;

public class AddNVRDeviceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MiniNVRInfo> mDeviceList;
    private OnDeviceItemClickListener mOnDeviceItemClickListener;

    public AddNVRDeviceRecycleAdapter(Context context) {
        this.mContext = context;
        this.mDeviceList = new ArrayList<>();
    }

    public DeviceItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceItemHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_add_device, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MiniNVRInfo miniNvrInfo = this.mDeviceList.get(i);
        DeviceItemHolder itemHolder = (DeviceItemHolder) viewHolder;
        // The shared row layout has a signal icon that is hidden for every entry here.
        itemHolder.levelIv.setVisibility(View.GONE);
        itemHolder.deviceIdTv.setText(miniNvrInfo.getDeviceID());
    }

    public int getItemCount() {
        return this.mDeviceList.size();
    }

    public void setData(List<MiniNVRInfo> list) {
        this.mDeviceList.clear();
        // The list must not be null, because it is passed straight to addAll.
        this.mDeviceList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(MiniNVRInfo miniNvrInfo) {
        // Null entries are skipped, so onBindViewHolder can call getDeviceID on every stored item.
        if (miniNvrInfo != null) {
            this.mDeviceList.add(miniNvrInfo);
            // The whole list is rebound, not just the appended row.
            notifyDataSetChanged();
        }
    }

    public OnDeviceItemClickListener getOnDeviceItemClickListener() {
        return this.mOnDeviceItemClickListener;
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.mOnDeviceItemClickListener = onDeviceItemClickListener;
    }

    public interface OnDeviceItemClickListener {
        void OnDeviceItemClick(View view, MiniNVRInfo miniNvrInfo);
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
            // Clicks that arrive while the holder has no adapter position are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MiniNVRInfo miniNvrInfo = AddNVRDeviceRecycleAdapter.this.mDeviceList.get(position);
            // Without a listener the click does nothing.
            if (AddNVRDeviceRecycleAdapter.this.mOnDeviceItemClickListener != null){
                AddNVRDeviceRecycleAdapter.this.mOnDeviceItemClickListener.OnDeviceItemClick(view, miniNvrInfo);
            }
        }
    }
}
