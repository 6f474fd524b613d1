/*
 * Shows why adding a device failed and lets the user retry or leave. It reads a DeviceErrorInfo
 * from the launching Intent and prints its message. Retry returns RESULT_OK to the caller and
 * closes the screen, cancel goes to MainActivity, and the back key is ignored.
 */
package com.talrebex.sw360.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.pojo.device.DeviceErrorInfo;

public class AddDeviceFailedActivity extends BaseActivity {

    /**
     * Extra key for the serialized DeviceErrorInfo that initData reads.
     */
    public static final String INTENT_FAILED_INFO ="INTENT_FAILED_INFO";
    public static final String INTENT_ERROR_PASSWORD ="INTENT_ERROR_PASSWORD";

    @BindView(R.id.retry_tv)
    TextView mRetryTv;
    @BindView(R.id.error_tv)
    TextView mErrorTv;

    private DeviceErrorInfo mErrorInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_falied);
        ButterKnife.bind(this);

        initData();
    }

    private void initData(){
        // The extra is null when the launcher did not supply it; the error text is then left as it
        // is in the layout.
        mErrorInfo = (DeviceErrorInfo) getIntent().getSerializableExtra(INTENT_FAILED_INFO);
        if(mErrorInfo !=null){
            // The message is shown after a leading ": " separator.
            mErrorTv.setText(": "+mErrorInfo.getErrorStr());
            if(mErrorInfo.getErrCode() == 0x09 && mErrorInfo.isTimeout()
                    || mErrorInfo.getSearchCode() == 2
                    || mErrorInfo.getBluetoothCode() == 1
                    || mErrorInfo.getBluetoothCode() == 3
                    || mErrorInfo.getVconCode() == 0)
            {
            }
        }
    }

    /**
     * Back is ignored, so the user must choose either retry or cancel.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelClicked(){
        startToActivity(MainActivity.class);
    }

    /**
     * 点击重试
     */
    @OnClick(R.id.retry_tv)
    public void onRetryClicked(){
        // The caller receives RESULT_OK and takes it as a request to retry.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void startToActivity(Class<?> cls){
        Intent intent = new Intent(this, cls);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
        // including this one, are finished rather than stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Builds a message from the SSID followed by a localized text. Confirm opens the system Wi-Fi
     * settings, and cancel has no listener of its own.
     */
    private void showRemoveWifiConfigDialog(String SSID){
        String content = SSID + getString(R.string.please_delete_ap_config_manually);

        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setTitleHide();
        dialog.setContent(content);
        dialog.setNegativeButton(R.string.cancel,R.color.vr_cam_sys_text_default, null);
        dialog.setPositiveButton(R.string.go_to_delete,R.color.vr_cam_theme_color_01, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                AddDeviceFailedActivity.this.startActivity(intent);
            }
        });

    }



}
