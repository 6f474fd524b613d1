/*
 * Lets the user pick a light-alarm duration for one device and writes the choice into that
 * device's options when the screen closes. onCreate binds the views, then initData finds the
 * device from the "uid_key" extra and builds six choices, then initView fills the list. Taps
 * arrive through onDurationSecItemClick, which only records the value. The value is applied in
 * setResult, reached from both the title back button and the system back key.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.decoration.DefaultItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.DeviceSettingLaRecDurationAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route("com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity")
public class DeviceSettingLightAlarmActivity extends BaseActivity implements DeviceSettingLaRecDurationAdapter.OnDurationSecItemClickListener {

    @BindView(R2.id.record_duration_list_rv)
    JARecyclerView mRecDurationListRv;

    @BindView(R2.id.record_duration_tips_tv)
    TextView mRecDurationTipsTv;

    private Options mOptions;
    /**
     * Zero means nothing was picked here, and then setResult leaves the options untouched.
     */
    private int mDurationInt;// 时间段（秒）
    private List<DeviceSettingLaRecDurationAdapter.ItemInfo> itemInfos;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_light_alarm_duration_sec);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initData() {
        // An empty id, or one DeviceListManager cannot find, closes the screen.
        String uid = getIntent().getStringExtra("uid_key");
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        DeviceWrapper deviceWrapper = DeviceListManager.getDefault().findDevice(uid);
        if (deviceWrapper == null) {
            finish();
            return;
        }
        mOptions = deviceWrapper.getDevice().getOptions();

        itemInfos = new ArrayList<>();
        // The loop runs i from 1 to 6, so the choices are 5, 10, 15, 20, 25 and 30 seconds; for
        // example, i = 4 gives 20.
        for (int i = 1; i < 7; i++) {
            int status = i * 5;
            DeviceSettingLaRecDurationAdapter.ItemInfo itemInfo = new DeviceSettingLaRecDurationAdapter.ItemInfo();
            itemInfo.setDuration(status);
            // The entry equal to the device's current light-alarm duration is marked selected. If
            // the current value is none of the six, nothing is selected.
            itemInfo.setSelected(status == mOptions.getLightAlarmDuration(true).intValue());
            itemInfos.add(itemInfo);
        }
    }

    private void initView() {
        // In right-to-left locales the back arrow is turned 180 degrees. Any failure is only
        // printed, so the screen still opens.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            try {
                View findViewById = this.findViewById(R.id.common_title_back_fl);
                findViewById.setRotation(180);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_single_flash_time));
        mRecDurationTipsTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_flash_alarm_purpose));

        DeviceSettingLaRecDurationAdapter mDurationAdapter = new DeviceSettingLaRecDurationAdapter(this);
        mDurationAdapter.addItem(itemInfos);
        mDurationAdapter.notifyDataSetChanged();
        // This activity listens for item taps, so a pick lands in onDurationSecItemClick.
        mDurationAdapter.setOnItemClickListener(this);
        mRecDurationListRv.setLayoutManager(new LinearLayoutManager(this));
        mRecDurationListRv.addItemDecoration(new DefaultItemDecoration(this, R.dimen.common_utils_divider_height, R.color.src_line_c9));
        mRecDurationListRv.setAdapter(mDurationAdapter);
    }

    @Override
    public void onDurationSecItemClick(int mDurationInt, int position) {
        // A zero value is ignored, so the previous pick survives.
        if (mDurationInt != 0) {
            this.mDurationInt = mDurationInt;
        }
    }

    @OnClick(R2.id.common_title_back_fl)
    public void onBackClicked(View view) {
        // The title back button ends through setResult, which also finishes the activity.
        setResult();
    }

    @Override
    public void onBackPressed() {
        // Saves the pick before the default back handling runs.
        setResult();
        super.onBackPressed();
    }

    /**
     * 设置返回结果及销毁activity
     */
    private void setResult() {
        // Only a nonzero pick is written through restoreSession().setLightAlarmDuration and
        // reported as RESULT_OK. Otherwise the caller gets the default result. finish runs in both
        // cases.
        if (0 != mDurationInt) {
            mOptions.restoreSession().setLightAlarmDuration(mDurationInt);
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
}
