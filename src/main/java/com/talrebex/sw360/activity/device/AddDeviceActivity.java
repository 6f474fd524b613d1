/*
 * Runs the add-device screen: while the screen is resumed, a background loop asks for a Wi-Fi scan
 * about every 6 seconds, and the registered receiver callback splits each result into access
 * points whose SSID starts with "IPC" and all other networks. The "IPC" entries fill the list, and
 * tapping one opens ConnectMTYWifiActivity with that entry and a copy of the other networks.
 * onResume registers the receiver first and starts the loop 800 ms later; onPause ends the loop
 * and onStop detaches the receiver. A loading animation is built once both animated views have
 * been laid out, and it plays once, when the first "IPC" entry appears.
 */
package com.talrebex.sw360.activity.device;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.AddDeviceRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.receiver.wifi.JAWifiReceiverAbs;
import com.talrebex.sw360.utils.AnimatorUtil;
import com.talrebex.sw360.utils.DisplayUtil;
import com.talrebex.sw360.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 添加设备界面
 */
public class AddDeviceActivity extends BaseActivity implements AddDeviceRecycleAdapter.OnDeviceItemClickListener {

    private static final String TAG = "AddDeviceActivity";

    /**
     * Keys for the extras that startConnectWifi puts on the Intent for the connect screen.
     */
    public static final String INTENT_WIFI_LIST = "INTENT_WIFI_LIST";
    public static final String INTENT_CONNECT_INFO = "INTENT_CONNECT_INFO";


    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.add_device_fl)
    FrameLayout mAddDeviceFl;
    @BindView(R.id.device_list_ll)
    LinearLayout mDeviceListLl;
    @BindView(R.id.add_device_tv)
    TextView mAddDeviceTv;
    @BindView(R.id.scan_loading_iv)
    ImageView mScanLoadingIv;
    @BindView(R.id.device_list_recycler_view)
    JARecyclerView mDeviceListRecyclerView;



    /**
     * Created while the activity is constructed on the main thread, so it is bound to that
     * thread's looper; onResume uses it to delay the start of the scan loop.
     */
    private Handler mHandler = new Handler();
    /**
     * Read by the scan thread on every pass; onPause sets it, and the loop ends at its next check.
     */
    private volatile boolean mIsPause;
    /**
     * Bumped by each startScanThread call; a scan loop ends once a newer loop has started.
     */
    private volatile int mScanThreadId;
    /**
     * Updated from onWindowFocusChanged; the permission and no-Wi-Fi dialogs are only shown while
     * it is true.
     */
    private boolean mHasFocus;

    /**
     * Time of the last startWifiScan call. It starts at 0, so the first pass of the first loop
     * scans at once, and it is kept across loops, so resuming within 6 s of a scan waits out the
     * rest of that interval.
     */
    private long mLastScanTime;
    /**
     * Start of the 16 s window for the GPS hint; it is reset when a loop starts and each time the
     * hint is shown.
     */
    private long mStartScanTime;


    private JAWifiManager mJAWifiManager;
    /**
     * Networks whose SSID does not start with "IPC"; it is cleared and refilled on each non-empty
     * scan and copied into the connect Intent.
     */
    private List<ScanResult> mNormalWifiList;
    /**
     * Entries whose SSID starts with "IPC"; this is the list the adapter shows after the first
     * non-empty scan.
     */
    private List<ScanResult> mDeviceAPList;

    private AddDeviceRecycleAdapter mAdapter;

    /**
     * Stays null until initAnim runs after both views are laid out; a device found before that
     * reveals the list without animating.
     */
    private ValueAnimator mAniLoadingMoveToLeft;

    /**
     * Counts the two post-layout callbacks in initView; the one that brings it to 2 builds the
     * animation.
     */
    private int mViewInitCount;
    /**
     * Makes the list reveal and the move animation happen at most once per activity instance.
     */
    private boolean mHasLoadingMoved;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        // Views must be bound before initView, which uses them straight away.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: ");

        // Cleared before the loop is scheduled; otherwise the new loop would exit on its first
        // check.
        mIsPause = false;

        // The receiver is set before the loop starts so that results of the first scan are caught.
        // Each resume starts a new loop, and the id bump in startScanThread ends any older loop
        // still sleeping.
        registerWifiScan();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startScanThread();
            }
        },800);
        // Spins the loading icon through 0 to 359 degrees over 1200 ms.
        AnimatorUtil.getRotateTransactionAni(0f, 359f, 1200, mScanLoadingIv).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops this screen's receiver so scan results no longer reach it while it is stopped;
        // onResume installs a fresh one.
        mJAWifiManager.setJAWifiReceiverAbs(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mHasFocus = hasFocus;
    }

    private void initData(){
        mNormalWifiList = new ArrayList<>();
        mDeviceAPList = new ArrayList<>();
        mJAWifiManager = JAWifiManager.getInstance();

        mAdapter = new AddDeviceRecycleAdapter(this);
        mAdapter.setOnDeviceItemClickListener(this);
        // The adapter starts on the empty normal list; onWifiScan switches it to mDeviceAPList.
        mAdapter.setData(mNormalWifiList);
        mHasLoadingMoved = false;


        // init view count
        mViewInitCount = 0;
    }


    private void initView(){

        mTitleBarThemeTv.setText(R.string.addDevice);
        mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDeviceListRecyclerView.setHasFixedSize(true);
        mDeviceListRecyclerView.addItemDecoration(new DefaultItemDecoration(this));
        mDeviceListRecyclerView.setAdapter(mAdapter);

        // 两个view都完成布局后才初始化动画
        mScanLoadingIv.post(new Runnable(){
            @Override
            public void run() {
                if(getViewInitCount() >= 2){
                    initAnim();
                }
            }
        });
        mAddDeviceTv.post(new Runnable() {
            @Override
            public void run() {
                if(getViewInitCount() >= 2){
                    initAnim();
                }
            }
        });
    }

    /**
     * Increments and returns the counter as one step, so the two callbacks always get 1 and 2.
     */
    private int getViewInitCount(){
        synchronized (this){
            mViewInitCount++;
            return mViewInitCount;
        }
    }


    /**
     * Computes start and end geometry for the text and the loading icon, applies the start values,
     * and builds (but does not start) a 400 ms animator that moves the icon from the centre of the
     * screen to 12 dp right of the text.
     */
    private void initAnim(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // loading 起始时居中显示，动画中缩小并移动到文字右侧，与文字同一水平
        // 文字尺寸
        int textHeight = mAddDeviceTv.getHeight();
        int textWidth = mAddDeviceTv.getWidth();
        // 起始尺寸
        final int textLeftMarginStart = -textWidth;
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mAddDeviceTv.getLayoutParams();
        layoutParams2.leftMargin = textLeftMarginStart;

        // loading的目标大小
        int loadingIvSizeStart = mScanLoadingIv.getWidth();
        final int loadingIvSizeEnd = getResources().getDimensionPixelSize(R.dimen.vr_cam_tabs_icon_height);
        final int sizeDiff = loadingIvSizeStart - loadingIvSizeEnd;

        // 目标左外边距
        int loadingIvLeftMarginStart = (dm.widthPixels - loadingIvSizeStart)/2;
        // End position: just past the text's right edge plus a 12 dp gap, since the text ends at
        // margin 0.
        final int loadingIvLeftMarginEnd = textWidth + DisplayUtil.dip2px(this,12);
        final int leftMarginDiff = loadingIvLeftMarginStart-loadingIvLeftMarginEnd;

        // 目标上外边距
        int relativeCenterHeight = dm.heightPixels/2 - (dm.heightPixels - mAddDeviceFl.getHeight());

        int loadingIvTopMarginStart = relativeCenterHeight - loadingIvSizeStart/2;
        // Centres the shrunken icon vertically on the text line.
        final int loadingIvTopMarginEnd = (textHeight - loadingIvSizeEnd)/2;
        final int topMarginDiff = loadingIvTopMarginStart-loadingIvTopMarginEnd;


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScanLoadingIv.getLayoutParams();
        layoutParams.leftMargin = loadingIvLeftMarginStart;
        layoutParams.topMargin = loadingIvTopMarginStart;
        mScanLoadingIv.setLayoutParams(layoutParams);

        // The value runs from 1 down to 0, so each property equals end + diff × value: start
        // geometry at 1, end geometry at 0. For example, with sizes 200 and 60 (diff 140), the
        // icon is 130 px at value 0.5.
        mAniLoadingMoveToLeft = ValueAnimator.ofFloat(1f,0f);
        mAniLoadingMoveToLeft.setDuration(400);
        mAniLoadingMoveToLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((Float) (animation.getAnimatedValue())).floatValue();

                // addDeviceTv
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAddDeviceTv.getLayoutParams();
                params.leftMargin = (int) (textLeftMarginStart*value);
                mAddDeviceTv.setLayoutParams(params);
                // scanningIv
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mScanLoadingIv.getLayoutParams();
                int size = (int) (loadingIvSizeEnd +sizeDiff*value);
                params1.height = size;
                params1.width = size;
                params1.topMargin = (int) (loadingIvTopMarginEnd + topMarginDiff*value);
                params1.leftMargin = (int) (loadingIvLeftMarginEnd + leftMarginDiff*value);
                mScanLoadingIv.setLayoutParams(params1);
            }
        });
    }


    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked(){
        finish();
    }


//---------------------------------------------------------------------------------------------------------
// listener
//---------------------------------------------------------------------------------------------------------
    @Override
    public void OnDeviceItemClick(View view, String eseeId, ScanResult info) {
        // Tapping a listed access point goes straight to the connect screen.
        startConnectWifi(eseeId, info);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is handled. An empty result array, as from a cancelled request, is
        // ignored; a denied first permission shows the dialog only while the window has focus.
        if(requestCode == 102){
            if(grantResults.length >0 && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                if(mHasFocus){
                    showNoLocationDialog();
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by an outside touch: cancel closes this screen, and confirm
     * asks for the location permission again, which routes back to onRequestPermissionsResult.
     */
    private void showNoLocationDialog(){
        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setTitleHide();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent(getString(R.string.get_location_permission_failed));
        dialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PermissionUtil.requestLocationPermission(AddDeviceActivity.this);
            }
        });
    }

    /**
     * Shown when a scan request fails. Cancel closes the screen; confirm has no listener of its
     * own.
     */
    private void showNoWifiDialog(){
        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setTitleHide();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent(getString(R.string.addDevice_tips_openWiFiToSearch));
        dialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, null);
    }

//---------------------------------------------------------------------------------------------------------
// other
//---------------------------------------------------------------------------------------------------------
    // wifi scan
    private void startScanThread(){
        // The incremented id is captured by the new loop; any older loop sees a mismatch on its
        // next check and stops.
        final int threadId = ++mScanThreadId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mStartScanTime = System.currentTimeMillis();
                // wifi scan
                while (!mIsPause && threadId == mScanThreadId){
                    // loop until paused
                    long currentTime = System.currentTimeMillis();
                    // 6s scan normal wifi
                    if(currentTime-mLastScanTime> 6000){
                        Log.d(TAG, "startScanThread: scan --> ");
                        mLastScanTime = currentTime;
                        // 确认wifi开关是否打开了
                        if(!mJAWifiManager.startWifiScan(AddDeviceActivity.this)){
                            if(mHasFocus){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showNoWifiDialog();
                                    }
                                });
                            }
                        }
                    }

                    // On Android N and later, if both lists stay empty for more than 16 s, the
                    // loop shows a hint to turn on GPS; resetting the start time makes it repeat
                    // about every 16 s.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        // 16s scan none wifi goto open GPS
                        if(mDeviceAPList.size() == 0 && mNormalWifiList.size() ==0
                                && currentTime-mStartScanTime > 16000){
                            mStartScanTime = currentTime;
                            JAToast.show(AddDeviceActivity.this, R.string.addDevice_tips_tryOpenGPS);
                        }
                    }

                    try {
                        // Sets the polling step; an interrupt is only logged, and the loop goes
                        // on.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();

    }


    // connect
    private void startConnectWifi(String eseeId, ScanResult deviceInfo){
        // device info.
        DeviceConnectInfo info = new DeviceConnectInfo();
        info.setEseeId(eseeId);
        // Drops the first three characters; for an entry from the device list this is the "IPC"
        // prefix, so "IPC12345" becomes "12345".
        info.setDeviceId(deviceInfo.SSID.substring(3));
        info.setDeviceSSID(deviceInfo.SSID);
        info.setDeviceBSSID(deviceInfo.BSSID);
        info.setDeviceCapabilities(deviceInfo.capabilities);

        Intent intent = new Intent(this, ConnectMTYWifiActivity.class);
        // ScanResult is Parcelable, so the list is passed as a parcelable ArrayList.
        intent.putParcelableArrayListExtra(INTENT_WIFI_LIST, new ArrayList<>(mNormalWifiList));
        intent.putExtra(INTENT_CONNECT_INFO, info);
        startActivity(intent);
    }


    private void registerWifiScan(){
        // Results are ignored while Wi-Fi is disabled or the list is empty or null, so the
        // previous lists are kept in those cases.
        mJAWifiManager.setJAWifiReceiverAbs(new JAWifiReceiverAbs(){
            @Override
            public void onWifiScan(Intent intent, List<ScanResult> list) {
                Log.d(TAG, "onWifiScan: --> ");
                if(mJAWifiManager.isWifiEnabled()){
                    if(list !=null && list.size()>0){
                        // save normal wifi
                        mNormalWifiList.clear();
                        mDeviceAPList.clear();
                        for(ScanResult info : list){
                            if(!TextUtils.isEmpty(info.SSID)){
                                if(info.SSID.startsWith("IPC")){
                                    mDeviceAPList.add(info);
                                }else{
                                    mNormalWifiList.add(info);
                                }
                            }
                        }
                        // update adapter
                        mAdapter.setData(mDeviceAPList);


                        // On the first scan that finds any "IPC" entry, the list container is made
                        // visible and the move animation runs if it has been built; later scans
                        // only refresh the adapter.
                        if(mDeviceAPList.size()!=0){
                            // change view
                            if(!mHasLoadingMoved){
                                mHasLoadingMoved = true;
                                mDeviceListLl.setVisibility(View.VISIBLE);
                                if(mAniLoadingMoveToLeft != null){
                                    mAniLoadingMoveToLeft.start();
                                }
                            }
                        }

                    }
                }
            }
        });

    }




}
