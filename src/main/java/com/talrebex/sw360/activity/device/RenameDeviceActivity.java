/*
 * Lets the user name a device that has just been connected, and registers it on the server under
 * that nickname. onCreate binds views, sets up an edit box that shows a placeholder as real text,
 * fills a flow layout with preset nickname chips, and reads the connection info from the intent.
 * On submit the nickname is cleaned, the account's device list is fetched once and cached, and a
 * nickname clash with another device leads to a generated alternative the user must confirm. The
 * add or modify request then posts its status to mHandler, where 1 opens the main screen and -1
 * shows a failure toast.
 */
package com.talrebex.sw360.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.DisplayUtil;
import com.talrebex.sw360.widget.FlowLayout;

import java.util.Iterator;
import java.util.List;

/**
 * 重命名设备
 * <p>
 */

public class RenameDeviceActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RenameDeviceActivity";

    /**
     * Hidden template whose text size, colour, padding and layout params are copied onto each
     * preset chip.
     */
    @BindView(R.id.example_device_nick_tv)
    TextView mExampleDeviceNickTv;

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.device_nick_edt)
    EditText mDeviceNickEdt;
    @BindView(R.id.common_device_nick_ll)
    FlowLayout mCommonDeviceNickLl;
    /**
     * Placeholder text that is written into the edit box as real text, and the nickname used when
     * the user leaves it blank.
     */
    private String mEditHint;

    /**
     * False while the edit box shows the placeholder; the TextWatcher and chip clicks switch it,
     * and it decides how typed characters are filtered.
     */
    private boolean mHasDeviceNickEdited;
    private CacheUser mCacheUser;
    /**
     * Read from the intent in initData; the add, modify and clash checks use its esee id, password
     * and monopoly flag.
     */
    private DeviceConnectInfo mConnectInfo;
    private String mDeviceNick;
    /**
     * Server id of the device whose esee id matches, or 0 when none matches; sent by
     * modifyDeviceToServer.
     */
    private long mDeviceID;

    public static final String KEY_TUTKID = "KEY_TUTKID";
    public static final String KEY_ESEEID = "KEY_ESEEID";
    public static final String ACTION_ADD_DEVICE = "ACTION_ADD_DEVICE";

    public static final int ERROR_ADD_DEVICE = 8;
    /**
     * Message code chosen apart from the statuses 1 and -1, which are also posted as message
     * codes.
     */
    public static final int REPEAT_DEVICE_NICK = 9;

    /**
     * Null until a fetch succeeds; once set, later submits check clashes against it without
     * fetching again.
     */
    private List<DeviceInfo> mDeviceList;

    /**
     * Nickname the user asked for, shown next to the generated one in the clash dialog.
     */
    private String mLastDeviceNick;

    /**
     * Set when an add fails with error 3302, so a later submit goes straight to
     * modifyDeviceToServer.
     */
    private boolean mIsDeviceExist;
    public static final String INTENT_DEVICE_CONNECT_INFO = "INTENT_DEVICE_CONNECT_INFO";
    /**
     * Runs on the thread that created the activity, so controller callbacks can post statuses here
     * to touch the UI; codes other than these three are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REPEAT_DEVICE_NICK:
                    // Confirming keeps the generated mDeviceNick and sends the add request again.
                    showRepeatDialog(mLastDeviceNick, mDeviceNick, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLoadingDialog(R.string.adding_device);
                            addDeviceToServer();
                        }
                    });
                    break;
                case -1:
                    dismissLoadingDialog();
                    JAToast.show(RenameDeviceActivity.this, getString(R.string.add_failed_please_retry));
                    break;
                case 1:
                    // The new connect id is cached before leaving.
                    mCacheUser.setNewConnectId(mConnectInfo.getConnectId());
                    startToMainActivity();
                    break;

            }
        }
    };



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_device);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // May be null; only the log call is guarded.
        mConnectInfo = (DeviceConnectInfo) getIntent().getSerializableExtra(INTENT_DEVICE_CONNECT_INFO);
        if (null != mConnectInfo) {
            Log.d(TAG, "initData: mEseeID =" + mConnectInfo.getEseeId());
        }

        mEditHint = getResources().getString(R.string.my_device);
        mCacheUser = CacheUser.getInstance(this);
    }

    private void initView() {
        // title
        mTitleBarThemeTv.setText(R.string.addDevice_nameForDevice);
        mTitleBarThemeTv.setVisibility(View.GONE);

        // edit
        mDeviceNickEdt.setSelection(0);
        mDeviceNickEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the placeholder shows, a tap puts the cursor back at the start, so typed
                // text goes in front of the placeholder.
                if (!mHasDeviceNickEdited) {
                    mDeviceNickEdt.setSelection(0);
                }
            }
        });
        mDeviceNickEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged() called with: s = [" + s + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]");
                // A single inserted character is filtered. In placeholder state the cursor is at
                // 0, so the new character is s[0], and a space or control character there is
                // removed, leaving the placeholder unchanged.
                if (count == 1 && s.length() > 0) {
                    if (!mHasDeviceNickEdited) {
                        char inputChr = s.charAt(0);

                        if (inputChr >= 0 && inputChr <= 32) {
                            mDeviceNickEdt.setText(s.subSequence(1, mDeviceNickEdt.getText().length()));
                            return;
                        }
                    } else {
                        // Once edited, only the last character is checked and control characters
                        // below 32 are stripped; spaces are allowed here.
                        char inputChr = s.charAt(s.length() - 1);
                        if (inputChr >= 0 && inputChr < 32) {
                            mDeviceNickEdt.setText(s.subSequence(0, s.length() - 1));
                            mDeviceNickEdt.setSelection(mDeviceNickEdt.getText().length());
                            return;
                        }
                    }
                }

                // In placeholder state, text that differs from the hint means count characters
                // were typed at position 0, so keeping s[0..count) drops the placeholder. For hint
                // H, typing a gives aH, which becomes a.
                if (!mHasDeviceNickEdited) {
                    if (!s.toString().equals(mEditHint)) {
                        // The flag is set before setText because setText calls this watcher again;
                        // with the flag true, the nested call takes the else branch and changes
                        // nothing.
                        mHasDeviceNickEdited = true;
                        mDeviceNickEdt.setText(s.subSequence(0, count));
                        mDeviceNickEdt.setSelection(mDeviceNickEdt.getText().length());
                        mDeviceNickEdt.setTextColor(getResources().getColor(R.color.common_ui_black_50_transparent));
                    }
                } else {
                    // Deleting everything puts the placeholder back in the dimmer colour. The flag
                    // is cleared first, so the nested call sees text equal to the hint and does
                    // nothing.
                    if (mHasDeviceNickEdited && s.length() == 0) {
                        mHasDeviceNickEdited = false;
                        mDeviceNickEdt.setText(mEditHint);
                        mDeviceNickEdt.setSelection(0);
                        mDeviceNickEdt.setTextColor(getResources().getColor(R.color.common_ui_black_20_transparent));
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // data
        String[] commonDeviceNicks = getResources().getStringArray(R.array.common_device_nick_list);
        if (null != commonDeviceNicks) {
            updateCommonDeviceNick(commonDeviceNicks);
        }
    }

    private void updateCommonDeviceNick(String[] deviceNicks) {
        // getTextSize returns pixels while setTextSize(float) takes scaled units, hence the
        // conversion.
        float textSize = DisplayUtil.px2dip(this, mExampleDeviceNickTv.getTextSize());
        int textColor = mExampleDeviceNickTv.getCurrentTextColor();
        int paddingSize = mExampleDeviceNickTv.getPaddingTop();
        ViewGroup.LayoutParams layoutParam = mExampleDeviceNickTv.getLayoutParams();
        for (String deviceNick : deviceNicks) {
            TextView tv = new TextView(this);
            tv.setText(deviceNick);
            tv.setTextSize(textSize);
            tv.setTextColor(textColor);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.shape_common_device_nick_normal_bg);
            // All chips share this one LayoutParams instance.
            tv.setLayoutParams(layoutParam);
            tv.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

            // Chip taps are handled by this activity's onClick.
            tv.setOnClickListener(this);
            mCommonDeviceNickLl.addView(tv);
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of finishing; confirming opens the main screen.
        showConfirmDialog();
    }

    @OnClick(R.id.title_bar_back_iv)
    public void onBackClicked() {
        showConfirmDialog();
    }

    @OnClick(2131296381)
    public void onCompleteClicked() {
        // Starts the clean, clash-check and add-or-modify sequence.
        submitToAddDevice();
    }



    @Override
    public void onClick(View view) {
        // The cast relies on the listener being set on TextView chips, as updateCommonDeviceNick
        // does.
        String text = ((TextView)view).getText().toString();
        // If the placeholder was showing, the watcher sees text different from the hint and keeps
        // all count characters, which is the whole chip text. The flag is then set in either case.
        mDeviceNickEdt.setText(text);
        mDeviceNickEdt.setSelection(text.length());
        mDeviceNickEdt.setTextColor(getResources().getColor(R.color.common_ui_black_50_transparent));
        mHasDeviceNickEdited = true;
    }

    private void getDeviceList() {
        // Fetches the device list for the cached token; the empty string and 0 are passed through
        // unchanged.
        DeviceController.getDeviceList(mCacheUser.getAccess_Token(), "", 0, new JAResultListener<Integer, List<DeviceInfo>>() {
            @Override
            public void onResultBack(Integer status, List<DeviceInfo> deviceInfos) {
                if (status == 1) {
                    // A success status with no list is treated as failure, so the handler shows
                    // the retry toast.
                    if (deviceInfos == null) {
                        dismissLoadingDialog();
                        mHandler.sendEmptyMessage(-1);
                        return;
                    }
                    mDeviceList = deviceInfos;
                    // The server id is looked up now, so a later modify request has it.
                    mDeviceID = getDeviceIDByEseeID(deviceInfos, mConnectInfo.getEseeId());
                    if (isDeviceNickExist(mDeviceNick)) {
                        mLastDeviceNick = mDeviceNick;
                        // Starting index 1 makes a plain nickname come back with (2) appended, as
                        // traced in generateDeviceNick.
                        mDeviceNick = generateDeviceNick(mDeviceNick, 1, mConnectInfo.getEseeId(), deviceInfos);
                        dismissLoadingDialog();
                        mHandler.sendEmptyMessage(REPEAT_DEVICE_NICK);
                    } else {
                        addDeviceToServer();
                    }
                } else {
                    // Any non-success status is forwarded as the message code.
                    mHandler.sendEmptyMessage(status);
                }
            }
        });
    }

    private void addDeviceToServer() {
        // Always registers with user name admin; the other values come from the connection info
        // and the cleaned nickname.
        DeviceController.addDevice(mCacheUser.getAccess_Token(), mConnectInfo.getEseeId(), "admin", mConnectInfo.getDevicePassword(), mDeviceNick, "", null,
                mConnectInfo.getDetail(),
                new JAResultListener<Integer, DeviceInfo>() {
                    @Override
                    public void onResultBack(Integer status, DeviceInfo deviceInfo) {
                        Log.d(TAG, "onResultBack: status = " + status);
                        // Status 1 with a nonzero error is a server-side refusal; when the handler
                        // starts a follow-up request, the loading dialog stays up for it.
                        // Short-circuit evaluation means deviceInfo is read only when status is 1.
                        if (status == 1 && deviceInfo.getError() != 0) {
                            if (!handleAddDeviceFailed(deviceInfo.getError(), deviceInfo.getError_description())) {
                                dismissLoadingDialog();
                            }
                            return;
                        }
                        // Status 1 with error 0 reaches the handler as success; other statuses are
                        // passed on as they are.
                        dismissLoadingDialog();
                        mHandler.sendEmptyMessage(status);
                    }
                });
    }

    private void setPrivateInfo(String data) {
        // The request status goes to mHandler like the add and modify results.
        DeviceController.setPrivateStore(mCacheUser.getAccess_Token(), data, new JAResultListener<Integer, Void>() {

            @Override
            public void onResultBack(Integer status, Void aVoid) {
                dismissLoadingDialog();
                mHandler.sendEmptyMessage(status);
            }
        });
    }

    private void modifyDeviceToServer() {
        String password = mConnectInfo.getDevicePassword();
        // For monopoly connections an empty password is sent instead of the stored one.
        if (mConnectInfo.isMonopoly()) {
            password = "";
        }
        DeviceController.modifyDevice(mCacheUser.getAccess_Token(), mDeviceID, "admin", password, mDeviceNick, new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(Integer status, String aVoid) {
                dismissLoadingDialog();
                mHandler.sendEmptyMessage(status);
            }

        });
    }

    /**
     * Returns true when the error was handled by starting another request, and false after showing
     * the server's description as a toast.
     */
    private boolean handleAddDeviceFailed(int error, String error_description) {
        switch (error) {
            case 3302:
                // Error 3302 switches to updating the existing record, and the flag makes later
                // submits do the same.
                mIsDeviceExist = true;
                modifyDeviceToServer();
                break;
            default:
                JAToast.show(this, error_description);
                return false;
        }
        return true;
    }

    /**
     * Strips leading spaces and control characters from the nick; returns null if nothing is left.
     */
    private String getNickFormat(String deviceNick) {
        String result = null;
        // charAt(0) needs a non-empty string; submitToAddDevice checks for that first. Leading
        // spaces go one per recursion, so "  ab" becomes "ab" while trailing spaces stay.
        if (deviceNick.charAt(0) == ' ') {
            if (deviceNick.length() == 1) {
                return result;
            }
            deviceNick = deviceNick.substring(1);
            deviceNick = getNickFormat(deviceNick);
            // The recursion returns null when only spaces were left, so the whole nickname is
            // treated as empty.
            if (TextUtils.isEmpty(deviceNick)) {
                return result;
            }
        }

        for (int i = 0; i < deviceNick.length(); i++) {
            char chr = deviceNick.charAt(i);
            // Only the first control character is cut out here, and the rest is handled by
            // recursion. For example "\t b" becomes " b" and then "b", and "a\tb\n" becomes "ab".
            if (chr >= 0 && chr < 32) {
                String f = deviceNick.substring(0, i);
                String b = deviceNick.substring(i + 1);
                deviceNick = f + b;
                if (TextUtils.isEmpty(deviceNick)) {
                    return result;
                } else {
                    deviceNick = getNickFormat(deviceNick);
                    result = deviceNick;
                }
                break;
            }
        }
        result = deviceNick;
        return result;
    }

    private void submitToAddDevice() {
        mDeviceNick = mDeviceNickEdt.getText().toString();
        // An empty or fully stripped nickname falls back to the placeholder text.
        if (TextUtils.isEmpty(mDeviceNick)) {
            mDeviceNick = mEditHint;
        }else {
            mDeviceNick = getNickFormat(mDeviceNick);
            if (TextUtils.isEmpty(mDeviceNick)){
                mDeviceNick = mEditHint;
            }
        }

        // The first submit fetches the list and continues in its callback; later submits reuse the
        // cached list.
        if (mDeviceList == null) {
            showLoadingDialog(R.string.adding_device);
            getDeviceList();
        } else if (isDeviceNickExist(mDeviceNick)) {
            mLastDeviceNick = mDeviceNick;
            mDeviceNick = generateDeviceNick(mDeviceNick, 1, mConnectInfo.getEseeId(), mDeviceList);
            dismissLoadingDialog();
            mHandler.sendEmptyMessage(REPEAT_DEVICE_NICK);
        } else {
            showLoadingDialog(R.string.adding_device);
            // A new add is sent only when the device is not known to exist and the connection is
            // not monopoly; otherwise the existing record is modified.
            if (!mIsDeviceExist && !mConnectInfo.isMonopoly()){
                addDeviceToServer();
            }else {
                modifyDeviceToServer();
            }
        }
    }

    /**
     * Derives a free nickname by raising a numeric suffix. "Cam" gives "Cam(2)" and "Cam(3)" gives
     * "Cam(4)". A non-numeric "Cam(x)" keeps the whole string and gives "Cam(x)(2)". "Cam7" gives
     * "Cam8", and "Cam99" is outside 0..98, so it gives "Cam99(2)". Names already used by other
     * devices are skipped.
     */
    public static String generateDeviceNick(String deviceNick, int currentIndex, String eseeid, List<DeviceInfo> deviceInfos) {
        boolean isRegular1 = true;
        String backString = deviceNick;
        if (deviceNick.endsWith(")")) {
            String s = deviceNick;
            int index = s.lastIndexOf('(');
            if (index != -1) {
                String s1 = s.substring(index + 1, s.length() - 1);
                try {
                    currentIndex = Integer.parseInt(s1);
                    backString = s.substring(0, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            String s = getNumBackOfString(deviceNick);
            int index = convertNumStringToInt(s);
            if (index != -1) {
                isRegular1 = false;
                currentIndex = index;
                backString = deviceNick.substring(0, deviceNick.length() - s.length());
            }
        }
        String result;
        if (isRegular1) {
            result = generateRegular1(backString, currentIndex, eseeid, deviceInfos);
        } else {
            result = generateRegular2(backString, currentIndex, eseeid, deviceInfos);
        }
        return result;
    }

    private static String generateRegular1(String backString, int currentIndex, String eseeid, List<DeviceInfo> deviceInfos) {
        // Recursion raises the index until the candidate is unused by devices with a different
        // esee id, one call per taken name.
        currentIndex++;
        String result = backString + "(" + currentIndex + ")";
        if (isDeviceNickExist(result, eseeid, deviceInfos)) {
            result = generateRegular1(backString, currentIndex, eseeid, deviceInfos);
        }
        return result;
    }

    private static String generateRegular2(String backString, int currentIndex, String eseeid, List<DeviceInfo> deviceInfos) {
        currentIndex++;
        String result = backString + currentIndex;
        if (isDeviceNickExist(result, eseeid, deviceInfos)) {
            result = generateRegular2(backString, currentIndex, eseeid, deviceInfos);
        }
        return result;
    }

    /**
     * Collects trailing ASCII digits: "ab12" gives "12" and "ab" gives "".
     */
    private static String getNumBackOfString(String deviceNick) {
        String result = "";
        for (int i = deviceNick.length() - 1; i >= 0; i--) {
            char c = deviceNick.charAt(i);
            if (c >= '0' && c <= '9') {
                result = String.valueOf(c) + result;
            } else {
                break;
            }
        }
        return result;
    }

    private static int convertNumStringToInt(String numString) {
        if (!TextUtils.isEmpty(numString)) {
            try {
                int index = Integer.parseInt(numString);
                // Returns -1 for empty text, unparsable text such as a run of digits too long for
                // an int, or values outside 0..98.
                if (index < 0 || index >= 99) {
                    return -1;
                } else {
                    return index;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    private boolean isDeviceNickExist(String nick) {
        if (mDeviceList != null) {
            for (DeviceInfo temp : mDeviceList) {
                // A match counts as a clash only on a device with a different esee id, so the
                // device being added may keep its own current name.
                if (temp.getNickname().equals(nick)) {
                    if (!temp.getEseeid().equals(mConnectInfo.getEseeId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same rule as the instance method, but it takes the list and esee id as arguments, so the
     * static generators can use it.
     */
    public static boolean isDeviceNickExist(String nick, String eseeId, List<DeviceInfo> deviceInfos) {
        if (deviceInfos != null) {
            for (DeviceInfo temp : deviceInfos) {
                if (temp.getNickname().equals(nick)) {
                    if (!temp.getEseeid().equals(eseeId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first match, or 0 when the list is null or no device has that esee id.
     */
    public static long getDeviceIDByEseeID(List<DeviceInfo> deviceInfos, String eseeId) {
        if (deviceInfos != null) {
            for (DeviceInfo deviceInfo : deviceInfos) {
                if (deviceInfo.getEseeid().equals(eseeId)) {
                    return deviceInfo.getDevice_id();
                }
            }
        }
        return 0L;
    }

    private void showRepeatDialog(String lastNick, String nick, View.OnClickListener onClickListener) {
        String text = getString(R.string.addDevice_tips_deviceNameExistUseAnother);
        // The format string gets the requested nickname first, then the generated one.
        text = String.format(text, lastNick, nick);
        final JAAlertDialog jaAlertDialog = new JAAlertDialog(this);
        jaAlertDialog.show();
        jaAlertDialog.setCanceledOnTouchOutside(true);
        jaAlertDialog.setTitleHide();
        jaAlertDialog.setContent(text);
        // Cancel passes no listener and only closes the dialog.
        jaAlertDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_theme_color_03, null);
        jaAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, onClickListener);
    }

    private void showConfirmDialog() {
        final JAAlertDialog jaAlertDialog = new JAAlertDialog(this);
        jaAlertDialog.show();
        jaAlertDialog.setCanceledOnTouchOutside(true);
        jaAlertDialog.setTitleHide();
        // Confirming leaves without saving by going to the main screen.
        jaAlertDialog.setContent(R.string.devSettings_warn_backWithNotSave);
        jaAlertDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_theme_color_01, null);
        jaAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_03, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startToMainActivity();
            }
        });
    }

    private void startToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it, including this one, are
        // finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * handleMessage reads only what, so arg1 has no effect there.
     */
    private void sendMsg(int what, int arg1){
        Message message = new Message();
        message.what  = what;
        message.arg1 = arg1;
        mHandler.sendMessage(message);
    }
}
