/*
 * Shows a list of DemosDeviceInfo as grid cells with a description, a play-count line and a
 * thumbnail, and reports cell taps to an optional listener. setData replaces the held list and
 * refreshes the whole view. onBindViewHolder reads the item at its position and loads the cached
 * image path with Glide, or shows a fixed offline icon when no path is set. GridContentViewHolder
 * is an inner class so that its click handler can read the adapter's list and listener.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talrebex.commonui.widget.imageview.CircleImageView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.DemosDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DemosCenterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list of items: setData copies into it rather than keeping the caller's
     * list.
     */
    private List<DemosDeviceInfo> mData = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public DemosCenterRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list empties the adapter instead of failing.
     */
    public void setData(List<DemosDeviceInfo> cameraInfoList) {
        mData.clear();
        if (cameraInfoList != null) {
            mData.addAll(cameraInfoList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it are not announced to
     * RecyclerView.
     */
    public List<DemosDeviceInfo> getData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridContentViewHolder(mLayoutInflater.inflate(R.layout.item_demos_center_fragment_content, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DemosDeviceInfo itemInfo = mData.get(position);
        final GridContentViewHolder contentHolder = (GridContentViewHolder) holder;

        contentHolder.nameTv.setText(itemInfo.getDesc());
        // The label is the string resource, then ': ', then the count. For example, a count of 12
        // gives the resource text followed by ': 12'.
        contentHolder.idTv.setText(mContext.getResources().getString(R.string.square_playCount) + ": " + itemInfo.getPlaycount());
        // Glide.clear cancels any load still pending for this recycled view, so an older image
        // cannot land on top of the offline icon.
        if (TextUtils.isEmpty(itemInfo.getDeviceCachePath())) {
            Glide.clear(contentHolder.headIv);
            contentHolder.headIv.setImageResource(R.mipmap.icon_demo_offline);
        } else {
            Glide.with(mContext).load(itemInfo.getDeviceCachePath()).asBitmap().into(new BitmapImageViewTarget(contentHolder.headIv));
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
        void onItemClick(View view, DemosDeviceInfo itemInfo, int position);
    }


    public class GridContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_device_name_tv)
        TextView nameTv;
        @BindView(R.id.item_device_id_tv)
        TextView idTv;
        @BindView(R.id.item_head_civ)
        CircleImageView headIv;

        public GridContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_demos_center_bg)
        void onClickBg(View view) {
            // getAdapterPosition can be NO_POSITION while the item is being removed or the data
            // reset, so that case is skipped before indexing mData.
            int position = getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view, mData.get(position), position);
            }
        }

    }


}
