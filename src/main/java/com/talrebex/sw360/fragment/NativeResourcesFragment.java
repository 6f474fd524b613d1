/*
 * Shows the local media files in a recycler view and shows a prompt layout whenever there is
 * nothing to list. A caller can hand over the list with setData before or after the view exists:
 * the list is kept in mResourceList and pushed to the adapter once initView has built it. The
 * adapter reports item clicks and check-state changes back through the listener methods here.
 * Clicks open a gallery or a player for a result, and missing files are dropped through
 * notifyDelete. The edit, select and delete calls go straight to mAdapter, so they need
 * onCreateView to have run first.
 */
package com.talrebex.sw360.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.NativeGalleryActivity;
import com.talrebex.sw360.activity.display.NativePlayActivity;
import com.talrebex.sw360.activity.person.NativeResourcesActivity;
import com.talrebex.sw360.adapter.recycler.LocalResourcesRecycleAdapter;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.dialog.JANotifyToast;
import com.talrebex.sw360.event.AllCheckedChangedEvent;
import com.talrebex.sw360.utils.MediaUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NativeResourcesFragment extends BaseFragment implements LocalResourcesRecycleAdapter.OnResourceItemStatusListener {
    private static final String TAG = "NativeResourcesFragment";

    @BindView(R.id.resource_recycler_view)
    JARecyclerView mResourceRecyclerView;
    private LocalResourcesRecycleAdapter mAdapter;
    /**
     * Holds the list last given to setData, or re-read from the adapter after a delete, so that it
     * matches what the adapter shows when the gallery gets the whole list.
     */
    private List<LocalResourcesRecycleAdapter.ResourceInfo> mResourceList;

    @BindView(R.id.prompt_ll)
    LinearLayout mPromptLl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: --> ");
        // mContext and mRootView are inherited fields. The layout is inflated with no parent, so
        // it is not attached here; the fragment manager attaches the returned view.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_native_resource, null);
        // Binding must come after inflation and before initView, because initView uses mPromptLl
        // and mResourceRecyclerView.
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        mAdapter = new LocalResourcesRecycleAdapter(mContext);
        mAdapter.setOnResourceItemStatusListener(this);

        // Covers a setData call made before the view existed: that list is pushed now. With no
        // list yet, the prompt is shown instead.
        if (mResourceList == null || mResourceList.size() == 0) {
            mPromptLl.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setData(mResourceList);
        }
        mResourceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mResourceRecyclerView.setHasFixedSize(true);
        // The same padding dimension is passed for both spacing arguments of the decoration.
        mResourceRecyclerView.addItemDecoration(new DefaultItemDecoration(mContext, (int) getResources().getDimension(R.dimen.vr_cam_my_device_item_padding), (int) getResources().getDimension(R.dimen.vr_cam_my_device_item_padding)));
        mResourceRecyclerView.setAdapter(mAdapter);
    }

    public void setData(List<LocalResourcesRecycleAdapter.ResourceInfo> resourceList) {
        // A null or empty list is ignored, so the current list and the prompt state stay as they
        // were.
        if (resourceList == null || resourceList.size() == 0) {
            return;
        }
        this.mResourceList = resourceList;
        // Before onCreateView the adapter is null, so the list is only stored and initView applies
        // it later.
        if (mAdapter != null) {
            mAdapter.setData(mResourceList);
            if (mPromptLl != null) {
                mPromptLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnResourceItemAllCheckedChanged(boolean isAllChecked, int checkedCount) {
        Log.d(TAG, "OnResourceItemAllCheckedChanged() called with: isAllChecked = [" + isAllChecked + "], checkedCount = [" + checkedCount + "]");
        // Passes the adapter's overall check state on to whichever listener is registered on the
        // AllCheckedChangedEvent instance, if there is one.
        AllCheckedChangedEvent.OnAllCheckedChangedListener onAllCheckedChangedListener = AllCheckedChangedEvent.getInstance().getOnAllCheckedChangedListener();
        if (onAllCheckedChangedListener != null) {
            onAllCheckedChangedListener.OnCheckedChanged(isAllChecked, checkedCount);
        }
    }

    @Override
    public void OnResourceItemClick(View view, LocalResourcesRecycleAdapter.ResourceInfo info, int position) {
        File file = new File(info.getFilePath());
        if (file.exists()) {
            long length = file.length();
            // A file that exists but has zero length, or that the adapter flags as broken, only
            // gets a toast and opens nothing.
            if (length == 0 || info.isBroken()) {
                JANotifyToast.showToast(mContext, R.string.file_broken);
                return;
            }
            Intent display = null;
            // Images open the gallery with the whole list and the clicked position, so it can page
            // through them. Anything else opens the player with its path only. Both intents carry
            // the path under NativePlayActivity's key.
            if (MediaUtil.isImageType(info.getFilePath())) {
                display = new Intent(mContext, NativeGalleryActivity.class);
                display.putExtra(NativeGalleryActivity.INTENT_FILE_LIST, (ArrayList) mResourceList);
                display.putExtra(NativeGalleryActivity.INTENT_FILE_INDEX, position);
            } else {
                display = new Intent(mContext, NativePlayActivity.class);
            }
            display.putExtra(NativePlayActivity.INTENT_FILE_PATH, info.getFilePath());
            // The result for this start comes back to this fragment under REQUEST_DELETE_FLAG.
            startActivityForResult(display, NativeResourcesActivity.REQUEST_DELETE_FLAG);
        } else {
            JANotifyToast.showToast(mContext, R.string.file_not_exist);
            // Passes -1 rather than the clicked position. notifyDelete then re-reads the list from
            // the adapter and shows the prompt if nothing is left.
            notifyDelete(-1);
        }
    }

    /**
     * Takes the count of remaining items that the adapter returns from its delete, refreshes the
     * cached list, and shows the prompt at zero. Calling it before onCreateView fails, because
     * mAdapter is still null.
     */
    public int deleteFileGroup() {
        int leaveNum = mAdapter.deleteFile();
        mResourceList = mAdapter.getData();
        if (leaveNum == 0) {
            mPromptLl.setVisibility(View.VISIBLE);
        }
        return leaveNum;
    }

    public void setEditMode(boolean editMode) {
        mAdapter.setEditMode(editMode);
    }

    public boolean setAllChecked(boolean checked) {
        return mAdapter.setAllChecked(checked);
    }

    public boolean hasChecked() {
        return mAdapter.hasChecked();
    }

    /**
     * Lets the adapter drop the given position, then syncs mResourceList with it. The prompt is
     * decided by the adapter's item count, not by the argument.
     */
    public void notifyDelete(int position) {
        mAdapter.notifyDelete(position);
        mResourceList = mAdapter.getData();
        if (mAdapter.getItemCount() == 0) {
            mPromptLl.setVisibility(View.VISIBLE);
        }
    }
}
