/*
 * Implements the device settings screen for a camera. It reads the device's current configuration
 * over the shared GLVideoConnect channel, shows it in toggles and bottom selection dialogs, and
 * writes changes back. initView takes over GLVideoConnect's single data listener, which onDestroy
 * restores, and initDate sends a query. OnVconData parses the first reply into mDeviceVConInfo and
 * posts updateUI to fill the screen. The toggle and dialog handlers only edit mDeviceVConInfo in
 * memory. Save first updates the nickname and password through DeviceController, then sends one
 * set request built by setDeviceVConData, and a later reply containing "success" closes the
 * screen.
 */
package com.talrebex.sw360.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.talrebex.sw360.activity.help.PreviewAndReplayHelpActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JABottomAlertDialog;
import com.talrebex.sw360.dialog.JAEditDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.DeviceNameSubject;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * DeviceSettingsActivity
 * function:设备参数界面
 */

public class DeviceSettingsActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnVconDataListener {

    @BindView(R.id.setting_bg_ll)
    LinearLayout mSettingBgLl;
    @BindView(R.id.device_nick_name_edt)
    EditText mDeviceNameEdt;
    @BindView(R.id.device_id_tv)
    TextView mDeviceIdTv;
    @BindView(R.id.record_settings_tv)
    TextView mRecordSettingsTv;
    @BindView(R.id.record_settings_ll)
    LinearLayout mRecordSettingsLl;
    @BindView(R.id.title_bar_right_view)
    TextView mSettingTv;
    @BindView(R.id.language_tv)
    TextView mLanguageTv;
    @BindView(R.id.prompt_ja_toggle_btn)
    JAToggleButton mPromptTBtn;
    @BindView(R.id.motion_ja_toggle_btn)
    JAToggleButton mMotionTBtn;
    @BindView(R.id.motion_record_ja_toggle_btn)
    JAToggleButton mMotionRecordTBtn;
    @BindView(R.id.device_settings_ll)
    LinearLayout mDeviceSettingsLl;
    @BindView(R.id.dual_light_tv)
    TextView mDualLightTv;
    @BindView(R.id.dual_light_ll)
    LinearLayout mDualLightLl;
    @BindView(R.id.clarity_tv)
    TextView mClarityTv;
    @BindView(R.id.modify_device_password_ll)
    LinearLayout mModifyDevicePasswordLl;
    @BindView(R.id.select_dual_light_ll)
    LinearLayout mSelectLightLL;
    @BindView(R.id.storage_ll)
    LinearLayout mStorageLl;
    @BindView(R.id.vrcam_record_settings_ll)
    LinearLayout mVRCamRecordSettingsLl;
    @BindView(R.id.odm_record_settings_ll)
    LinearLayout mODMRecordSettingsLl;
    @BindView(R.id.record_settings_ja_toggle_btn)
    JAToggleButton mRecordSettingsTBtn;
    @BindView(R.id.pwd_item_view)
    View pwdItemView;

    private JAProgressDialog mLoadDialog;//加载对话框
    private CacheUser mCacheUser;
    private Gson mGson;
    private DeviceInfo mDeviceInfo;
    /**
     * Parsed device configuration from the first reply. It stays null until that reply arrives, so
     * each handler checks it before editing. The toggles and dialogs change this one object in
     * place, and setDeviceVConData reads it back when saving.
     */
    private VConInfo mDeviceVConInfo;
    private DeviceDetailInfo mDeviceDetailInfo;

    /**
     * Raw JSON text of the first device reply, passed unchanged to DeviceInformationActivity under
     * the "vcon_info" extra.
     */
    private String mVcon;
    /**
     * Plain password typed in the modify-password dialog. It stays null until that dialog is
     * confirmed and is passed to DeviceController.modifyDevice on save.
     */
    private String mDevicePWD;
    private String currentNickName;
    /**
     * JSON of the record schedule, taken when updateUI loads it and replaced when the schedule
     * screen returns a different list. setDeviceVConData sends it as the record field only when
     * isODM is false.
     */
    private String mRecordJson;
    /**
     * Base64 of "&admin&&" followed by the new password. It is sent in the UserManager block that
     * setDeviceVConData appends when isModify is set.
     */
    private String deviceVerify;
    /**
     * Set once a new device password has been confirmed, so the next save appends the UserManager
     * modify block.
     */
    private boolean isModify;

    public final static String DEVICE_INFO = "device_info";
    public final static String DETAIL_INFO = "detail_info";
    public final static String RECORD_SCHEDULE = "record_shedule";
    private JABottomAlertDialog mAlertDialogLan;
    private static final int DEFAULT_INDEX = 0;//默认的通道下标
    private int mCurrentIndex = DEFAULT_INDEX;//当前通道下标
    /**
     * Set just before the set request is sent. The next reply containing "success" then dismisses
     * the loading dialog and finishes the activity.
     */
    private boolean mIsSaveState;
    /**
     * Listener that GLVideoConnect held before this screen replaced it in initView. onDestroy puts
     * it back so the earlier receiver gets data again.
     */
    private OnVconDataListener mOldVConDataListener;
    private int mCurrentChannel;

    private static final int MODIFY_NICK_SUCCESS = 3;
    private static final int MODIFY_PWD_SUCCESS = 5;
    /**
     * Marks that the next non-empty reply answers the query from initDate. OnVconData clears it on
     * first use, so later replies do not reload the UI.
     */
    private boolean isUpdateUI = false;


    /**
     * Identifiers for the four bottom dialogs. All four share onItemClick as their listener, so
     * the last opened one is recorded in mSelectDialogValue to tell the clicks apart.
     */
    private static final int DIALOG_LAN = 1;
    private static final int DIALOG_DEFINITION = 2;
    private static final int DIALOG_RECORD = 3;
    private static final int DIALOG_LIGHT = 4;

    /**
     * Request code for VideoDateActivity. Its result, the edited schedule, is read back in
     * onActivityResult.
     */
    private static final int REQUEST_RECORD_SCHEDULE = 345;

    private int mSelectDialogValue = 0;
    private JABottomAlertDialog mDialogSelectDefinition;
    private JABottomAlertDialog mDialogSelectRecord;
    private JABottomAlertDialog mDialogSelectLight;
    private static final String TAG = "DeviceSettingsActivity";

    /**
     * A Handler built without a Looper binds to the thread that creates it, here the activity's
     * main thread during construction. Network callbacks post to it so that dialog and view work
     * runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MODIFY_NICK_SUCCESS:
                    JAToast.show(DeviceSettingsActivity.this, getResources().getString(R.string.devSettings_changeDeviceNameSuccess));
                    break;
                case MODIFY_PWD_SUCCESS:
                    modifyDevicePwd();
                    break;
            }
        }
    };

    /**
     * Set to true here. It selects the ODM record layout in initDate, the toggle-based record
     * display in updateUI, and the single-entry schedule encoding plus optional password block in
     * setDeviceVConData.
     */
    private boolean isODM = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        setContentView(R.layout.activity_device_settings);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        bindBack();
        mGson = JAGson.getInstance();
        // initView runs before initDate so that the data listener and mLoadDialog exist before the
        // query goes out. Otherwise a quick reply could reach the old listener, or updateUI could
        // touch a null dialog.
        initView();
        initDate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the listener swap from initView. Without this, GLVideoConnect would keep
        // delivering data to this finished activity.
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the schedule screen counts. The returned list replaces the
        // in-memory schedule, so the next save sends it.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RECORD_SCHEDULE) {
                List<VConInfo.RecordScheduleClass> result = (List<VConInfo.RecordScheduleClass>) data.getSerializableExtra("record_schedule");
                mDeviceVConInfo.getIPCam().getTfcardManager().setTFcard_recordSchedule(result);
                String json = mGson.toJson(result);
                // mRecordJson is replaced only when the serialized list differs. An unchanged
                // schedule keeps the earlier JSON string.
                if (!json.equals(mRecordJson)) {
                    mRecordJson = json;
                }
            }
        }
    }

    private void initView() {
        // GLVideoConnect holds a single listener field, so only one receiver gets data at a time.
        // The previous value is kept first so it can be restored.
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        setTheme(getString(R.string.device_setting));
        mLoadDialog = new JAProgressDialog(this);
        // The progress dialog stays up while the configuration query is pending. updateUI
        // dismisses it on success or reuses it to show a timeout message.
        mLoadDialog.show();

        mAlertDialogLan = new JABottomAlertDialog();
        // Item order is significant. Index 0 is Chinese and 1 is English, matching the positions
        // handled in onItemClick and the setSelection calls in updateUI.
        mAlertDialogLan.setItems(new int[]{0, 0}, new String[]{getResources().getString(R.string.Chinese), getResources().getString(R.string.English)});
        mAlertDialogLan.setOnItemClickListener(this);

        mDialogSelectDefinition = new JABottomAlertDialog();
        // Index 0 is auto, 1 is SD ("fluency") and 2 is HD. These positions match onItemClick and
        // the definition switch in updateUI.
        mDialogSelectDefinition.setItems(new int[]{0, 0, 0}, new String[]{getResources().getString(R.string.auto), getResources().getString(R.string.SD),
                getResources().getString(R.string.HD)});
        mDialogSelectDefinition.setOnItemClickListener(this);

        mDialogSelectRecord = new JABottomAlertDialog();
        // Index 0 is all-day recording and 1 is motion recording, the same codes selectRecordKinds
        // takes.
        mDialogSelectRecord.setItems(new int[]{0, 0}, new String[]{getResources().getString(R.string.all_day_record), getResources().getString(R.string.motion_record)});
        mDialogSelectRecord.setOnItemClickListener(this);

        mDialogSelectLight = new JABottomAlertDialog();
        // Index 0 is infrared, 1 is light and 2 is smart. These map to the IR-cut modes "ir",
        // "light" and "smart" in onItemClick and updateUI.
        mDialogSelectLight.setItems(new int[]{0, 0,0}, new String[]{getResources().getString(R.string.alarmMessage_msgType_ir) +  getResources().getString(R.string.mode),
                getResources().getString(R.string.preview_bulb_lightMode) + getResources().getString(R.string.mode),
                getResources().getString(R.string.preview_bulb_smartMode) + getResources().getString(R.string.mode)});
        mDialogSelectLight.setOnItemClickListener(this);

        // Turns the title bar's right view into the Save button that onClickSave handles.
        mSettingTv.setVisibility(View.VISIBLE);
        mSettingTv.setTextColor(getResources().getColor(R.color.common_ui_white));
        mSettingTv.setText(getResources().getString(R.string.save));

        // This toggle and the next two only change the in-memory configuration, and they are
        // ignored while no reply has been parsed. Nothing reaches the device until Save.
        mPromptTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                if (mDeviceVConInfo != null) {
                    mDeviceVConInfo.getIPCam().getPromptSounds().setEnabled(isChecked);
                }
            }
        });

        mMotionTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                if (mDeviceVConInfo != null) {
                    mDeviceVConInfo.getIPCam().getAlarmSetting().setMessagePushEnabled(isChecked);
                }
            }
        });

        mMotionRecordTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                if (mDeviceVConInfo != null) {
                    mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setEnabled(isChecked);
                }
            }
        });

        // The record toggle picks the recording kind from the current motion-detection flag. For
        // example, checking it while motion detection is off sets an all-day schedule. Checking it
        // while motion detection is on keeps motion recording with an empty schedule.
        mRecordSettingsTBtn.setOnCheckedChangeListener(new JAToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
                if (mDeviceVConInfo != null) {
                    boolean mMotionDetectionState = mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().isEnabled();
                    if (isChecked && !mMotionDetectionState) {
                        //移动侦测未开启时为全天录像
                        selectRecordKinds(0);
                        mRecordSettingsLl.setVisibility(View.VISIBLE);
                    } else if (isChecked && mMotionDetectionState) {
                        //移动侦测已开启时为动感录像
                        selectRecordKinds(1);
                        mRecordSettingsLl.setVisibility(View.VISIBLE);
                    } else {
                        //关闭动感录像和全天录像
                        mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setEnabled(false);
                        mDeviceVConInfo.getIPCam().getTfcardManager().setTFcard_recordSchedule(new ArrayList<VConInfo.RecordScheduleClass>());
                        mRecordSettingsLl.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Returning true for an Enter key event marks it handled, so the key does not reach the
        // field's default handling. Other actions return false and pass through.
        mDeviceNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    private void initDate() {
        // The device entry must be supplied by the caller under DEVICE_INFO. It is used below
        // without a null check for its verify string, connect tag, nickname and id.
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO);
        if (isODM) {
            mVRCamRecordSettingsLl.setVisibility(View.GONE);
            mODMRecordSettingsLl.setVisibility(View.VISIBLE);
        } else {
            mVRCamRecordSettingsLl.setVisibility(View.VISIBLE);
            mODMRecordSettingsLl.setVisibility(View.GONE);
        }

        mStorageLl.setVisibility(View.VISIBLE);

        // Builds the configuration query from the device's verify string. The two empty arguments
        // are passed as they are.
        String mConnectText = DeviceProtocolUtil.getDeviceInfo(mDeviceInfo.getVerify(), "", "");
        Log.i(TAG, "initDate: -----------------");
        // The flag is raised before sending, so the answer is recognised even if it arrives before
        // SendData returns.
        isUpdateUI = true;
        // Sends over the device's connection tag on channel mCurrentIndex, which is 0 by default.
        // The reply comes back through OnVconData.
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), mConnectText.getBytes(), mConnectText.getBytes().length, mCurrentIndex);
    }

    /**
     * Runs on the handler thread after the first reply is parsed. It fills every control from
     * mDeviceVConInfo and records the schedule snapshot used by saves.
     */
    private void updateUI() {
        //更新UI
        mLoadDialog.dismiss();
        mSettingBgLl.setVisibility(View.VISIBLE);
        mDeviceNameEdt.setText(mDeviceInfo.getNickname());
        mDeviceIdTv.setText(mDeviceInfo.getEseeid());
        // A failed parse or a reply without an IPCam section falls to the else branch, which keeps
        // the loading dialog up with a timeout message.
        if (mDeviceVConInfo != null && mDeviceVConInfo.getIPCam() != null) {
            //提示音
            mPromptTBtn.setChecked(mDeviceVConInfo.getIPCam().getPromptSounds().isEnabled());
            //消息推送
            mMotionTBtn.setChecked(mDeviceVConInfo.getIPCam().getAlarmSetting().isMessagePushEnabled());
            if (isODM) {
                boolean isRecord = mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().isEnabled();
                int recordSchedule = mDeviceVConInfo.getIPCam().getTfcardManager().getTFcard_recordSchedule().size();
                Log.i(TAG, "updateUI: --------->" + recordSchedule);
                // Any non-empty schedule is shown as all-day recording, whatever the motion flag
                // is. An empty schedule with motion off shows recording off. An empty schedule
                // with motion on shows motion recording. For example, 0 entries with motion
                // enabled reach the last branch.
                if ((recordSchedule != 0 && isRecord) || (recordSchedule != 0 && !isRecord)) {
                    //全天录像
                    mRecordSettingsTBtn.setChecked(true);
                    mRecordSettingsLl.setVisibility(View.VISIBLE);

                    mDialogSelectRecord.setSelection(0);
                    mRecordSettingsTv.setText(getResources().getString(R.string.all_day_record));

                } else if (recordSchedule == 0 && !isRecord) {
                    //关闭
                    mRecordSettingsTBtn.setChecked(false);
                    mRecordSettingsLl.setVisibility(View.GONE);
                } else {
                    //移动侦测
                    mRecordSettingsTBtn.setChecked(true);
                    mRecordSettingsLl.setVisibility(View.VISIBLE);
                    mDialogSelectRecord.setSelection(1);
                    mRecordSettingsTv.setText(getResources().getString(R.string.motion_record));
                }
            } else {
                mMotionRecordTBtn.setChecked(mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().isEnabled());
            }

            //画质
            mClarityTv.setText(mDeviceVConInfo.getIPCam().getModeSetting().getDefinition());
            // "HD" and "BD" both map to the HD entry. Any other value keeps the raw definition
            // text set on the line above, and the dialog selection is left unchanged.
            switch (mDeviceVConInfo.getIPCam().getModeSetting().getDefinition()) {
                case "auto":
                    mDialogSelectDefinition.setSelection(0);
                    mClarityTv.setText(getResources().getString(R.string.auto));
                    break;
                case "fluency":
                    mDialogSelectDefinition.setSelection(1);
                    mClarityTv.setText(getResources().getString(R.string.SD));
                    break;
                case "HD":
                case "BD":
                    mDialogSelectDefinition.setSelection(2);
                    mClarityTv.setText(getResources().getString(R.string.HD));
                    break;

            }

            //提示音语言
            if ("chinese".equals(mDeviceVConInfo.getIPCam().getPromptSounds().getType())) {
                // Only "chinese" and "english" are recognised. Any other prompt type leaves the
                // language label and selection as they were.
                mAlertDialogLan.setSelection(0);
                mLanguageTv.setText(getResources().getString(R.string.Chinese));
            } else if ("english".equals(mDeviceVConInfo.getIPCam().getPromptSounds().getType())) {
                mAlertDialogLan.setSelection(1);
                mLanguageTv.setText(getResources().getString(R.string.English));
            }

            //双光灯
            if (mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode() != null && !TextUtils.isEmpty(mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode())) {
                // The row is shown whenever an IR-cut mode is present, then hidden again for
                // "auto", "daylight" and "night". So it stays visible for "ir", "light", "smart"
                // and any unlisted value.
                mDualLightLl.setVisibility(View.VISIBLE);
                String mode = mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode();
                switch (mode){
                    case "auto":
                    case "daylight":
                    case "night":
                        mDualLightLl.setVisibility(View.GONE);
                        break;
                    case "ir":
                        mDialogSelectLight.setSelection(0);
                        mDualLightTv.setText(getResources().getString(R.string.alarmMessage_msgType_ir)+ getResources().getString(R.string.mode));
                        break;
                    case "light":
                        mDialogSelectLight.setSelection(1);
                        mDualLightTv.setText(getResources().getString(R.string.preview_bulb_lightMode)+getResources().getString(R.string.mode));
                        break;
                    case "smart":
                        mDialogSelectLight.setSelection(2);
                        mDualLightTv.setText(getResources().getString(R.string.preview_bulb_smartMode)+getResources().getString(R.string.mode));
                        break;
                }
            }

            mDeviceSettingsLl.setVisibility(View.VISIBLE);

            // Snapshot of the loaded schedule. onActivityResult compares against it, and non-ODM
            // saves send it.
            mRecordJson = mGson.toJson(mDeviceVConInfo.getIPCam().getTfcardManager().getTFcard_recordSchedule());
        } else {
            // No usable configuration, so the screen stays hidden behind the progress dialog with
            // the timeout text.
            mLoadDialog.show();
            mLoadDialog.getContentTextView().setText(getResources().getString(R.string.device_getingDeviceInfo_timeout));
        }
    }

    /**
     * Calls DeviceController.modifyDevice with the stored password and empty strings for the other
     * text fields. On result code 1 it dismisses the loading dialog on the handler thread.
     */
    private void modifyDevicePwd() {
        DeviceController.modifyDevice(mCacheUser.getAccess_Token(), mDeviceInfo.getDevice_id(), "", mDevicePWD, "", new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(final Integer integer, final String result) {
                if (integer == 1) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                            if (TextUtils.isEmpty(result)) {
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * @param view 选择提示语言
     */
    @OnClick(R.id.clear_pwd_ll)
    void onClickPromptSoundsSelect(View view) {
        // The type is recorded before the dialog is shown, so onItemClick knows which dialog the
        // position belongs to. The tag lookup stops repeated taps from adding a second copy of the
        // fragment.
        mSelectDialogValue = DIALOG_LAN;
        if (getSupportFragmentManager().findFragmentByTag("dialog") == null) {
            mAlertDialogLan.show(getSupportFragmentManager(), "dialog");
        }
    }


    /**
     * @param view 选择画质
     */
    @OnClick(R.id.clarity_ll)
    void onClickDefinition(View view) {
        mSelectDialogValue = DIALOG_DEFINITION;
        if (getSupportFragmentManager().findFragmentByTag("mDialogSelectDefinition") == null) {
            mDialogSelectDefinition.show(getSupportFragmentManager(), "mDialogSelectDefinition");
        }
    }

    /**
     * @param view 录像设置
     */
    @OnClick(R.id.record_settings_ll)
    void onClickRecordSettingsLL(View view) {
        mSelectDialogValue = DIALOG_RECORD;
        // Same guard as the other dialogs, using the tag "Record".
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag("Record") == null) {
            mDialogSelectRecord.show(fm, "Record");
        }
    }

    /**
     * @param view 双光灯
     */
    @OnClick(R.id.select_dual_light_ll)
    void onClickSelectLight(View view) {
        mSelectDialogValue = DIALOG_LIGHT;
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag("Light") == null) {
            mDialogSelectLight.show(fm, "Light");
        }
    }


    /**
     * @param view 使用帮助
     */
    @OnClick(R.id.use_help_ll)
    void onClickUsingHelp(View view) {
        Intent mIntent = new Intent(this, PreviewAndReplayHelpActivity.class);
        startActivity(mIntent);
    }

    /**
     * @param view TF卡存储
     */
    @OnClick(R.id.storage_ll)
    void onClickTFCard(View view) {
        // Does nothing until the configuration has loaded.
        if (mDeviceVConInfo != null) {
            Intent intent = new Intent(this, TFcardSettingsActivity.class);
            intent.putExtra(DEVICE_INFO, mDeviceInfo);
            startActivity(intent);
        }
    }

    /**
     * @param view 视频日程表
     */
    @OnClick(R.id.video_schedule_ll)
    void onClickVideoSchedule(View view) {
        // Passes the current schedule to VideoDateActivity and waits for the edited one in
        // onActivityResult. The screen opens only when an IPCam section exists. If the TF card
        // section is missing, it opens without the schedule extra.
        if (mDeviceVConInfo != null) {
            Intent mIntent = new Intent(this, VideoDateActivity.class);
            mIntent.putExtra(DEVICE_INFO, mDeviceInfo);
            if (mDeviceVConInfo != null) {
                VConInfo.IPCamClass ipCamClass = mDeviceVConInfo.getIPCam();
                if (ipCamClass != null) {
                    VConInfo.TfcardManagerClass tfcardManagerClass = ipCamClass.getTfcardManager();
                    if (tfcardManagerClass != null) {
                        mIntent.putExtra("record_schedule", (ArrayList<VConInfo.RecordScheduleClass>) tfcardManagerClass.getTFcard_recordSchedule());
                    }
                    startActivityForResult(mIntent, REQUEST_RECORD_SCHEDULE);
                }
            }
        }

    }

    /**
     * @param view 设备信息
     */
    @OnClick(R.id.device_information_ll)
    void onClickDeviceInformation(View view) {
        if (mDeviceVConInfo != null) {
            Intent mIntent = new Intent(this, DeviceInformationActivity.class);
            mIntent.putExtra("vcon_info", mVcon);
            mIntent.putExtra(DEVICE_INFO, mDeviceInfo);
            startActivity(mIntent);
        }
    }

    /**
     * @param view 修改设备密码
     */
    @OnClick(R.id.modify_device_password_ll)
    void onClickModifyDevicePassword(View view) {
        // Confirming only stores the new password and its verify string. Nothing is sent until
        // Save, where both the server update and the device request carry it.
        if (mDeviceVConInfo != null) {
            final JAEditDialog mEditDialog = new JAEditDialog(this);
            mEditDialog.show();
            mEditDialog.getClearEditLl().setVisibility(View.GONE);
            mEditDialog.getLeftView().setText(getResources().getString(R.string.cancel));
            mEditDialog.getRightView().setText(getResources().getString(R.string.confirm));
            mEditDialog.getLeftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEditDialog.dismiss();
                }
            });

            mEditDialog.getRightView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pwdStr = mEditDialog.getEditView().getText().toString();
                    if (TextUtils.isEmpty(pwdStr)) {
                        JAToast.show(DeviceSettingsActivity.this, getResources().getString(R.string.passwordEmpty));
                        return;
                    } else {
                        // For example, typing 1234 gives "&admin&&1234", which is then
                        // Base64-encoded into deviceVerify.
                        String mPassWord = "&admin&&" + pwdStr;
                        deviceVerify = EncryptionUtil.encodeBase64(mPassWord);
                        isModify = true;
                        mDevicePWD = pwdStr;
                        mEditDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * @param view 编辑昵称
     */
    @OnClick(R.id.pen_iv)
    void onClickPen(View view) {
        //设备名称中编辑框获取光标
        mDeviceNameEdt.requestFocus();
        // Moves the caret to the end of the current name before the keyboard is forced open.
        mDeviceNameEdt.setSelection(mDeviceNameEdt.getText().length());
        (((InputMethodManager) (mDeviceNameEdt.getContext().getSystemService(INPUT_METHOD_SERVICE))))
                .toggleSoftInput(0, InputMethodManager.SHOW_FORCED);//弹出软键盘
    }

    /**
     * @param view 保存
     */
    @OnClick(R.id.title_bar_right_view)
    void onClickSave(View view) {

        // A save needs a loaded configuration and a non-empty nickname. The server update goes
        // first, and the device settings are sent only after it reports success.
        if (mDeviceVConInfo != null) {
            currentNickName = mDeviceNameEdt.getText().toString();
            if (TextUtils.isEmpty(currentNickName)) {
                JAToast.show(this, getResources().getString(R.string.devSettings_channelName_fail_null));
            } else {
                mLoadDialog.show();
                // The username is sent as "admin". mDevicePWD stays null unless the password
                // dialog was confirmed earlier.
                DeviceController.modifyDevice(mCacheUser.getAccess_Token(), mDeviceInfo.getDevice_id(), "admin", mDevicePWD, currentNickName, new JAResultListener<Integer, String>() {
                    @Override
                    public void onResultBack(Integer integer, final String result) {

                        // Result code 1 is success. The new nickname is broadcast through
                        // DeviceNameSubject, then the device request is sent, and the loading
                        // dialog stays up until the device answers.
                        if (integer == 1) {
                            DeviceNameSubject.getInstance().notify(currentNickName);
                            setDeviceVConData();
                        } else {
                            // On any other code, the returned text is shown as a toast on the
                            // handler thread and the screen stays open.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadDialog.dismiss();
                                    JAToast.show(DeviceSettingsActivity.this, result);
                                }
                            });
                        }
                    }
                });
            }
        }
    }


    /**
     * Collects the edited values from mDeviceVConInfo into one request built by
     * DeviceProtocolUtil.setDevice, closes it with a final brace, and sends it on the same
     * connection and channel as the query.
     */
    private void setDeviceVConData() {
        // Set before sending, so that the matching "success" reply is what finishes the activity.
        mIsSaveState = true;
        //消息推送
        boolean isPush = mDeviceVConInfo.getIPCam().getAlarmSetting().isMessagePushEnabled();
        //提示音
        boolean isSound = mDeviceVConInfo.getIPCam().getPromptSounds().isEnabled();
        //语言
        String soundType = mDeviceVConInfo.getIPCam().getPromptSounds().getType();
        //画质
        String definition = mDeviceVConInfo.getIPCam().getModeSetting().getDefinition();
        //动感录像
        boolean isMotionRecord = mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().isEnabled();
        //消息推送时间
        List<VConInfo.MessagePushScheduleClass> alarmMode = mDeviceVConInfo.getIPCam().getAlarmSetting().getMessagePushSchedule();
        // The push schedule list is passed as a JSON array string.
        String pushScheduleJson = mGson.toJson(alarmMode);
        String record;


        // In ODM mode only the first schedule entry is sent, wrapped in brackets. For example, two
        // entries produce "[{first entry}]", and an empty list produces "[]".
        if (isODM) {
            List<VConInfo.RecordScheduleClass> list = mDeviceVConInfo.getIPCam().getTfcardManager().getTFcard_recordSchedule();
            if(list.size() == 0){
                record = "[]";
            }else{
                record = mGson.toJson(list.get(0));
                record = "[" + record + "]";
            }
        } else
            record = mRecordJson;
        String irCutFilterMode = "";
        // An absent or empty IR-cut mode is sent as an empty string.
        if (mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode() != null && !TextUtils.isEmpty(mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode())) {
            irCutFilterMode = mDeviceVConInfo.getIPCam().getModeSetting().getIRCutFilterMode();
        }
        String request = DeviceProtocolUtil.setDevice(irCutFilterMode, mDeviceInfo.getVerify(), isPush, isSound, soundType, definition, isMotionRecord, record, pushScheduleJson);
        // The string from setDevice is completed here. A plain save appends "}". A save after a
        // password change first appends a UserManager block with Method "modify" and the stored
        // verify string, then the closing brace.
        if (isODM) {
            if (isModify) {
                request += ",\n" +
                        "\"UserManager\":{\"Method\":\"modify\",\n" +
                        "\"Verify\":\"" + deviceVerify + "\",\n" +
                        "\"username\":\"\",\n" +
                        "\"password\":\"\"\n" +
                        "}\n" +
                        "}";
            } else {
                request += "}";
            }
        } else {
            request += "}";
        }
        Log.i(TAG, "setDeviceVConData: ----------->");
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), request.getBytes(), request.getBytes().length, mCurrentIndex);

    }

    /**
     * Shared click handler for all four bottom dialogs. mSelectDialogValue picks the field to
     * edit, and each branch updates the dialog selection, the label and the in-memory
     * configuration together.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mDeviceVConInfo != null) {
            if (mSelectDialogValue == DIALOG_LAN) {
                switch (position) {
                    case 0:
                        mAlertDialogLan.setSelection(0);
                        mDeviceVConInfo.getIPCam().getPromptSounds().setType("chinese");
                        mLanguageTv.setText(getResources().getString(R.string.Chinese));
                        break;
                    case 1:
                        mAlertDialogLan.setSelection(1);
                        mDeviceVConInfo.getIPCam().getPromptSounds().setType("english");
                        mLanguageTv.setText(getResources().getString(R.string.English));
                        break;
                }
            } else if (mSelectDialogValue == DIALOG_DEFINITION) {
                switch (position) {
                    case 0:
                        mDialogSelectDefinition.setSelection(0);
                        mDeviceVConInfo.getIPCam().getModeSetting().setDefinition("auto");
                        mClarityTv.setText(getResources().getString(R.string.auto));
                        break;
                    case 1:
                        mDialogSelectDefinition.setSelection(1);
                        mDeviceVConInfo.getIPCam().getModeSetting().setDefinition("fluency");
                        mClarityTv.setText(getResources().getString(R.string.SD));
                        break;
                    case 2:
                        mDialogSelectDefinition.setSelection(2);
                        mDeviceVConInfo.getIPCam().getModeSetting().setDefinition("HD");
                        mClarityTv.setText(getResources().getString(R.string.HD));
                        break;
                    case 3:
                        mDialogSelectDefinition.setSelection(3);
                        mDeviceVConInfo.getIPCam().getModeSetting().setDefinition("BD");
                        mClarityTv.setText(getResources().getString(R.string.BD));
                        break;
                }
            } else if (mSelectDialogValue == DIALOG_RECORD) {
                // The record dialog delegates to selectRecordKinds, which also keeps the motion
                // flag and schedule consistent with the chosen kind.
                switch (position) {
                    case 0:
                        selectRecordKinds(0);
                        break;
                    case 1:
                        selectRecordKinds(1);
                        break;
                }
            }else if (mSelectDialogValue == DIALOG_LIGHT) {
                // Positions 0 to 2 set the IR-cut mode to "ir", "light" or "smart", the same
                // strings updateUI maps back to these positions.
                switch (position) {
                    case 0:
                        mDialogSelectLight.setSelection(0);
                        mDualLightTv.setText(getResources().getString(R.string.alarmMessage_msgType_ir)+ getResources().getString(R.string.mode));
                        mDeviceVConInfo.getIPCam().getModeSetting().setIRCutFilterMode("ir");
                        break;
                    case 1:
                        mDialogSelectLight.setSelection(1);
                        mDualLightTv.setText(getResources().getString(R.string.preview_bulb_lightMode)+ getResources().getString(R.string.mode));
                        mDeviceVConInfo.getIPCam().getModeSetting().setIRCutFilterMode("light");
                        break;
                    case 2:
                        mDialogSelectLight.setSelection(2);
                        mDualLightTv.setText(getResources().getString(R.string.preview_bulb_smartMode)+ getResources().getString(R.string.mode));
                        mDeviceVConInfo.getIPCam().getModeSetting().setIRCutFilterMode("smart");
                        break;
                }
            }
        }
    }

    /**
     * @param kinds 0-全天  1-动感
     */
    private void selectRecordKinds(int kinds) {
        // Encodes the record kind in two fields that updateUI reads back. Kind 0 turns motion
        // detection off and sets one schedule entry. Kind 1 turns motion detection on and empties
        // the schedule. Any other value changes nothing.
        VConInfo.RecordScheduleClass mRecordScheduleClass = new VConInfo.RecordScheduleClass();
        List<VConInfo.RecordScheduleClass> mRecordScheduleClassList = new ArrayList<>();
        switch (kinds) {
            case 0:
                mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setEnabled(false);
                // All-day recording is a single entry covering weekdays 0 through 6, from 00:00:00
                // to 23:59:59.
                mRecordScheduleClass.setWeekday("0,1,2,3,4,5,6");
                mRecordScheduleClass.setBeginTime("00:00:00");
                mRecordScheduleClass.setEndTime("23:59:59");
                mRecordScheduleClassList.add(mRecordScheduleClass);
                mDeviceVConInfo.getIPCam().getTfcardManager().setTFcard_recordSchedule(mRecordScheduleClassList);

                mDialogSelectRecord.setSelection(0);
                mRecordSettingsTv.setText(getResources().getString(R.string.all_day_record));
                break;
            case 1:
                mDeviceVConInfo.getIPCam().getAlarmSetting().getMotionDetection().setEnabled(true);
                mDeviceVConInfo.getIPCam().getTfcardManager().setTFcard_recordSchedule(new ArrayList<VConInfo.RecordScheduleClass>());

                mDialogSelectRecord.setSelection(1);
                mRecordSettingsTv.setText(getResources().getString(R.string.motion_record));
                break;
        }
    }

    /**
     * Receives every reply on the connection. The first non-empty reply after initDate is parsed
     * as the configuration, and any reply containing "success" after a save closes the screen. UI
     * work is posted to mHandler, never done directly here.
     */
    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVCon = "";
        try {
            // If the UTF-8 decode throws, tempVCon stays empty and the reply is ignored.
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("DeviceSettingsActivity", "OnVconData: -------------->" + tempVCon);
        if (!TextUtils.isEmpty(tempVCon)) {
            if (isUpdateUI) {
                // The flag is cleared before parsing, so a reply that fails to parse is not
                // retried. The loading dialog then stays on screen.
                isUpdateUI = false;
                mVcon = tempVCon;
                try {
                    // A parse exception leaves mDeviceVConInfo unchanged, and updateUI is not
                    // posted.
                    mDeviceVConInfo = mGson.fromJson(tempVCon, VConInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateUI();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This is a plain substring test on the whole reply text. It acts only while
            // mIsSaveState is set, so replies before a save never close the screen.
            if (tempVCon.contains("success")) {
                if (mIsSaveState) {
                    mIsSaveState = false;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoadDialog.dismiss();
                            finish();
                        }
                    });

                }
            }
        }

    }
}
