/*
 * Shows CameraInfo entries as channel rows with a name, a play button and a thumbnail, and reports
 * play-button taps to an optional listener along with the item and its position. setData replaces
 * the held list and redraws all rows. Binding decides for each item whether the play button is
 * visible, and whether to load a cached image or show a plain grey background. Only the play
 * button has a click handler in this adapter.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrebex.commonui.widget.imageview.RoundImageView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.device.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public class ItemMyDeviceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list of channels, filled by setData.
     */
    private List<CameraInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ItemMyDeviceRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void setData(List<CameraInfo> cameraInfoList) {
        mData.clear();
        if (cameraInfoList != null) {
            mData.addAll(cameraInfoList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_device_nvr_item_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CameraInfo info = mData.get(position);
        ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
        channelHolder.itemChannelNameTv.setText(info.getName());
        // The play button shows only when the connect parameter equals 6. Otherwise it is made
        // INVISIBLE rather than GONE, so it keeps its space and the row layout does not shift.
        if (info.getConnectParameter() == 6) {
            channelHolder.itemPlayIv.setVisibility(View.VISIBLE);
        } else {
            channelHolder.itemPlayIv.setVisibility(View.INVISIBLE);
        }

        // With no cache path, this clears any pending Glide load and the old image on the recycled
        // view, then shows the grey background.
        if (TextUtils.isEmpty(info.getDeviceCachePath())) {
            Glide.clear(channelHolder.mRoundIv);
            channelHolder.mRoundIv.setImageDrawable(null);
            channelHolder.mRoundIv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_device_list_gray));
        } else {
            Glide.with(mContext).load(info.getDeviceCachePath()).asBitmap().into(channelHolder.mRoundIv);
            // With an image, the background switches to the black shape, replacing the grey one
            // that a recycled view may still carry.
            channelHolder.mRoundIv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_device_list_black));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, CameraInfo item, int position);
    }


    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_device_play_btn)
        ImageView itemPlayIv;
        @BindView(R.id.item_channel_name_tv)
        TextView itemChannelNameTv;
        @BindView(R.id.item_roundImageView_iv)
        RoundImageView mRoundIv;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_device_play_btn)
        void onClickPlay(View view) {
            // Skips taps while the row has no adapter position, as happens during removal or a
            // full data reset.
            int position = getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view, mData.get(position), position);
            }
        }

    }


}
