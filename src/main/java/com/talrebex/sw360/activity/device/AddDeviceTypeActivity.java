/*
 * Entry screen for adding a device. It offers a camera row, which opens the general add screen,
 * and an NVR row, which opens the NVR add screen. Whether the NVR row is shown depends on mIsODM.
 */
package com.talrebex.sw360.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;

public class AddDeviceTypeActivity extends BaseActivity {
    private static final String TAG = "AddDeviceTypeActivity";
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.add_nvr_ll)
    LinearLayout mAddNVR;

    /**
     * Starts as true and is not changed in this class, so initView hides the NVR row.
     */
    private boolean mIsODM = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.addDevice);
        // GONE removes the row from the layout as well as hiding it, so it takes no space and
        // cannot be tapped.
        if(mIsODM){
            mAddNVR.setVisibility(View.GONE);
        }else{
            mAddNVR.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.add_camera_ll)
    public void onCameraClicked() {
        // This screen is not finished, so going back from the add screen returns here.
        startActivity(new Intent(this, AddDeviceActivity.class));
    }

    @OnClick(R.id.add_nvr_ll)
    public void onNVRClicked() {
        startActivity(new Intent(this, AddNVRDeviceActivity.class));
    }
}
