/*
 * Shows a two-level list in one RecyclerView. The first level lists devices with their share
 * counts, and tapping a device outside edit mode switches the same adapter to a second level
 * listing that device's target users. mShowSecondStage decides which list getItemCount,
 * onBindViewHolder and the click handlers read, and mFirstStagePosition records which device the
 * second level belongs to. In edit mode, taps toggle checked flags stored on the DeviceInfo and
 * ShareTargetUser objects, keep mCheckedCount in step and report to OnShareItemStatusListener.
 * Callers then build a share-id list with getCheckedDeviceShareIdsStr or remove entries with
 * deleteCheckedDevice or notifyDelete.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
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
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.share.ShareTargetUser;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private OnShareItemStatusListener mOnShareItemStatusListener;
    private Context mContext;
    /**
     * When true, rows show checkboxes instead of the next arrow, and row taps toggle checks
     * instead of opening the second level.
     */
    private boolean mIsEditMode;
    /**
     * The adapter's own list: setData replaces its contents rather than storing the caller's list,
     * while getData returns this same instance.
     */
    private List<DeviceInfo> mData;
    private boolean mShowSecondStage;
    /**
     * Index into mData of the device whose users the second level shows. A first-level row click
     * sets it, and it becomes -1 after that device is removed. It starts at 0 until a click sets
     * it.
     */
    private int mFirstStagePosition;
    private String mTotalStr;
    private String mNumOfShareStr;
    /**
     * Number of checked entries in the current level. It is compared with that level's size to
     * decide whether everything is checked.
     */
    private int mCheckedCount;
    /**
     * Solid-colour fallback shown when a device thumbnail fails to load.
     */
    private Drawable mDefaultDrawable;


    public ShareGroupRecycleAdapter(Context context)
    {
        mContext = context;
        mIsEditMode = false;
        mData = new ArrayList<>();
        mDefaultDrawable = new ColorDrawable(
                mContext.getResources().getColor(R.color.vr_cam_sys_text_default));

    }

    @Override
    public ShareItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_native_resources, null);
        ShareItemHolder holder = new ShareItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ShareItemHolder myHolder = (ShareItemHolder) holder;
        // One holder type serves both levels, so each branch sets every view it relies on; a
        // recycled holder may last have shown the other level.
        if (mShowSecondStage)
        {
            ShareTargetUser info = mData.get(mFirstStagePosition).getTarget_user().get(position);
            myHolder.hourTv.setText(info.getUsername());
            myHolder.dateTv.setVisibility(View.GONE);
            myHolder.nextIv.setVisibility(View.INVISIBLE);
            // Cancels any pending Glide load into this view, so a device thumbnail requested for a
            // recycled holder cannot later overwrite the user icon.
            Glide.clear(myHolder.thumIv);
            myHolder.thumIv.setImageResource(R.mipmap.icon_share_head);
            if (mIsEditMode)
            {
                myHolder.selectCb.setVisibility(View.VISIBLE);
                myHolder.selectCb.setChecked(info.isChecked());
            }
            else
            {
                myHolder.selectCb.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            DeviceInfo info = mData.get(position);
            myHolder.hourTv.setText(info.getNickname());
            myHolder.dateTv.setVisibility(View.VISIBLE);
            // For example, a device with three target users shows the sharing_amount_of_sharing
            // format filled with 3.
            myHolder.dateTv.setText(String.format(mContext.getResources().getString(
                            R.string.sharing_amount_of_sharing),
                    info.getTarget_user().size()));
            // Both listener callbacks return false, so Glide still shows the loaded image or falls
            // back to mDefaultDrawable itself.
            Glide.with(mContext).load(info.getDeviceCachePath())
                    .listener(new RequestListener<String, GlideDrawable>()
                    {
                        @Override
                        public boolean onException(Exception e, String model,
                                Target<GlideDrawable> target, boolean isFirstResource)
                        {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                Target<GlideDrawable> target, boolean isFromMemoryCache,
                                boolean isFirstResource)
                        {
                            return false;
                        }
                    }).error(mDefaultDrawable)
                    .centerCrop().into(myHolder.thumIv);

            // Edit mode swaps the arrow for the checkbox and restores the device's own checked
            // flag on the recycled checkbox.
            if (mIsEditMode)
            {
                myHolder.nextIv.setVisibility(View.INVISIBLE);
                myHolder.selectCb.setVisibility(View.VISIBLE);
                myHolder.selectCb.setChecked(info.isChecked());
            }
            else
            {
                myHolder.nextIv.setVisibility(View.VISIBLE);
                myHolder.selectCb.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Second level: the number of users of the device at mFirstStagePosition. First level: the
        // number of devices.
        return mShowSecondStage ? mData.get(mFirstStagePosition).getTarget_user().size()
                : mData.size();
    }

    public void setData(List<DeviceInfo> list)
    {
        // A null list is ignored, leaving the current data and display unchanged.
        if (list != null)
        {
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<DeviceInfo> getData()
    {
        return mData;
    }

    /**
     * Does not change mFirstStagePosition, so showing the second level reads whichever device
     * index was last recorded.
     */
    public void showSecondStage(boolean showSecondStage)
    {
        mShowSecondStage = showSecondStage;
        notifyDataSetChanged();
    }

    public boolean isShowingSecondStage()
    {
        return mShowSecondStage;
    }

    public boolean isEmpty()
    {
        return (mData == null || mData.size() == 0);
    }

    public boolean isEditMode()
    {
        return mIsEditMode;
    }

    /**
     * Builds a bracketed, comma-separated list of share ids. On the second level it takes only the
     * checked users of the current device; on the first level it takes every user of each checked
     * device, whatever the users' own flags. The length check puts a comma before every id but the
     * first, so ids 7 and 9 give "[7,9]" and nothing checked gives "[]".
     */
    public String getCheckedDeviceShareIdsStr()
    {
        //判断第几层
        String shareIds = "[";
        List<ShareTargetUser> list;
        if (mShowSecondStage)
        {
            list = mData.get(mFirstStagePosition).getTarget_user();
            for (ShareTargetUser s : list)
            {
                if (s.isChecked())
                {
                    if (shareIds.length() != 1)
                    {
                        shareIds += ",";
                    }
                    shareIds += s.getShare_id();
                }
            }
        }
        else
        {
            for (DeviceInfo info : mData)
            {
                if (info.isChecked())
                {
                    list = info.getTarget_user();
                    for (ShareTargetUser s : list)
                    {
                        if (shareIds.length() != 1)
                        {
                            shareIds += ",";
                        }
                        shareIds += s.getShare_id();
                    }
                }
            }
        }
        shareIds += "]";
        return shareIds;
    }

    //delete checked items and return the number of items left
    public int deleteCheckedDevice()
    {
        int res = 0;
        if (mShowSecondStage)
        {
            List<ShareTargetUser> users = mData.get(mFirstStagePosition).getTarget_user();
            // Stepping i back after a removal makes the next pass revisit the same index, which
            // now holds the following user. With A and B checked and C not, A is removed at 0, i
            // returns to 0, and B, now at 0, is removed next.
            for (int i = 0; i < users.size(); i++)
            {
                ShareTargetUser user = users.get(i);
                if (user.isChecked())
                {
                    users.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
            res = users.size();
            // When the last user is gone, the device itself is dropped and the view returns to the
            // first level.
            if (res == 0)
            {
                mShowSecondStage = false;
                mData.remove(mFirstStagePosition);
                mFirstStagePosition = -1;
                notifyDataSetChanged();
            }
        }
        else
        {
            // Same step-back removal over the devices; each removal is announced with
            // notifyItemRemoved at its current index.
            for (int i = 0; i < mData.size(); i++)
            {
                DeviceInfo info = mData.get(i);
                if (info.isChecked())
                {
                    mData.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
            res = mData.size();
        }
        // Reset because the checked entries of the current level have just been removed.
        mCheckedCount = 0;
        return res;
    }

    /**
     * Sets the flag on every entry of the current level only, and sets the count to that level's
     * size or zero. It returns whether anything ended up checked, which is false for an empty
     * level even when isChecked is true.
     */
    public boolean setAllChecked(boolean isChecked)
    {
        if (mShowSecondStage)
        {
            List<ShareTargetUser> list = mData.get(mFirstStagePosition).getTarget_user();
            for (ShareTargetUser s : list)
            {
                s.setChecked(isChecked);
            }
            mCheckedCount = isChecked ? list.size() : 0;
        }
        else
        {
            for (DeviceInfo info : mData)
            {
                info.setChecked(isChecked);
            }
            mCheckedCount = isChecked ? mData.size() : 0;
        }
        notifyDataSetChanged();
        return (mCheckedCount > 0);
    }

    public boolean hasChecked()
    {
        return mCheckedCount > 0;
    }


    public void setEditMode(boolean isEditMode)
    {
        mIsEditMode = isEditMode;
        // Leaving edit mode zeroes the counter and clears the checked flags of devices and users.
        if (!isEditMode)
        {
            mCheckedCount = 0;
            for (DeviceInfo info : mData)
            {
                info.setChecked(false);
                for (ShareTargetUser s : info.getTarget_user())
                {
                    s.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    //更新最后一次删除
    public void notifyDelete()
    {
        // Removes the device at mFirstStagePosition only while that index is valid, then clears it
        // to -1, so a repeated call does not remove a further device.
        if (mFirstStagePosition != -1 && mFirstStagePosition < mData.size())
        {
            mData.remove(mFirstStagePosition);
            notifyItemRemoved(mFirstStagePosition);
            mFirstStagePosition = -1;
        }
    }

    public OnShareItemStatusListener getOnShareItemStatusListener()
    {
        return mOnShareItemStatusListener;
    }

    public void setOnShareItemStatusListener(OnShareItemStatusListener onShareItemStatusListener)
    {
        mOnShareItemStatusListener = onShareItemStatusListener;
    }

    /**
     * Inner class, so its click handlers read and update the adapter's level, edit mode, data and
     * count directly.
     */
    public class ShareItemHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.thum_iv)
        ImageView thumIv;
        @BindView(R.id.hour_tv)
        public TextView hourTv;
        @BindView(R.id.date_tv)
        public TextView dateTv;
        @BindView(R.id.select_cb)
        public CheckBox selectCb;
        @BindView(R.id.next_iv)
        ImageView nextIv;

        public ShareItemHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields and hooks the @OnClick methods through the matching
            // view-binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        void OnItemClicked(View view)
        {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the item is being removed or the data changes before
            // layout; using it would index the lists with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (mShowSecondStage)
            {
                if (mIsEditMode)
                {
                    List<ShareTargetUser> list = mData.get(mFirstStagePosition).getTarget_user();
                    ShareTargetUser info = list.get(position);
                    boolean isChecked = !info.isChecked();
                    info.setChecked(isChecked);
                    // The count moves by one per toggle. The listener hears all-checked when the
                    // count equals the users list's size, for example 3 of 3.
                    mCheckedCount += isChecked ? 1 : -1;
                    if (mOnShareItemStatusListener != null)
                    {
                        mOnShareItemStatusListener.OnShareItemAllCheckedChanged(mCheckedCount == list.size(),
                                mCheckedCount);
                    }
                    notifyItemChanged(position);
                }
            }
            else
            {
                // Recorded before the edit-mode check, so even a toggling tap changes which device
                // a later second level or notifyDelete refers to.
                mFirstStagePosition = position;
                DeviceInfo info = mData.get(position);
                if (mIsEditMode)
                {
                    boolean isChecked = !info.isChecked();
                    info.setChecked(isChecked);
                    mCheckedCount += isChecked ? 1 : -1;
                    if (mOnShareItemStatusListener != null)
                    {
                        mOnShareItemStatusListener.OnShareItemAllCheckedChanged(mCheckedCount == mData.size(),
                                mCheckedCount);
                    }
                    notifyItemChanged(position);
                }
                else
                {
                    // Outside edit mode, a device tap enters its second level and rebinds the
                    // whole list with that device's users.
                    mShowSecondStage = true;
                    notifyDataSetChanged();
                }

            }
        }

        /**
         * Handles taps on the checkbox itself. The widget has already toggled its own display, so
         * this flips only the model flag and the count, with no notifyItemChanged.
         */
        @OnClick(R.id.select_cb)
        void OnCheckedClick()
        {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            boolean isChecked;
            int size;
            if (mShowSecondStage)
            {
                List<ShareTargetUser> list = mData.get(mFirstStagePosition).getTarget_user();
                ShareTargetUser info = list.get(position);
                isChecked = !info.isChecked();
                info.setChecked(isChecked);
                size = list.size();
            }
            else
            {
                DeviceInfo info = mData.get(position);
                isChecked = !info.isChecked();
                info.setChecked(isChecked);
                size = mData.size();
            }
            mCheckedCount += isChecked ? 1 : -1;
            if (mOnShareItemStatusListener != null)
            {
                mOnShareItemStatusListener.OnShareItemAllCheckedChanged(mCheckedCount == size,
                        mCheckedCount);
            }
        }
    }

    /**
     * isAllChecked is true when the checked count equals the size of the level being edited.
     */
    public interface OnShareItemStatusListener
    {
        void OnShareItemAllCheckedChanged(boolean isAllChecked, int checkedCount);
    }
}
