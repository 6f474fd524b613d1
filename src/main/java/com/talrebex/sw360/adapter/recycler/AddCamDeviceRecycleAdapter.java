/*
 * Shows camera bitmaps in a grid of fixed-height cells, padding the list with blank cells so its
 * length is a multiple of four. setData copies the bitmaps, appends the padding and records the
 * pad count in mSpare. onBindViewHolder uses mSpare to tell real cells from blank ones. Each
 * cell's height comes from mItemWidth, which stays 0 until setItemWidth is called, so the width
 * should be set before rows are bound. A click goes from the holder to the listener with the
 * cell's position.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;

import java.util.ArrayList;
import java.util.List;

public class AddCamDeviceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Bitmap> mBitmapList = new ArrayList<>();
    private Context mContext;
    private int mItemWidth;
    private OnAddDeviceItemClickListener mOnItemListener;
    /**
     * Number of null cells setData appended; positions from size minus this value up to the end
     * are blank.
     */
    private int mSpare;

    public AddCamDeviceRecycleAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Bitmap> list) {
        this.mBitmapList.clear();
        if (list != null) {
            this.mBitmapList.addAll(list);
            // Pad the list with empty cells so the last row of four is complete
            this.mSpare = 4 - (this.mBitmapList.size() % 4);
            // Example: 6 bitmaps give 4 - 2 = 2 spares and 8 cells in total. 8 bitmaps give 4 - 0
            // = 4, which is reset to 0 so no empty row is added.
            if (this.mSpare != 4) {
                for (int i = 0; i < this.mSpare; i++) {
                    this.mBitmapList.add(null);
                }
            }else{
                this.mSpare = 0;
            }
        }
        notifyDataSetChanged();
    }

    public CamDeviceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CamDeviceHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_add_cam_device, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CamDeviceHolder deviceHolder = (CamDeviceHolder) viewHolder;
        ViewGroup.LayoutParams layoutParams = deviceHolder.mDeviceRl.getLayoutParams();
        // The height is set to the configured width, so each cell is as tall as mItemWidth.
        layoutParams.height = this.mItemWidth;
        deviceHolder.mDeviceRl.setLayoutParams(layoutParams);
        // Only positions below the real bitmap count show an image; padding cells fall to the
        // blank branch.
        if (position < this.mBitmapList.size() - this.mSpare) {
            deviceHolder.mDeviceIv.setImageBitmap(this.mBitmapList.get(position));
        }else{
            deviceHolder.mDeviceIv.setImageBitmap(null);
            deviceHolder.mDeviceRl.setBackgroundColor(this.mContext.getResources().getColor(R.color.common_ui_white));
        }
    }

    public int getItemCount() {
        return this.mBitmapList.size();
    }

    public int getItemWidth() {
        return this.mItemWidth;
    }

    public void setItemWidth(int i) {
        this.mItemWidth = i;
    }

    public void setOnItemListener(OnAddDeviceItemClickListener onAddDeviceItemClickListener) {
        // A null listener is ignored and the previous one stays in place.
        if (onAddDeviceItemClickListener != null) {
            this.mOnItemListener = onAddDeviceItemClickListener;
        }
    }

    public class CamDeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cam_device_ImageView)
        ImageView mDeviceIv;
        @BindView(R.id.add_cam_device_rl)
        RelativeLayout mDeviceRl;

        @OnClick({R.id.add_cam_device_rl})
        void onItemClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder is detached or its position is pending, so
            // such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Padding cells are reported as well, so the listener can receive any position up to
            // getItemCount() - 1.
            AddCamDeviceRecycleAdapter.this.mOnItemListener.onItemAddClick(view, position);
        }

        public CamDeviceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddDeviceItemClickListener {
        void onItemAddClick(View view, int position);
    }
}
