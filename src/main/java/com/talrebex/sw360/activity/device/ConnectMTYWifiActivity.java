/*
 * Lets the user choose the Wi-Fi network and password a device should join, and passes them in a
 * DeviceConnectInfo to ConnectMTYDeviceActivity. onCreate reads the connect info and a scan list
 * from the intent, keeps only networks below 5000 MHz, and posts them to mHandler, which fills the
 * adapter and pre-fills the SSID of the phone's current network. A list tap or typed SSID is
 * resolved to a BSSID and capability string when Next is pressed. mSetupStep is shared by the UI
 * thread, the Wi-Fi receiver and background threads: the threads that poll the device once a
 * second loop while it holds their step, the timeout thread stops when it reaches OPERATION_OVER,
 * and onDestroy sets OPERATION_OVER.
 */
package com.talrebex.sw360.activity.device;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.LocalWifiListRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.receiver.wifi.JAWifiReceiverAbs;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择设备要连接的WiFi
 */

public class ConnectMTYWifiActivity extends BaseActivity implements LocalWifiListRecycleAdapter.OnWifiItemClickListener {

    final static private String TAG = "ConnectMTYWifi";
    /**
     * Request numbers handed to DeviceProtocolUtil when the device messages are built.
     */
    final private static int REQUEST_DEVICE_LOCAL_WIFI = 1473433684;

    final private static int REQUEST_DEVICE_RANDOM     = 1473433878;

    @BindView(R.id.wifi_ssid_edt)
    EditText                     mWifiSSIDEdt;
    @BindView(R.id.wifi_psw_edt)
    EditText                     mWifiPswEdt;
    @BindView(R.id.hide_psw_iv)
    ImageView                    mHidePswIv;

    @BindView(R.id.device_id_tv)
    TextView                     mDeviceIdTv;

    @BindView(R.id.wifi_list_recycler_view)
    JARecyclerView               mWifiListRecyclerView;
    private LocalWifiListRecycleAdapter        mLocalAdapter;
    /**
     * Backing list for mLocalAdapter. It is created empty in initData and only appended to, so a
     * second fill would add duplicates.
     */
    private List<LocalWifiListRecycleAdapter.DeviceLocalWifiInfo> mLocalWifiList;

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_btn)
    Button   mTitleBarFuncBtn;

    private WifiManager mWifiManager;

    /**
     * Request code for ConnectMTYDeviceActivity, checked again in onActivityResult.
     */
    final private static int REQUEST_DEVICE_SETUP = 128;

    private DeviceConnectInfo mConnectInfo;

    /**
     * Values of mSetupStep, also used as Message.what codes. GET_WIFI_LIST_FROM_DEVICE (2) is the
     * code both list-fill paths post, OPERATION_FAILED (5) is sent by the timeout thread, and
     * OPERATION_OVER (4) is both the stop signal for the timeout thread and a message that only
     * closes the loading dialog.
     */
    final private static int CONNECT_DEVICE_AP1 = 0;

    final private static int GET_RANDOM_FROM_DEVICE = 1;
    final private static int GET_WIFI_LIST_FROM_DEVICE = 2;

    final private static int CONNECT_DEVICE_AP2 = 3;

    final private static int OPERATION_OVER = 4;
    final private static int OPERATION_FAILED = 5;

    /**
     * -1 matches none of the step constants, so the receiver's switch ignores connection events
     * until a setup step is set.
     */
    private int mSetupStep = -1;

    /**
     * SSID of the phone's current connection, taken from WifiInfo as it is, quotes included, and
     * compared against decoded device SSIDs in parseWifiList.
     */
    private String mWifiSSID;
    /**
     * Entry the user tapped or the one matching the current connection. startConnectDevice uses
     * its BSSID and encryption only when its SSID equals the typed text.
     */
    private LocalWifiListRecycleAdapter.DeviceLocalWifiInfo mLocalWifiInfo;

    /**
     * Handler() with no Looper binds to the thread that builds the activity, so background threads
     * can post here and the views are touched on the UI thread. Every message first closes the
     * loading dialog, including OPERATION_OVER, which has no case of its own.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            dismissLoadingDialog();
            switch (msg.what) {
                case OPERATION_FAILED:
                    JAToast.show(ConnectMTYWifiActivity.this, getResources().getString(R.string.failed_to_get_wifi_list));
                    break;
                case GET_WIFI_LIST_FROM_DEVICE:
                    // The adapter is reset only when the list has entries, so an empty result
                    // leaves the current rows as they are.
                    if(mLocalWifiList != null && mLocalWifiList.size() > 0) {
                        mLocalAdapter.setData(mLocalWifiList);
                    }

                    String SSID = (String) msg.obj;
                    // msg.obj is set only when a matching SSID was found. Without one the cast
                    // gives null and the SSID field keeps whatever the user typed.
                    if(!TextUtils.isEmpty(SSID)) {
                        mWifiSSIDEdt.setText(SSID);
                    }
                    break;
            }
        }
    };

    private JAWifiManager mJAWifiManager;

    private int mTimeOutCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_wifi);
        // Views must be bound before initView and the handler touch them.
        ButterKnife.bind(this);

        initData();
        initView();

        // Runs after initData because it fills the list and adapter created there.
        updateWifiList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the timeout thread and any polling loop, since they stop as soon as mSetupStep
        // leaves their step.
        mSetupStep = OPERATION_OVER;
    }

    private void initData() {

        Intent intent = getIntent();
        // The activity depends on this extra. initView reads it without a null check, so launching
        // without INTENT_CONNECT_INFO fails there.
        mConnectInfo = (DeviceConnectInfo) intent.getSerializableExtra("INTENT_CONNECT_INFO");

        mTimeOutCount = 0;

        mWifiSSID = null;

        mLocalWifiList = new ArrayList<>();
        mLocalAdapter = new LocalWifiListRecycleAdapter(this);
        mLocalAdapter.setOnWifiItemClickListener(this);
        mLocalAdapter.setData(mLocalWifiList);

        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if(wifiInfo != null) {
            mWifiSSID = wifiInfo.getSSID();
        }
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.addDevice_connect_wifi_title);

        mTitleBarFuncBtn.setVisibility(View.VISIBLE);
        mTitleBarFuncBtn.setText(R.string.next_step);

        // The string resource is a format pattern whose placeholder takes the device's Esee ID.
        String text = String.format(getResources().getString(R.string.addDevice_connect_wifi_for_Device), mConnectInfo.getEseeId());
        mDeviceIdTv.setText(text);

        // 设置RecyclerView
        mWifiListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWifiListRecyclerView.setHasFixedSize(true);
        mWifiListRecyclerView.addItemDecoration(new DefaultItemDecoration(this, (int) getResources().getDimension(R.dimen.vr_cam_my_device_item_padding)));
        mWifiListRecyclerView.setAdapter(mLocalAdapter);
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.hide_psw_iv)
    public void onHideClicked() {
        // Toggles between plain and masked text. Any method other than
        // HideReturnsTransformationMethod counts as masked, so the first tap on a masked field
        // shows the password and switches the icon to icon_show.
        if (mWifiPswEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mWifiPswEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mHidePswIv.setImageResource(R.mipmap.icon_hide);
        } else {
            mWifiPswEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mHidePswIv.setImageResource(R.mipmap.icon_show);
        }
        // Puts the cursor back at the end of the text after the switch.
        mWifiPswEdt.setSelection(mWifiPswEdt.getText().length());
    }

    @OnClick(R.id.title_bar_func_btn)
    public void onNextClicked() {
        startConnectDevice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to REQUEST_DEVICE_SETUP is handled. The password is cleared for
        // every such reply, and the toast appears only when the device activity flagged a wrong
        // password.
        if(resultCode == RESULT_OK && requestCode == REQUEST_DEVICE_SETUP) {
            if(data != null) {
                if(data.getBooleanExtra("INTENT_ERROR_PASSWORD", false)) {
                    JAToast.show(this, R.string.error_wifi_password_please_input_again);
                }
            }

            mWifiPswEdt.setText("");
        }
    }

    @Override
    public void OnWifiItemClick(View v, LocalWifiListRecycleAdapter.DeviceLocalWifiInfo info) {
        mWifiSSIDEdt.setText(info.getSSID());

        // Remembered so that Next can reuse this entry's BSSID and encryption while the SSID field
        // still holds its name.
        mLocalWifiInfo = info;
    }

    /**
     * Polls a shared counter once a second on its own thread. Starting from 0, the counter passes
     * the <= 20 check 21 times, so failure is reported after about 21 seconds unless mSetupStep
     * reaches OPERATION_OVER first. A successful connection resets mTimeOutCount to 0, which
     * restarts that window.
     */
    private void handleConnectTimeOut() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mSetupStep != OPERATION_OVER) {

                    if(mTimeOutCount <= 20) {
                        mTimeOutCount++;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The step is set before the message is posted, so the receiver no longer
                        // treats this attempt as in progress when the toast shows.
                        mSetupStep = OPERATION_FAILED;
                        mHandler.sendEmptyMessage(OPERATION_FAILED);
                        break;
                    }
                }
            }
        }).start();
    }

    private void startSetupProcess() {
        Log.d(TAG, "onCreate: --> 开始连接设备热点");

        showLoadingDialog(R.string.searching_wifi_list);

        // The step is reset before the timeout thread starts so that a stale OPERATION_OVER cannot
        // stop it at once.
        mSetupStep = -1;

        handleConnectTimeOut();

        // When the phone is already on the device hotspot, no connect is needed and polling for
        // the random number starts straight away. Otherwise the receiver moves on from
        // CONNECT_DEVICE_AP1 once the connection comes up.
        if(NetworkUtil.isWifiConnected(this, mConnectInfo.getDeviceSSID())) {
            Log.d(TAG, "onWifiConnected: --> 已经连接，开始获取随机数");

            mSetupStep = GET_RANDOM_FROM_DEVICE;
            getRandomFromDevice();

        } else {
            mSetupStep = CONNECT_DEVICE_AP1;

            int result = NetworkUtil.connectWifi(this, mConnectInfo.getDeviceSSID(), mConnectInfo.getDeviceBSSID(), mConnectInfo.getDeviceCapabilities(), "11111111", mWifiManager);
            // A non-zero result from NetworkUtil.connectWifi is a failure. -3 adds instructions to
            // delete the saved configuration for the device hotspot by hand in the phone settings
            // before trying again.
            if(result != 0) {

                dismissLoadingDialog();

                String errorMsg = "获取列表失败";

                if(result == -3) {
                    errorMsg = errorMsg + ", 请到\"手机设置\" -> \"WiFi/无线网络\"中手动删除热点";
                    errorMsg += mConnectInfo.getDeviceSSID();
                    errorMsg += "的网络配置后再重试";
                }

                JAToast.show(this, errorMsg);
            }
        }
    }

    private void restartSetupProcess() {
        showLoadingDialog(R.string.connect_wifi_ap);

        // The reconnect happens only when the phone is already on the device hotspot. The receiver
        // then ends the step at CONNECT_DEVICE_AP2.
        if(NetworkUtil.isWifiConnected(this, mConnectInfo.getDeviceSSID())) {
            Log.d(TAG, "onCreate: --> 重新连接设备热点");

            mSetupStep = CONNECT_DEVICE_AP2;

            handleConnectTimeOut();

            NetworkUtil.connectWifi(this, mConnectInfo.getDeviceSSID(), mConnectInfo.getDeviceBSSID(), mConnectInfo.getDeviceCapabilities(), "11111111", mWifiManager);
        }
    }

    private void updateWifiList() {
        // The scan results come from the launching intent, not from a new scan. Without the extra
        // the list stays empty and no message is posted.
        List<ScanResult> scanResults = getIntent().getParcelableArrayListExtra("INTENT_WIFI_LIST");

        if(scanResults == null) return;

        String connectedSSID = null;
        String connectedStr2 = null;
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if(wifiInfo != null)
        {
            connectedSSID = wifiInfo.getSSID();

            // WifiInfo returns the SSID in double quotes, so the first and last characters are cut
            // off: a 6-character "Home" with its quotes becomes Home. Values of two characters or
            // fewer are kept as they are.
            if(connectedSSID.length() > 2) {
                connectedSSID = connectedSSID.substring(1, connectedSSID.length() - 1);
            }
        }

        for(ScanResult wifiInfo2: scanResults) {
            LocalWifiListRecycleAdapter.DeviceLocalWifiInfo deviceWifiInfo;

            // 5G WiFi不显示
            if(wifiInfo2.frequency < 5000)
            {
                deviceWifiInfo = new LocalWifiListRecycleAdapter.DeviceLocalWifiInfo();
                deviceWifiInfo.setSSID(wifiInfo2.SSID);
                deviceWifiInfo.setBSSID(wifiInfo2.BSSID);
                deviceWifiInfo.setRSSI(wifiInfo2.level);
                deviceWifiInfo.setEncrypt(wifiInfo2.capabilities);

                mLocalWifiList.add(deviceWifiInfo);

                // When several scan entries share the connected SSID, the last one wins as
                // mLocalWifiInfo.
                if(null != connectedSSID && connectedSSID.equals(wifiInfo2.SSID))
                {
                    mLocalWifiInfo = deviceWifiInfo;

                    connectedStr2 = connectedSSID;
                }
            }
        }

        // The list is handed to the UI thread through mHandler rather than set on the adapter
        // directly, the same path parseWifiList uses.
        Message message = new Message();

        message.what = GET_WIFI_LIST_FROM_DEVICE;
        if (!TextUtils.isEmpty(connectedStr2)){
            message.obj = connectedStr2;
        }

        mHandler.sendMessage(message);
    }

    /**
     * Reads a JSON object with an "APs" array whose entries have a Base64 "ssid" and "rssi",
     * "bssid" and "encrypt". SSIDs that decode to names starting with IPC or NOIP are left out. It
     * returns false for null input, an empty overall list, or a JSON or encoding error. It returns
     * true only after posting the list to mHandler.
     */
    private boolean parseWifiList(JSONObject jorWifi) {

        if(jorWifi == null) return false;

        try {
            String WIFISSID = null;
            JSONArray wifiArray = jorWifi.getJSONArray("APs");
            LocalWifiListRecycleAdapter.DeviceLocalWifiInfo deviceWifiInfo;
            for (int i = 0; i < wifiArray.length(); i++) {

                // NO_WRAP tells the decoder to expect no line breaks, and the bytes are read as
                // UTF-8.
                byte[] WifiSSid = Base64.decode(wifiArray.getJSONObject(i).getString("ssid"), Base64.NO_WRAP);
                String WifiSSID1 = new String(WifiSSid, "utf-8");

                if (WifiSSID1.startsWith("IPC") || WifiSSID1.startsWith("NOIP"))
                {
                    continue;
                }

                int WifiRssi = wifiArray.getJSONObject(i).getInt("rssi");
                String WifiBssid = wifiArray.getJSONObject(i).getString("bssid");
                String WifiEncrypt = wifiArray.getJSONObject(i).getString("encrypt");

                deviceWifiInfo = new LocalWifiListRecycleAdapter.DeviceLocalWifiInfo();
                deviceWifiInfo.setSSID(WifiSSID1);
                deviceWifiInfo.setBSSID(WifiBssid);
                deviceWifiInfo.setRSSI(WifiRssi);
                deviceWifiInfo.setEncrypt(WifiEncrypt);

                mLocalWifiList.add(deviceWifiInfo);

                if (!TextUtils.isEmpty(mWifiSSID) && mWifiSSID.equals(WifiSSID1)){

                    WIFISSID = mWifiSSID;
                    mLocalWifiInfo = deviceWifiInfo;
                }
            }

            // The size of the whole list is checked, so entries added earlier also count toward a
            // true result.
            if(mLocalWifiList.size() == 0) {
                return false;
            }

            Message message = new Message();

            message.what = GET_WIFI_LIST_FROM_DEVICE;
            if (!TextUtils.isEmpty(WIFISSID)){
                message.obj = WIFISSID;
            }

            mHandler.sendMessage(message);

            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return false;
    }

    private void startConnectDevice() {
        String ssid = mWifiSSIDEdt.getText().toString();
        String password = mWifiPswEdt.getText().toString();

        if(TextUtils.isEmpty(ssid)) {
            JAToast.show(this, getResources().getString(R.string.select_wifi_hotspot));
            return;
        }

        // do { } while(false) runs once and serves as a block that break can leave once one source
        // has filled in the network details. The order is: the remembered entry, then the first
        // list entry with the same SSID, then values built by hand.
        do
        {
            if(null != mLocalWifiInfo && mLocalWifiInfo.getSSID().equals(ssid))
            {
                // An empty password is rejected only for a remembered entry whose encryption
                // string names WPA or WEP. Networks found by the list search or built by hand go
                // through with any password.
                if(TextUtils.isEmpty(password))
                {
                    if (mLocalWifiInfo.getEncrypt().contains("WPA") || mLocalWifiInfo.getEncrypt().contains("WEP"))
                    {
                        JAToast.show(this, getResources().getString(R.string.passwordEmpty));
                        return;
                    }
                }

                mConnectInfo.setWifiSSID(mLocalWifiInfo.getSSID());
                mConnectInfo.setWifiBSSID(mLocalWifiInfo.getBSSID());
                mConnectInfo.setWifiCapabilities(mLocalWifiInfo.getEncrypt());

                break;
            }

            boolean listMatch = false;
            if (null != mLocalWifiList)
            {
                for (LocalWifiListRecycleAdapter.DeviceLocalWifiInfo deviceLocalWifiInfo : mLocalWifiList)
                {
                    if (deviceLocalWifiInfo.getSSID().equals(ssid))
                    {
                        mConnectInfo.setWifiSSID(deviceLocalWifiInfo.getSSID());
                        mConnectInfo.setWifiBSSID(deviceLocalWifiInfo.getBSSID());
                        mConnectInfo.setWifiCapabilities(deviceLocalWifiInfo.getEncrypt());
                        listMatch = true;
                        break;
                    }
                }
            }

            // Built by hand when the typed SSID is not in the list, so nothing from an earlier
            // attempt stays. The capability string follows the ScanResult.capabilities
            // format: "[ESS]" for an open network, plus WPA/WPA2 PSK CCMP when a password was
            // typed.
            if(!listMatch) {
                String encryptStr = "[ESS]";

                if(!TextUtils.isEmpty(password)) {
                    encryptStr += "[WPA-PSK-CCMP][WPA2-PSK-CCMP]";
                }

                mConnectInfo.setWifiSSID(ssid);
                mConnectInfo.setWifiBSSID(null);
                mConnectInfo.setWifiCapabilities(encryptStr);
            }

        }while(false);


        // The password is set on every path, including the empty one allowed for open networks.
        mConnectInfo.setWifiPassword(password);

        Intent intent = new Intent(this, ConnectMTYDeviceActivity.class);
        intent.putExtra("INTENT_CONNECT_INFO", mConnectInfo);

        // The reply comes back to onActivityResult under REQUEST_DEVICE_SETUP (128).
        startActivityForResult(intent, REQUEST_DEVICE_SETUP);
    }

    /**
     * Sets mSetupStep to msg.what and starts a timeout thread before it dispatches. A what of 1
     * reruns startSetupProcess, which sets the step back to -1, and a what of 2 reconnects through
     * restartSetupProcess. Any other value only changes the step and starts the timer.
     */
    private Handler mRetryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            mSetupStep = msg.what;

            handleConnectTimeOut();

            switch (mSetupStep) {
                case GET_RANDOM_FROM_DEVICE:
                    Log.d(TAG, "handleMessage: 【重试】 --> 获取wifi列表");
                    startSetupProcess();
                    break;
                case GET_WIFI_LIST_FROM_DEVICE:
                    Log.d(TAG, "handleMessage: 【重试】 --> 输入wifi密码");
                    restartSetupProcess();
                    break;
            }
        }
    };

    /**
     * wifi连接情况反馈
     */
    private class WifiConnectionResult extends JAWifiReceiverAbs {
        @Override
        public void onWifiConnected(Intent intent, NetworkInfo info) {
            String ssid = mWifiManager.getConnectionInfo().getSSID();
            Log.d(TAG, "onWifiConnected() --> " + ssid + "info = [" + info + "]");
            // Events are ignored when the extra info holds "<unknown ssid>" or "0X", when the
            // state is not CONNECTED, or when the current SSID does not contain the device SSID.
            // Because the test is contains, a quoted SSID still matches.
            if(info.getExtraInfo().contains("<unknown ssid>") || info.getExtraInfo().contains("0X") || info.getState() != NetworkInfo.State.CONNECTED || !ssid.contains(mConnectInfo.getDeviceSSID())) {
                return;
            }

            Log.d(TAG, "onWifiConnected: mSetupStep = " + mSetupStep);
            switch (mSetupStep) {
                // OPERATION_OVER restarts the random-number step as if it were the first
                // connection, but only while the activity is still alive.
                case OPERATION_OVER:
                    if(isDestroyed()) return;
                    // fall through
                case CONNECT_DEVICE_AP1:
                    // Resetting the counter gives the next step its own full timeout window.
                    mTimeOutCount = 0;
                    Log.d(TAG, "onWifiConnected: --> 连接设备热点成功，开始获取随机数");
                    mSetupStep = GET_RANDOM_FROM_DEVICE;
                    getRandomFromDevice();

                    break;

                case CONNECT_DEVICE_AP2:
                    mTimeOutCount = 0;
                    // Setting OPERATION_OVER ends the timeout thread. The posted message only
                    // closes the loading dialog.
                    mSetupStep = OPERATION_OVER;
                    mHandler.sendEmptyMessage(OPERATION_OVER);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onWifiFailed(Intent intent, NetworkInfo info) {
            Log.d(TAG, "onWifiFailed() --> info = [" + info + "]");
        }
    }

    /**
     * Builds one request and multicasts it, with 12306 passed to postMultiCast, once a second on a
     * background thread. The loop ends when another thread moves mSetupStep off
     * GET_WIFI_LIST_FROM_DEVICE.
     */
    private void getWifiListFromDevice(String deviceID)
    {
        final String msg = DeviceProtocolUtil.getDeviceLocalWifiInfo(deviceID, REQUEST_DEVICE_LOCAL_WIFI);

        Log.d(TAG, "getWifiListFromDevice: --> msg = " + msg);

        new Thread(new Runnable() {
            @Override
            public void run() {

                while (mSetupStep == GET_WIFI_LIST_FROM_DEVICE) {
                    mJAWifiManager.postMultiCast(mWifiManager, msg, 12306);

                    Log.d(TAG, "getWifiListFromDevice: --> 获取wifi列表中... ");

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Same once-a-second multicast loop as the Wi-Fi list request, built from
     * REQUEST_DEVICE_RANDOM. It repeats while mSetupStep stays GET_RANDOM_FROM_DEVICE, so the
     * thread exits when the step is changed or set to OPERATION_OVER by onDestroy or the receiver.
     */
    private void getRandomFromDevice() {

        final String msg = DeviceProtocolUtil.getDeviceRandomNumber(REQUEST_DEVICE_RANDOM, 1472434245);

        Log.d(TAG, "getRandomFromDevice: --> msg = " + msg);

        new Thread(new Runnable() {
            @Override
            public void run() {

                while (mSetupStep == GET_RANDOM_FROM_DEVICE) {

                    mJAWifiManager.postMultiCast(mWifiManager, msg, 12306);

                    Log.d(TAG, "getRandomFromDevice: --> 获取随机数中... ");

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
