/*
 * Shows local media files as rows with a thumbnail, a title and a date. A user can open one file
 * or, in edit mode, tick several and delete them from disk. Callers fill the list with setData,
 * switch modes with setEditMode and remove rows with deleteFile or notifyDelete, while the inner
 * holder handles taps and reports them through OnResourceItemStatusListener. The adapter and its
 * holders share mResourceInfoList, mIsEditMode, mCheckedCount and mCurrentPosition. Each item's
 * checked flag is kept on its ResourceInfo, so ticks survive row recycling.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talrebex.sw360.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalResourcesRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<ResourceInfo> mResourceInfoList;

    private OnResourceItemStatusListener mOnResourceItemStatusListener;

    /**
     * When true, rows show a checkbox instead of the forward arrow, and row taps toggle selection
     * instead of opening the item.
     */
    private boolean mIsEditMode;

    /**
     * Position of the last tapped row, or -1; notifyDelete(-1) removes this row.
     */
    private int mCurrentPosition;

    /**
     * Running count of checked items. Taps raise and lower it, and setAllChecked, setEditMode and
     * deleteFile reset or recompute it; the listener compares it with the list size to decide
     * whether all items are checked.
     */
    private int mCheckedCount;

    public LocalResourcesRecycleAdapter(Context mContext) {
        this.mContext = mContext;

        this.mIsEditMode = false;

        this.mCurrentPosition  = -1;

        this.mResourceInfoList = new ArrayList<>();
    }

    @Override
    public ResourceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_native_resources, null);
        ResourceItemHolder holder = new ResourceItemHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ResourceInfo resourceInfo = mResourceInfoList.get(position);

        ResourceItemHolder resourceItemHolder = (ResourceItemHolder) holder;

        resourceItemHolder.mHourTv.setText(resourceInfo.getTitle());
        resourceItemHolder.mDateTv.setText(resourceInfo.getDate());

        // Loads the thumbnail from the file path. On failure the item is marked broken, and
        // because onException returns false, Glide still shows the error color drawable.
        Glide.with(mContext)
                .load(resourceInfo.getFilePath()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        resourceInfo.setBroken(true);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                })
                .error(new ColorDrawable(mContext.getResources().getColor(R.color.vr_cam_sys_text_default)))
                .centerCrop()
                .into(((ResourceItemHolder) holder).mThumIv);

        // Both branches set visibility so a recycled row from the other mode is reset; the
        // checkbox state is read from the model because row views are reused.
        if (mIsEditMode) {
            resourceItemHolder.mNextIv.setVisibility(View.INVISIBLE);
            resourceItemHolder.mSelectCb.setVisibility(View.VISIBLE);
            resourceItemHolder.mSelectCb.setChecked(resourceInfo.isChecked());
        } else {
            resourceItemHolder.mNextIv.setVisibility(View.VISIBLE);
            resourceItemHolder.mSelectCb.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mResourceInfoList.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later structural changes to the
     * caller's list do not show up; the checked count is not recomputed here.
     */
    public void setData(List<ResourceInfo> resourceInfoList) {
        mResourceInfoList.clear();
        mResourceInfoList.addAll(resourceInfoList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changing it without a notify call leaves the
     * view out of step.
     */
    public List<ResourceInfo> getData() {
        return mResourceInfoList;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * 删除文件
     */
    public int deleteFile() {
        // Removes each checked item that has a non-empty file path, deleting its file if it
        // exists; checked items with an empty path stay. After a removal, i steps back so the item
        // shifted into slot i is examined next. For example, with checked items A and B at 0 and
        // 1, A is removed, i goes to -1 and then 0, and B, now at 0, is removed too. Returns how
        // many items remain.
        for (int i = 0; i < mResourceInfoList.size(); i++) {
            ResourceInfo resourceInfo = mResourceInfoList.get(i);
            if (resourceInfo.isChecked()) {
                String filePath = resourceInfo.getFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    mResourceInfoList.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
        }
        mCheckedCount = 0;
        return mResourceInfoList.size();
    }

    /**
     * Flips one item's checked flag and redraws that row; a position at or past the end is
     * ignored, and mCheckedCount is not touched.
     */
    public void setChecked(int pos) {
        if (pos < mResourceInfoList.size()) {
            ResourceInfo resourceInfo = mResourceInfoList.get(pos);
            resourceInfo.setChecked(!resourceInfo.isChecked());
            notifyItemChanged(pos);
        }
    }

    /**
     * Sets every item to the same state and sets the count to match. It returns true only when
     * items were checked and the list is non-empty, so setAllChecked(true) on an empty list
     * returns false.
     */
    public boolean setAllChecked(boolean isChecked) {
        for (ResourceInfo resourceInfo : mResourceInfoList) {
            resourceInfo.setChecked(isChecked);
        }

        mCheckedCount = isChecked ? mResourceInfoList.size() : 0;

        notifyDataSetChanged();

        return mCheckedCount > 0;
    }

    public boolean hasChecked() {
        return mCheckedCount > 0;
    }

    /**
     * Entering edit mode recounts the items already flagged, so the count matches the models.
     * Leaving it zeroes the count but keeps each item's flag, so those ticks show again on the
     * next entry.
     */
    public void setEditMode(boolean b) {
        mIsEditMode = b;
        if (!b) {
            mCheckedCount = 0;
        } else {
            mCheckedCount = 0;
            for (ResourceInfo resourceInfo : mResourceInfoList) {
                if (resourceInfo.isChecked()) {
                    mCheckedCount++;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Passing -1 falls back to the last tapped row. An out-of-range position does nothing, and
     * mCurrentPosition is cleared only when a row is actually removed.
     */
    public void notifyDelete(int pos) {

        if (pos == -1) {
            pos = mCurrentPosition;
        }

        if (pos != -1) {
            if (pos < mResourceInfoList.size()) {
                mResourceInfoList.remove(pos);
                notifyItemRemoved(pos);
                mCurrentPosition = -1;
            }
        }


    }

    public OnResourceItemStatusListener getOnResourceItemStatusListener() {
        return mOnResourceItemStatusListener;
    }

    public void setOnResourceItemStatusListener(OnResourceItemStatusListener onResourceItemStatusListener) {
        mOnResourceItemStatusListener = onResourceItemStatusListener;
    }

    public class ResourceItemHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.item_ll)
        LinearLayout mItemLl;

        @BindView(R.id.thum_iv)
        ImageView mThumIv;

        @BindView(R.id.hour_tv)
        public TextView mHourTv;

        @BindView(R.id.date_tv)
        public TextView mDateTv;


        @BindView(R.id.select_cb)
        public CheckBox mSelectCb;

        @BindView(R.id.next_iv)
        ImageView mNextIv;

        public ResourceItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void OnItemClicked(View view) {
            // A holder that is being removed or not yet laid out has no adapter position, so the
            // tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mCurrentPosition = getAdapterPosition();
            ResourceInfo resourceInfo = mResourceInfoList.get(mCurrentPosition);
            if (mIsEditMode) {
                boolean isChecked = !resourceInfo.isChecked();
                resourceInfo.setChecked(isChecked);

                // Example: with 3 items and 2 checked, ticking the third makes the count 3, which
                // equals the size, so the listener is told all items are checked.
                mCheckedCount += isChecked ? 1 : -1;

                if (mOnResourceItemStatusListener != null) {
                    mOnResourceItemStatusListener.OnResourceItemAllCheckedChanged(mCheckedCount == mResourceInfoList.size(), mCheckedCount);
                }

                notifyItemChanged(mCurrentPosition);
            } else {
                if (mOnResourceItemStatusListener != null) {
                    mOnResourceItemStatusListener.OnResourceItemClick(view, resourceInfo, mCurrentPosition);
                }
            }
        }

        @OnClick(R.id.select_cb)
        void OnCheckedClick() {

            // The checkbox flips its own displayed state on click, so only the model, the count
            // and the listener are updated here, with no notifyItemChanged.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ResourceInfo resourceInfo = mResourceInfoList.get(position);

            boolean isChecked = !resourceInfo.isChecked();

            resourceInfo.setChecked(isChecked);

            mCheckedCount += isChecked ? 1 : -1;

            if (mOnResourceItemStatusListener != null) {
                mOnResourceItemStatusListener.OnResourceItemAllCheckedChanged(mCheckedCount == mResourceInfoList.size(), mCheckedCount);
            }
        }
    }

    /**
     * Tap callbacks: the first fires in edit mode with whether all items are checked and how many
     * are; the second fires outside edit mode with the tapped item and its position.
     */
    public interface OnResourceItemStatusListener {
        void OnResourceItemAllCheckedChanged(boolean isAllChecked, int CheckedCount);

        void OnResourceItemClick(View view, ResourceInfo resourceInfo, int postion);
    }

    /**
     * Data for one row; isBroken is set when its thumbnail fails to load, and isChecked keeps the
     * selection across row recycling.
     */
    public static class ResourceInfo implements Serializable {


        private String title;

        private String date;

        private boolean isChecked;

        private String filePath;

        private boolean isBroken;

        private long timeMillis;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isBroken() {
            return isBroken;
        }

        public void setBroken(boolean broken) {
            isBroken = broken;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }
    }
}
