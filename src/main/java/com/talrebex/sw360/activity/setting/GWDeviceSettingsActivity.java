/*
 * Shows and edits one channel's settings on a gateway device by exchanging JSON text over the
 * shared GLVideoConnect connection. On creation it takes over that connection's data listener and
 * sends a channel-info query. The first reply is parsed into a VConInfo, which backs the name,
 * model, version, motion push, sensitivity, recording and firmware views. User edits change that
 * VConInfo in place. Save may first rename the camera on the server, then sends the whole object
 * back with method "set". Delete and firmware update send their own commands, and flags set before
 * each send tell OnVconData which action a later "success" or "failed" reply answers.
 */
package com.talrebex.sw360.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JABottomAlertDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.event.UpdateDeviceEvent;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.GWChannelNameSubject;
import com.talrebex.sw360.pojo.device.CameraInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.RegularUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GWDeviceSettingsActivity extends BaseActivity implements OnVconDataListener, AdapterView.OnItemClickListener{

    /**
     * Intent extra keys: DEVICE_INFO carries a Serializable DeviceInfo and DEVICE_CHANNEL the
     * 0-based channel index, both read in initDate.
     */
    public static final String DEVICE_INFO = "device_info" ;
    public static final String DEVICE_CHANNEL = "device_channel";
    private static final String TAG = "GWDeviceSettings";
    private CacheUser mCacheUser;
    @BindView(R.id.device_version_tv)
    TextView mDeviceVersion;
    @BindView(R.id.device_nick_name_edt)
    EditText mDeviceNameEdt;
    @BindView(R.id.device_id_tv)
    TextView mDeviceIdTv;
    @BindView(R.id.clarity_tv)
    TextView mClarityTv;
    @BindView(R.id.motion_ja_toggle_btn)
    JAToggleButton mMotionTBtn;
    @BindView(R.id.record_ja_toggle_btn)
    JAToggleButton mRecordTBtn;
    @BindView(R.id.setting_bg_ll)
    LinearLayout mSettingBgLl;
    @BindView(R.id.title_bar_right_view)
    TextView mSettingTv;
    @BindView(R.id.device_update_tv)
    TextView mUpdateTv;
    @BindView(R.id.delete_ll)
    LinearLayout mDeleteLl;
    @BindView(R.id.red_circle_iv)
    ImageView mRedCircleIv;
    private int mSelectDialogValue = 0;
    private DeviceInfo mDeviceInfo;
    private Gson mGson;
    /**
     * Parsed reply to the channel-info query. It is null until that reply arrives, or if parsing
     * fails, so the handlers check it before acting.
     */
    private VConInfo mDeviceVConInfo;
    /**
     * 0-based channel index, used both to pick entries from the device lists and in the commands
     * sent.
     */
    private int mCurrentChannel;
    private int mCurrentIndex;
    private static final int DIALOG_LAN = 1;
    private static final int DIALOG_DEFINITION = 2;
    private JABottomAlertDialog mAlertDialogLan;
    private JABottomAlertDialog mDialogSelectDefinition;
    /**
     * Listener GLVideoConnect had before this screen took over; it is put back in onDestroy.
     */
    private OnVconDataListener mOldVConDataListener;
    /**
     * True only between sending the info query and receiving the next non-empty reply, so only
     * that reply is parsed into mDeviceVConInfo.
     */
    private boolean isUpdateUI = false;
    /**
     * Set by setDeviceVConData so the next "success" reply is handled as a finished save that
     * closes the screen.
     */
    private boolean mIsSaveState;
    private JAProgressDialog mLoadDialog;
    /**
     * Set when delete is confirmed, so a later success or failure is reported as a deletion rather
     * than a firmware update.
     */
    private boolean mIsDeleteChannel;
    private CameraInfo mCameraInfo;
    /**
     * Whether newer firmware is flagged for this channel; it gates onClickDeviceUpdate and mirrors
     * the red dot.
     */
    private boolean mIsFirmwareUpdate;

    /**
     * Order matters: views are bound before initView touches them. initView installs this activity
     * as the connection listener before initDate sends the query, and mGson exists before any
     * reply is parsed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        setContentView(R.layout.activity_gwdeivce_settings);
        ButterKnife.bind(this);
        bindBack();
        mGson = JAGson.getInstance();
        initView();
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the shared connection's listener back to the one that was active before this
        // screen opened.
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
    }

    private void initView() {
        setTheme(getString(R.string.device_setting));
        mLoadDialog = new JAProgressDialog(this);
        // The loading dialog stays up until updateUI handles the first reply.
        mLoadDialog.show();
        mAlertDialogLan = new JABottomAlertDialog();
        mAlertDialogLan.setItems(new int[]{0, 0}, new String[]{getResources().getString(R.string.Chinese),
                getResources().getString(R.string.English)});
        mAlertDialogLan.setOnItemClickListener(this);
        mDialogSelectDefinition = new JABottomAlertDialog();
        // Item positions 0, 1 and 2 are high, normal and low; onItemClick and updateUI rely on the
        // same order.
        mDialogSelectDefinition.setItems(new int[]{0, 0, 0}, new String[]{getResources().getString(R.string.high),
                getResources().getString(R.string.devSettings_motionDetectionLevel_normal),
                getResources().getString(R.string.low)});
        mDialogSelectDefinition.setOnItemClickListener(this);
        mSettingTv.setVisibility(View.VISIBLE);
        mSettingTv.setText(getResources().getString(R.string.save));
        mDeleteLl.setVisibility(View.VISIBLE);
        mMotionTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                // Toggle changes are only written into the parsed object; nothing reaches the
                // device until Save.
                if(mDeviceVConInfo!=null) {
                    mDeviceVConInfo.getIPCam().getAlarmSetting().setMessagePushEnabled(isChecked);
                }
            }
        });
        mRecordTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                if(mDeviceVConInfo!=null) {
                    // On means the "motion" recording mode; off writes "none", the one value
                    // updateUI shows as unchecked.
                    if (isChecked) {
                        mDeviceVConInfo.getIPCam().getRecordManager().setMode("motion");
                    } else {
                        mDeviceVConInfo.getIPCam().getRecordManager().setMode("none");
                    }
                }
            }
        });
        // The old listener has to be read before this activity replaces it, so onDestroy can
        // restore it.
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        GLVideoConnect.getInstance().mOnVconDataListener = this;

        mDeviceNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are reported as handled so they skip the editor's default
                // action; IME action buttons, which arrive with a null event, are not consumed.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    private void initDate() {
        // The DeviceInfo extra is required: it is dereferenced right below without a null check.
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO);
        // Without the extra, the channel keeps its field default of 0.
        mCurrentChannel = getIntent().getIntExtra(DEVICE_CHANNEL,mCurrentChannel);
        String temp = DeviceProtocolUtil.getGWChannelInfo(mDeviceInfo.getVerify(),mCurrentChannel);
        Log.i(TAG, "initDate: -----------------------"+temp);
        // The flag is raised before sending so that the reply, whenever it arrives, is treated as
        // the channel info.
        isUpdateUI = true;
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),temp.getBytes(),temp.getBytes().length,mCurrentIndex);
    }

    /**
     * Runs on the main thread after the info reply. The name comes from the DeviceInfo passed in;
     * model, version and status come from the parsed reply. All of them are indexed by
     * mCurrentChannel.
     */
    private void updateUI() {
        mLoadDialog.dismiss();
        mSettingBgLl.setVisibility(View.VISIBLE);
        mCameraInfo = mDeviceInfo.getCameralist().get(mCurrentChannel);
        if(mDeviceVConInfo!=null) {
            mDeviceNameEdt.setText(mCameraInfo.getName());
            mDeviceIdTv.setText(mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getModel());
            mDeviceVersion.setText(mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getVersion());
            mMotionTBtn.setChecked(mDeviceVConInfo.getIPCam().getAlarmSetting().isMessagePushEnabled());
            String temp = mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().getSensitivityLevel();
            // Five device levels fold onto three choices: "lowest" and "low" show low (item 2),
            // "high" and "highest" show high (item 0), and "normal" shows item 1. Any other value
            // leaves the label and selection unchanged.
            switch (temp) {
                case "lowest":
                case "low":
                    mClarityTv.setText(getResources().getString(R.string.low));
                    mDialogSelectDefinition.setSelection(2);
                    break;
                case "high":
                case "highest":
                    mClarityTv.setText(getResources().getString(R.string.high));
                    mDialogSelectDefinition.setSelection(0);
                    break;
                case "normal":
                    mClarityTv.setText(getResources().getString(R.string.devSettings_motionDetectionLevel_normal));
                    mDialogSelectDefinition.setSelection(1);
                    break;
            }
            String recordTemp = mDeviceVConInfo.getIPCam().getRecordManager().getMode();
            // Only "none" unchecks recording; "motion" or any other mode shows it as on.
            if("none".equals(recordTemp)) {
                mRecordTBtn.setChecked(false);
            }else {
                mRecordTBtn.setChecked(true);
            }
           // A channel whose status is not the latest firmware gets the red dot and enables the
           // update action.
           if(!(mDeviceVConInfo.getIPCam().getChannelStatus().get(mCurrentChannel).isLastest())) {
               mIsFirmwareUpdate = true;
               mRedCircleIv.setVisibility(View.VISIBLE);
           }else {
               mIsFirmwareUpdate = false;
               mRedCircleIv.setVisibility(View.GONE);
           }
        }else {
            // Without parsed data the loading dialog is not dismissed; it turns into a timeout
            // message with the spinner hidden.
            mLoadDialog.show();
            mLoadDialog.setProgressBarDisplay(false);
            mLoadDialog.getContentTextView().setText(getResources().getString(R.string.device_getingDeviceInfo_timeout));
        }

    }



    @OnClick(R.id.pen_iv) void onClickPen(View view) {
        //点击修改名字图标
        mDeviceNameEdt.requestFocus();
        // The cursor moves to the end of the current name before the keyboard is toggled open.
        mDeviceNameEdt.setSelection(mDeviceNameEdt.getText().length());
        InputMethodManager inputManager = (InputMethodManager) mDeviceNameEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @OnClick(R.id.device_update_tv) void onClickDeviceUpdate(View view) {
        // Acts only once data is loaded and an update is flagged. The loading dialog stays up
        // until OnVconData sees a result.
        if(mDeviceVConInfo!=null && mIsFirmwareUpdate) {
            mLoadDialog.show();
            String temp = DeviceProtocolUtil.updateChannel(""+mCurrentChannel,mDeviceInfo.getVerify());
            Log.i(TAG, "onClickDeviceUpdate: ---------------" + temp);
            GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
        }
    }

    @OnClick(R.id.title_bar_right_view) void onClickSave(View view) {
        if(mDeviceVConInfo!=null) {
            final String currentNickName = mDeviceNameEdt.getText().toString();
            // The name must be 1 to 15 characters; a 16-character name, for example, is rejected
            // with a toast and nothing is sent.
            if(TextUtils.isEmpty(currentNickName)) {
                JAToast.show(this,getResources().getString(R.string.devSettings_channelName_fail_null));
            }else if(currentNickName.length() > 15) {
                JAToast.show(this,getResources().getString(R.string.nick_name_cannot_exceed_15_characters));
            }else {
                mLoadDialog.show();
                // An unchanged name skips the server call and goes straight to sending the
                // settings.
                if(!(currentNickName.equals(mCameraInfo.getName()))) {
                    DeviceController.modifyCamera(mCacheUser.getAccess_Token(), mCameraInfo.getCamera_id(), currentNickName, mCameraInfo.getRemark(), new JAResultListener<Integer, List<CameraInfo>>() {
                        @Override
                        public void onResultBack(Integer integer, List<CameraInfo> cameraInfos) {
                            // Only result code 1 counts as a successful rename. Observers are told
                            // the new name before the settings are sent.
                            if (integer != null && integer == 1) {
                                GWChannelNameSubject.getInstance().notify(currentNickName);
                                setDeviceVConData();
                            } else {
                                // A null or other code hides the loading dialog and shows the
                                // error on the main thread; no settings are sent.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadDialog.dismiss();
                                        JAToast.show(GWDeviceSettingsActivity.this, getResources().getString(R.string.modify_name_error));
                                    }
                                });
                            }
                        }
                    });
                }else {
                    setDeviceVConData();
                }
            }
        }
    }

    /**
     * Turns the parsed reply into a set request for this channel alone: method "set", operation
     * "SetChannel", and a channel list holding only the current index, e.g. "2" for the third
     * channel. The whole object, including toggle and sensitivity edits, is serialised with Gson
     * and sent. mIsSaveState is raised first so the answer counts as the save result.
     */
    private void setDeviceVConData() {
        mIsSaveState = true;
        mDeviceVConInfo.setMethod("set");
        mDeviceVConInfo.getIPCam().getChannelManager().setOperation("SetChannel");
        mDeviceVConInfo.getIPCam().getChannelManager().setChannelList(""+mCurrentChannel);
        String saveInfo = mGson.toJson(mDeviceVConInfo);
        Log.i(TAG, "setDeviceVConData: " + saveInfo);
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), saveInfo.getBytes(), saveInfo.getBytes().length, mCurrentIndex);
    }

    @OnClick(R.id.definition_ll) void onClickDefinition(View view) {
        mDialogSelectDefinition.show(getSupportFragmentManager(),"mDialogSelectDefinition");
    }


    /**
     * Positions follow the item order in mDialogSelectDefinition. Only the local object and the
     * label change; the choice goes to the device with the next Save, written as "high", "normal"
     * or "low".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mDeviceVConInfo!=null) {
            switch (position) {
                case 0:
                    mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setSensitivityLevel("high");
                    mClarityTv.setText(getResources().getString(R.string.high));
                    mDialogSelectDefinition.setSelection(0);
                    break;
                case 1:
                    mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setSensitivityLevel("normal");
                    mClarityTv.setText(getResources().getString(R.string.devSettings_motionDetectionLevel_normal));
                    mDialogSelectDefinition.setSelection(1);
                    break;
                case 2:
                    mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setSensitivityLevel("low");
                    mClarityTv.setText(getResources().getString(R.string.low));
                    mDialogSelectDefinition.setSelection(2);
                    break;
            }
        }
    }



    @OnClick(R.id.delete_ll) void onClickDelete(View view) {

        if(mDeviceVConInfo!=null) {
            final JAAlertDialog mTextDialog = new JAAlertDialog(this);
            mTextDialog.show();
            mTextDialog.getTitleView().setText(getResources().getString(R.string.tips));
            // The prompt shows the channel 1-based, e.g. index 0 appears as channel 1, while the
            // command below uses the 0-based index.
            int currentChannel = (mCurrentChannel+1);
            mTextDialog.getContentView().setText(getResources().getString(R.string.devSettings_channel_delete_warn) + currentChannel + getResources().getString(R.string.channel)+"?");
            mTextDialog.getLeftView().setText(getResources().getString(R.string.cancel));
            mTextDialog.getLeftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTextDialog.dismiss();
                }
            });
            mTextDialog.getRightView().setText(getResources().getString(R.string.delete));
            mTextDialog.getRightView().setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
            mTextDialog.getRightView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTextDialog.dismiss();
                    String temp = DeviceProtocolUtil.deleteChannel(""+mCurrentChannel,mDeviceInfo.getVerify());
                    Log.i(TAG, "onClickDelete: -----------------" + temp);
                    // Set before sending so that OnVconData attributes the reply to the deletion.
                    mIsDeleteChannel = true;
                    GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
                }
            });

        }
    }
    /**
     * Asks the server whether newer firmware exists for this channel, sending the version, odmNum,
     * serial number and FWMagic values from the parsed reply. The answer only updates
     * mIsFirmwareUpdate and the red dot.
     */
    public void checkFirmwareUpdate() {
        String version = mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getVersion();
        String odmNum= mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getOdmNum();
        String deviceSN =mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getSerialNum();
        String firm = mDeviceVConInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getFWMagic();
        // If the last version segment contains English letters, it is replaced with "0", e.g.
        // "1.2.3b" becomes "1.2.0". With no dot, lastIndexOf gives -1 and the whole version string
        // is tested.
        if (RegularUtil.isContainEnglish(version.substring(version.lastIndexOf(".")+1))) {
            version = version.replace(version.substring(version.lastIndexOf(".")+1), "0");
            Log.i(TAG, "checkDeviceUpdate: ------->" + version);
        }
        DeviceController.checkFirmware(version, odmNum, deviceSN, firm, new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(Integer integer, final String s) {
                if (integer == null) {
                    JAToast.show(GWDeviceSettingsActivity.this, getResources().getString(R.string.timeout));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(s)) {
                            mIsFirmwareUpdate = false;
                            mRedCircleIv.setVisibility(View.GONE);
                        } else {
                            // A non-empty answer counts as an available update only if it contains
                            // "http"; anything else clears the flag.
                            if (s.contains("http")) {
                                mIsFirmwareUpdate = true;
                                mRedCircleIv.setVisibility(View.VISIBLE);
                            } else {
                                mIsFirmwareUpdate = false;
                                mRedCircleIv.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Every reply on the shared connection comes here while this screen is the listener. If UTF-8
     * decoding throws, the string stays empty and the reply is ignored.
     */
    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVCon = "";
        try {
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "OnVconData: -------------->"+ tempVCon);
        if(!(TextUtils.isEmpty(tempVCon))) {
            // First reply after the query: it is parsed here and the views refresh on the main
            // thread. A parse exception leaves mDeviceVConInfo unchanged, so updateUI can show the
            // timeout text. The same reply still goes through the result check below.
            if(isUpdateUI) {
                isUpdateUI = false;
                try {
                    mDeviceVConInfo = mGson.fromJson(tempVCon, VConInfo.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateUI();
                    }
                });
            }
            // Any reply containing "success", or "failed" outside a save, is treated as the result
            // of the pending action. A save takes priority and closes the screen.
            if(tempVCon.contains("success") || !mIsSaveState && tempVCon.contains("failed")) {
                // During a save a "failed" reply does not match the condition, so the loading
                // dialog stays up and the screen stays open.
                if(mIsSaveState) {
                    mIsSaveState = false;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                            GWDeviceSettingsActivity.this.finish();
                        }
                    });
                }else {
                    // Delete or firmware update result: the loading dialog is hidden first in both
                    // cases.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                        }
                    });
                    if (tempVCon.contains("success")) {
                        // mIsDeleteChannel decides which action succeeded. The delete listener
                        // gets the 0-based index, e.g. 2 for the channel shown as 3.
                        if (mIsDeleteChannel) {
                            UpdateDeviceEvent.DeleteChannelListener listener = UpdateDeviceEvent.getInstance().getDeleteChannelListener();
                            if (listener != null) {
                                listener.deleteChannelCallBack(mCurrentChannel);
                            }
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    JAToast.show(GWDeviceSettingsActivity.this, getResources().getString(R.string.devSettings_channel_delete_success));
                                }
                            });
                        } else {
                            // A successful firmware update clears the update flag and the red dot.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mRedCircleIv.setVisibility(View.GONE);
                                    mIsFirmwareUpdate = false;
                                }
                            });
                        }
                        // Posted after the toast or red-dot update above, so those run before the
                        // screen closes.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mLoadDialog.dismiss();
                                GWDeviceSettingsActivity.this.finish();
                            }
                        });
                    }else {
                        // The failure message is chosen by mIsDeleteChannel: a delete failure or a
                        // device update failure.
                        if (mIsDeleteChannel) {
                            JAToast.show(this, getResources().getString(R.string.devSettings_channel_delete_fail));
                        } else {
                            JAToast.show(this, getResources().getString(R.string.devSettings_deviceUpateFail));
                        }
                    }
                }

            }
        }
    }

    /**
     * Created with the activity, so its posts run on the main thread; it moves view updates there
     * from the connection and network callbacks.
     */
    private Handler mHandler = new Handler();
}
