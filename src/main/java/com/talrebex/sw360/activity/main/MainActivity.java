package com.talrebex.sw360.activity.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.bravora.modulemain.fragment.StoreFragment;
import com.talrebex.commonui.pager.JANoScrollViewpager;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.device.AddDeviceTypeActivity;
import com.talrebex.sw360.adapter.pager.MainFragmentPagerAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.event.MessageArrivedEvent;
import com.talrebex.sw360.receiver.WifiNetWorkReceiver;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.receiver.wifi.JAWifiReceiverAbs;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen the app lives in after login: four pages (my devices, demo centre, store, me) in a
 * pager that does not scroll, switched by the bottom tabs. It also owns the network and screen
 * broadcast receiver, so network changes reach MyApplication's handler and screen-on reaches the
 * device list, and it starts push work for the logged-in user.
 */
public class MainActivity extends BaseActivity implements MessageArrivedEvent.PersonRedListener {
    private static final String TAG = "MainActivity";

    /**
     * Pager pages. The tab views lists hold only the three tabs with an icon and a text, in the
     * order my device, demos center, my; the store page has none.
     */
    private static final int PAGE_MY_DEVICE = 0;
    private static final int PAGE_DEMOS_CENTER = 1;
    private static final int PAGE_STORE = 2;
    private static final int PAGE_MY = 3;

    @BindView(R.id.main_layout_dl)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ja_viewpager)
    JANoScrollViewpager mViewPager;
    @BindView(R.id.title_bar_func_iv)
    ImageView mTitleBarFuncIv;
    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;
    @BindView(R.id.new_red_circle_v)
    View mNewRedCircleV;
    @BindViews({R.id.tab_my_device_iv, R.id.tabs_demos_center_iv, R.id.tabs_my_iv})
    List<ImageView> tabImageViews;
    @BindViews({R.id.tab_my_device_tv, R.id.tabs_demos_center_tv, R.id.tabs_my_tv})
    List<TextView> tabTextViews;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private OnScreenStateListener mOnScreenStateListener;
    private WifiNetWorkReceiver mWifiNetWorkReceiver;

    /**
     * Screen on/off arrive through WifiNetWorkReceiver and JAWifiManager's listener slot, which
     * the add-device screens borrow and clear, so it is set again on every resume.
     */
    private JAWifiReceiverAbs mScreenStateReceiver = new JAWifiReceiverAbs() {
        @Override
        public void onScreenState(Intent intent, boolean state) {
            if (mOnScreenStateListener != null) {
                mOnScreenStateListener.onScreenState(intent, state);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        registerNetworkReceiver();
        // The bind that answers reaches BaiduPushReceiver, which registers the channel with the cloud.
        PushManager.startWork(getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY, MyApplication.BAIDU_PUSH_API_KEY);
    }

    private void initView() {
        mBackIv.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        MyDeviceFragment myDeviceFragment = new MyDeviceFragment();
        mOnScreenStateListener = myDeviceFragment;
        mFragmentList.add(myDeviceFragment);
        mFragmentList.add(new DemosCenterFragment());
        mFragmentList.add(new StoreFragment());
        mFragmentList.add(new PersonCenterFragment());
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(adapter);
        // All pages stay alive, so the device list keeps its connections while another tab shows.
        mViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        selectPage(PAGE_MY_DEVICE);
        mNewRedCircleV.setVisibility(View.GONE);
        MessageArrivedEvent.getInstance().setPersonRedListener(this);
    }

    private void registerNetworkReceiver() {
        mWifiNetWorkReceiver = new WifiNetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mWifiNetWorkReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JAWifiManager.getInstance().setJAWifiReceiverAbs(mScreenStateReceiver);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mWifiNetWorkReceiver);
        if (JAWifiManager.getInstance().getJAWifiReceiverAbs() == mScreenStateReceiver) {
            JAWifiManager.getInstance().setJAWifiReceiverAbs(null);
        }
        if (MessageArrivedEvent.getInstance().getPersonRedListener() == this) {
            MessageArrivedEvent.getInstance().setPersonRedListener(null);
        }
        super.onDestroy();
    }

    /**
     * Shows a page and marks its tab; the add button belongs to the device list only.
     */
    private void selectPage(int page) {
        mViewPager.setCurrentItem(page, false);
        int tab = page == PAGE_MY_DEVICE ? 0 : page == PAGE_DEMOS_CENTER ? 1 : page == PAGE_MY ? 2 : -1;
        for (int i = 0; i < tabImageViews.size(); i++) {
            tabImageViews.get(i).setSelected(i == tab);
            tabTextViews.get(i).setSelected(i == tab);
            tabTextViews.get(i).setTextColor(getResources().getColor(i == tab
                    ? R.color.vr_cam_theme_color_01 : R.color.vr_cam_theme_color_03));
        }
        mTitleBarFuncIv.setVisibility(page == PAGE_MY_DEVICE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.title_bar_func_iv)
    void onAddClicked() {
        startActivity(new Intent(this, AddDeviceTypeActivity.class));
    }

    @OnClick(R.id.tabs_my_device_fl)
    void onClickMyDevice(View view) {
        selectPage(PAGE_MY_DEVICE);
    }

    @OnClick(R.id.tabs_demos_center_fl)
    void onClickDemosCenter(View view) {
        selectPage(PAGE_DEMOS_CENTER);
    }

    @OnClick(R.id.tabs_store_fl)
    void onClickStore(View view) {
        selectPage(PAGE_STORE);
    }

    @OnClick(R.id.tabs_my_fl)
    void onCLickMy(View view) {
        selectPage(PAGE_MY);
    }

    /**
     * The person centre tells whether an unread alarm message is waiting.
     */
    @Override
    public void getPersonRed(boolean isPersonRed) {
        mNewRedCircleV.setVisibility(isPersonRed ? View.VISIBLE : View.GONE);
    }

    /**
     * Told when the screen turns on or off, so the device list can reconnect.
     */
    public interface OnScreenStateListener {
        void onScreenState(Intent intent, boolean state);
    }
}
