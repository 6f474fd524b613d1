/*
 * Shows three on/off settings backed by SettingSharePreferencesManager, plus a link to the mobile
 * data statistics screen. initView reads the stored values into the toggles, and only after that
 * does addListener register this activity as the listener for all three. onCheckedChanged writes
 * each change straight back to the store.
 */
package com.talrebex.sw360.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;

/**
 * One listener instance serves all three toggles; onCheckedChanged tells them apart by identity.
 */
public class SettingsActivity extends BaseActivity implements JAToggleButton.OnCheckedChangeListener {

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.alarm_network_tb)
    JAToggleButton mAlarmNetworkTb;
    @BindView(R.id.auto_search_nearby_tb)
    JAToggleButton mAutoSearchNearbyTb;
    @BindView(R.id.auto_search_new_tb)
    JAToggleButton  mAutoSearchNewTb;

    /**
     * Created in initView, so it exists before any listener that writes through it is attached.
     */
    private SettingSharePreferencesManager mSettingManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        initView();
        // Runs after initView, so the initial setChecked calls happen before any listener is
        // attached.
        addListener();
    }

    private void initView(){
        mTitleBarThemeTv.setText(R.string.userSettings);
        // Every setting read and written on this screen lives under the store name "setting".
        mSettingManager = new SettingSharePreferencesManager(this, "setting");
        mAlarmNetworkTb.setChecked(mSettingManager.isAlarmForMobileNetwork());
        mAutoSearchNearbyTb.setChecked(mSettingManager.isAutoSearchDeviceNearby());
        mAutoSearchNewTb.setChecked(mSettingManager.isAutoSearchDeviceOnLan());
    }

    private void addListener(){
        mAlarmNetworkTb.setOnCheckedChangeListener(this);
        mAutoSearchNearbyTb.setOnCheckedChangeListener(this);
        mAutoSearchNewTb.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked(){
        finish();
    }

    @OnClick(R.id.data_statistics_ll)
    public void onStatisticsClicked(){
        startActivity(new Intent(this,MobileDataStatisticsActivity.class));
    }

    /**
     * Each change is saved at once; there is no separate save step when leaving the screen.
     */
    @Override
    public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
        if (view == mAlarmNetworkTb){
            mSettingManager.setAlarmForMobileNetwork(isChecked);
        }else if (view == mAutoSearchNearbyTb){
            mSettingManager.setAutoSearchDeviceNearby(isChecked);
        }else {
            mSettingManager.setAutoSearchDeviceOnLan(isChecked);
        }
    }
}
