/*
 * Shows recorded files grouped by date and hour in a RecyclerView, one row per hour with a
 * thumbnail, a date and a time range. ResourceManager collects single file entries into
 * ResourceHourInfo groups, and that group list is then handed to setData. In edit mode each row
 * shows a checkbox instead of an arrow, and taps toggle the group's checked flag. isAllChecked
 * tracks whether every group is checked and reports each flip through
 * OnResourceItemStatusListener. deleteFile removes the files of checked groups from disk and drops
 * those groups from the list.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrebex.sw360.R;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NativeResourcesRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private boolean isEditMode;
	private Context mContext;
	private List<ResourceHourInfo> mResourceHourInfoList;
	/**
	 * True when every group is checked; kept in step by setAllChecked and
	 * isAllCheckedStatusChanged, and passed to the listener when it flips.
	 */
	private boolean isAllChecked;
	/**
	 * Pads to two digits, so hour 7 formats as "07".
	 */
	private DecimalFormat mDFormat;

    private OnResourceItemStatusListener mOnResourceItemStatusListener;
	
	public NativeResourcesRecycleAdapter(Context context) {
		mContext = context;
		isAllChecked = false;
		isEditMode = false;
		mResourceHourInfoList = new ArrayList<>();
		mDFormat = new DecimalFormat("00");
	}
	
	@Override
	public ResourceItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_native_resources, null);
		final ResourceItemHolder holder = new ResourceItemHolder(rootView);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final ResourceHourInfo resourceHourInfo = mResourceHourInfoList.get(position);
		ResourceItemHolder itemHolder = (ResourceItemHolder) holder;

		// Builds a label spanning the whole hour from one hour value: hour 9 gives "09:00-09:59".
		String startTs = mDFormat.format(resourceHourInfo.getHour());
		startTs+= ":00-";
		startTs+= mDFormat.format(resourceHourInfo.getHour());
		startTs+= ":59";

		itemHolder.mDateTv.setText(resourceHourInfo.getDate());
		itemHolder.mHourTv.setText(startTs);
		// Uses the group's first path as the thumbnail, so every bound group needs at least one
		// path; if the load fails, a plain color is shown.
		Glide.with(mContext)
				.load(resourceHourInfo.getFilePathList().get(0))
				.error(new ColorDrawable(mContext.getResources().getColor(R.color.vr_cam_sys_text_default)))
				.centerCrop()
				.into(itemHolder.mThumIv);
		if(isEditMode){
			itemHolder.mNextIv.setVisibility(View.INVISIBLE);
			itemHolder.mSelectCb.setVisibility(View.VISIBLE);
            // When the recycled box held a different state, setChecked fires the listener bound to
            // OnCbChecked, which writes the same value back and rechecks the all-checked state.
            itemHolder.mSelectCb.setChecked(resourceHourInfo.isChecked());
		}else{
			itemHolder.mNextIv.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the row's layout the same in both modes.
			itemHolder.mSelectCb.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public int getItemCount() {
		return mResourceHourInfoList.size();
	}

	public void setData(List<ResourceHourInfo> resourceHourInfoList){
        mResourceHourInfoList.clear();
        // Copies the entries, so later changes to the caller's list don't reach the adapter,
        // though the group objects themselves are shared.
        mResourceHourInfoList.addAll(resourceHourInfoList);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, so a caller that changes it must notify the adapter itself.
	 */
	public List<ResourceHourInfo> getData(){
		return mResourceHourInfoList;
	}

	public boolean isEditMode(){
	    return isEditMode;
    }

	/**
	 * Returns true only when at least one file existed and was deleted. A checked group is removed
	 * even if none of its files existed, but a checked group with a null path list stays.
	 */
	public boolean deleteFile(){
        boolean isChanged = false;
        for(int i = 0; i < mResourceHourInfoList.size(); i++){
            final ResourceHourInfo resourceHourInfo = mResourceHourInfoList.get(i);
            if(resourceHourInfo.isChecked()){
                final List<String> fileNameList = resourceHourInfo.getFilePathList();
                if(fileNameList != null){
                    for(String path : fileNameList){
                        final File removeFile = new File(path);
                        if(removeFile.exists()){
                            isChanged = true;
                            removeFile.delete();
                        }
                    }
                    mResourceHourInfoList.remove(i);
                    notifyItemRemoved(i);
                    // Steps back after a removal so the element shifted into slot i is not
                    // skipped: with checked groups at 1 and 2, removing 1 moves the old 2 into
                    // slot 1, which is visited next.
                    i--;
                }
            }
        }
        return isChanged;
    }

	/**
	 * Toggles the group's flag and ignores a pos at or beyond the list size; it leaves
	 * isAllChecked and the listener untouched.
	 */
	public void setChecked(int pos) {
		if(pos < mResourceHourInfoList.size()){
            final ResourceHourInfo resourceHourInfo = mResourceHourInfoList.get(pos);
            resourceHourInfo.setChecked(!resourceHourInfo.isChecked());
            notifyItemChanged(pos);
        }
	}

	public void setAllChecked(boolean checked){
		for(ResourceHourInfo resourceHourInfo : mResourceHourInfoList){
			resourceHourInfo.setChecked(checked);
		}
		// Sets the flag directly; the listener is not called from here.
		isAllChecked = checked;
		notifyDataSetChanged();
	}

	public void setEditMode(boolean isEditMode){
		this.isEditMode = isEditMode;
		notifyDataSetChanged();
	}

    // Updates isAllChecked from the items and reports whether it flipped.
    private boolean isAllCheckedStatusChanged(){
        // With the flag set, the first unchecked group clears it and returns true at once. With
        // the flag clear, checked groups are counted and the flag is set only if all of them are
        // checked: three of three checked flips it, while two of three returns false. An empty
        // list with the flag clear also counts as all checked and flips it.
        boolean changed = true;
        int hitCount = 0;
        for (ResourceHourInfo resourceHourInfo : mResourceHourInfoList) {
            if(!isAllChecked){
                if(resourceHourInfo.isChecked()){
                    hitCount++;
                }
            }else{
                if(!resourceHourInfo.isChecked()){
                    isAllChecked = false;
                    return changed;
                }
            }
        }
        if(hitCount == mResourceHourInfoList.size() && !isAllChecked){
            isAllChecked = true;
        }else{
            changed = false;
        }

        return changed;
    }

    public static class ResourceInfo {
        private int hour;
        private String date;
        private String filePath;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

    }

	public static class ResourceHourInfo implements Serializable {
		private int hour;
		private String date;
        private boolean checked;
		/**
		 * Paths of the files recorded for this date and hour; starts empty and is filled by
		 * addResourceInfo.
		 */
		private List<String> filePathList;

        public ResourceHourInfo(){
            filePathList = new ArrayList<>();
        }

		public void addResourceInfo(String filePath){
            filePathList.add(filePath);
        }

        public List<String> getFilePathList() {
            return filePathList;
        }
		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public int getHour() {
			return hour;
		}

		public void setHour(int hour) {
			this.hour = hour;
		}

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

	public static class ResourceManager{
        private List<ResourceHourInfo> resourceHourInfoList;

        public ResourceManager(){
            resourceHourInfoList = new ArrayList<>();
        }

        /**
         * Groups entries by equal date and hour. The first entry for a pair creates a group, and
         * later entries append their path unless that exact path is already there, so adding
         * "a.mp4" twice for the same hour keeps one copy. A null argument is ignored, and stored
         * groups need non-null dates because equals is called on them.
         */
        public void addResourceInfo(ResourceInfo resourceInfo){
            if(resourceInfo != null){
                boolean isNewInfo = true;
                ResourceHourInfo resourceHourInfo = null;
                for(ResourceHourInfo info : resourceHourInfoList){
                    if(info.getDate().equals(resourceInfo.getDate())
                            && info.getHour() == resourceInfo.getHour()){
                        isNewInfo = false;
                        resourceHourInfo = info;
                        break;
                    }
                }

                if(isNewInfo){
                    resourceHourInfo = new ResourceHourInfo();
                    resourceHourInfo.setHour(resourceInfo.getHour());
                    resourceHourInfo.setDate(resourceInfo.getDate());
                    resourceHourInfo.addResourceInfo(resourceInfo.getFilePath());
                    resourceHourInfoList.add(resourceHourInfo);
                }else{
                    if(!resourceHourInfo.getFilePathList().contains(resourceInfo.getFilePath())){
                        resourceHourInfo.addResourceInfo(resourceInfo.getFilePath());
                    }
                }
            }
        }
        public List<ResourceHourInfo> getResourceHourInfoList(){
            return resourceHourInfoList;
        }

        @Override
        public String toString(){
            // Produces one line per group in the form "[date,hour,path1,path2]", for example
            // "[d,9,a,b]".
            String string = "";

            for(ResourceHourInfo resourceHourInfo : resourceHourInfoList){
                string+="[";
                string+=resourceHourInfo.getDate();
                string+=",";
                string+=resourceHourInfo.getHour();
                List<String> fileList = resourceHourInfo.getFilePathList();
                for(String file : fileList){
                    string+=",";
                    string+=file;
                }
                string += "]";
                string += "\n";
            }

            return string;
        }
    }

	public class ResourceItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.select_cb)      public CheckBox  mSelectCb;
		@BindView(R.id.hour_tv)        public TextView  mHourTv;
		@BindView(R.id.date_tv)        public TextView  mDateTv;
		@BindView(R.id.item_ll)        LinearLayout mItemLl;
		@BindView(R.id.thum_iv)           ImageView mThumIv;
		@BindView(R.id.next_iv)           ImageView mNextIv;

		public ResourceItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}


		@OnCheckedChanged(R.id.select_cb)
		void OnCbChecked(CompoundButton buttonView, boolean isChecked) {
			// NO_POSITION comes back while the row is being removed or before the next layout, and
			// it would fail the get below.
			final int pos = getAdapterPosition();
			if(pos == RecyclerView.NO_POSITION){
				return;
			}
			final ResourceHourInfo resourceHourInfo = mResourceHourInfoList.get(pos);
			resourceHourInfo.setChecked(isChecked);
            if(isAllCheckedStatusChanged() && mOnResourceItemStatusListener != null){
                mOnResourceItemStatusListener.OnResourceItemAllCheckedChanged(isAllChecked);
            }
		}

		@OnClick(R.id.item_ll)
		void OnItemClicked(View v){
			final int pos = getAdapterPosition();
			if(pos == RecyclerView.NO_POSITION){
				return;
			}
			final ResourceHourInfo resourceHourInfo = mResourceHourInfoList.get(pos);
            // In edit mode a tap toggles the group the same way the checkbox does and redraws the
            // row so the box matches; otherwise the tap goes to the listener as a plain item
            // click.
            if(isEditMode){
				resourceHourInfo.setChecked(!resourceHourInfo.isChecked());

				if(isAllCheckedStatusChanged() && mOnResourceItemStatusListener != null){
                    mOnResourceItemStatusListener.OnResourceItemAllCheckedChanged(isAllChecked);
                }
				notifyItemChanged(pos);
            }else{
				if(mOnResourceItemStatusListener != null){
					mOnResourceItemStatusListener.OnResourceItemClick(v, resourceHourInfo);
				}
			}
		}
	}

	public interface OnResourceItemStatusListener {
		void OnResourceItemClick(View v, ResourceHourInfo resourceHourInfo);
        void OnResourceItemAllCheckedChanged(boolean isAllChecked);
	}

	public OnResourceItemStatusListener getOnResourceItemStatusListener() {
		return mOnResourceItemStatusListener;
	}

	public void setOnResourceItemStatusListener(
			OnResourceItemStatusListener onResourceItemStatusListener) {
		mOnResourceItemStatusListener = onResourceItemStatusListener;
	}
}
