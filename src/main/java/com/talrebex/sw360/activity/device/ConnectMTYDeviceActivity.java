package com.talrebex.sw360.activity.device;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceErrorInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.MultiCastResponseInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.receiver.wifi.JAWifiReceiverAbs;
import com.talrebex.sw360.utils.AESOperatorUtil;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.LogcatUtil;
import com.talrebex.sw360.utils.NetworkUtil;
import com.talrebex.sw360.widget.CircleProgressBar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * 配置设备：连接设备热点、预连接设备、获取设备信息并设置时区、发送wifi信息、搜索设备
 */

public class ConnectMTYDeviceActivity extends BaseActivity implements
        JAWifiManager.OnMultiCastCallBackListener, OnStatusListener, OnVconDataListener {

    /**
     * Step codes stored in mSetupStep. Their numeric order matters: the watchdog tests the range
     * CONNECT_DEVICE..SET_TIMEZONE_TO_DEVICE, onActivityResult retries only error steps at or
     * above CONNECT_DEVICE, and mHandler's monopoly check compares against CONNECT_DEVICE_SUCCESS.
     * The same values are sent as message codes to mRetryHandler, so a recorded failed step
     * doubles as the step to resume.
     */
    public static final int CONNECT_DEVICE_AP = 0;
    public static final int GET_RANDOM_FROM_DEVICE = 1;
    public static final int CONNECT_DEVICE = 2;
    public static final int CONNECTING_DEVICE = 3;
    public static final int GET_DEVICE_SETUP_INFO = 4;
    public static final int SET_TIMEZONE_TO_DEVICE = 5;
    public static final int GENERATE_DEVICE_DETAIL_INFO = 6;
    public static final int SEND_WIFI_INFO_TO_DEVICE = 7;
    public static final int WAIT_FOR_CONNECT_WIFI_AUTO = 8;
    public static final int RECONNECT_USER_WIFI = 9;
    public static final int SEARCH_DEVICE = 10;
    public static final int CONNECTING_DEVICE2 = 11;
    public static final int CONNECT_BLUETOOTH = 12;
    public static final int SEND_WIFI_INFO_TO_DEVICE_BY_BT = 13;
    public static final int GET_DEVICE_LIST = 14;

    /**
     * Terminal states: the watchdog forwards SUCCESS and FAILED to mHandler and exits, while OVER
     * makes it and the multicast loops exit without posting anything.
     */
    public static final int CONNECT_DEVICE_SUCCESS = 15;
    public static final int CONNECT_DEVICE_FAILED = 16;
    public static final int CONNECT_DEVICE_OVER = 17;

    /**
     * Request code for AddDeviceFailedActivity; its RESULT_OK is turned into either a retry or
     * closing this screen in onActivityResult.
     */
    private static final int REQUEST_FAILED_SETUP = 128;

    private static final String TAG = "ConnectMTYDevice";

    /**
     * Request IDs embedded in outgoing multicast messages; OnMultiCastCallBack accepts a reply
     * only when its request ID equals the one belonging to the current step.
     */
    private static final int REQUEST_DEVICE_RANDOM = 1473433878;
    private static final int REQUEST_SEND_WIFI = 134489351;
    private static final int REQUEST_PUT_INFO = 1285744;
    private static final int REQUEST_SEARCH_DEVICE = 134489421;

    @BindView(R.id.progress_cb)
    CircleProgressBar mProgressCb;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;

    private WifiManager mWifiManager;
    private JAWifiManager mJAWifiManager;

    /**
     * Listeners that GLVideoConnect held before this screen took over its listener fields in
     * addListener; onDestroy puts them back.
     */
    private OnStatusListener mOldStatusListener;

    private OnVconDataListener mOldVconDataListener;

    /**
     * Setup parameters from the starting intent; it also collects results along the way (device
     * password, SSID encryption flag, tutk id, detail JSON) and is handed to RenameDeviceActivity
     * on success.
     */
    private DeviceConnectInfo mConnectInfo;
    /**
     * Holds the device key, id and UID from the random-number reply, or the device password found
     * on the server; calcDevicePassword reads these.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Parsed configuration reply; generateDeviceDetailInfo builds the detail JSON from it and
     * fails the setup while it is null.
     */
    private VConInfo mVConInfo;
    private int mAuthFailedCount;
    /**
     * Error details shown by AddDeviceFailedActivity; setErrCode records the step that failed,
     * which later selects where a retry resumes.
     */
    private DeviceErrorInfo mErrorInfo;
    /**
     * Start time of the current step in epoch millis; handleStepTimeOut compares it with the
     * current time against each step's limit.
     */
    private long mStepStartTime;
    private boolean mHasResponse;    //切换wifi后是否收到回复
    private boolean mNeedReconnect;//连接设备失败,等待cb加快重连
    /**
     * Set once a status 0 (connecting) arrives for the current connectDevice attempt; until then
     * OnStatus ignores other statuses, so statuses left over from an earlier attempt cannot drive
     * the steps.
     */
    private boolean mHasReceiveConnectingStatus;

    /**
     * Written from the UI thread, library callbacks and worker threads and polled by the watchdog
     * and multicast loops; volatile so each thread sees the latest value. -1 means no step has
     * started.
     */
    private volatile int mSetupStep = -1;
    /**
     * The watchdog sleeps mBaseTimeRoot plus 0 to 14 times mRandomTimeRoot per tick; raising these
     * while progress is high stretches the remaining ticks.
     */
    private int mBaseTimeRoot = 1000;
    private int mRandomTimeRoot = 100;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Last GLVideoConnect status for this device's connect id, -1 before any; 0 or 6 means a
     * connection is already in progress or up, so delayToConnectDevice and delayToConnectDevice2
     * skip issuing a new one.
     */
    private int mResponseCode;
    /**
     * Times the phone fell back onto a hotspot whose SSID starts with IPC while waiting for
     * auto-reconnect; reaching 4 switches to joining the user's Wi-Fi directly.
     */
    private int mConnectDeviceAPCount;
    private int mWifiTimeoutCount;
    /**
     * Account device list, used to avoid a duplicate nickname when sending Wi-Fi info for a
     * monopoly device.
     */
    private List<DeviceInfo> mDeviceList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initData must load the connect info before the view, listeners and
        // watchdog use it, and the watchdog starts before startSetupProcess so the first step is
        // already being timed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        ButterKnife.bind(this);
        initData();
        initView();
        addListener();
        checkStepTimeOut();
        startSetupProcess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The FULL_WAKE_LOCK keeps screen and CPU on while this screen is in front, since setup
        // runs on timers and background threads; onPause releases it.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the GLVideoConnect channel for this device's connect id whenever the screen
        // stops, including when the rename or failure screen covers it.
        GLVideoConnect.getInstance().CloseChannel(mConnectInfo.getConnectId(), 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogcatUtil.release();
        NetworkUtil.forceCancel(this);
        // CONNECT_DEVICE_OVER ends the watchdog and every multicast loop without posting a result;
        // restoring the listeners and clearing handler messages keeps callbacks and delayed steps
        // from reaching the destroyed activity.
        mSetupStep = CONNECT_DEVICE_OVER;
        mJAWifiManager.setOnMultiCastCallBackListener(null);
        GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVconDataListener;
        GLVideoConnect.getInstance().mOnDeviceInfoListener = null;
        GLVideoConnect.getInstance().mOnSceneListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initFile() {
        String path = FileUtil.getNewFilePath(FileUtil.getLogPath(), System.currentTimeMillis() + ".txt");
        LogcatUtil.init(path);
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.addDevice);
        mTitleBarBackIv.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mSetupStep = -1;
        // The starting intent must carry a DeviceConnectInfo under this key; every later step
        // reads mConnectInfo.
        mConnectInfo = (DeviceConnectInfo) (getIntent().getSerializableExtra("INTENT_CONNECT_INFO"));
        LogcatUtil.d(TAG, "initData: mLocalWifiSSID = " + mConnectInfo.getWifiSSID()
                + "\nmLocalWifiBSSID = " + mConnectInfo.getWifiBSSID()
                + "\nmLocalWifiCapabilities = " + mConnectInfo.getWifiCapabilities());
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mJAWifiManager = JAWifiManager.getInstance();
        // Wi-Fi state changes go to WifiConnectionResult and multicast replies to this activity;
        // both dispatch on mSetupStep.
        mJAWifiManager.setJAWifiReceiverAbs(new WifiConnectionResult());
        mJAWifiManager.setOnMultiCastCallBackListener(this);
        mConnectDeviceAPCount = 0;
        mAuthFailedCount = 0;
        // -1 means no connection status has been seen, so the first pre-connect issues a real
        // connect.
        mResponseCode = -1;
        mDeviceInfo = new DeviceInfo();
        mErrorInfo = new DeviceErrorInfo();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
    }

    private void addListener() {
        mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
        mOldVconDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        GLVideoConnect.getInstance().mOnStatusListener = this;
        GLVideoConnect.getInstance().mOnVconDataListener = this;
    }

    @Override
    public void onBackPressed() {
        showConfirmDialog();
    }

    @OnClick(R.id.title_bar_back_iv)
    public void onBackClicked() {
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        // The dialog is shown before being configured. Confirming opens AddDeviceActivity with
        // CLEAR_TOP, which closes the activities above it, this one included, when it is already
        // in the task; cancel passes no listener and the setup keeps running.
        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleHide();
        dialog.setContent(R.string.do_you_confirm_return_and_setup_again);
        dialog.setNegativeButton(R.string.cancel, R.color.vr_cam_theme_color_01, null);
        dialog.setPositiveButton(R.string.confirm, R.color.vr_cam_sys_text_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConnectMTYDeviceActivity.this, AddDeviceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * 是否已连接指定WiFi
     *
     * @param SSID 目标WiFi名称
     * @return 1: 网络可能被屏蔽的状态; 0：已经连接上目标wifi; -1：没有连接上目标wifi;
     */
    private int isWifiConnect(String SSID) {
        // Returns 0 when NetworkUtil reports the phone on SSID. Otherwise it returns 1 when the
        // raw WifiInfo still names that SSID with a non-zero IP and a BSSID other than all zeros,
        // meaning associated but not reported as connected, and -1 in any other case. The match
        // uses contains, so the quotes Android puts around SSIDs do not matter, and the name also
        // matches a longer SSID that contains it.
        int result;
        if (NetworkUtil.isWifiConnected(this, SSID)) {
            result = 0;
        } else {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            Log.d(TAG, "isWifiConnect: SSID = " + SSID + ", wifiInfo = " + wifiInfo);
            if (wifiInfo.getSSID().contains(SSID) && wifiInfo.getIpAddress() != 0 && !wifiInfo.getBSSID().equals("00:00:00:00:00:00")) {
                result = 1;
            } else {
                result = -1;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogcatUtil.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FAILED_SETUP) {
                // A retry resets the base sleep to its default; mRandomTimeRoot keeps any value it
                // was raised to.
                mBaseTimeRoot = 1000;
                // Failures at pre-connect or later, or a Wi-Fi code of 3 from connectWifi, are
                // retried by posting the failed step code to mRetryHandler one second later; e.g.
                // errCode 4 resumes by requesting the configuration again, and errCode 0 with
                // Wi-Fi code 3 rejoins the hotspot. Other failures close this screen with
                // RESULT_OK once the setup has ended in failure.
                if (mErrorInfo.getErrCode() >= CONNECT_DEVICE || mErrorInfo.getWifiCode() == 3) {
                    //重试
                    LogcatUtil.d(TAG, "onActivityResult: 重试 --> getErrCode = " + mErrorInfo.getErrCode());
                    mErrorInfo.setTimeout(false);
                    mErrorInfo.setVconCode(0);
                    mProgressCb.setProgressNoAnim(0);
                    mRetryHandler.sendEmptyMessageDelayed(mErrorInfo.getErrCode(), 1000L);
                } else if (mSetupStep == CONNECT_DEVICE_FAILED) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void OnStatus(long handle, int status_code, int content_code, int index, String msg) {
        LogcatUtil.d(TAG, "OnStatus: --> ");
        // Statuses for other connect ids are ignored; for this device mResponseCode is recorded
        // whatever the step, so the pre-connect helpers know whether a connection is already up.
        if (msg.equals(mConnectInfo.getConnectId())) {
            mResponseCode = status_code;
            LogcatUtil.d(TAG, "OnStatus: --> mSetupStep = " + mSetupStep
                    + ", mResponseCode = " + mResponseCode);
            if (mSetupStep == CONNECTING_DEVICE || mSetupStep == CONNECTING_DEVICE2) {
                LogcatUtil.d(TAG, "OnStatus() called with: handle = [" + handle + "],"
                        + " status_code = [" + status_code + "], content_code = [" + content_code + "],"
                        + " index = [" + index + "], msg = [" + msg + "]");
                // Status 0 arms handling for this attempt; any later non-zero status also sets
                // mHasResponse, which enables the 30 second stall check in handleStepTimeOut.
                if (status_code == 0) {
                    mHasReceiveConnectingStatus = true;
                    //连接设备中
                } else if (!mHasReceiveConnectingStatus) {
                    return;
                } else {
                    mHasResponse = true;
                }
                long time = System.currentTimeMillis();
                switch (status_code) {
                    // Codes 2 and 11 are recorded as connect errors and 10 is not; all three only
                    // set mNeedReconnect, and the watchdog reconnects once the step's timeout has
                    // passed.
                    case 2:
                    case 11:
                        LogcatUtil.d(TAG, "OnStatus: --> 连接设备失败，准备【重连】");
                        mErrorInfo.setConnectCode(status_code);
                        mNeedReconnect = true;
                        break;
                    // Status 6 is a successful connection. With no detail yet, the device has not
                    // been configured, so its configuration is requested one second later; with a
                    // detail already built by generateDeviceDetailInfo, this is the pre-connect
                    // after Wi-Fi setup and the setup is finished.
                    case 6:
                        if (TextUtils.isEmpty(mConnectInfo.getDetail())) {
                            LogcatUtil.d(TAG, "OnStatus: --> 连接设备成功，开始获取设备信息");
                            mSetupStep = GET_DEVICE_SETUP_INFO;
                            mStepStartTime = time;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDeviceInfo();
                                }
                            }, 1000L);
                        } else {
                            LogcatUtil.d(TAG, "OnStatus: --> 连接设备成功，配置完成");
                            mSetupStep = CONNECT_DEVICE_SUCCESS;
                            updateProgress(100);
                        }
                        break;
                    case 10:
                        mNeedReconnect = true;
                        break;
                    case 12:
                        // Code 12 is only recorded for the failure screen.
                        mErrorInfo.setConnectCode(status_code);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void OnVconData(int channel, byte[] data, String connId) {
        // The reply is decoded as UTF-8 and handled according to the step that sent the request;
        // in any other step it is only logged.
        String dataStr = null;
        try {
            dataStr = new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogcatUtil.d(TAG, "OnVconData: --> 虚拟通道数据, index = " + channel + ", data = " + dataStr);
        if (!TextUtils.isEmpty(dataStr)) {
            switch (mSetupStep) {
                case GET_DEVICE_SETUP_INFO:
                    try {
                        // A parse error leaves mVConInfo as it was, which may be null or an
                        // earlier reply.
                        mVConInfo = JAGson.getInstance().fromJson(dataStr,
                                new TypeToken<VConInfo>() {
                                }.getType());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    mErrorInfo.setVconCode(0);
                    if (mVConInfo != null && (!dataStr.contains("\"option\"") || !dataStr.contains("Authorization failed"))) {
                        // With device info present the time zone is set only when the device
                        // reported a TimeSync section; without one the detail is built straight
                        // away, Wi-Fi info is sent only while still on the device hotspot with no
                        // device address, and otherwise setup ends as successful.
                        if (mVConInfo.getIPCam().getDeviceInfo() != null) {
                            LogcatUtil.d(TAG, "OnVconData: --> 获取设备配置信息成功, 开始配置时区");
                            if (dataStr.contains("TimeSync")) {
                                //正常设置时区
                                handleSetTimeZone();
                            } else {
                                //跳过设置时区
                                generateDeviceDetailInfo(-1);
                                if (TextUtils.isEmpty(mConnectInfo.getDeviceAddress())
                                        && NetworkUtil.isWifiConnected(this, mConnectInfo.getDeviceSSID())) {
                                    //连接在设备热点上，发送wifi信息给设备
                                    sendWifiInfoToDevice();
                                } else {
                                    mSetupStep = CONNECT_DEVICE_SUCCESS;
                                    updateProgress(100);
                                }
                            }
                        } else {
                            // Parsed reply without device info: pre-connect again, through path 1
                            // when the phone is on or associated with the device hotspot and
                            // through path 2 otherwise.
                            LogcatUtil.d(TAG, "OnVconData: --> 获取设备配置信息数据异常，重新预连接");
                            if (isWifiConnect(mConnectInfo.getDeviceSSID()) >= 0) {
                                delayToConnectDevice(0);
                            } else {
                                delayToConnectDevice2(0);
                            }
                        }
                    } else {
                        // The failure is reported by the watchdog, which posts
                        // CONNECT_DEVICE_FAILED to mHandler on its next poll.
                        mErrorInfo.setErrCode(mSetupStep);
                        mErrorInfo.setVconCode(2);
                        mSetupStep = CONNECT_DEVICE_FAILED;
                    }
                    break;
                case SET_TIMEZONE_TO_DEVICE:
                    // Only replies carrying an option field count as the answer to the time zone
                    // request; anything else is ignored and the 10 second timeout re-pre-connects
                    // if no answer comes.
                    if (dataStr.contains("\"option\"")) {
                        mErrorInfo.setVconCode(0);
                        if (dataStr.contains("success")) {
                            generateDeviceDetailInfo(-1);
                            if (TextUtils.isEmpty(mConnectInfo.getDeviceAddress())
                                    && NetworkUtil.isWifiConnected(this, mConnectInfo.getDeviceSSID())) {
                                sendWifiInfoToDevice();
                            } else {
                                mSetupStep = CONNECT_DEVICE_SUCCESS;
                                updateProgress(100);
                            }
                        } else {
                            LogcatUtil.d(TAG, "OnVconData: --> 设备设置时区失败");
                            mErrorInfo.setErrCode(mSetupStep);
                            mSetupStep = CONNECT_DEVICE_FAILED;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean OnMultiCastCallBack(String value) {
        LogcatUtil.d(TAG, "OnMultiCastCallBack --> ");
        // Returns true when the reply answers the current step's request; replies sent by the app
        // itself or for another device id are skipped, and unparsable JSON leaves the result
        // false.
        boolean ret = false;
        try {
            MultiCastResponseInfo responseInfo = JAGson.getInstance().
                    fromJson(value, MultiCastResponseInfo.class);
            if (responseInfo != null && !responseInfo.isFromApp()
                    && responseInfo.getDeviceID().equals(mConnectInfo.getDeviceId())) {
                LogcatUtil.d(TAG, "OnMultiCastCallBack --> 收到回复value = [" + value + "]");
                if (mSetupStep == GET_RANDOM_FROM_DEVICE
                        && responseInfo.getRequestID() == REQUEST_DEVICE_RANDOM) {
                    //收到随机数
                    ret = true;
                    // Any UID makes the SSID go out as Base64; without one, versions below 0.4
                    // send it as plain text. Version "0.3" with no UID gives false, "0.5" gives
                    // true.
                    if (!TextUtils.isEmpty(responseInfo.getUID())) {
                        mConnectInfo.setSsidNeedEncrypt(true);
                    } else if (Float.valueOf(responseInfo.getVersion()) < 0.4f) {
                        mConnectInfo.setSsidNeedEncrypt(false);
                    } else {
                        mConnectInfo.setSsidNeedEncrypt(true);
                    }
                    // The key, id and UID feed calcDevicePassword in the pre-connect that follows.
                    mDeviceInfo.setDevKey(responseInfo.getDevKey());
                    mDeviceInfo.setDeviceId(responseInfo.getDeviceID());
                    mDeviceInfo.setTutkid(responseInfo.getUID());
                    if (!TextUtils.isEmpty(responseInfo.getUID())) {
                        mConnectInfo.setTutkId(responseInfo.getUID());
                    }
                    LogcatUtil.d(TAG, "OnMultiCastCallBack: --> 收到随机数，准备预连接");
                    // Leaving GET_RANDOM_FROM_DEVICE also ends the multicast loop in
                    // getRandomFromDevice.
                    delayToConnectDevice(0);
                } else if (mSetupStep == SEND_WIFI_INFO_TO_DEVICE
                        && responseInfo.getRequestID() == REQUEST_SEND_WIFI) {
                    ret = true;
                    LogcatUtil.d(TAG, "OnMultiCastCallBack: --> 设备已接收wifi密码，等待系统自动连接wifi");
                    updateProgress(30);
                    // Leaving SEND_WIFI_INFO_TO_DEVICE also ends the send loop in
                    // sendWifiInfoToDevice before its fifth send.
                    waitForWifiConnectAuto(null, false);
                } else if (mSetupStep == SEARCH_DEVICE
                        && responseInfo.getRequestID() == REQUEST_SEARCH_DEVICE) {
                    //多次回复，只处理一次
                    ret = true;
                    // The device answers each repeated search multicast, so several replies can
                    // arrive; the lock and re-check let only the first start pre-connect 2, which
                    // changes the step so later replies return early.
                    synchronized (this) {
                        if (mSetupStep != SEARCH_DEVICE) {
                            return ret;
                        }
                        LogcatUtil.d(TAG, "OnMultiCastCallBack: --> 搜索到设备");
                        mErrorInfo.setSearchCode(1);
                        delayToConnectDevice2(0);
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private void updateProgress(final int val) {
        // Posts to the UI thread and never moves the bar backwards, so the watchdog and step
        // handlers can both report progress; with the bar at 40, a call with 30 is dropped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (val > mProgressCb.getProgress()) {
                    mProgressCb.setProgress(val);
                }
            }
        });
    }

    private void startSetupProcess() {
        // Begins only when no device address is given, choosing the entry step from the phone's
        // link to the device hotspot: 0 starts the random-number multicast at once, 1 forces
        // traffic onto Wi-Fi and starts it one second later unless setup has already ended, -1
        // joins the hotspot first. With an address set, nothing starts and the step stays -1.
        mSetupStep = -1;
        if (TextUtils.isEmpty(mConnectInfo.getDeviceAddress())) {
            int ret = isWifiConnect(mConnectInfo.getDeviceSSID());
            if (ret == 0) {
                LogcatUtil.d(TAG, "startSetupProcess: --> 开始获取设备corsee版本号");
                getRandomFromDevice();
            } else if (ret == 1) {
                LogcatUtil.d(TAG, "startSetupProcess: --> 网络可能被屏蔽，强制wifi网络");
                NetworkUtil.forceWifiConnect(this);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSetupStep < CONNECT_DEVICE_SUCCESS) {
                            LogcatUtil.d(TAG, "startSetupProcess: --> 开始获取设备corsee版本号");
                            getRandomFromDevice();
                        }
                    }
                }, 1000L);
            } else {
                //连接热点，开始配网流程
                LogcatUtil.d(TAG, "startSetupProcess: --> 开始连接设备热点");
                connectDeviceAP();
            }
        }
    }

    private void checkStepTimeOut() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // timesCount follows the bar: when step handlers have pushed the bar ahead it
                // jumps to that value without a tick, otherwise it advances by one and pushes the
                // bar. Once it reaches 95 the next poll fails the whole setup as a timeout at the
                // current step.
                int timesCount = 0;
                Random random = new Random();
                while (true) {
                    switch (mSetupStep) {
                        case CONNECT_DEVICE_OVER:
                            return;
                        case CONNECT_DEVICE_SUCCESS:
                        case CONNECT_DEVICE_FAILED:
                            mHandler.sendEmptyMessage(mSetupStep);
                            return;
                        default:
                            if (timesCount < 95) {
                                handleStepTimeOut();
                                int val = mProgressCb.getProgress();
                                // From pre-connect through time zone setup, ticks slow as the bar
                                // nears its limit: above 60 the random unit becomes 200, above 70
                                // the base becomes 2000, above 85 they become 5000 and 300. Each
                                // change only ever raises a value.
                                if (mSetupStep >= CONNECT_DEVICE && mSetupStep <= SET_TIMEZONE_TO_DEVICE) {
                                    if (val > 85) {
                                        if (mBaseTimeRoot < 5000) {
                                            LogcatUtil.d(TAG, "run: 时间不多，增加基数mBaseTimeRoot = 5000, mRandomTimeRoot = 300");
                                            mBaseTimeRoot = 5000;
                                            mRandomTimeRoot = 300;
                                        }
                                    } else if (val > 70) {
                                        if (mBaseTimeRoot < 2000) {
                                            LogcatUtil.d(TAG, "run: 时间不多，增加基数mBaseTimeRoot = 2000");
                                            mBaseTimeRoot = 2000;
                                        }
                                    } else if (val > 60) {
                                        if (mRandomTimeRoot < 200) {
                                            LogcatUtil.d(TAG, "run: 时间不多，增加随机基数mRandomTimeRoot = 200");
                                            mRandomTimeRoot = 200;
                                        }
                                    }
                                }
                                if (timesCount < val) {
                                    timesCount = val;
                                } else {
                                    timesCount++;
                                    updateProgress(timesCount);
                                }
                                try {
                                    // Base plus 0 to 14 random units: with the defaults 1000 to
                                    // 2400 ms, with 5000 and 300 it is 5000 to 9200 ms.
                                    long randomTime = mBaseTimeRoot + random.nextInt(15) * mRandomTimeRoot;
                                    Thread.sleep(randomTime);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The failure is posted straight to mHandler rather than through
                                // mSetupStep, and the thread ends.
                                mErrorInfo.setErrCode(mSetupStep);
                                mErrorInfo.setTimeout(true);
                                mHandler.sendEmptyMessage(CONNECT_DEVICE_FAILED);
                                return;
                            }
                    }
                }
            }
        }).start();
    }

    private void handleStepTimeOut() {
        // Runs on the watchdog thread once per tick and restarts a stalled step when its own
        // limit, measured from mStepStartTime, has passed; steps without a case here, such as
        // SEND_WIFI_INFO_TO_DEVICE or -1, only count against the overall limit.
        long currentTime = System.currentTimeMillis();
        switch (mSetupStep) {
            case CONNECT_DEVICE_AP:
                // connectDeviceAP resets mStepStartTime unless it fails the setup, so a hotspot
                // that never answers is rejoined about every 18 seconds.
                if (currentTime - mStepStartTime > 18 * 1000) {
                    LogcatUtil.d(TAG, "handleStepTimeOut: --> 连接设备热点无回复，重新连接");
                    connectDeviceAP();
                }
                break;
            case GET_RANDOM_FROM_DEVICE:
                if (currentTime - mStepStartTime > 12 * 1000) {
                    // The start time is reset first, so this check repeats every 12 seconds; while
                    // the phone is still on the device hotspot the multicast loop just keeps
                    // sending.
                    mStepStartTime = currentTime;
                    if (isWifiConnect(mConnectInfo.getDeviceSSID()) < 0) {
                        //如果连接在目标WiFi上,不进行任何操作;否则执行连接热点操作
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 获取随机数无响应，连接到其它WiFi，重新连接设备热点");
                        connectDeviceAP();
                    }
                }
                break;
            case CONNECTING_DEVICE:
                // After 8 seconds: a failure status set mNeedReconnect, so connect again; with no
                // failure seen the pre-connect is taken as blocked on the hotspot and the Wi-Fi
                // info is sent anyway.
                if (currentTime - mStepStartTime > 8 * 1000) {
                    if (mNeedReconnect) {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 连接设备失败，开始【重连】");
                        mNeedReconnect = false;
                        delayToConnectDevice(0);
                    } else {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 热点下连接设备失败，可能阻塞，执行配网");
                        sendWifiInfoToDevice();
                    }
                }
                // 300 * 100 is 30000 ms: 30 seconds into the attempt with mHasResponse set and no
                // success, the pre-connect is restarted.
                if (mHasResponse && currentTime - mStepStartTime > 300 * 100) {
                    //连接设备接口返回后，延时较长时间无其它操作，做重连操作
                    LogcatUtil.d(TAG, "handleStepTimeOut: --> 预连接长时间未成功，重新连接");
                    delayToConnectDevice(0);
                }
                break;
            case GET_DEVICE_SETUP_INFO:
            case SET_TIMEZONE_TO_DEVICE:
                // Configuration or time zone request unanswered for 10 seconds: pre-connect again
                // after one second, path 1 on the device hotspot and path 2 otherwise. If the last
                // status is still 6, the helper only switches step and waits for OnStatus.
                if (currentTime - mStepStartTime > 10 * 1000) {
                    LogcatUtil.d(TAG, "run: 获取设备信息无响应，1秒后重新进行设备预连接");
                    if (isWifiConnect(mConnectInfo.getDeviceSSID()) >= 0) {
                        delayToConnectDevice(1000);
                    } else {
                        delayToConnectDevice2(1000);
                    }
                }
                break;
            case SEARCH_DEVICE:
                // Non-monopoly devices only: 15 seconds without a multicast answer goes straight
                // to pre-connect 2. The server search for monopoly devices has no limit here and
                // relies on the overall watchdog.
                if (!mConnectInfo.isMonopoly()) {
                    if (currentTime - mStepStartTime > 15 * 1000) {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 搜索不到设备，直接开始预连接");
                        updateProgress(50);
                        delayToConnectDevice2(0);
                    }
                }
                break;
            case WAIT_FOR_CONNECT_WIFI_AUTO:
                // Re-checks the current Wi-Fi every 18 seconds in case no connect broadcast
                // arrived.
                if (currentTime - mStepStartTime > 18 * 1000) {
                    mStepStartTime = currentTime;
                    if (!waitForWifiConnectAuto(null, false)) {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 自动连接Wifi长时间无回复，等待...");
                    }
                }
                break;
            case RECONNECT_USER_WIFI:
                //长时间无回复，再次检查或连接指定wifi
                if (currentTime - mStepStartTime > 18 * 1000) {
                    // The start time is reset first so this repeats every 18 seconds; on the
                    // user's network, or associated with it, the device search starts, otherwise
                    // the network is joined again.
                    mStepStartTime = currentTime;
                    if (isWifiConnect(mConnectInfo.getWifiSSID()) >= 0) {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 长时间无回复，已经连接在目标wifi上，开始搜索设备");
                        mHasResponse = false;
                        mErrorInfo.setWifiCode(0);
                        updateProgress(40);
                        if (mConnectInfo.isMonopoly()) {
                            searchMonopolyDevice();
                        } else {
                            if (isWifiConnect(mConnectInfo.getWifiSSID()) >= 0) {
                                searchDevice();
                            } else {
                                LogcatUtil.d(TAG, "handleStepTimeOut: --> 手机没有连接在目标Wifi上，直接预连接");
                                delayToConnectDevice2(0);
                            }
                        }
                    } else {
                        LogcatUtil.d(TAG, "handleStepTimeOut: --> 连接用户WiFi无回复，重新连接");
                        connectUserWifi();
                    }
                }
                break;
            case CONNECTING_DEVICE2:
                // Pre-connect 2 retries only after a failure status and 10 seconds; unlike path 1
                // it never falls back to sending Wi-Fi info.
                if (mNeedReconnect) {
                    if (currentTime - mStepStartTime > 10 * 1000) {
                        LogcatUtil.d(TAG, "OnStatus: --> 连接设备失败2，开始【重连】");
                        mNeedReconnect = false;
                        delayToConnectDevice2(0);
                    }
                }
                if (mHasResponse && currentTime - mStepStartTime > 300 * 100) {
                    LogcatUtil.d(TAG, "handleStepTimeOut: --> 预连接2长时间未成功，重新连接");
                    delayToConnectDevice2(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 连接设备热点
     */
    private void connectDeviceAP() {
        // Joins the device hotspot with a fixed password. A result of 3 on Android M or later
        // fails setup at this step; any other result restarts the 18 second hotspot timer. The
        // result is kept as the Wi-Fi code, which onActivityResult also uses to allow a retry.
        int ret = NetworkUtil.connectWifi(this, mConnectInfo.getDeviceSSID(), mConnectInfo.getDeviceBSSID(),
                mConnectInfo.getDeviceCapabilities(), "11111111", mWifiManager);
        LogcatUtil.d(TAG, "connectDeviceAP: ret = " + ret);
        mSetupStep = CONNECT_DEVICE_AP;
        mErrorInfo.setWifiCode(ret);
        if (ret == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //配置失败
            mErrorInfo.setErrCode(mSetupStep);
            mSetupStep = CONNECT_DEVICE_FAILED;
        } else {
            mStepStartTime = System.currentTimeMillis();
        }
    }

    /**
     * 连接用户WIFI
     */
    private void connectUserWifi() {
        // Joins the user's network with their credentials. A result of 3 on M or later leaves the
        // timer alone and waits for the system to reconnect; otherwise the 18 second timer
        // restarts.
        int ret = NetworkUtil.connectWifi(this, mConnectInfo.getWifiSSID(), mConnectInfo.getWifiBSSID(),
                mConnectInfo.getWifiCapabilities(), mConnectInfo.getWifiPassword(), mWifiManager);
        mSetupStep = RECONNECT_USER_WIFI;
        mErrorInfo.setWifiCode(ret);
        if (ret == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogcatUtil.d(TAG, "connectUserWifi: --> 重连用户wifi时删除配置失败，等待系统自动连接");
        } else {
            mStepStartTime = System.currentTimeMillis();
        }
    }

    /**
     * @param wifiInfo    已连接上wifi的信息
     * @param isConnected wifi是否已连接上
     * @return 是否已连接上非设备热点的wifi并开始搜索设备
     */
    private boolean waitForWifiConnectAuto(WifiInfo wifiInfo, boolean isConnected) {
        // Called when the device accepted the Wi-Fi info or five sends went unanswered, from the
        // Wi-Fi receiver with the new WifiInfo, and from the timeout; it enters
        // WAIT_FOR_CONNECT_WIFI_AUTO and acts on the current network.
        boolean result = false;
        mSetupStep = WAIT_FOR_CONNECT_WIFI_AUTO;
        if (wifiInfo == null) {
            wifiInfo = mWifiManager.getConnectionInfo();
        }
        if (wifiInfo != null) {
            Log.d(TAG, "waitForWifiConnectAuto: wifiInfo != null");
            String SSID = wifiInfo.getSSID();
            // Android reports SSIDs in quotes; dropping the first and last character turns a
            // quoted IPC12 into IPC12.
            if (SSID.length() > 2) {
                SSID = SSID.substring(1, SSID.length() - 1);
            }
            // A network whose name starts with IPC is taken as a device hotspot; setting
            // mHasResponse keeps the Wi-Fi receiver from acting on it meanwhile.
            if (SSID.startsWith("IPC")) {
                //连接上设备热点，断开，执行自动连接wifi
                mHasResponse = true;
                mConnectDeviceAPCount++;
                // Counted from 1: the first three such joins are disabled and disconnected so the
                // system picks another network; the fourth hands over to connectUserWifi after 2
                // seconds if the step has not changed.
                if (mConnectDeviceAPCount >= 4) {
                    LogcatUtil.d(TAG, "waitForWifiConnectAuto: --> 连续连接到设备热点，改为由APP主动连接Wifi");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHasResponse = false;
                            if (mSetupStep == WAIT_FOR_CONNECT_WIFI_AUTO) {
                                connectUserWifi();
                            }
                        }
                    }, 2000L);
                } else {
                    LogcatUtil.d(TAG, "waitForWifiConnectAuto: --> 自动连接到设备热点，断开，等待自动连接...");
                    mWifiManager.disableNetwork(wifiInfo.getNetworkId());
                    mWifiManager.disconnect();
                }
            } else if (!isConnected && isWifiConnect(SSID) < 0) {
                //尚未连接上wifi，继续等待
                mWifiTimeoutCount++;
                Log.d(TAG, "waitForWifiConnectAuto: isWifiConnect = false, mWifiTimeoutCount = " + mWifiTimeoutCount);
                if (mWifiTimeoutCount > 5) {
                }
                return result;
            } else {
                //连接上目标WiFi,搜索设备
                LogcatUtil.d(TAG, "waitForWifiConnectAuto: --> 自动连接Wifi成功，开始搜索设备");
                // Any other usable network counts: monopoly devices are looked up on the server,
                // others are searched by multicast only on the user's own network and otherwise go
                // straight to pre-connect 2.
                mConnectDeviceAPCount = 0;
                if (mConnectInfo.isMonopoly()) {
                    searchMonopolyDevice();
                } else if (isWifiConnect(mConnectInfo.getWifiSSID()) >= 0) {
                    searchDevice();
                } else {
                    LogcatUtil.d(TAG, "waitForWifiConnectAuto: --> 手机没有连接在目标Wifi上，直接预连接");
                    delayToConnectDevice2(0);
                }
                return true;
            }
        }
        // Reached when no WifiInfo is available and also after the device hotspot branch; both
        // return false.
        Log.d(TAG, "waitForWifiConnectAuto: wifiInfo == null");
        return result;
    }

    private void delayToConnectDevice(int delay) {
        // Enters CONNECT_DEVICE and restarts the timer. Unless the last status shows a connection
        // in progress (0) or up (6), connectDevice runs after delay ms, but only if no other step
        // took over meanwhile; a false result fails setup at CONNECTING_DEVICE. With a connection
        // already there, the step moves straight to CONNECTING_DEVICE and waits for OnStatus.
        mSetupStep = CONNECT_DEVICE;
        mStepStartTime = System.currentTimeMillis();
        if (mResponseCode != 0
                && mResponseCode != 6) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSetupStep == CONNECT_DEVICE) {
                        LogcatUtil.d(TAG, "delayToConnectDevice: --> 开始设备预连接");
                        mSetupStep = CONNECTING_DEVICE;
                        if (!connectDevice()) {
                            LogcatUtil.d(TAG, "delayToConnectDevice: --> 设备预连接失败！！！");
                            mErrorInfo.setErrCode(mSetupStep);
                            mSetupStep = CONNECT_DEVICE_FAILED;
                        }
                    }
                }
            }, delay);
        } else {
            LogcatUtil.d(TAG, "delayToConnectDevice: --> 预连接已存在，等待回调");
            mSetupStep = CONNECTING_DEVICE;
        }
    }

    private void delayToConnectDevice2(int delay) {
        // Same as delayToConnectDevice but enters CONNECTING_DEVICE2, used once the phone has left
        // the device hotspot; that step has its own timeouts, and a failure records
        // CONNECTING_DEVICE2 so a retry resumes through this path.
        mSetupStep = CONNECT_DEVICE;
        mStepStartTime = System.currentTimeMillis();
        if (mResponseCode != 0
                && mResponseCode != 6) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSetupStep == CONNECT_DEVICE) {
                        LogcatUtil.d(TAG, "delayToConnectDevice2: --> 开始设备预连接");
                        mSetupStep = CONNECTING_DEVICE2;
                        if (!connectDevice()) {
                            LogcatUtil.d(TAG, "delayToConnectDevice2: --> 设备预连接失败！！！");
                            mErrorInfo.setErrCode(mSetupStep);
                            mSetupStep = CONNECT_DEVICE_FAILED;
                        }
                    }
                }
            }, delay);
        } else {
            LogcatUtil.d(TAG, "delayToConnectDevice2: --> 预连接已存在，等待回调");
            mSetupStep = CONNECTING_DEVICE2;
        }
    }

    /**
     * 预连接设备
     */
    private boolean connectDevice() {
        boolean result = false;
        // Clearing both flags makes OnStatus wait for a fresh connecting status. A password is
        // derived only when none is set and a device key or server password is known; if
        // derivation yields nothing, nothing is sent and false is returned. The connect id is
        // passed as both target and id, with admin plus the password as credentials.
        mHasResponse = false;
        mHasReceiveConnectingStatus = false;
        if (TextUtils.isEmpty(mConnectInfo.getDevicePassword())
                && (!TextUtils.isEmpty(mDeviceInfo.getDevKey())
                || !TextUtils.isEmpty(mDeviceInfo.getDevice_password()))) {
            String password = calcDevicePassword(null);
            if (TextUtils.isEmpty(password)) {
                return result;
            }
            mConnectInfo.setDevicePassword(password);
        }
        mStepStartTime = System.currentTimeMillis();
        LogcatUtil.d(TAG, "connectDevice: connectStr = " + mConnectInfo.getConnectId());
        GLVideoConnect.getInstance().GetConnect(mConnectInfo.getConnectId());
        GLVideoConnect.getInstance().Connect(mConnectInfo.getConnectId(), mConnectInfo.getConnectId(),
                "admin:" + mConnectInfo.getDevicePassword(), 0);
        result = true;
        return result;
    }

    /**
     * @param keyFromOutside 全局唯一key
     * @return 用于连接设备的密码
     */
    @Nullable
    private String calcDevicePassword(String keyFromOutside) {
        // idStr is the last 10 characters of the device id, first character replaced by 0 when not
        // a digit (an id ending X123456789 gives 0123456789). The key is the decrypted server
        // password when present; otherwise, with no outside key, the decrypted devKey paired with
        // the first 10 UID characters instead; otherwise the outside key. idStr, key and a fixed
        // salt are concatenated and encoded by EncryptionUtil. Any exception, such as an id
        // shorter than 10 characters, yields null.
        String pwd = null;
        String key = keyFromOutside;
        try {
            String idStr = mConnectInfo.getDeviceId()
                    .substring(mConnectInfo.getDeviceId().length() - 10);
            char firstChar = idStr.charAt(0);
            if (!(firstChar >= '0' && firstChar <= '9')) {
                idStr = "0" + idStr.substring(1);
            }
            if (!TextUtils.isEmpty(mDeviceInfo.getDevice_password())) {
                key = AESOperatorUtil.decrypt(mDeviceInfo.getDevice_password());
            } else if (TextUtils.isEmpty(keyFromOutside)) {
                key = AESOperatorUtil.decrypt(mDeviceInfo.getDevKey());
                idStr = mDeviceInfo.getTutkid().substring(0, 10);
            }
            LogcatUtil.d(TAG, "calcDevicePassword: --> idStr = " + idStr);
            String tempStr = idStr + key + "<DEVICE_PASSWORD_SALT>";
            pwd = EncryptionUtil.encode(tempStr.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pwd;
    }

    private String getNewVerifyString() {
        // Uses the last six digits of the epoch millis as the key (1700000234567 gives 234567),
        // keeps the last 8 characters of the derived password as the device's new password, and
        // returns Base64 of the admin string plus it for the request that sets the password. When
        // a server password is known, calcDevicePassword ignores this key.
        String currentTime = String.valueOf(System.currentTimeMillis());
        //时间戳截取后六位
        currentTime = currentTime.substring(currentTime.length() - 6);
        String newPassword = calcDevicePassword(currentTime);
        String cutPassword = newPassword.substring(newPassword.length() - 8);
        mConnectInfo.setDevicePassword(cutPassword);
        String newVerify = EncryptionUtil.encodeBase64("&admin&&" + cutPassword);
        return newVerify;
    }

    /**
     * @param scene 设备场景，不大于0时根据设备型号判断
     */
    private boolean generateDeviceDetailInfo(int scene) {
        LogcatUtil.d(TAG, "OnVconData: --> 配置设备完毕，生成设备详细信息");
        // Enters GENERATE_DEVICE_DETAIL_INFO; without parsed configuration it fails setup at that
        // step and returns false. Otherwise the JSON it stores in mConnectInfo later makes status
        // 6 finish setup instead of configuring again.
        mSetupStep = GENERATE_DEVICE_DETAIL_INFO;
        mStepStartTime = System.currentTimeMillis();
        VConInfo.IPCamClass IPCam = null;
        if (mVConInfo != null) {
            IPCam = mVConInfo.getIPCam();
        }
        boolean result = false;
        if (IPCam == null) {
            mErrorInfo.setErrCode(mSetupStep);
            mSetupStep = CONNECT_DEVICE_FAILED;
        } else {
            DeviceDetailInfo.DeviceInfoClass deviceInfo = new DeviceDetailInfo.DeviceInfoClass();
            deviceInfo.setModel(IPCam.getDeviceInfo().getModel());
            deviceInfo.setSerial(mConnectInfo.getDeviceId());
            if (scene > 0) {
                deviceInfo.setScene(scene);
            } else {
                // Scene from the model when none is given: null, containing IPCAM or starting with
                // C gives 0; P with 720 gives 720; other P models use the second character, even
                // 360 and odd 180 (P2 gives 360, P3 gives 180); anything else 180.
                String model = deviceInfo.getModel();
                if (model == null || model.contains("IPCAM") || model.startsWith("C")) {
                    deviceInfo.setScene(0);
                } else if (model.startsWith("P")) {
                    if (model.contains("720")) {
                        deviceInfo.setScene(720);
                    } else {
                        int num = Integer.parseInt(model.substring(1, 2));
                        if (num % 2 == 0) {
                            deviceInfo.setScene(360);
                        } else {
                            deviceInfo.setScene(180);
                        }
                    }
                } else {
                    deviceInfo.setScene(180);
                }
            }
            DeviceDetailInfo.TimeInfoClass timeInfo = new DeviceDetailInfo.TimeInfoClass();
            if (IPCam.getSystemOperation().getTimeSync() != null) {
                timeInfo.setTimeZone(IPCam.getSystemOperation().getTimeSync().getTimeZone());
            }
            timeInfo.setDaylightSavingTime(IPCam.getSystemOperation().getDaylightSavingTime());
            DeviceDetailInfo.SpecialityClass speciality = new DeviceDetailInfo.SpecialityClass();
            VConInfo.LedPwm ledPwm = IPCam.getLedPwm();
            // An LED PWM block with no channel info and zero channels is stored as null.
            if (ledPwm != null && ledPwm.getChannelInfo() == null && ledPwm.getChannelCount() == 0) {
                ledPwm = null;
            }
            speciality.setLedPwm(ledPwm);
            speciality.setBattery(100);
            speciality.setPtz(false);
            DeviceDetailInfo detailInfo = new DeviceDetailInfo();
            detailInfo.setDeviceInfo(deviceInfo);
            detailInfo.setTimeInfo(timeInfo);
            detailInfo.setSpeciality(speciality);
            detailInfo.setVersion("1.0.0");
            String deviceDetail = JAGson.getInstance().toJson(detailInfo);
            mConnectInfo.setDetail(deviceDetail);
            LogcatUtil.d(TAG, "generateDeviceDetailInfo: deviceDetail = " + deviceDetail);
            result = true;
        }
        return result;
    }

    /**
     * 通过服务器获取设备列表，查找绑定码设备是否存在
     */
    private void searchMonopolyDevice() {
        // Monopoly devices are found by polling the account's device list on the server instead of
        // by multicast; search code 2 marks that kind of search.
        mStepStartTime = System.currentTimeMillis();
        //绑定码直接在服务器查找，每隔5秒查找一次
        mSetupStep = SEARCH_DEVICE;
        mErrorInfo.setSearchCode(2);
        final String accessToken = CacheUser.getInstance(this).getAccess_Token();
        getDeviceList(accessToken);
    }

    private void getDeviceList(final String accessToken) {
        // Polls only in SEARCH_DEVICE or GET_DEVICE_LIST and reschedules itself every 5 seconds
        // while the step stays there, failed requests included. In SEARCH_DEVICE a matching entry
        // stops polling: its password is kept for calcDevicePassword and pre-connect 2 starts
        // after 2 seconds. In GET_DEVICE_LIST the list is stored and setup starts, which changes
        // the step.
        if (mSetupStep == SEARCH_DEVICE || mSetupStep == GET_DEVICE_LIST) {
            DeviceController.getDeviceList(accessToken, null, 0, new JAResultListener<Integer, List<DeviceInfo>>() {

                @Override
                public void onResultBack(Integer code, List<DeviceInfo> deviceInfos) {
                    if (code == 1 && deviceInfos != null) {
                        if (mSetupStep == SEARCH_DEVICE) {
                            LogcatUtil.d(TAG, "getDeviceList: --> 轮询服务器~~");
                            mErrorInfo.setSearchCode(3);
                            DeviceInfo info = isDeviceExist(deviceInfos);
                            if (info != null) {
                                LogcatUtil.d(TAG, "getDeviceList: --> 服务器查找到独占设备, 开始进行预连接");
                                mErrorInfo.setSearchCode(1);
                                mDeviceInfo.setDevice_password(info.getDevice_password());
                                delayToConnectDevice2(2000);
                                return;
                            }
                        } else if (mSetupStep == GET_DEVICE_LIST) {
                            mErrorInfo.setSearchCode(0);
                            mDeviceList = deviceInfos;
                            startSetupProcess();
                        }
                    }
                    if (mSetupStep == SEARCH_DEVICE || mSetupStep == GET_DEVICE_LIST) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDeviceList(accessToken);
                            }
                        }, 5000L);
                    }
                }
            });
        }
    }

    /**
     * 获取列表中是否存在此设备
     */
    private DeviceInfo isDeviceExist(List<DeviceInfo> list) {
        // Returns the first entry whose eseeid equals the connect info's, or null for a null list
        // or no match.
        if (list != null) {
            for (DeviceInfo info : list) {
                if (info.getEseeid().equals(mConnectInfo.getEseeId())) {
                    return info;
                }
            }
        }
        return null;
    }

    private void handleSetTimeZone() {
        mSetupStep = SET_TIMEZONE_TO_DEVICE;
        mStepStartTime = System.currentTimeMillis();
        // Vcon code 1 marks a request waiting on the virtual channel; the reply handlers set it
        // back to 0.
        mErrorInfo.setVconCode(1);
        //时区获取
        int timeZone = TimeZone.getDefault().getRawOffset() / 36000;
        if (mVConInfo != null && mVConInfo.getIPCam() != null) {
            mVConInfo.getIPCam().getSystemOperation().getTimeSync().setTimeZone(timeZone);
        }
        boolean needPassword = false;
        // A non-monopoly device without a password gets one set in the same request.
        if (TextUtils.isEmpty(mConnectInfo.getDevicePassword()) && !mConnectInfo.isMonopoly()) {
            needPassword = true;
        }
        sendTimeZoneToDevice(timeZone, needPassword);
    }

    private void getDeviceInfo() {
        // Restarts the timer and sends the configuration request over the virtual channel; the
        // answer arrives in OnVconData under GET_DEVICE_SETUP_INFO. The step itself is set by the
        // callers beforehand.
        mStepStartTime = System.currentTimeMillis();
        mErrorInfo.setVconCode(1);
        String data = DeviceProtocolUtil.getDeviceInfo("", "admin", mConnectInfo.getDevicePassword());
        LogcatUtil.d(TAG, "addDeviceToServer: --> 开始获取设备配置信息data = " + data);
        GLVideoConnect.getInstance().SendData(mConnectInfo.getConnectId(), data.getBytes(),
                data.getBytes().length, 0);
    }

    private void sendTimeZoneToDevice(int timeZone, boolean needToSetPassword) {
        int serialNumber = (int) (System.currentTimeMillis() / 1000);
        String msg;
        // With needToSetPassword the request also carries a newly derived password, which
        // getNewVerifyString stores in mConnectInfo; otherwise it authenticates with the current
        // password.
        if (needToSetPassword) {
            LogcatUtil.d(TAG, "sendTimeZoneToDevice: 设备密码为空，设置密码");
            msg = DeviceProtocolUtil.getTimeZoneSetWithPassword(timeZone, "", "admin", "", getNewVerifyString());
        } else {
            msg = DeviceProtocolUtil.getDeviceTimeZone(timeZone, "admin", mConnectInfo.getDevicePassword());
        }
        LogcatUtil.d(TAG, "sendTimeZoneToDevice: --> msg = " + msg);
        GLVideoConnect.getInstance().SendData(mConnectInfo.getConnectId(), msg.getBytes(),
                msg.getBytes().length, 0);
    }

    private void getRandomFromDevice() {
        // The request goes out by multicast every 3 seconds for as long as the step stays
        // GET_RANDOM_FROM_DEVICE; a matching reply or any other step change ends the loop.
        mSetupStep = GET_RANDOM_FROM_DEVICE;
        mStepStartTime = System.currentTimeMillis();
        final String msg = DeviceProtocolUtil.getDeviceRandomNumber(REQUEST_DEVICE_RANDOM, 1472434245);
        LogcatUtil.d(TAG, "getRandomFromDevice: --> msg = " + msg);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mSetupStep == GET_RANDOM_FROM_DEVICE) {
                    LogcatUtil.d(TAG, "getRandomFromDevice: --> 获取随机数中... ");
                    mJAWifiManager.postMultiCast(mWifiManager, msg, 12306);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void searchDevice() {
        // The search request goes out every 3 seconds while the step stays SEARCH_DEVICE; the
        // first matching reply moves to pre-connect 2 and ends the loop.
        mSetupStep = SEARCH_DEVICE;
        mStepStartTime = System.currentTimeMillis();
        final String msg = DeviceProtocolUtil.getWifiScanDeviceInfo(REQUEST_SEARCH_DEVICE);
        LogcatUtil.d(TAG, "searchDevice: --> msg = " + msg);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mSetupStep == SEARCH_DEVICE) {
                    LogcatUtil.d(TAG, "searchDevice: --> 搜索设备中... ");
                    mJAWifiManager.postMultiCast(mWifiManager, msg, 12306);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void sendWifiInfoToDevice() {
        // mStepStartTime is not restarted and handleStepTimeOut has no case for this step; the
        // send loop below bounds it instead.
        mSetupStep = SEND_WIFI_INFO_TO_DEVICE;
        String wifiSSID;
        //base64(UTF8(ssid)).
        if (mConnectInfo.isSsidNeedEncrypt()) {
            wifiSSID = EncryptionUtil.encodeBase64(mConnectInfo.getWifiSSID());
        } else {
            wifiSSID = mConnectInfo.getWifiSSID();
        }
        //base64(UTF8(password)).
        String wifiPsw = EncryptionUtil.encodeBase64(mConnectInfo.getWifiPassword());
        String data;
        // Monopoly devices also receive the account access token and a nickname: the localized
        // default name followed by 1, passed through RenameDeviceActivity when that name is
        // already in mDeviceList.
        if (mConnectInfo.isMonopoly()) {
            //自动生成名称，默认命名加上数字
            String deviceName = getString(R.string.my_device) + 1;
            //存在相同名称
            if (RenameDeviceActivity.isDeviceNickExist(deviceName, mConnectInfo.getEseeId(), mDeviceList)) {
                deviceName = RenameDeviceActivity.generateDeviceNick(deviceName, 1, mConnectInfo.getEseeId(), mDeviceList);
            }
            data = DeviceProtocolUtil.getSendWIFIToDevice2(REQUEST_SEND_WIFI, mConnectInfo.getDeviceId(),
                    wifiSSID, wifiPsw, CacheUser.getInstance(this).getAccess_Token(), deviceName);
        } else {
            data = DeviceProtocolUtil.getSendWIFIToDevice(REQUEST_SEND_WIFI, mConnectInfo.getDeviceId(),
                    wifiSSID, wifiPsw);
        }
        final String msg = data;
        LogcatUtil.d(TAG, "sendWifiInfoToDevice: --> msg = " + msg);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends up to five times, one second apart; a reply moves the step on and ends the
                // loop early, and after the fifth unanswered send the phone is taken to be
                // switching networks and waitForWifiConnectAuto takes over.
                int sendCount = 0;
                while (mSetupStep == SEND_WIFI_INFO_TO_DEVICE) {
                    LogcatUtil.d(TAG, "sendWifiInfoToDevice: --> 发送wifi密码中... ");
                    mJAWifiManager.postMultiCast(mWifiManager, msg, 12306);
                    if (++sendCount < 5) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogcatUtil.d(TAG, "sendWifiInfoToDevice: --> 配网未回复，等待系统自动连接Wifi");
                        updateProgress(30);
                        waitForWifiConnectAuto(null, false);
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * Created on the main thread, so its messages and posted runnables run on the UI thread even
     * when sent from the watchdog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONNECT_DEVICE_SUCCESS:
                    // Opens the rename screen 1.5 seconds later, passing the connect info with its
                    // detail JSON and password.
                    mSetupStep = CONNECT_DEVICE_SUCCESS;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ConnectMTYDeviceActivity.this, RenameDeviceActivity.class);
                            intent.putExtra("INTENT_DEVICE_CONNECT_INFO", mConnectInfo);
                            startActivity(intent);
                        }
                    }, 1500L);
                    break;
                case CONNECT_DEVICE_FAILED:
                    // A monopoly device failing at pre-connect or later (codes 2 to 14) is treated
                    // as added: the bar is filled and success is posted instead of the failure
                    // screen.
                    if (mConnectInfo.isMonopoly()
                            && mErrorInfo.getErrCode() >= CONNECT_DEVICE
                            && mErrorInfo.getErrCode() < CONNECT_DEVICE_SUCCESS) {
                        //绑定码预连接设备失败，已轮询到，添加成功
                        LogcatUtil.d(TAG, "handleMessage: 独占配置设备失败，已轮询到，添加成功");
                        updateProgress(100);
                        sendEmptyMessage(CONNECT_DEVICE_SUCCESS);
                    } else {
                        // The failure screen gets the error details; its result comes back to
                        // onActivityResult.
                        mSetupStep = CONNECT_DEVICE_FAILED;
                        Intent intent = new Intent(ConnectMTYDeviceActivity.this, AddDeviceFailedActivity.class);
                        intent.putExtra("INTENT_FAILED_INFO", mErrorInfo);
                        startActivityForResult(intent, REQUEST_FAILED_SETUP);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 用于推迟执行配网错误的任务
     */
    private Handler mRetryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is the failed step; it becomes the current step with a fresh timer, and a
            // new watchdog starts because the old one ended when it reported the failure.
            mSetupStep = msg.what;
            LogcatUtil.d(TAG, "handleMessage: mSetupStep = " + mSetupStep);
            mStepStartTime = System.currentTimeMillis();
            checkStepTimeOut();
            switch (mSetupStep) {
                case CONNECT_DEVICE_AP:
                    LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 连接设备热点");
                    connectDeviceAP();
                    break;
                // Pre-connect 1 is retried only while the phone is on the device hotspot;
                // otherwise the case falls through to pre-connect 2.
                case CONNECT_DEVICE:
                    if (isWifiConnect(mConnectInfo.getDeviceSSID()) >= 0) {
                        LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 设备预连接1");
                        mErrorInfo.setConnectCode(0);
                        mProgressCb.setProgress(30);
                        delayToConnectDevice(0);
                        break;
                    }
                    //未连接在设备热点上，按预连接2重试
                case CONNECTING_DEVICE2:
                    LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 设备预连接2");
                    mErrorInfo.setConnectCode(0);
                    mProgressCb.setProgress(30);
                    delayToConnectDevice2(0);
                    break;
                case GET_DEVICE_SETUP_INFO:
                // Both restart by requesting the configuration again.
                case GENERATE_DEVICE_DETAIL_INFO:
                    LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 获取设备信息");
                    mProgressCb.setProgress(30);
                    getDeviceInfo();
                    break;
                case SET_TIMEZONE_TO_DEVICE:
                    LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 设置设备时区");
                    mProgressCb.setProgress(30);
                    handleSetTimeZone();
                    break;
                // Bluetooth steps only clear their error code; these and unlisted steps just take
                // the step and the new watchdog.
                case CONNECT_BLUETOOTH:
                case SEND_WIFI_INFO_TO_DEVICE_BY_BT:
                    LogcatUtil.d(TAG, "handleMessage: 【重试】 --> 连接蓝牙");
                    mErrorInfo.setBluetoothCode(0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wi-Fi change callbacks registered in initData; each runs the handler for the current step,
     * with mHasResponse acting as a busy flag so repeated broadcasts during a delayed action are
     * ignored.
     */
    private class WifiConnectionResult extends JAWifiReceiverAbs {

        @Override
        public void onWifiConnected(Intent intent, NetworkInfo info) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String SSID = wifiInfo.getSSID();
            int ipAddr = wifiInfo.getIpAddress();
            LogcatUtil.d(TAG, "onWifiConnected() --> " + SSID + " --> ipAddr = " + ipAddr
                    + " --> info = [" + info + "]"
                    + " --> mHasResponse = [" + mHasResponse + "]"
                    + " --> mSetupStep = [" + mSetupStep + "]");
            // A disconnect clears the busy flag so the next real connection is handled.
            if (info.getState() == NetworkInfo.State.DISCONNECTED) {
                mHasResponse = false;
            }
            // Acts only on a connected network that has an IP and a readable SSID in its extra
            // info.
            if (!mHasResponse && ipAddr != 0 && !info.getExtraInfo().contains("0X")
                    && !info.getExtraInfo().contains("<unknown ssid>")
                    && info.getState() == NetworkInfo.State.CONNECTED) {
                switch (mSetupStep) {
                    case CONNECT_DEVICE_AP:
                        // On the device hotspot, the random-number request starts one second
                        // later; on any other network, joining the hotspot is retried after two
                        // seconds if the step is still CONNECT_DEVICE_AP.
                        if (SSID.contains(mConnectInfo.getDeviceSSID())) {
                            LogcatUtil.d(TAG, "onWifiConnected: --> 连接设备热点成功，开始获取随机数");
                            //连接设备热点成功
                            updateProgress(15);
                            mHasResponse = true;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHasResponse = false;
                                    getRandomFromDevice();
                                }
                            }, 1000L);
                        } else {
                            LogcatUtil.d(TAG, "onWifiConnected: --> 连接设备热点失败，2秒后重试");
                            mHasResponse = true;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHasResponse = false;
                                    if (mSetupStep == CONNECT_DEVICE_AP) {
                                        connectDeviceAP();
                                    }
                                }
                            }, 2000L);
                        }
                        break;
                    case WAIT_FOR_CONNECT_WIFI_AUTO:
                        waitForWifiConnectAuto(wifiInfo, true);
                        break;
                    case RECONNECT_USER_WIFI:
                        // Back on the user's network the device is searched for as after
                        // auto-reconnect; on another network, monopoly devices are searched on the
                        // server and others go straight to pre-connect 2 at progress 50.
                        if (SSID.contains(mConnectInfo.getWifiSSID())) {
                            LogcatUtil.d(TAG, "onWifiConnected: --> 连接目标wifi成功，开始搜索设备");
                            updateProgress(40);
                            if (mConnectInfo.isMonopoly()) {
                                searchMonopolyDevice();
                            } else if (isWifiConnect(mConnectInfo.getWifiSSID()) >= 0) {
                                searchDevice();
                            } else {
                                LogcatUtil.d(TAG, "waitForWifiConnectAuto: --> 手机没有连接在目标Wifi上，直接预连接");
                                delayToConnectDevice2(0);
                            }
                        } else {
                            if (mConnectInfo.isMonopoly()) {
                                //绑定码在服务器上查找
                                LogcatUtil.d(TAG, "onWifiConnected: 连接上其它WiFi，直接搜索服务器上的设备列表");
                                searchMonopolyDevice();
                            } else {
                                LogcatUtil.d(TAG, "onWifiConnected: 连接上其它WiFi，直接尝试预连接");
                                updateProgress(50);
                                delayToConnectDevice2(0);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onErrorAuthenticating() {
            LogcatUtil.d(TAG, "onErrorAuthenticating: WiFi Password Error!");
            // A wrong password only matters while rejoining the user's network: OVER ends the
            // watchdog without a message and the caller gets RESULT_OK with the password error
            // flag.
            if (mSetupStep == RECONNECT_USER_WIFI) {
                mSetupStep = CONNECT_DEVICE_OVER;
                Intent intent = new Intent();
                intent.putExtra("INTENT_ERROR_PASSWORD", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
