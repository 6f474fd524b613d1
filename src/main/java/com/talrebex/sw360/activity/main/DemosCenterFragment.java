/*
 * Shows demo devices in a two-column grid with pull-to-refresh. getData fetches the list on a
 * worker thread, hides the spinner through mHandler and, on success, hands the list to the adapter
 * on the handler's thread. startGetDeviceIMG then looks for a cached screenshot file for each
 * device, and onDemosDeviceCache updates a single row when a new screenshot arrives later. Tapping
 * an item opens the display activity, after an optional mobile-data warning.
 */
package com.talrebex.sw360.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DemosDisplayActivity;
import com.talrebex.sw360.adapter.recycler.DemosCenterRecyclerAdapter;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.decoration.DemoDeviceItemDecoration;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.DemosDeviceInfo;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.NetworkUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class DemosCenterFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, DemosCenterRecyclerAdapter.OnItemClickListener, MainAndDisplayEvent.OnDemosDeviceCacheListener {

    private static final String TAG = "DemosCenterFragment";

    @BindView(R.id.ja_recyclerView)
    JARecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private static final int WHAT_REFRESH_LAYOUT_SHOW = 0;

    private static final int WHAT_REFRESH_LAYOUT_HIDE = 1;

    private GridLayoutManager mLayoutManager;

    private DemosCenterRecyclerAdapter mAdapter;

    private JAAlertDialog mMobileAlertDialog;

    /**
     * Callbacks may arrive on other threads, so spinner changes are sent here as messages instead
     * of touching the view directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_REFRESH_LAYOUT_SHOW:
                    mSwipeRefreshLayout.setRefreshing(true);
                    break;
                case WHAT_REFRESH_LAYOUT_HIDE:
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The binding in initView needs mRootView to be set first.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_center_demos,null);
        initView();
        return mRootView;
    }

    private void initView() {
        ButterKnife.bind(this, mRootView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        mAdapter = new DemosCenterRecyclerAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DemoDeviceItemDecoration(mContext));
        // Registers as the cache listener. onDestroyView removes it only while it is still this
        // instance.
        MainAndDisplayEvent.getInstance().setOnDemosDeviceCacheListener(this);
        getData();
    }

    private void getData() {
        mHandler.sendEmptyMessage(WHAT_REFRESH_LAYOUT_SHOW);
        final String language = getLanguage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passes the two string arguments shown plus the locale code from getLanguage.
                DeviceController.getDeviceDemoList("0", "100", language, new JAResultListener<Integer, List<DemosDeviceInfo>>() {
                    @Override
                    public void onResultBack(Integer integer, final List<DemosDeviceInfo> demosDeviceInfos) {
                        // The spinner is hidden whenever the request answers, with or without a
                        // list.
                        mHandler.sendEmptyMessage(WHAT_REFRESH_LAYOUT_HIDE);
                        if (demosDeviceInfos != null) {
                            Log.d(TAG, "onResultBack: ------>" + demosDeviceInfos.size());
                            // The list replaces the adapter data only when it is non-null and the
                            // code is 1. Otherwise the old rows stay on screen.
                            if (integer == 1) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.setData(demosDeviceInfos);
                                        startGetDeviceIMG();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Log.i(TAG, "getLanguage: --------->"+language);
        // Any language code containing "zh" maps to "zh_CN". All others, such as "en" or "fr", map
        // to "en_GB".
        if (language.contains("zh")) {
            language = "zh_CN";
        } else {
            language = "en_GB";
        }
        return language;
    }


    /**
     * 为demo设备匹配本地缓存的画面截图
     */
    private void startGetDeviceIMG() {
        // With no data there is nothing to match, so no thread is started.
        if (mAdapter.getData().size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File dirFile = new File(FileUtil.getDeviceFrameDir());
                    // listFiles returns null when the directory is missing or unreadable. In that
                    // case no path is set and no refresh is posted.
                    File[] dirFiles = dirFile.listFiles();
                    if (dirFiles != null) {
                        for(DemosDeviceInfo info: mAdapter.getData()) {
                            // The connect tag is set to the device id here. onDemosDeviceCache
                            // matches on this tag, so rows not yet passed through this loop hold
                            // whatever tag they had before.
                            info.setConnectTag(info.getEseeid());

                            for (File fileInfo : dirFiles) {
                                // Empty files are skipped, so a partly written screenshot is never
                                // used.
                                if(fileInfo.length() > 0) {
                                    // Drops the last four characters of the file name, so
                                    // "frame_AB12.jpg" becomes "frame_AB12".
                                    String fileName = fileInfo.getName().substring(0, fileInfo.getName().length() - 4);
                                    // This is a suffix match. "frame_AB12" matches the tag "AB12",
                                    // and the first matching file in the listing wins.
                                    if (fileName.endsWith(info.getConnectTag())) {
                                        info.setDeviceCachePath(fileInfo.getAbsolutePath());
                                        break;
                                    }
                                }
                            }
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skipped while the RecyclerView is computing layout, so in that
                                // case the new paths appear on the next bind or refresh.
                                if (!mRecyclerView.isComputingLayout()) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            }).start();

        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh runs the full fetch again, including the screenshot lookup.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Cleared only while this fragment is the registered listener, so a newer one keeps its own.
        if (MainAndDisplayEvent.getInstance().getOnDemosDeviceCacheListener() == this) {
            MainAndDisplayEvent.getInstance().setOnDemosDeviceCacheListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, final DemosDeviceInfo info, int position) {
        final Intent intent = new Intent(mContext, DemosDisplayActivity.class);
        intent.putExtra("device_info", info);
        final SettingSharePreferencesManager settingManager = new SettingSharePreferencesManager(mContext, "setting");
        // The warning appears only on a mobile connection and only while the stored setting still
        // asks for it.
        if (NetworkUtil.isMobile(mContext) && settingManager.isAlarmForMobileNetwork()) {
            showMobileAlertDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button with id left_btn also switches the warning off for later taps.
                    // Either button then opens the display.
                    if (v.getId() == R.id.left_btn) {
                        settingManager.setAlarmForMobileNetwork(false);
                    }
                    startActivity(intent);
                }
            });
        } else {
            startActivity(intent);
        }
    }

    private void showMobileAlertDialog(View.OnClickListener listener) {
        // The dialog is created and given its text only once. A later call while it is showing
        // returns early, so a second tap cannot swap the listener.
        if (mMobileAlertDialog == null) {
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
        // Both buttons are set again on every show, so they always carry the intent of the most
        // recent item tapped.
        mMobileAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, listener);
        mMobileAlertDialog.setNegativeButton(R.string.do_not_tip_always, R.color.vr_cam_sys_text_default, listener);
    }

    /**
     * Finds the first row whose connect tag equals deviceId, stores the new path and redraws only
     * that row. No match leaves the list unchanged.
     */
    @Override
    public void onDemosDeviceCache(String deviceId, String filePath) {
        Log.d(TAG, "onDemosDeviceCache: ----------->" + filePath);
        for (int i=0; i<mAdapter.getData().size(); i++) {
            DemosDeviceInfo info = mAdapter.getData().get(i);
            if (info.getConnectTag().equals(deviceId)) {
                info.setDeviceCachePath(filePath);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
