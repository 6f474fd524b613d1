/*
 * Shows a list of NVR entries and takes the tapped one through setup. It connects through the
 * GLVideoConnect singleton, asks the device for its configuration, sends the local time zone when
 * the reply contains "TimeSync", and then builds a JSON detail record. The singleton's status and
 * channel-data callbacks move mSetupStep forward. A background thread polls mSetupStep and posts
 * the outcome to the main-thread handler, which opens either the rename screen or the failure
 * screen. Listeners are registered in onCreate; onDestroy clears them and sets the stop state so
 * the poller exits.
 */
package com.talrebex.sw360.activity.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.AddNVRDeviceRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.MiniNVRInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.utils.AESOperatorUtil;
import com.talrebex.sw360.utils.AnimatorUtil;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.DisplayUtil;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AddNVRDeviceActivity extends BaseActivity implements AddNVRDeviceRecycleAdapter.OnDeviceItemClickListener, OnStatusListener, OnVconDataListener
{
  private static final String TAG = "AddNVRDeviceActivity";
  private static final int REQUEST_SEARCH_DEVICE = 134489421;
  private static final int REQUEST_FAILED_SETUP = 0x6f;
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

  private boolean mHasLoadingMoved;
  private ValueAnimator mAniLoadingMoveToLeft;
  private ValueAnimator mAniLoadingDisappear;
  private long mStartSearchTime;
  private List<MiniNVRInfo> mNVRList;
  private AddNVRDeviceRecycleAdapter mAdapter;
  private WifiManager mWifiManager;
  private JAWifiManager mJAWifiManager;

  // Setup state: 2 connecting, 4 getting info, 5 time sync, 6 generating detail,
  // 15 success, 16 failure, 17 stopped
  private volatile int mSetupStep = -1;
  private DeviceConnectInfo mConnectInfo;
  private MiniNVRInfo mNVRInfo;
  private VConInfo mVConInfo;

  /**
   * Runs on the main thread and only receives the final outcome from the polling thread. Any
   * outcome first dismisses the loading dialog shown when the item was tapped.
   */
  private Handler mHandler = new Handler()
  {
    @Override
    public void handleMessage(Message msg)
    {
      dismissLoadingDialog();
      switch (msg.what) {
        case 15: {
          JAToast.show(AddNVRDeviceActivity.this, R.string.device_configure_success);
          // The rename screen opens 2000 ms after the toast and gets mConnectInfo, including the
          // detail JSON. Because the delay is posted on this handler, onDestroy's
          // removeCallbacksAndMessages cancels the launch if the activity dies within those 2
          // seconds.
          postDelayed(new Runnable()
          {
            @Override
            public void run()
            {
              Intent intent = new Intent(AddNVRDeviceActivity.this, RenameDeviceActivity.class);
              intent.putExtra("INTENT_DEVICE_CONNECT_INFO", mConnectInfo);
              startActivity(intent);
            }
          }, 2000L);
          break;
        }

        case 16: {
          Intent intent = new Intent(AddNVRDeviceActivity.this, AddDeviceFailedActivity.class);
          startActivityForResult(intent, REQUEST_FAILED_SETUP);
          break;
        }
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_device);
    ButterKnife.bind(this);

    initData();
    initView();
    addListener();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The spinner rotation starts again on every resume, not only on the first one.
    AnimatorUtil.getRotateTransactionAni(0, 359, 1200, mScanLoadingIv).start();
    Log.d(TAG, "onResume: --> 开始搜索设备");
    searchDevice();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Setting the stop state makes the polling thread return on its next check without posting any
    // message.
    mSetupStep = 17;
    mHandler.removeCallbacksAndMessages(null);
    // The singleton holds these as plain fields, so clearing them stops later connection callbacks
    // from reaching this destroyed activity.
    GLVideoConnect.getInstance().mOnStatusListener = null;
    GLVideoConnect.getInstance().mOnVconDataListener = null;
  }

  private void initData()
  {
    mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    mJAWifiManager = JAWifiManager.getInstance();
    mNVRList = new ArrayList<>();
    mAdapter = new AddNVRDeviceRecycleAdapter(this);
    mAdapter.setOnDeviceItemClickListener(this);
    mAdapter.setData(mNVRList);

    mConnectInfo = new DeviceConnectInfo();
  }

  private void initView()
  {
    mTitleBarThemeTv.setText(R.string.addDevice);

    mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mDeviceListRecyclerView.setHasFixedSize(true);
    mDeviceListRecyclerView.addItemDecoration(new DefaultItemDecoration(this));
    mDeviceListRecyclerView.setAdapter(mAdapter);

    // Posting to the view defers initAnim until after layout, so the getWidth and getHeight calls
    // it makes return measured sizes instead of 0.
    mScanLoadingIv.post(new Runnable()
    {
      @Override
      public void run()
      {
        initAnim();
      }
    });
  }

  /**
   * Places the spinner centred in the frame and the label just off its left edge. It then builds
   * two animators: one slides the label in while moving and shrinking the spinner beside it, and
   * one shrinks the spinner to nothing. Both interpolate a value that runs from 1 down to 0, so 1
   * gives the start layout and 0 gives the end layout.
   */
  private void initAnim()
  {
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    int textHeight = mAddDeviceTv.getHeight();
    final int textWidth = mAddDeviceTv.getWidth();
    // A negative margin equal to the label's width hides the label just past the left edge.
    final int textLeftMarginStart = -textWidth;
    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mAddDeviceTv.getLayoutParams();
    layoutParams2.leftMargin = textLeftMarginStart;
    mAddDeviceTv.setLayoutParams(layoutParams2);

    int loadingIvSizeStart = mScanLoadingIv.getWidth();
    final int loadingIvSizeEnd = getResources().getDimensionPixelSize(R.dimen.vr_cam_tabs_icon_height);
    final int sizeDiff = loadingIvSizeStart - loadingIvSizeEnd;
    // Centres the spinner horizontally. For example, a 1080 px wide screen and a 200 px icon give
    // (1080 - 200) / 2 = 440.
    int loadingIvLeftMarginStart = (dm.widthPixels - loadingIvSizeStart) / 2;
    final int loadingIvLeftMarginEnd = textWidth + DisplayUtil.dip2px(this, 12);
    final int leftMarginDiff = loadingIvLeftMarginStart - loadingIvLeftMarginEnd;
    // Converts the screen's vertical centre into frame coordinates by subtracting the screen
    // height the frame does not cover. For example, 1920 / 2 - (1920 - 1600) = 640, so a 200 px
    // icon gets a top margin of 540.
    int relativeCenterHeight = dm.heightPixels / 2 - (dm.heightPixels - mAddDeviceFl.getHeight());
    int loadingIvTopMarginStart = relativeCenterHeight - loadingIvSizeStart / 2;
    final int loadingIvTopMarginEnd = (textHeight - loadingIvSizeEnd) / 2;
    final int topMarginDiff = loadingIvTopMarginStart - loadingIvTopMarginEnd;
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScanLoadingIv.getLayoutParams();
    layoutParams.leftMargin = loadingIvLeftMarginStart;
    layoutParams.topMargin = loadingIvTopMarginStart;
    mScanLoadingIv.setLayoutParams(layoutParams);

    // Runs 800 ms after the move ends and scales the spinner from its end size down to 0.
    mAniLoadingDisappear = ValueAnimator.ofFloat(1, 0);
    mAniLoadingDisappear.setDuration(400);
    mAniLoadingDisappear.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      @Override
      public void onAnimationUpdate(ValueAnimator animation)
      {
        float value = (float) animation.getAnimatedValue();
        FrameLayout.LayoutParams loadingLayoutParams = (FrameLayout.LayoutParams) mScanLoadingIv.getLayoutParams();
        int size = (int) (loadingIvSizeEnd * value);
        loadingLayoutParams.height = size;
        loadingLayoutParams.width = size;
        mScanLoadingIv.setLayoutParams(loadingLayoutParams);
      }
    });

    mAniLoadingMoveToLeft = ValueAnimator.ofFloat(1, 0);
    mAniLoadingMoveToLeft.setDuration(400);
    mAniLoadingMoveToLeft.addListener(new AnimatorListenerAdapter()
    {
      @Override
      public void onAnimationEnd(Animator animation)
      {
        super.onAnimationEnd(animation);
        mHandler.postDelayed(new Runnable()
        {
          @Override
          public void run()
          {
            mAniLoadingDisappear.start();
          }
        }, 800);
      }
    });
    mAniLoadingMoveToLeft.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      @Override
      public void onAnimationUpdate(ValueAnimator animation)
      {
        float value = (float) animation.getAnimatedValue();
        FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) mAddDeviceTv.getLayoutParams();
        textLayoutParams.leftMargin = (int) (textLeftMarginStart * value);
        mAddDeviceTv.setLayoutParams(textLayoutParams);

        FrameLayout.LayoutParams loadingLayoutParams = (FrameLayout.LayoutParams) mScanLoadingIv.getLayoutParams();
        // At value 1 this gives the start size (end + diff), and at value 0 it gives the end size.
        // The top and left margins use the same linear scheme.
        int size = (int) (loadingIvSizeEnd + sizeDiff * value);
        loadingLayoutParams.height = size;
        loadingLayoutParams.width = size;
        loadingLayoutParams.topMargin = (int) (loadingIvTopMarginEnd + topMarginDiff * value);
        loadingLayoutParams.leftMargin = (int) (loadingIvLeftMarginEnd + leftMarginDiff * value);
        mScanLoadingIv.setLayoutParams(loadingLayoutParams);
      }
    });
  }

  private void addListener()
  {
    // Assignment replaces any listener set earlier on the singleton, so only the latest activity
    // receives callbacks.
    GLVideoConnect.getInstance().mOnStatusListener = this;
    GLVideoConnect.getInstance().mOnVconDataListener = this;
  }

  @OnClick(R.id.title_bar_back_iv)
  void onBackClicked()
  {
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
  }


  @Override
  public void OnDeviceItemClick(View view, MiniNVRInfo info)
  {
    String deviceID = info.getDeviceID();
    // The ID used for the connection is the last 10 characters of the device ID. A device ID
    // shorter than 10 characters makes substring throw.
    String eseeID = deviceID.substring(deviceID.length() - 10);
    // Only one leading zero is removed. For example, "…0123456789" becomes "123456789", and
    // "0012345678" becomes "012345678".
    if (eseeID.substring(0, 1).equals("0")) {
      eseeID = eseeID.substring(1);
    }
    mConnectInfo.setDeviceId(deviceID);
    mConnectInfo.setEseeId(eseeID);
    mNVRInfo = info;

    // The step must be 2 before connecting, because OnStatus ignores every status unless the step
    // is 2.
    mSetupStep = 2;
    showLoadingDialog(R.string.addDevice_connectingDevice);
    connectDevice();
    // The poller starts even when connectDevice returned false. In that case the step stays at 2,
    // and failure is reported only after the poll limit runs out.
    handleConnectTimeOut();
  }

  @Override
  public void OnStatus(long handle, int status_code, int content_code, int index, String msg)
  {
    // Statuses whose message is not the current connection's ID are ignored, and so are statuses
    // that arrive after the connect phase. Status codes other than the five listed leave the step
    // unchanged.
    if (msg.equals(mConnectInfo.getEseeId()) && mSetupStep == 2) {
      switch (status_code) {
        case 6: {
          Log.d(TAG, "OnStatus: --> 连接设备成功，开始获取设备信息");
          mSetupStep = 4;
          getDeviceInfo();
          break;
        }

        case 2:
        case 10:
        case 12: {
          Log.d(TAG, "OnStatus: --> 连接设备失败");
          mSetupStep = 16;
          break;
        }
      }
    }
  }

  @Override
  public void OnVconData(int index, byte[] vconBuffer, String dev)
  {
    String data = "";
    try {
      data = new String(vconBuffer, "utf-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    Log.d(TAG, "OnVconData: --> 虚拟通道数据, index = " + index + ", data = " + data);
    // A reply that decodes to empty text, or that failed to decode, is dropped without changing
    // the step.
    if (TextUtils.isEmpty(data)) return;

    switch (mSetupStep) {
      case 4: {
        Log.d(TAG, "OnVconData: --> 获取设备配置信息成功");
        try {
          // If the JSON is malformed, mVConInfo keeps its earlier value, which can be null.
          // generateDeviceDetailInfo then reports failure.
          mVConInfo = JAGson.getInstance().fromJson(data, new TypeToken<VConInfo>() {}.getType());
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
        // The branch is chosen from the raw text, not from the parsed object, so a reply
        // mentioning "TimeSync" always goes through the time-zone step.
        if (data.contains("TimeSync")) {
          mSetupStep = 5;
          handleSetTimeZone();
        } else {
          Log.d(TAG, "OnVconData: --> 配置设备完毕，生成设备详细信息");
          mSetupStep = 6;
          generateDeviceDetailInfo();
        }
        break;
      }
      case 5: {
        // In step 5, replies without "option" are ignored and the device is awaited further. A
        // reply with "option" but without "success" is a failure.
        if (data.contains("option")) {
          if (data.contains("success")) {
            Log.d(TAG, "OnVconData: --> 配置设备完毕，生成设备详细信息");
            mSetupStep = 6;
            generateDeviceDetailInfo();
          } else {
            mSetupStep = 16;
            Log.d(TAG, "OnVconData: --> 设备设置时区失败");
          }
        }
        break;
      }
    }
  }

  // Polls the setup state once a second and reports the result; gives up after 50 polls
  private void handleConnectTimeOut()
  {
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        int timesCount = 0;
        while (true) {
          // mSetupStep is volatile, so each pass sees the value written by the callback methods
          // from their own threads.
          switch (mSetupStep) {
            case 15: {
              mHandler.sendEmptyMessage(15);
              return;
            }
            case 16: {
              mHandler.sendEmptyMessage(16);
              return;
            }
            case 17: {
              return;
            }
            default: {
              // The poll limit gives about 50 seconds (50 checks, 1 s apart) before failure is
              // posted. Any step below 15, including 17 set late, keeps the loop waiting.
              if (timesCount >= 50) {
                mHandler.sendEmptyMessage(16);
                return;
              }
              timesCount++;
              try {
                Thread.sleep(1000);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }
        }
      }
    }).start();
  }

  private void addNVRToList(final MiniNVRInfo info)
  {
    // Entries are de-duplicated by UID, so a repeated entry is neither added to the list nor shown
    // again.
    for (MiniNVRInfo searchInfo : mNVRList) {
      if (searchInfo.getUID().equals(info.getUID())) {
        return;
      }
    }
    Log.d(TAG, "addSearchInfoToList: ----> 添加数据 info = " + info);
    mNVRList.add(info);

    // The adapter and views are only touched on the UI thread, because this method may be called
    // from another thread.
    runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        mAdapter.addData(info);
        // The flag makes the list reveal and the slide animation happen only for the first entry
        // added. mAniLoadingMoveToLeft must already have been created by initAnim.
        if (!mHasLoadingMoved) {
          mHasLoadingMoved = true;
          mDeviceListLl.setVisibility(View.VISIBLE);
          mAniLoadingMoveToLeft.start();
        }
      }
    });
  }

  private boolean connectDevice()
  {
    boolean result = false;
    String password = calcDevicePassword();
    // calcDevicePassword returns null on any exception. That counts as empty here, so no
    // connection is attempted and the method returns false.
    if (!TextUtils.isEmpty(password)) {
      mConnectInfo.setDevicePassword(password);

      String id = mNVRInfo.getUID();
      GLVideoConnect.getInstance().GetConnect(mConnectInfo.getEseeId());
      // The credentials are sent as "admin:" followed by the computed password. They go together
      // with the list entry's UID and the shortened ID.
      GLVideoConnect.getInstance().Connect(mConnectInfo.getEseeId(), id, "admin:" + password, 0);
      result = true;
    }

    return result;
  }

  private void generateDeviceDetailInfo()
  {
    VConInfo.IPCamClass IPCam = null;
    if (mVConInfo != null) {
      IPCam = mVConInfo.getIPCam();
    }
    // If the config reply was missing or unparsable, or it had no IPCam section, the setup fails.
    if (IPCam == null) {
      mSetupStep = 16;
    } else {
      DeviceDetailInfo.DeviceInfoClass deviceInfo = new DeviceDetailInfo.DeviceInfoClass();
      deviceInfo.setModel(IPCam.getDeviceInfo().getModel());
      deviceInfo.setSerial(mNVRInfo.getDeviceID());
      deviceInfo.setScene(0);

      DeviceDetailInfo.TimeInfoClass timeInfo = new DeviceDetailInfo.TimeInfoClass();
      if (IPCam.getSystemOperation().getTimeSync() != null) {
          timeInfo.setTimeZone(IPCam.getSystemOperation().getTimeSync().getTimeZone());
      }
      timeInfo.setDaylightSavingTime(IPCam.getSystemOperation().getDaylightSavingTime());

      DeviceDetailInfo.SpecialityClass speciality = new DeviceDetailInfo.SpecialityClass();
      VConInfo.LedPwm ledPwm = IPCam.getLedPwm();
      // A LED entry with no channel info and a channel count of 0 is treated as absent and stored
      // as null.
      if (ledPwm != null && ledPwm.getChannelInfo() == null && ledPwm.getChannelCount() == 0) {
        ledPwm = null;
      }
      speciality.setLedPwm(ledPwm);
      // The battery and PTZ values are fixed here and are not read from the device reply.
      speciality.setBattery(100);
      speciality.setPtz(false);

      DeviceDetailInfo detailInfo = new DeviceDetailInfo();
      detailInfo.setDeviceInfo(deviceInfo);
      detailInfo.setTimeInfo(timeInfo);
      detailInfo.setSpeciality(speciality);
      detailInfo.setVersion("1.0.0");

      // The serialized detail is kept on mConnectInfo, which the success path passes to the rename
      // screen.
      String deviceDetail = JAGson.getInstance().toJson(detailInfo);
      mConnectInfo.setDetail(deviceDetail);
      Log.d(TAG, "generateDeviceDetailInfo: deviceDetail = " + deviceDetail);

      mSetupStep = 15;
    }
  }

  private void handleSetTimeZone()
  {
    SimpleDateFormat sdf = new SimpleDateFormat();
    // getRawOffset is in milliseconds, so dividing by 36000 gives hours times 100. For example,
    // UTC+8 gives 28800000 / 36000 = 800, and UTC+5:30 gives 550.
    int timeZone = sdf.getTimeZone().getRawOffset() / 36000;
    if (mVConInfo != null && mVConInfo.getIPCam() != null) {
      // Writes the new zone into the cached config, so the detail record later carries the value
      // that was sent.
      mVConInfo.getIPCam().getSystemOperation().getTimeSync().setTimeZone(timeZone);
    }
    sendTimeZoneToDevice(timeZone);
  }

  private void sendTimeZoneToDevice(int timeZone)
  {
    // Both this request and the info request use the user "admin" with the password stored by
    // connectDevice. They are sent as raw bytes on channel 0 to the current ID.
    String msg = DeviceProtocolUtil.getDeviceTimeZone(timeZone, "admin", mConnectInfo.getDevicePassword());
    Log.d(TAG, "sendTimeZoneToDevice: --> msg = " + msg);
    GLVideoConnect.getInstance().SendData(mConnectInfo.getEseeId(), msg.getBytes(), msg.getBytes().length, 0);
  }

  private void getDeviceInfo()
  {
    Log.d(TAG, "getGatewayInfo: --> 获取设备信息中... ");
    String msg = DeviceProtocolUtil.getDeviceInfo("", "admin", mConnectInfo.getDevicePassword());
    Log.d(TAG, "getGatewayInfo: --> msg = " + msg);
    GLVideoConnect.getInstance().SendData(mConnectInfo.getEseeId(), msg.getBytes(), msg.getBytes().length, 0);
  }

  private void searchDevice()
  {
    mStartSearchTime = System.currentTimeMillis();
  }

  /**
   * 计算设备密码
   *
   * @return  返回设备密码
   */
  private String calcDevicePassword()
  {
    String pwd = null;
    try {
      AESOperatorUtil.getInstance();
      String key = AESOperatorUtil.decrypt(mNVRInfo.getDevKey());
      Log.d(TAG, "calcDevicePassword: --> key decrypted");
      // The string to encode is built from the first 10 characters of the UID, the decrypted
      // device key and a fixed suffix. A UID shorter than 10 characters throws, and the catch
      // below turns that into a null password.
      String tempStr = mNVRInfo.getUID().substring(0, 10) + key + "PASSWORD_SUFFIX_PLACEHOLDER";
      pwd = EncryptionUtil.encode(tempStr.getBytes());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return pwd;
  }
}
