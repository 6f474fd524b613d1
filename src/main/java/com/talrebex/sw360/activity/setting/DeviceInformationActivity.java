/*
 * Shows a device's model and firmware version, asks the server whether newer firmware exists, and
 * lets the user send an upgrade command to the device. onCreate builds the screen, parses the VCON
 * JSON extra and starts DeviceController.checkFirmware, whose callback sets mIsUpdate and the red
 * dot. A click on the update row then sends the upgrade command through GLVideoConnect, and the
 * device's reply arrives in OnVconData, which closes the screen on success. The global
 * GLVideoConnect VCON listener is taken over in initView and handed back to its previous owner in
 * onDestroy.
 */
package com.talrebex.sw360.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.RegularUtil;

import java.io.UnsupportedEncodingException;

public class DeviceInformationActivity extends BaseActivity implements OnVconDataListener{

    private static final String TAG = "DeviceActivity";
    /**
     * VCON_INFO must hold VConInfo JSON, because initView reads its model and version at once.
     * DEVICE_INFO supplies the verify value and connect tag that are used only when upgrading.
     */
    public static final String VCON_INFO = "vcon_info";
    public static final String DEVICE_INFO = "device_info";

    private DeviceInfo mDeviceInfo;
    private VConInfo mVConInfo;
    private OnVconDataListener mOldVConDataListener;
    /**
     * True only after the server's check result contained "http". It decides whether a click sends
     * the upgrade command or only shows the up-to-date toast.
     */
    private boolean mIsUpdate;

    @BindView(R.id.device_type_tv)
    TextView mDeviceTypeTv;
    @BindView(R.id.device_version_tv)
    TextView mDeviceVersionTv;
    @BindView(R.id.version_next_iv)
    ImageView mVersionNextIv;
    @BindView(R.id.device_update_tv)
    TextView mUpdateTv;
    @BindView(R.id.red_circle_iv)
    ImageView mRedCircle;

    private JAProgressDialog mLoadingDialog;

    /**
     * Created while the activity is built on the main thread, so runnables posted from network
     * callbacks update the views on the UI thread.
     */
    private Handler mHandler = new Handler() {};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_information);
        ButterKnife.bind(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts back whichever listener was installed before initView, so the previous screen
        // receives VCON replies again.
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
    }

    private void initView() {

        setTheme(getResources().getString(R.string.device_information));

        /** VCON RETURN */
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        // The old listener is saved first so onDestroy can restore it; the field holds one
        // listener, so replies now reach this screen instead.
        GLVideoConnect.getInstance().mOnVconDataListener = this;

        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO);
        String vconStr = getIntent().getStringExtra(VCON_INFO);
        mVConInfo = JAGson.getInstance().fromJson(vconStr, VConInfo.class);
        mDeviceTypeTv.setText(mVConInfo.getIPCam().getDeviceInfo().getModel());
        mDeviceVersionTv.setText(mVConInfo.getIPCam().getDeviceInfo().getFWVersion());

        mLoadingDialog = new JAProgressDialog(this);
        // The dialog stays up until the firmware check answers; the check's callback dismisses it.
        mLoadingDialog.show();

        checkDeviceUpdate();
    }

    /**
     * 设备更新
     */
    @OnClick(R.id.device_update_ll)
    void onClickDeviceUpdate(View view) {
        if(mIsUpdate) {
            mLoadingDialog.show();
            String tempStr = DeviceProtocolUtil.getFirmwareUpgrade(mDeviceInfo.getVerify(),"", "");
            Log.i(TAG, "onClickDeviceUpdate: -------------->" + tempStr);
            // The length passed is the byte count of the encoded string, so it matches the buffer.
            // The loading dialog shown above is dismissed in OnVconData when the device replies.
            GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), tempStr.getBytes(),
                    tempStr.getBytes().length, 0);
        } else {
            JAToast.show(this, getResources().getString(R.string.devSettings_upate_status_isLastest));
        }
    }

    /**
     * 检查设备更新
     */
    private void checkDeviceUpdate() {
        String fwMagic = mVConInfo.getIPCam().getDeviceInfo().getFWMagic();
        String version = mVConInfo.getIPCam().getDeviceInfo().getFWVersion();
        String odmNum = mVConInfo.getIPCam().getDeviceInfo().getOEMNumber();
        String deviceSN = mVConInfo.getIPCam().getDeviceInfo().getID();
        Log.i(TAG, "checkDeviceUpdate: ------->" + "version=" + version + ", fwMagic=" + fwMagic);

        // The part after the last dot is taken (the whole string if there is no dot). If
        // RegularUtil.isContainEnglish accepts it, every occurrence of that part becomes "0". For
        // example, "2.1.5b" has the part "5b" and becomes "2.1.0".
        if(RegularUtil.isContainEnglish(version.substring(version.lastIndexOf(".") + 1))) {
            version = version.replace(version.substring(version.lastIndexOf(".") + 1), "0");
        }

        if(version.endsWith("_CW")) {
            version.replace(version.substring(version.lastIndexOf("_CW")), ".0");
        }

        // Only when fwMagic equals this exact literal is the fixed suffix appended before it is
        // sent. Any other value is sent unchanged.
        if(fwMagic.equals("SlVBTiBBSzM5MThFVjIwMCBQWC1YLUEgRklSTVdBUkUgQ09QWVJJR0hUIEJZIEp")) {
            fwMagic += "QU4=";
        }

        DeviceController.checkFirmware(version, odmNum, deviceSN, fwMagic, new JAResultListener<Integer, String>() {
            @Override
            public void onResultBack(Integer status, String result) {
                mLoadingDialog.dismiss();
                // A null status shows the timeout toast, but result is still examined below, so
                // the update flag and red dot are still set from it.
                if(status == null) {
                    JAToast.show(DeviceInformationActivity.this, getResources().getString(R.string.timeout));
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result, or one without "http", counts as no update. Only a
                        // result containing "http" shows the red dot and lets a click send the
                        // upgrade.
                        if(TextUtils.isEmpty(result)) {
                            mIsUpdate = false;
                            mRedCircle.setVisibility(View.GONE);
                        } else if(result.contains("http")){
                            mRedCircle.setVisibility(View.VISIBLE);
                            mIsUpdate = true;
                        } else {
                            mIsUpdate = false;
                            mRedCircle.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 返回 VCON
     * @param index index
     * @param vconBuffer vcon buffer
     * @param dev dev
     */
    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVcon = "";
        try {
            // If decoding fails, tempVcon stays empty and the reply is ignored below.
            tempVcon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(tempVcon)) {
            Log.i(TAG, "OnVconData: ----------->" + tempVcon);
            mLoadingDialog.dismiss();
            String finalTempVcon = tempVcon;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Any non-empty reply ends the wait. A reply containing "success" closes the
                    // screen; anything else shows the failure toast and keeps the screen open.
                    if(finalTempVcon.contains("success")) {
                        finish();
                    } else {
                        JAToast.show(DeviceInformationActivity.this, getResources().getString(R.string.devSettings_deviceUpateFail));
                    }
                }
            });
        }
    }
}
