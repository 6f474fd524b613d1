/*
 * Shows local media files as tiles of a size set by the caller, loads each path with Glide and
 * reports taps with the tapped path. setItemSize should be called before rows bind, since
 * mItemSize starts at 0 and is applied to every tile. setData replaces the path list and redraws
 * all tiles.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrebex.sw360.R;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mPathList;
    /**
     * Tile size in pixels, applied as the height; the width is one pixel less.
     */
    private int mItemSize;
    private OnMediaItemClickListener mOnMediaItemClickListener;

    public LocalMediaRecycleAdapter(Context context) {
        mContext = context;
        mPathList = new ArrayList<>();
    }

    @Override
    public MediaItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_local_media, null);
        return new MediaItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaItemHolder itemHolder = (MediaItemHolder) viewHolder;

        ViewGroup.LayoutParams params = itemHolder.mItemFl.getLayoutParams();
        // For example, an item size of 240 gives tiles 240 high and 239 wide.
        params.height = mItemSize;
        params.width = mItemSize - 1;
        itemHolder.mItemFl.setLayoutParams(params);
        // Glide shows the fixed error drawable when the path cannot be loaded, and centerCrop
        // fills the tile with the image.
        Glide.with(mContext)
                .load(mPathList.get(i))
                .error(mContext.getResources().getDrawable(R.mipmap.icon_sound_press))
                .centerCrop()
                .into(itemHolder.preViewIv);
    }

    @Override
    public int getItemCount() {
        return mPathList.size();
    }

    /**
     * The argument must not be null, since addAll throws on null.
     */
    public void setData(List<String> pathList) {
        mPathList.clear();
        mPathList.addAll(pathList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it are not announced to RecyclerView.
     */
    public List<String> getData() {
        return mPathList;
    }

    public int getItemSize() {
        return mItemSize;
    }

    public void setItemSize(int itemSize) {
        mItemSize = itemSize;
    }

    public OnMediaItemClickListener getOnMediaItemClickListener() {
        return mOnMediaItemClickListener;
    }

    public void setOnMediaItemClickListener(OnMediaItemClickListener onMediaItemClickListener) {
        mOnMediaItemClickListener = onMediaItemClickListener;
    }

    public interface OnMediaItemClickListener {
        void OnMediaItemClick(View view, String mediaInfo);
    }

    public class MediaItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.preview_iv)
        ImageView preViewIv;
        @BindView(R.id.item_fl)
        FrameLayout mItemFl;

        public MediaItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_fl)
        public void onItemClicked(View view) {
            // Taps with no adapter position are ignored, so mPathList is never read at
            // NO_POSITION.
            int position = getAdapterPosition();
            if (mOnMediaItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnMediaItemClickListener.OnMediaItemClick(view, mPathList.get(position));
            }
        }

    }
}
