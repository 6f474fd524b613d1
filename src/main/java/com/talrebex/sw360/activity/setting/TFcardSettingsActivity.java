/*
 * Shows a device's storage-card state and, for a device with more than one camera, its gateway
 * settings: per-channel entry rows, nickname editing and firmware info. On creation it installs
 * itself as the shared GLVideoConnect data listener, sends a JSON query and treats the next
 * non-empty reply as the data for the screen. All device traffic arrives through OnVconData, whose
 * flags (isUpdateUI, isFormat, mIsWaitingFormat) decide whether a reply fills the screen, answers
 * a format command or reports card status while formatting. Formatting starts a background thread
 * that keeps querying the card until it reports "ok" or the screen is destroyed. The previous
 * global listeners are restored in onDestroy.
 */
package com.talrebex.sw360.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.event.TFCardFormatEvent;
import com.talrebex.sw360.event.UpdateDeviceEvent;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.GWDeviceNameSubject;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.List;

public class TFcardSettingsActivity extends BaseActivity implements OnVconDataListener,UpdateDeviceEvent.DeleteChannelListener, OnStatusListener {

    @BindView(R.id.tfCard_state_tv)
    TextView mTFCardStateTv;

    @BindView(R.id.tfCard_available_or_space_total_tv)
    TextView mTFCardSpaceTv;

    @BindView(R.id.tfCard_format_tv)
    TextView mTFCardFormatTv;

    @BindView(R.id.tfCard_format_next_iv)
    ImageView mFormatNextIv;

    @BindView(R.id.tfCard_format_ll)
    LinearLayout mTFCardFormatLl;

    @BindViews({R.id.channel_one_iv, R.id.channel_two_iv, R.id.channel_three_iv, R.id.channel_four_iv})
    List<ImageView> mChannelIvList;

    @BindViews({R.id.channel_one_tv, R.id.channel_two_tv, R.id.channel_three_tv, R.id.channel_four_tv})
    List<TextView> mChannelTvList;

    /**
     * True from initDate until upDateUI first runs; while set, every non-empty reply is parsed
     * into mVConInfo and the screen is refreshed.
     */
    private boolean isUpdateUI;

    @BindViews({R.id.channel_one_bottom_line, R.id.channel_two_bottom_line, R.id.channel_three_bottom_line})
    List<View> mChannelBottomLine;

    @BindViews({R.id.channel_one_ll, R.id.channel_two_ll, R.id.channel_three_ll, R.id.channel_four_ll})
    List<LinearLayout> mChannelList;

    @BindView(R.id.device_version_tv)
    TextView mDeviceVersionTv;

    @BindView(R.id.device_update_ll)
    LinearLayout mDeviceUpdateLl;

    @BindView(R.id.device_nick_name_edt)
    EditText mDeviceNameEdt;

    @BindView(R.id.format_content_tv)
    TextView mFormatContentTv;
    @BindView(R.id.format_tv)
    TextView mFormatTv;

    /**
     * Connection index passed with every SendData and Connect call; nothing in this class changes
     * it, so it stays 0.
     */
    private int mCurrentIndex = 0;

    private boolean isDeviceUpdate;

    private DeviceInfo mDeviceInfo;

    private CacheUser mCacheUser;

    private JAAlertDialog mDialog;

    public static final String DEVICE_INFO = "device_info";

    public static final String DEVICE_FROM = "device_list";

    private VConInfo mVConInfo;

    private static final String TAG = "TFcardSettingsActivity";

    private boolean isFormat;

    private Gson mGson;

    private JAProgressDialog mLoadDialog;

    @BindView(R.id.title_bar_right_view)
    TextView mSettingTv;

    /**
     * Count of enabled gateway channels taken from the device reply. Channel rows numbered above
     * this count are greyed out and refused by checkChannel.
     */
    private int mEnableChannel;

    @BindView(R.id.device_ll)
    LinearLayout mDeviceChannelLl;

    @BindView(R.id.personalization_ll)
    LinearLayout mPersonalizationLl;

    /**
     * Created on the main thread without an explicit Looper, so posted runnables run on the UI
     * thread. That is why network callbacks post their dialog and finish calls here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FORMAT_SUCCESS) {
                mLoadDialog.dismiss();
                finish();
            }
        }
    };
    /**
     * True after the device accepts a format command. While set, each reply is read as card status
     * by handleTFCardFormat, until the card reports "ok".
     */
    private boolean mIsWaitingFormat;
    private static final int FORMAT_SUCCESS = 0;
    /**
     * Handshake with the polling thread. A new status query is sent only after the last one was
     * answered, so the device is never asked twice at once. Cleared when a query is sent and set
     * again when a reply is handled.
     */
    private volatile boolean mHasResponse;
    /**
     * Set when the card reports "ok" after formatting, or when the screen is destroyed; it ends the
     * polling loop in checkTFStatus.
     */
    private volatile boolean mIsOver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user cache supplies the access token used when the nickname is saved.
        mCacheUser = CacheUser.getInstance(this);
        setContentView(R.layout.activity_device_tfcard);
        ButterKnife.bind(this);
        mGson = JAGson.getInstance();
        // initView runs before initDate so this screen is already the data listener when initDate
        // sends its first request; otherwise the reply would go to the old listener.
        initView();
        initDate();
    }

    private OnVconDataListener mOldVConDataListener;
    private OnStatusListener mOldStatusListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the checkTFStatus loop, which would otherwise keep sending queries after the screen
        // is gone.
        mIsOver = true;
        // Puts back the data listener saved in initView, even if it was null. The status listener
        // is replaced only when initDate took one over, and is restored only when the saved one
        // was non-null.
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        if (mOldStatusListener != null) {
            GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        }
    }

    private void initView() {
        mLoadDialog = new JAProgressDialog(this);
        // The progress dialog stays up until a reply reaches upDateUI.
        mLoadDialog.show();
        //channelDelete
        UpdateDeviceEvent.getInstance().setDeleteChannelListener(this);
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        GLVideoConnect.getInstance().mOnVconDataListener = this;

        mDeviceNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Enter key events in the name field; any other editor
                // action returns false and gets the default handling.
                return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reconnects with the device's connect tag and verify value. When GetConnect returns "-1", the
     * connect tag itself is passed as the first Connect argument. A later status callback triggers
     * the gateway info request in OnStatus.
     */
    private void reconnectDisplay() {
        String msg = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (msg.equals("-1")) {
            msg = mDeviceInfo.getConnectTag();
        }
        GLVideoConnect.getInstance().Connect(msg, mDeviceInfo.getConnectTag(), mDeviceInfo.getVerify(), mCurrentIndex);
    }

    /**
     * Reads the DeviceInfo extra and picks a mode. With more than one camera it shows the gateway
     * layout and the Save button. When opened from the device list, it takes over the status
     * listener and reconnects. Otherwise it sends the gateway info request at once. With zero or
     * one camera it sends a single device-info query and shows storage only. With no extra,
     * nothing is requested and the progress dialog stays up.
     */
    private void initDate() {
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO);
        if (mDeviceInfo != null) {
            Log.i(TAG, "initDate: --------" + mDeviceInfo.getCameralist());
            isUpdateUI = true;
            if (mDeviceInfo.getCameralist() != null && mDeviceInfo.getCameralist().size() > 1) {
                setTheme(getString(R.string.device_setting));
                mDeviceChannelLl.setVisibility(View.VISIBLE);
                boolean isDeviceList = getIntent().getBooleanExtra(DEVICE_FROM, false);
                //设置右上角保存按钮
                mSettingTv.setVisibility(View.VISIBLE);
                mSettingTv.setText(getResources().getString(R.string.save));
                if (isDeviceList) {
                    mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
                    GLVideoConnect.getInstance().setOnStatusListener(this);
                    reconnectDisplay();
                } else {
                    String temp = DeviceProtocolUtil.gwDeviceInfo(mDeviceInfo.getVerify());
                    Log.i(TAG, "initDate: ------------>" + temp);
                    GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
                }
            } else {
                setTheme(getString(R.string.devSettings_deviceStorage));
                // The two empty strings are passed as the user name and password arguments of the
                // query.
                String TFcardtemp = DeviceProtocolUtil.getDeviceInfo(mDeviceInfo.getVerify(),"","");
                Log.i(TAG, "initDate: ------------>" + TFcardtemp);
                GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), TFcardtemp.getBytes(), TFcardtemp.getBytes().length, mCurrentIndex);
            }
        }
    }

    /**
     * Fills the screen from mVConInfo, which OnVconData has just parsed. A missing reply or camera
     * section leaves the dialog showing a timeout message. Clearing isUpdateUI first means later
     * replies no longer reach this method.
     */
    private void upDateUI() {
        isUpdateUI = false;
        if (mVConInfo == null || mVConInfo.getIPCam() == null) {
            mLoadDialog.show();
            mLoadDialog.getContentTextView().setText(getResources().getString(R.string.device_getingDeviceInfo_timeout));
            return;
        }
        if (mDeviceInfo.getCameralist() != null && mDeviceInfo.getCameralist().size() > 1) {
            mEnableChannel = mVConInfo.getIPCam().getChannelManager().getEnableChannel();
            for (int i = 0; i < mChannelList.size(); i++) {
                // The index is 0-based and mEnableChannel is a count. With mEnableChannel 2, i = 2
                // and 3 are greyed, so the third and fourth rows show the forbidden icon.
                if (i > mEnableChannel - 1) {
                    mChannelTvList.get(i).setTextColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                    mChannelIvList.get(i).setImageResource(R.mipmap.icon_next_forbid);
                }
            }
            mPersonalizationLl.setVisibility(View.VISIBLE);
            mDeviceUpdateLl.setVisibility(View.VISIBLE);
            mDeviceNameEdt.setText(mDeviceInfo.getNickname());
            mDeviceVersionTv.setText(mVConInfo.getIPCam().getDeviceInfo().getFWVersion());
        }
        String total, leave, status = null;
        status = mVConInfo.getIPCam().getTfcardManager().getStatus();
        // "no_tfcard" and "" are both shown as no card, and the format row is greyed. Only "ok"
        // fills the space text. A status not listed here leaves the labels unchanged but still
        // dismisses the dialog.
        switch (status) {
            case "no_tfcard":
            case "":
                mFormatTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                mFormatContentTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                mTFCardFormatTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                mFormatNextIv.setImageResource(R.mipmap.icon_next_forbid);
                mTFCardStateTv.setText(getResources().getString(R.string.devSettings_tfcard_status_noTFCard));
                break;
            case "formatting":
                mTFCardStateTv.setText(getResources().getString(R.string.formatting));
                break;
            case "exception":
                mTFCardStateTv.setText(getResources().getString(R.string.devSettings_tfcard_status_exception));
                break;
            case "ok":
                total = mVConInfo.getIPCam().getTfcardManager().getTotalSpacesize();
                leave = mVConInfo.getIPCam().getTfcardManager().getLeaveSpacesize();
                mTFCardStateTv.setText(getResources().getString(R.string.tfCard_normal));
                mTFCardSpaceTv.setText(getTotalOrLeave(total, leave));
                break;
            case "already_format":
                mTFCardStateTv.setText(getResources().getString(R.string.tfCard_already_format));
                break;
        }
        mLoadDialog.dismiss();
    }

    /**
     * Asks the firmware service about the device's version, OEM number, ID and firmware magic
     * value. A result string containing "http" is taken to mean an update exists, and a firmware
     * upgrade command is sent to the device. Any other string shows the "already latest" toast.
     */
    private void checkDeviceUpdate() {
        String fwMagic = mVConInfo.getIPCam().getDeviceInfo().getFWMagic();
        String version = mVConInfo.getIPCam().getDeviceInfo().getFWVersion();
        String odmNum = mVConInfo.getIPCam().getDeviceInfo().getOEMNumber();
        String deviceSN = mVConInfo.getIPCam().getDeviceInfo().getID();
        DeviceController.checkFirmware(version, odmNum, deviceSN, fwMagic, new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(Integer integer, String s) {
                mLoadDialog.dismiss();
                if (integer == null) {
                    JAToast.show(TFcardSettingsActivity.this, getResources().getString(R.string.timeout));
                }
                if (s.contains("http")) {
                    String updateJson = DeviceProtocolUtil.getFirmwareUpgrade(mDeviceInfo.getVerify(), "", "");
                    Log.i(TAG, "onClickDeviceUpdate: -------------" + updateJson);
                    GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), updateJson.getBytes(), updateJson.getBytes().length, mCurrentIndex);
                } else {
                    JAToast.show(TFcardSettingsActivity.this, getResources().getString(R.string.devSettings_upate_status_isLastest));
                }
            }
        });

    }

    @OnClick(R.id.tfCard_format_ll)
    void onClickFormat(View view) {
        if (mVConInfo != null && mVConInfo.getIPCam() != null) {
            String status = mVConInfo.getIPCam().getTfcardManager().getStatus();
            if (!TextUtils.isEmpty(status) && (status.equals("no_tfcard") || status.equals("formatting"))) {
                if ("formatting".equals(status)) {
                    JAToast.show(this, getResources().getString(R.string.formatting));
                } else {
                    JAToast.show(this, getResources().getString(R.string.devSettings_tfcard_status_noTFCard));
                }
            } else if ("exception".equals(status)) {
                JAToast.show(this, getResources().getString(R.string.devSettings_tfcard_status_exception));
            } else {
                showTFCardDialog();
            }
        }


    }

    /**
     * The dialog is created once and reused. Content, title and buttons are set again on each
     * show.
     */
    private void showTFCardDialog() {
        if (mDialog == null) {
            mDialog = new JAAlertDialog(this);
        }
        mDialog.show();
        mDialog.setContent(getResources().getString(R.string.devSettings_tfcard_format_alert));
        mDialog.setDialogTitle(getResources().getString(R.string.warn));
        mDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_10, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadDialog.show();
                // Credentials for the reset command come from the authorization section of the
                // device reply, not from the DeviceInfo extra.
                String temp = DeviceProtocolUtil.getResetDeviceSDCard(mVConInfo.getAuthorization().getVerify(), mVConInfo.getAuthorization().getUsername(), mVConInfo.getAuthorization().getPassword());
                Log.i(TAG, "onClick: ---------->");
                // Set before sending, so the next non-empty reply is read as the answer to the
                // format command.
                isFormat = true;
                GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
            }
        });
        mDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Both sizes are parsed as whole numbers, divided by 1024 and printed with up to two decimals
     * as free/total. For example, total "30720" and leave "1536" give "1.5GB/30GB". A value that
     * is not a whole number makes parseLong throw NumberFormatException.
     */
    private String getTotalOrLeave(String total, String leave) {
        long tot = Long.parseLong(total);
        long lea = Long.parseLong(leave);
        DecimalFormat format = new DecimalFormat("#.##");
        String tot1 = format.format(tot / 1024f);
        String lea1 = format.format(lea / 1024f);
        String text = lea1 + "GB" + "/" + tot1 + "GB";

        return text;
    }

    @OnClick(R.id.title_bar_right_view)
    void onClickSave(View view) {
        if (mVConInfo != null) {
            final String currentNickName = mDeviceNameEdt.getText().toString();
            if (TextUtils.isEmpty(currentNickName)){
                JAToast.show(this, getResources().getString(R.string.devSettings_channelName_fail_null));
            } else {
                mLoadDialog.show();
                if (!currentNickName.equals(mDeviceInfo.getNickname())) {
                    DeviceController.modifyDevice(mCacheUser.getAccess_Token(), mDeviceInfo.getDevice_id(), "admin", "", currentNickName, new JAResultListener<Integer, String>() {
                        @Override
                        public void onResultBack(Integer integer, String result) {
                            // Result code 1 counts as success. The new name is pushed to
                            // GWDeviceNameSubject observers before the screen closes. The dialog
                            // calls are posted because this callback may not run on the UI thread.
                            if (integer != null && integer.intValue() == 1) {
                                GWDeviceNameSubject.getInstance().notify(currentNickName);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadDialog.dismiss();
                                        finish();

                                    }
                                });
                            } else {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadDialog.dismiss();
                                    }
                                });
                                JAToast.show(TFcardSettingsActivity.this, getResources().getString(R.string.modify_fail));
                            }

                        }
                    });
                } else {
                    mLoadDialog.dismiss();
                }
            }
        }
    }

    /**
     * Starts a background thread that polls card status while a format runs. The thread wakes
     * every second; once more than 5000 ms have passed since the last send, it sends a new query,
     * but only if the previous one was answered. Because mHasResponse starts true, the first query
     * goes out after about five to six seconds. The loop stops when mIsOver is set.
     */
    private void checkTFStatus() {
        mHasResponse = true;
        mIsOver = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg = DeviceProtocolUtil.getTFCardInfo(mDeviceInfo.getVerify());
                byte[] data = msg.getBytes();
                Log.d(TAG, "run: msg = " + msg);
                long lastTime = System.currentTimeMillis();
                while (!mIsOver) {
                    long thisTime = System.currentTimeMillis();
                    if (thisTime - lastTime > 5000) {
                        lastTime = thisTime;
                        if (mHasResponse) {
                            Log.d(TAG, "run: 获取TF卡数据...");
                            mHasResponse = false;
                            // Index 0 is passed directly rather than mCurrentIndex; the two are
                            // equal here.
                            GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), data, data.length, 0);
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Log.d(TAG, "run: 获取结束");

            }
        }).start();
    }

    /**
     * Parses one status reply sent while a format runs. Parse failures are logged and ignored, but
     * mHasResponse is still set so polling continues. The card labels are updated on the UI
     * thread. An "ok" status stops polling and closes the progress dialog.
     */
    private void handleTFCardFormat(String data) {
        VConInfo vconInfo = null;
        try {
            vconInfo = JAGson.getInstance().fromJson(data, VConInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHasResponse = true;
        if (vconInfo != null) {
            final String status = vconInfo.getIPCam().getTfcardManager().getStatus();
            final String totalStr = vconInfo.getIPCam().getTfcardManager().getTotalSpacesize();
            final String leaveStr = vconInfo.getIPCam().getTfcardManager().getLeaveSpacesize();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any status other than the three listed, including "formatting", is shown as
                    // formatting.
                    int statusStrId = R.string.formatting;
                    switch (status) {
                        case "ok":
                            statusStrId = R.string.tfCard_normal;
                            break;
                        case "already_format":
                            statusStrId = R.string.tfCard_already_format;
                            break;
                        case "exception":
                            statusStrId = R.string.devSettings_tfcard_status_exception;
                            break;
                    }

                    mTFCardStateTv.setText(statusStrId);
                    // The space text is redrawn only when both sizes are present, so a reply
                    // without sizes leaves the old value on screen.
                    if (!TextUtils.isEmpty(totalStr) && !TextUtils.isEmpty(leaveStr)) {
                        mTFCardSpaceTv.setText(getTotalOrLeave(totalStr, leaveStr));
                    }
                }
            });

            Log.d(TAG, "handleTFCardFormat: status = " + status);
            if (status.equals("ok")) {
                mIsOver = true;
                mIsWaitingFormat = false;
                mHasResponse = false;
                mLoadDialog.dismiss();
            }
        }
    }

    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVcon = "";
        try {
            tempVcon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(tempVcon)) {
            Log.i("onVconData-------------", tempVcon + "");
            if (mIsWaitingFormat){
                handleTFCardFormat(tempVcon);
            }
            if (isFormat) {
                isFormat = false;
                // A reply containing "success" counts as acceptance of the format command. It
                // starts status polling and notifies the registered format listener, if any. Any
                // other reply shows the format-failed toast.
                if (tempVcon.contains("success")) {
                    mIsWaitingFormat = true;
                    checkTFStatus();
                    TFCardFormatEvent.OnTFCardFormatListener listener = TFCardFormatEvent.getInstance().getOnTFCardFormatListener();
                    if (listener != null) {
                        listener.onTFCardFormat();
                    }
                } else {
                    JAToast.show(this, R.string.devSettings_tfcard_format_fail);
                }
            }
            if (isUpdateUI) {
                try {
                    // A parse failure leaves the previous mVConInfo in place. upDateUI is posted
                    // anyway, and shows the timeout text if no info has been parsed yet.
                    mVConInfo = mGson.fromJson(tempVcon, VConInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        upDateUI();
                    }
                });
            }

        }
    }

    @OnClick(2131296633)
    void onClickPen(View view) {
        mDeviceNameEdt.requestFocus();
        mDeviceNameEdt.setSelection(mDeviceNameEdt.getText().length());
        InputMethodManager imm = (InputMethodManager) mDeviceNameEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.device_update_ll)
    void onClickFireWare(View view) {
       // Opens firmware update with the verify value, connect tag and enabled channel count.
       // Ignored until device info has arrived.
       if (mVConInfo != null){
           Intent intent = new Intent(this, GWFirmWareUpdateActivity.class);
           intent.putExtra("device_verify", mDeviceInfo.getVerify());
           intent.putExtra("device_tag", mDeviceInfo.getConnectTag());
           intent.putExtra("device_enable", mEnableChannel);
           startActivity(intent);
       }
    }

    @OnClick(2131296318)
    void onClickBattery(View view) {
        // Opens the battery screen with the same verify value and connect tag. Ignored until
        // device info has arrived.
        if (mVConInfo != null){
            Intent intent = new Intent(this, GWBatteryActivity.class);
            intent.putExtra("device_verify", mDeviceInfo.getVerify());
            intent.putExtra("device_tag", mDeviceInfo.getConnectTag());
            startActivity(intent);
        }
    }

    @OnClick(R.id.channel_one_ll)
    void onClickChannelOne(View view){
        if (mVConInfo != null) {
            // checkChannel takes a 1-based channel number, while the extra passed to
            // GWDeviceSettingsActivity is the 0-based index.
            if (checkChannel(1, view)){
                Intent intent = new Intent(this, GWDeviceSettingsActivity.class);
                intent.putExtra("device_channel",0);
                intent.putExtra("device_info", mDeviceInfo);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.channel_two_ll)
    void onClickChannelTwo(View view){
        if (mVConInfo != null) {
            if (checkChannel(2,view)){
                Intent intent = new Intent(this, GWDeviceSettingsActivity.class);
                intent.putExtra("device_channel",1);
                intent.putExtra("device_info", mDeviceInfo);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.channel_three_ll)
    void onClickChannelThree(View view){
        if (mVConInfo != null) {
            if (checkChannel(3,view)){
                Intent intent = new Intent(this, GWDeviceSettingsActivity.class);
                intent.putExtra("device_channel",2);
                intent.putExtra("device_info", mDeviceInfo);
                startActivity(intent);
            }

        }
    }

    @OnClick(R.id.channel_four_ll)
    void onClickChannelFour(View view){
        if (mVConInfo != null) {
            if (checkChannel(4,view)){
                Intent intent = new Intent(this, GWDeviceSettingsActivity.class);
                intent.putExtra("device_channel",3);
                intent.putExtra("device_info", mDeviceInfo);
                startActivity(intent);
            }
        }
    }

    @OnClick(2131296809)
    void onClickBack(View view){
        finish();
    }

    /**
     * Returns true only for channels numbered 1 up to mEnableChannel. With mEnableChannel 0, every
     * channel is refused. The view argument is not read.
     */
    private boolean checkChannel(int channel, View view){
        if (channel <= mEnableChannel){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void deleteChannelCallBack(final int channel) {
        Log.i(TAG, "deleteChannelCallBack: --------------");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mChannelTvList.get(channel).setTextColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                mChannelIvList.get(channel).setImageResource(R.mipmap.icon_next_forbid);
                mChannelList.get(channel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        return;
                    }
                });
            }
        });

    }

    @Override
    public void OnStatus(long handle, int status_code, int content_code, int index, String msg) {
        // Status code 6 on the connection triggers the gateway info request. initDate relies on
        // this after reconnectDisplay when the screen is opened from the device list.
        if (status_code == 6) {
            String temp = DeviceProtocolUtil.gwDeviceInfo(mDeviceInfo.getVerify());
            Log.i(TAG, "OnStatus: ------------>" + temp);
            GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
        }
    }
}
