package com.talrebex.sw360.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.ShareGroupRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.network.controller.ShareController;
import com.talrebex.sw360.pojo.device.DeviceInfo;

import java.util.List;

/**
 * Share management: lists the devices this user shares (first stage) and, for a tapped device, the
 * users it is shared with (second stage). In edit mode the checked shares are revoked on the cloud.
 */
public class ShareManagerActivity extends BaseActivity implements ShareGroupRecycleAdapter.OnShareItemStatusListener {
    /**
     * The title button cycles through these states, as in NativeResourcesActivity. Any value other
     * than STATUS_EDIT means edit mode is on.
     */
    public final static int STATUS_EDIT = 0;
    public final static int STATUS_CHECK_ALL = 1;
    public final static int STATUS_CHECK_NONE = 2;
    /** The share type of the list call (devices this user shares with others); delete uses the same. */
    private final static int SHARE_TYPE_MINE = 1;
    private static final String TAG = "ShareManagerActivity";

    @BindView(R.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_btn)
    Button mTitleBarFuncBtn;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.share_recycler_view)
    RecyclerView mShareRecyclerView;
    @BindView(R.id.delete_ll)
    LinearLayout mDeleteLl;
    @BindView(R.id.delete_iv)
    ImageView mDeleteIv;
    @BindView(R.id.delete_tv)
    TextView mDeleteTv;

    private CacheUser mCacheUser;
    private ShareGroupRecycleAdapter mAdapter;
    private int mEditButtonStatus = STATUS_EDIT;
    /**
     * Created on the main thread; the share callbacks arrive on OkHttp's thread and are posted
     * through it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_manager);
        ButterKnife.bind(this);

        mCacheUser = CacheUser.getInstance(this);
        initView();
        getSharedList();
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.share_manager);
        mTitleBarFuncBtn.setText(R.string.edit);
        // Nothing to edit until the list has arrived.
        mTitleBarFuncBtn.setVisibility(View.INVISIBLE);
        mCancelTv.setVisibility(View.INVISIBLE);
        mDeleteLl.setVisibility(View.GONE);
        updateDeleteView(false);

        mAdapter = new ShareGroupRecycleAdapter(this);
        mAdapter.setOnShareItemStatusListener(this);
        mShareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mShareRecyclerView.addItemDecoration(new DefaultItemDecoration(this));
        mShareRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads the devices this user shares, each with the users it is shared with.
     */
    private void getSharedList() {
        showLoadingDialog(R.string.loading);
        ShareController.getDeviceSharedList(mCacheUser.getAccess_Token(), new JAResultListener<Integer, List<DeviceInfo>>() {
            @Override
            public void onResultBack(final Integer integer, final List<DeviceInfo> list) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (integer != 1 || list == null) {
                            JAToast.show(ShareManagerActivity.this, R.string.failed_to_get_shared_devices);
                            return;
                        }
                        mAdapter.setData(list);
                        updateEditButton();
                        if (mAdapter.isEmpty()) {
                            JAToast.show(ShareManagerActivity.this, R.string.no_shared_device);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, then the users of a device, and only then the screen.
        if (setNormalMode()) {
            return;
        }
        if (mAdapter.isShowingSecondStage()) {
            mAdapter.showSecondStage(false);
            return;
        }
        finish();
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        // The arrow is hidden in edit mode, so it only steps back from the users to the devices.
        if (mAdapter.isShowingSecondStage()) {
            mAdapter.showSecondStage(false);
        } else {
            finish();
        }
    }

    @OnClick(R.id.cancel_tv)
    void onCancelClicked() {
        setNormalMode();
    }

    @OnClick(R.id.title_bar_func_btn)
    void onEditClicked() {
        switch (mEditButtonStatus) {
        case STATUS_EDIT:
            mAdapter.setEditMode(true);
            mDeleteLl.setVisibility(View.VISIBLE);
            updateDeleteView(false);
            mTitleBarBackIv.setVisibility(View.INVISIBLE);
            mCancelTv.setVisibility(View.VISIBLE);
            mTitleBarFuncBtn.setText(R.string.selectAll);
            mEditButtonStatus = STATUS_CHECK_ALL;
            break;
        case STATUS_CHECK_ALL:
            // An empty stage checks nothing, and the button keeps offering select all.
            if (mAdapter.setAllChecked(true)) {
                updateDeleteView(true);
                mTitleBarFuncBtn.setText(R.string.deselectAll);
                mEditButtonStatus = STATUS_CHECK_NONE;
            }
            break;
        case STATUS_CHECK_NONE:
            mAdapter.setAllChecked(false);
            updateDeleteView(false);
            mTitleBarFuncBtn.setText(R.string.selectAll);
            mEditButtonStatus = STATUS_CHECK_ALL;
            break;
        }
    }

    @OnClick(R.id.delete_ll)
    void onDeleteClicked() {
        if (!mAdapter.hasChecked()) {
            return;
        }
        JAAlertDialog jaAlertDialog = new JAAlertDialog(this);
        jaAlertDialog.show();
        jaAlertDialog.setCanceledOnTouchOutside(true);
        jaAlertDialog.setTitleHide();
        jaAlertDialog.setContent(R.string.confirm_to_cancel_selected_shares);
        jaAlertDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, null);
        jaAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCheckedShares();
            }
        });
    }

    /**
     * Revokes the checked shares on the cloud: in the second stage the checked users of the
     * device, in the first stage every user of each checked device. Only after the cloud agrees are
     * the rows removed from the list.
     */
    private void deleteCheckedShares() {
        String shareIds = mAdapter.getCheckedDeviceShareIdsStr();
        showLoadingDialog(R.string.cancelling_share);
        ShareController.deleteDevice(mCacheUser.getAccess_Token(), shareIds, SHARE_TYPE_MINE, new JAResultListener<Integer, Void>() {
            @Override
            public void onResultBack(final Integer integer, Void aVoid) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (integer != 1) {
                            JAToast.show(ShareManagerActivity.this, R.string.failed_to_cancel_share);
                            return;
                        }
                        JAToast.show(ShareManagerActivity.this, R.string.share_cancelled);
                        // When the last user of a device goes, the adapter drops the device and
                        // returns to the first stage by itself.
                        int numLeft = mAdapter.deleteCheckedDevice();
                        updateDeleteView(false);
                        if (numLeft == 0) {
                            setNormalMode();
                        } else {
                            mTitleBarFuncBtn.setText(R.string.selectAll);
                            mEditButtonStatus = STATUS_CHECK_ALL;
                        }
                        updateEditButton();
                    }
                });
            }
        });
    }

    @Override
    public void OnShareItemAllCheckedChanged(boolean isAllChecked, int checkedCount) {
        // Keeps the button in step with row-by-row selection.
        if (isAllChecked) {
            mTitleBarFuncBtn.setText(R.string.deselectAll);
            mEditButtonStatus = STATUS_CHECK_NONE;
        } else {
            mTitleBarFuncBtn.setText(R.string.selectAll);
            mEditButtonStatus = STATUS_CHECK_ALL;
        }
        updateDeleteView(checkedCount > 0);
    }

    /**
     * Leaves edit mode, unchecking every row of the current stage.
     *
     * @return whether edit mode was on
     */
    private boolean setNormalMode() {
        if (mEditButtonStatus == STATUS_EDIT) {
            return false;
        }
        mAdapter.setAllChecked(false);
        mAdapter.setEditMode(false);
        updateDeleteView(false);
        mDeleteLl.setVisibility(View.GONE);
        mTitleBarBackIv.setVisibility(View.VISIBLE);
        mCancelTv.setVisibility(View.INVISIBLE);
        mTitleBarFuncBtn.setText(R.string.edit);
        mEditButtonStatus = STATUS_EDIT;
        return true;
    }

    /**
     * The edit button is offered only while there is something shared.
     */
    private void updateEditButton() {
        mTitleBarFuncBtn.setVisibility(mAdapter.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateDeleteView(boolean hasChecked) {
        if (hasChecked) {
            mDeleteIv.setImageResource(R.mipmap.icon_delete_trash_enabled);
            mDeleteTv.setTextColor(getResources().getColor(R.color.common_ui_black_80_transparent));
        } else {
            mDeleteIv.setImageResource(R.mipmap.icon_delete_trash_disabled);
            mDeleteTv.setTextColor(getResources().getColor(R.color.common_ui_black_20_transparent));
        }
        // The row is clickable only while something is checked.
        mDeleteLl.setEnabled(hasChecked);
    }
}
