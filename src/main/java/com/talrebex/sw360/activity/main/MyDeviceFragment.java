/*
 * Shows the signed-in user's cloud device list in a recycler view, keeps each row's connection
 * state in step with the video connection layer, and starts the display, share and delete flows
 * from row taps. getDate fetches the list, reverses it and passes it to handleDate. handleDate
 * tags every entry, expands multi-channel devices into extra rows and appends the add row, then
 * starts a background thumbnail scan and pre-connection. OnStatus and onDisplayDisconnect find
 * rows by connect tag and update them. A tap on an online row opens the display, either at once or
 * after a device-info query that OnVconData or the 10-tick timer ends.
 */
package com.talrebex.sw360.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.device.AddDeviceTypeActivity;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.activity.helper.TimingHelper;
import com.talrebex.sw360.activity.person.HelpActivity;
import com.talrebex.sw360.adapter.recycler.DialogItemRecycleAdapter;
import com.talrebex.sw360.adapter.recycler.MyDeviceRecyclerAdapter;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.decoration.MyDeviceItemDecoration;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JABottomAlertDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.dialog.JAShareDialog;
import com.talrebex.sw360.event.DisplayDisconnectEvent;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.network.controller.ShareController;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.NetworkUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each row, status callback, dialog item and timer tick lands in one of these interface methods,
 * and every one of them reads or changes the same adapter list.
 */
public class MyDeviceFragment extends BaseFragment implements MyDeviceRecyclerAdapter.OnItemClickListener,
        OnStatusListener,
        SwipeRefreshLayout.OnRefreshListener, OnVconDataListener, DisplayDisconnectEvent.OnDisplayDisConnectListener,
        MyDeviceRecyclerAdapter.OnItemMoreClickListener, AdapterView.OnItemClickListener, TimingHelper.OnTimingListener,
        MainActivity.OnScreenStateListener {

    private static final String TAG = "MyDeviceFragment";

    @BindView(R.id.ja_recyclerView)
    JARecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private MyDeviceRecyclerAdapter mAdapter;
    private CacheUser mCacheUser;
    private int mCurrentIndex = 0;
    /**
     * When true, the next handleDate does not carry the online state over from the old list.
     * onScreenState sets it and handleDate clears it.
     */
    private boolean isCleanState = false;

    /**
     * Built without a Looper argument, so it runs on the thread that creates the fragment. Network
     * and connection callbacks post through it so that the spinner and adapter changes happen on
     * that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_REFRESH_LAYOUT_SHOW:
                    mRefreshLayout.setRefreshing(true);
                    break;
                case WHAT_REFRESH_LAYOUT_HIDE:
                    mRefreshLayout.setRefreshing(false);
                    break;
            }
        }
    };

    private static final int WHAT_REFRESH_LAYOUT_SHOW = 0;
    private static final int WHAT_REFRESH_LAYOUT_HIDE = 1;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_device_my, null);
        // Views must be bound and the user cache loaded before initView and getDate run, because
        // they use the recycler, the refresh layout and the access token.
        ButterKnife.bind(this, mRootView);
        mCacheUser = CacheUser.getInstance(mContext);
        initView();
        initData();
        getDate();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true disconnects every row, including online ones, before the listeners are
        // dropped.
        disconnectDevice(true);
        // The shared singletons are cleared only while they still point at this fragment, so a
        // listener that another screen registered later is left in place.
        if (GLVideoConnect.getInstance().mOnStatusListener == this) {
            GLVideoConnect.getInstance().setOnStatusListener(null);
        }
        if (GLVideoConnect.getInstance().mOnVconDataListener == this) {
            GLVideoConnect.getInstance().mOnVconDataListener = null;
        }
        if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() == this) {
            DisplayDisconnectEvent.getInstance().setOnDisplayDisConnectListener(null);
        }
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new MyDeviceRecyclerAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemMoreClickListener(this);
        mRecyclerView.addItemDecoration(new MyDeviceItemDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_device_item_padding), 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // One bottom dialog is built here and reused; onItemMoreClick refills its items before
        // each show.
        mItemMoreDialog = new JABottomAlertDialog();
        mItemMoreDialog.setOnItemClickListener(this);
        // This fragment becomes the one status, VCon and display-disconnect listener on these
        // singletons until onDestroy.
        GLVideoConnect.getInstance().setOnStatusListener(this);
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        DisplayDisconnectEvent.getInstance().setOnDisplayDisConnectListener(this);
        addListener();
    }

    private void addListener() {
        // When the display screen caches a frame, the first row whose tag matches gets that file
        // as its image. Because of the break, only the parent row of a multi-channel device
        // changes; its channel copies keep their old image. The channel argument is ignored.
        MainAndDisplayEvent.getInstance().setOnDeviceCacheListener(new MainAndDisplayEvent.OnDeviceCacheListener() {
            @Override
            public void onDeviceCache(final String deviceId, final String filePath, int channel) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    DeviceInfo info = mAdapter.getData().get(i);
                    if (info.getType() != DeviceInfo.TYPE_ADD && info.getConnectTag().equals(deviceId)) {
                        info.setDeviceCachePath(filePath);
                        info.setImgurl(filePath);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }


    private void initData() {
        // The period is set to 10, and onTiming treats tick 10 as the device-info timeout.
        mTimingHelper = TimingHelper.instance();
        mTimingHelper.setTiming(10);
        mTimingHelper.setOnTimingListener(this);
    }

    private void getDate() {
        // The spinner is shown through the handler, so this can also be called from network
        // callbacks.
        mHandler.sendEmptyMessage(WHAT_REFRESH_LAYOUT_SHOW);
        DeviceController.getDeviceList(mCacheUser.getAccess_Token(), "", 1, new JAResultListener<Integer, List<DeviceInfo>>() {
            @Override
            public void onResultBack(Integer integer, final List<DeviceInfo> deviceInfos) {
                mHandler.sendEmptyMessage(WHAT_REFRESH_LAYOUT_HIDE);
                // Only result code 1 with a non-null list counts as success. On any other result
                // the spinner is hidden and the current rows stay as they are.
                if (integer.intValue() == 1 && null != deviceInfos) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<DeviceInfo> tempList = deviceInfos;
                            // Reverses the returned list in place, since tempList is the same
                            // object. The work is posted so that handleDate and setData run on the
                            // handler's thread.
                            Collections.reverse(tempList);
                            handleDate(tempList);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the new rows while the old ones are still in the adapter, so the online state can be
     * copied across before setData replaces them.
     */
    private void handleDate(List<DeviceInfo> list) {
        List<DeviceInfo> tempList = new ArrayList<>();
        for (DeviceInfo info : list) {
            info.setType(DeviceInfo.TYPE_CONTENT);
            // The connect tag is the tutkid when it is non-empty and the eseeid otherwise. For
            // example, an empty tutkid with eseeid "E1" gives the tag "E1". The same tag also keys
            // the cached frame path.
            info.setConnectTag(TextUtils.isEmpty(info.getTutkid()) ? info.getEseeid() : info.getTutkid());
            info.setDeviceCachePathKey(info.getConnectTag());
            Log.d(TAG, "handleDate: ---------------->tutkid: " + info.getTutkid() + "-----eseeid: " + info.getEseeid() + "----nickName: " + info.getNickname());
            tempList.add(info);
            if (!isCleanState) {
                for (DeviceInfo tempInfo : mAdapter.getData()) {
                    // An old row that was online (6) with the same tag passes its parameter and
                    // label to the new entry, so a refresh does not show it offline until the next
                    // status callback. Images are copied only for single-channel devices.
                    if (tempInfo.getConnectParameter() == 6 && tempInfo.getConnectTag().equals(info.getConnectTag())) {
                        info.setConnectParameter(6);
                        info.setConnectState(tempInfo.getConnectState());
                        if (info.getChannel_count() <= 1) {
                            info.setImgurl(tempInfo.getImgurl());
                            info.setDeviceCachePath(tempInfo.getDeviceCachePath());
                        }
                        Log.d(TAG, "handleDate: -------->" + info.getConnectTag() + "---" + info.getConnectParameter());
                    }
                }
            }
            //对于多通道设备进行处理
            if (info.getChannel_count() > 1) {
                // Adds channel_count - 1 extra rows, copies of the parent that share its connect
                // tag, so a tap opens the parent's display. For example, "Cam" with 3 channels adds
                // "Cam02" and "Cam03". Camera type 1 marks these rows, so the pre-link pass skips
                // them and they never open a connection of their own.
                for (int i = 1; i < info.getChannel_count(); i++) {
                    DeviceInfo addDeviceInfo = JAGson.getInstance().fromJson(JAGson.getInstance().toJson(info), DeviceInfo.class);
                    addDeviceInfo.setNickname(info.getNickname() + "0" + (i + 1));
                    addDeviceInfo.setType(DeviceInfo.TYPE_CONTENT);
                    addDeviceInfo.setConnectTag(info.getConnectTag());
                    addDeviceInfo.setType(DeviceInfo.TYPE_CONTENT);
                    addDeviceInfo.setConnectParameter(info.getConnectParameter());
                    addDeviceInfo.setConnectState(info.getConnectState());
                    addDeviceInfo.setCameraType(1);
                    tempList.add(addDeviceInfo);
                }
            }
        }
        // The flag is cleared once every device in the list has been handled.
        isCleanState = false;
        // The add row always goes last. It shows the tutorial link only when the account has no
        // devices.
        DeviceInfo lastInfo = new DeviceInfo();
        lastInfo.setType(DeviceInfo.TYPE_ADD);
        if (tempList.size() == 0) {
            lastInfo.setShowTeach(true);
        }
        tempList.add(lastInfo);
        mAdapter.setData(tempList);
        // A size of 1 means only the add row is left, so no thumbnail scan or connection is
        // started.
        if (tempList.size() != 1) {
            startDeviceGetIMG();
            startDevicePreLink();
        }
    }

    /**
     * Runs off the main thread and writes image paths straight into the adapter's rows. The single
     * redraw happens 2000 ms later, and only if the recycler is not laying out at that moment.
     */
    private void startDeviceGetIMG() {
        if (mAdapter.getData().size() > 1)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File dirFile = new File(FileUtil.getDeviceFrameDir());
                    // listFiles gives null when the directory is missing or unreadable, and in
                    // that case nothing is set or redrawn.
                    File[] dirFiles = dirFile.listFiles();
                    if (null != dirFiles) {
                        for (DeviceInfo deviceInfo : mAdapter.getData()) {
                            if (deviceInfo.getType() == DeviceInfo.TYPE_ADD)
                                continue;
                            for (File info : dirFiles) {
                                // Empty files are skipped.
                                if (info.length() > 0) {
                                    // Drops the last four characters (for example "f_E1.jpg"
                                    // becomes "f_E1") and matches rows whose tag ends the name.
                                    // When several files match, the one listed last wins.
                                    String fileName = info.getName().substring(0, info.getName().length() - 4);
                                    if (fileName.endsWith(deviceInfo.getConnectTag())) {
                                        Log.d(TAG, "run: --------------------->" + fileName + "-----" + deviceInfo.getConnectTag() + "----" + deviceInfo.getNickname());
                                        deviceInfo.setImgurl(info.getAbsolutePath());
                                        deviceInfo.setDeviceCachePath(info.getAbsolutePath());
                                    }
                                }
                            }
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mRecyclerView.isComputingLayout()) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    }
                }
            }).start();
    }

    /**
     * First drops the connections of rows that are not online, then opens a connection for each
     * remaining row. Online rows and channel copies (camera type 1) are skipped, so every tag is
     * connected at most once here.
     */
    private void startDevicePreLink() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                disconnectDevice(false);
                for (DeviceInfo info : mAdapter.getData()) {
                    if (info.getType() == DeviceInfo.TYPE_ADD)
                        continue;
                    if (info.getConnectParameter() == 6 || info.getCameraType() == 1)
                        continue;
                    String msg = GLVideoConnect.getInstance().GetConnect(info.getConnectTag());
                    // When GetConnect answers "-1", the tag itself is used as the connection
                    // string.
                    if (msg.equals("-1"))
                        msg = info.getConnectTag();
                    Log.d(TAG, "run: ------------------->" + msg + "---tag:" + info.getConnectTag() + "---Ver:" + info.getVerify() + "---" + info.getNickname());
                    GLVideoConnect.getInstance().Connect(msg, info.getConnectTag(), info.getVerify(), 0);
                }
            }
        }).start();
    }


    /**
     * Called from OnStatus for status 8. It finds the first non-copy row with that tag, then
     * disconnects and reconnects it on a worker thread. An empty tag does nothing.
     */
    private void startPreLink(final String msg) {
        if (!TextUtils.isEmpty(msg))
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (DeviceInfo info : mAdapter.getData()) {
                        if (info.getType() == DeviceInfo.TYPE_ADD)
                            continue;
                        if (info.getCameraType() == 1)
                            continue;
                        if (info.getConnectTag().equals(msg)) {
                            String temp = GLVideoConnect.getInstance().GetConnect(info.getConnectTag());
                            if ("-1".equals(temp)) {
                                temp = info.getConnectTag();
                            }
                            GLVideoConnect.getInstance().DisConnect(info.getConnectTag(), mCurrentIndex);
                            GLVideoConnect.getInstance().Connect(temp, info.getConnectTag(), info.getVerify(), 0);
                            break;
                        }
                    }
                }
            }).start();
    }


    /**
     * With all set, every device row is disconnected. Otherwise rows whose parameter is 6 keep
     * their link. Channel copies share their parent's tag, so DisConnect runs once for each such
     * row.
     */
    private void disconnectDevice(boolean all) {
        for (final DeviceInfo info : mAdapter.getData()) {
            if (info.getType() == DeviceInfo.TYPE_ADD)
                continue;
            Log.d(TAG, "disconnectDevice: ------------->" + info.getConnectTag() + "----" + info.getNickname());
            if (all)
                GLVideoConnect.getInstance().DisConnect(info.getConnectTag(), mCurrentIndex);
            else if (info.getConnectParameter() != 6)
                GLVideoConnect.getInstance().DisConnect(info.getConnectTag(), mCurrentIndex);
        }
    }


    /**
     * Only content rows whose parameter is 6 react; offline content rows ignore taps. For other
     * rows, the view id picks between the add-device screen and the help screen.
     */
    @Override
    public void onItemOnClick(View view, final DeviceInfo info, int channel) {
        Log.d(TAG, "onItemOnClick: ------>" + view.getId());
        if (info.getType() == DeviceInfo.TYPE_CONTENT) {
            if (info.getConnectParameter() == 6) {
                mIsItemClickState = true;
                mCurrentItemDeviceInfo = info;
                final SettingSharePreferencesManager settingManager = new SettingSharePreferencesManager(mContext, "setting");
                // The warning appears only on mobile data with the setting on. Both buttons
                // continue to the device-info query, and the left button also turns the warning
                // off from then on.
                if (NetworkUtil.isMobile(mContext) && settingManager.isAlarmForMobileNetwork()) {
                    showMobileAlertDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.left_btn) {
                                settingManager.setAlarmForMobileNetwork(false);
                            }
                            showLoadingDialog(null);
                            getDeviceInfo(info);
                        }
                    });
                } else {
                    showLoadingDialog(null);
                    // Without the mobile warning, the display opens straight away with empty
                    // channel info and skips the device query, so no reply is awaited.
                    mIsItemClickState = false;
                    startDisplayActivity("");
                }
            }
        } else if (view.getId() == R.id.item_add_btn) {
            startActivity(new Intent(mContext, AddDeviceTypeActivity.class));
        } else if (view.getId() == R.id.my_device_teach_tv) {
            startActivity(new Intent(mContext, HelpActivity.class));
        }
    }

    /**
     * Sends the device-info request, built from the row's verify value, over the existing
     * connection and starts the timer. The reply arrives in OnVconData; if none comes, onTiming
     * gives up at tick 10.
     */
    private void getDeviceInfo(DeviceInfo info) {
        String temp = DeviceProtocolUtil.getDeviceInfo(info.getVerify(), "", "");
        Log.d(TAG, "OnVconData: -------------->发送获取设备信息:" + temp);
        GLVideoConnect.getInstance().SendData(info.getConnectTag(), temp.getBytes(), temp.getBytes().length, 0);
        mTimingHelper.startTiming();
    }

    /**
     * The same two items are added again after each clear, and onItemClick tells them apart by
     * their text.
     */
    @Override
    public void onItemMoreClick(View view, DeviceInfo deviceInfo) {
        mCurrentItemDeviceInfo = deviceInfo;
        mItemMoreDialog.clearDialogContentList();
        mItemMoreDialog.setItem(R.mipmap.icon_share, getResources().getString(R.string.myDevice_share));
        mItemMoreDialog.setItem(R.mipmap.icon_delete, getResources().getString(R.string.delete));
        mItemMoreDialog.show(getFragmentManager(), "MyDeviceFragment");
    }

    /**
     * Decodes the reply as UTF-8 and parses it as VConInfo. The display opens only when a tap is
     * still waiting; a reply after the timeout is parsed but starts nothing.
     */
    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVCon = "";
        try {
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "OnVconData: -------------->" + tempVCon);
        if (!TextUtils.isEmpty(tempVCon)) {
            try {
                VConInfo info = JAGson.getInstance().fromJson(tempVCon, VConInfo.class);
                // Throws when the reply lacks the expected device info structure
                info.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
                if (mIsItemClickState) {
                    mIsItemClickState = false;
                    startDisplayActivity(tempVCon);
                }
            } catch (Exception e) {
                Log.d(TAG, "OnVconData: --->" + e.toString());
            } finally {
                // The loading dialog is dismissed for every non-empty reply, even one that fails
                // to parse. An empty reply leaves it showing.
                dismissLoadingDialog();
            }
        }

    }

    /**
     * The raw reply JSON, or "" on the direct path, and the tapped row are passed as extras.
     * mCurrentItemDeviceInfo must already be set.
     */
    private void startDisplayActivity(String deviceInfo) {
        dismissLoadingDialog();
        Intent intent = new Intent(mContext, DeviceDisplayActivity.class);
        intent.putExtra("device_channel_info", deviceInfo);
        intent.putExtra("device_info", mCurrentItemDeviceInfo);
        startActivity(intent);
    }

    @Override
    public void OnStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "OnStatus: ------->handle: " + handle + "---status_code: " + status_code + "---content_code:" + content_code + "---msg:" + msg);
        String stateString = "";
        // Code 6 maps to the online label, 0 to connecting, and 2, 8, 9 and 12 to offline. Code 8
        // also triggers a reconnect. Any other code leaves the label empty, and no row changes.
        switch (status_code) {
            case 2:
                stateString = "离线";
                break;
            case 6:
                stateString = "在线";
                break;
            case 9:
                stateString = "离线";
                break;
            case 12:
                stateString = "离线";
                break;
            case 0:
                stateString = "正在连接";
                break;
            case 8:
                stateString = "离线";
                startPreLink(msg);
                break;
        }
        if (!TextUtils.isEmpty(stateString))
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                DeviceInfo info = mAdapter.getData().get(i);
                if (info.getType() == DeviceInfo.TYPE_ADD)
                    continue;
                // Every row with the matching tag is updated, channel copies included, so all rows
                // of a multi-channel device change state together.
                if (info.getConnectTag().equals(msg)) {
                    info.setConnectState(stateString);
                    info.setConnectParameter(status_code);
                    updateAdapterItem(i);
                }
            }
    }

    /**
     * Posts a full notifyDataSetChanged on the handler's thread, because OnStatus changes rows on
     * the connection callback's thread.
     */
    private void updateAdapterItem(final int position) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onRefresh() {
        getDate();
    }

    /**
     * Row changes are posted to the handler's thread. States 8 and 6 set the offline and online
     * labels from resources; any other state changes only the parameter. The index is copied into
     * a final local for the Runnable.
     */
    @Override
    public void onDisplayDisconnect(String tag, final int state) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            final DeviceInfo info = mAdapter.getData().get(i);
            if (info.getType() == DeviceInfo.TYPE_ADD)
                continue;
            final int temp = i;
            if (info.getConnectTag().equals(tag)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        info.setConnectParameter(state);
                        if (state == 8) {
                            info.setConnectState(getString(R.string.myDevice_deviceStatus_offline));
                        } else if (state == 6) {
                            info.setConnectState(getString(R.string.myDevice_deviceStatus_online));
                        }
                        mAdapter.notifyItemChanged(temp);
                    }
                });
            }
        }
    }

    private DeviceInfo mCurrentItemDeviceInfo;
    private JABottomAlertDialog mItemMoreDialog;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick: -------->" + id);
        // The dialog's items are looked up by position and matched by their text against the share
        // and delete strings.
        DialogItemRecycleAdapter.DialogItemInfo info = mItemMoreDialog.getDialogContentList().get(position);

        if (getResources().getString(R.string.myDevice_share).equals(info.getText().toString())) {
            // Cached share info is reused only when it belongs to the same eseeid and has not expired.
            if (null != mShareDeviceInfo && mShareDeviceInfo.getEseeid().equals(mCurrentItemDeviceInfo.getEseeid())
                    && mShareDeviceInfo.getExpiration() > System.currentTimeMillis() / 1000) {
                showShareDialog();
            } else {
                getDeviceShareInfo(mCurrentItemDeviceInfo.getEseeid());
            }
        } else if (getResources().getString(R.string.delete).equals(info.getText().toString())) {
            showDeleteDialog();
        }
    }

    /**
     * The last share code fetched. ShareInfoRunnable writes it, and the check above reads it to
     * decide whether it can be reused.
     */
    ShareQRCodeInfo mShareDeviceInfo;

    /**
     * Asks the cloud for a share code that lives as long as the dialog's 300 s countdown;
     * ShareInfoListener shows the dialog with it.
     */
    private void getDeviceShareInfo(String eseeid) {
        showLoadingDialog(null);
        ShareController.getShareQRCode(mCacheUser.getAccess_Token(), eseeid, 0, 300, new ShareInfoListener(this));
    }

    /**
     * Needs mShareDeviceInfo and mCurrentItemDeviceInfo to be set. The dialog is built once and
     * reused, and the token is set as the QR code text.
     */
    final void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new JAShareDialog(mContext);
        }
        mShareDialog.show();
        mShareDialog.setDeviceType(true);
        mShareDialog.setStatus(mCurrentItemDeviceInfo.getConnectParameter());
        mShareDialog.setEseeID(mCurrentItemDeviceInfo.getEseeid());
        mShareDialog.setQRCodeString(mShareDeviceInfo.getToken());
    }

    private JAAlertBaseDialog mDeleteDialog;

    /**
     * A confirm dialog that asks whether to delete the selected device, with Cancel and Delete
     * buttons. Delete closes it and removes mCurrentItemDeviceInfo.
     */
    private void showDeleteDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new JAAlertBaseDialog(mContext);
        }
        mDeleteDialog.show();
        mDeleteDialog.setTitleHide();
        mDeleteDialog.getContentView().setText("是否删除所选设备?");
        mDeleteDialog.getLeftView().setText("取消");
        mDeleteDialog.getRightView().setText("删除");
        mDeleteDialog.getRightView().setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        mDeleteDialog.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });
        mDeleteDialog.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
                deleteDevice(mCurrentItemDeviceInfo);
            }
        });
    }

    private JAShareDialog mShareDialog;
    private JAAlertDialog mMobileAlertDialog;
    private JAProgressDialog mLoadingDialog;

    /**
     * The first call builds and sets up the dialog. Later calls return early while it is still
     * showing, so a second tap does not rebind its buttons. Both buttons get the same listener,
     * and the caller tells them apart by view id.
     */
    private void showMobileAlertDialog(View.OnClickListener listener) {
        if (null == mMobileAlertDialog) {
            mMobileAlertDialog = new JAAlertDialog(mContext);
            mMobileAlertDialog.show();
            mMobileAlertDialog.setCanceledOnTouchOutside(false);
            mMobileAlertDialog.setTitleHide();
            mMobileAlertDialog.setContent(R.string.square_mobileNetworkAlert);
        } else {
            if (mMobileAlertDialog.isShowing()) {
                return;
            }
        }
        mMobileAlertDialog.show();
        mMobileAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, listener);
        mMobileAlertDialog.setNegativeButton(R.string.do_not_tip_always, R.color.vr_cam_sys_text_default, listener);
    }

    private void deleteDevice(final DeviceInfo info) {
        showLoadingDialog(null);
        // Deletes the device by device_id. Only result 1 reloads the list; any other result just
        // dismisses the loading dialog.
        DeviceController.deleteDeviceFromList(mCacheUser.getAccess_Token(), String.valueOf(info.getDevice_id()), new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(Integer integer, String s) {
                dismissLoadingDialog();
                if (integer.intValue() == 1) {
                    getDate();
                }
            }
        });
    }

    /**
     * True while a tap waits for the device-info reply. The reply, tick 10 of the timer or the
     * direct-open path clears it, so only one of them opens the display or reports the failure.
     */
    private boolean mIsItemClickState = false;

    @Override
    public void onTiming(int time) {
        // At tick 10 with a tap still waiting, the wait ends and a toast reports that the device's
        // internal info could not be read.
        if (time == 10 && mIsItemClickState) {
            mIsItemClickState = false;
            dismissLoadingDialog();
            JAToast.show(mContext, "获取设备内部信息失败");
        }
    }


    @Override
    public void onScreenState(Intent intent, boolean state) {
        Log.d(TAG, "onScreenState: ----->" + state);
        // A true state reloads the list and skips the online-state carry-over for every
        // device.
        if (state) {
            isCleanState = true;
            getDate();
        }
    }

    /**
     * The shared timer that initData sets up with a period of 10 and this fragment as its
     * listener.
     */
    private TimingHelper mTimingHelper;

}
