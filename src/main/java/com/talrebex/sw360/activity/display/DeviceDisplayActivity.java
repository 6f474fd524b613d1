/*
 * Hosts one live-view fragment for a device. onCreate reads the device, the channel JSON and the
 * channel index from the intent, picks one of three fragment types from the device's parsed
 * detail, and passes the same values to it in a bundle. Back presses, title-bar settings clicks
 * and permission results are checked against or forwarded to that fragment. Orientation changes
 * and device or channel name updates reach the UI as messages to mHandler, which toggles
 * fullscreen or rewrites the title; the activity attaches to the name subjects in initView and
 * detaches in onDestroy.
 */
package com.talrebex.sw360.activity.display;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.listener.CaptureImageListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.base.listener.UpdateDeviceNameObserver;
import com.talrebex.sw360.dialog.JANotifyToast;
import com.talrebex.sw360.event.NetworkChangedEvent;
import com.talrebex.sw360.fragment.display.DeviceBaseFragment;
import com.talrebex.sw360.fragment.display.DeviceTypeOneFragment;
import com.talrebex.sw360.fragment.display.DeviceTypeThreeFragment;
import com.talrebex.sw360.fragment.display.DeviceTypeTwoFragment;
import com.talrebex.sw360.pojo.DeviceNameSubject;
import com.talrebex.sw360.pojo.GWChannelNameSubject;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.widget.ScrollerTextView;
import com.google.gson.JsonParseException;

public class DeviceDisplayActivity extends BaseActivity implements CaptureImageListener,
  NetworkChangedEvent.OnNetworkChangedListener, UpdateDeviceNameObserver {

  /**
   * These keys name both the intent extras read in onCreate and the fragment arguments, so the
   * fragment reads them under the same names.
   */
  public static final String DEVICE_INFO = "device_info";
  public static final String DEVICE_CHANNEL_INFO = "device_channel_info";
  public static final String DEVICE_CURRENT_CHANNEL = "device_current_channel";
  public static final String DEVICE_TYPE_INFO = "device_type_info";

  @BindView(R.id.title_bar_layout) RelativeLayout mTitleBarView;
  @BindView(R.id.title_bar_theme_tv) ScrollerTextView mTitleBarThemeTv;
  @BindView(R.id.title_bar_func_iv) ImageView mTitleBarFuncIv;
  @BindView(R.id.base_frame_view) FrameLayout mBaseFrameView;

  /**
   * Set in onCreate before the fragment is added; the back, title-bar and permission callbacks use
   * it without a null check.
   */
  private DeviceBaseFragment mBaseFragment;

  private static final String TAG = "DeviceDisplayActivity";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_display);
    ButterKnife.bind(this);
    Log.i(TAG, "onCreate: --------DeviceDisplayActivity");
    DeviceInfo deviceInfo = (DeviceInfo) getIntent()
      .getSerializableExtra(DEVICE_INFO);
    String channelInfo = getIntent().getStringExtra(DEVICE_CHANNEL_INFO);
    // A missing channel extra means channel 0, the first entry of the camera list.
    int currentChannel = getIntent()
      .getIntExtra(DEVICE_CURRENT_CHANNEL, 0);

    // Runs before the fragment exists; it fills the title from the intent data and registers this
    // activity with both name subjects.
    initView(deviceInfo, currentChannel);

    DeviceDetailInfo detailInfo = null;
    // A detail string that fails to parse is logged and leaves detailInfo null, which falls into
    // the first branch below.
    try {
      detailInfo = JAGson.getInstance()
        .fromJson(deviceInfo.getDetail(), DeviceDetailInfo.class);
    } catch (JsonParseException e) {
      e.printStackTrace();
    }
    // No detail gives type one. Detail with no LED PWM block, or one with zero channels, gives
    // type two if it has PTZ and type one otherwise. Any other PWM channel count gives type three
    // regardless of PTZ; for example a detail with 2 PWM channels and no PTZ yields
    // DeviceTypeThreeFragment.
    if (detailInfo == null) {
      this.mBaseFragment = new DeviceTypeOneFragment();
    } else if (detailInfo.getSpeciality().getLedPwm() == null
     || detailInfo.getSpeciality().getLedPwm().getChannelCount() == 0) {
      if (detailInfo.getSpeciality().isPtz()) {
        this.mBaseFragment = new DeviceTypeTwoFragment();
      } else {
        this.mBaseFragment = new DeviceTypeOneFragment();
      }
    } else {
      this.mBaseFragment = new DeviceTypeThreeFragment();
    }

    // onConfigurationChanged reports only later changes, so an activity that starts in landscape
    // posts the landscape message itself, with the same delay.
    int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
    if (displayRotation == Surface.ROTATION_90
      || displayRotation == Surface.ROTATION_270) {
      mHandler.sendEmptyMessageDelayed(WHAT_LAND, ANIM_TIME);
    }

    // fragment 间的参数传递
    Bundle bundle = new Bundle();
    bundle.putSerializable(DEVICE_INFO, deviceInfo);
    bundle.putString(DEVICE_CHANNEL_INFO, channelInfo);
    // Null when parsing failed, so the fragment may receive no detail.
    bundle.putSerializable(DEVICE_TYPE_INFO, detailInfo);
    bundle.putInt(DEVICE_CURRENT_CHANNEL, currentChannel);
    mBaseFragment.setArguments(bundle);
    getSupportFragmentManager().beginTransaction()
      .add(R.id.base_frame_view, mBaseFragment).commit();
  }

  @Override
  protected void onDestroy() {
    // Pairs with the attach calls in initView, so the subjects stop holding this activity once it
    // is destroyed.
    DeviceNameSubject.getInstance().detach(this);
    GWChannelNameSubject.getInstance().detach(this);
    super.onDestroy();
  }

  private void initView(DeviceInfo dev, int currentChannel) {
    // With more than one camera, the title comes from the selected channel, so currentChannel must
    // be a valid index into the list. For example, with four cameras and channel 2 the third
    // entry's name is shown, or the my_device string if that name is empty.
    if (dev.getCameralist() != null && dev.getCameralist().size() > 1) { // 多通道设备名称
      String channelName = dev.getCameralist().get(currentChannel).getName();
      if (TextUtils.isEmpty(channelName)) {
        mTitleBarThemeTv.setText(R.string.my_device);
      } else {
        mTitleBarThemeTv.setText(channelName);
      }
    } else { // 单通道设备名称
      if (TextUtils.isEmpty(dev.getNickname())) {
        mTitleBarThemeTv.setText(R.string.my_device);
      } else {
        mTitleBarThemeTv.setText(dev.getNickname());
      }
    }

    // Only for own devices is the settings icon made visible; for shared devices the icon is left
    // unchanged here.
    if (dev.getShare_id() == 0) { // 0为自己设备，非0为分享设备
      mTitleBarFuncIv.setVisibility(View.VISIBLE);
      mTitleBarFuncIv.setImageResource(R.mipmap.icon_device_settings);
    }

    DeviceNameSubject.getInstance().attach(this);
    GWChannelNameSubject.getInstance().attach(this);
  }

  @Override
  public void onBackPressed() {
    // Leaving is refused while the fragment is recording, and a toast is shown instead.
    if (mBaseFragment.isRecording()) {
      JANotifyToast.show(this, R.string.play_warn_videoIsRecording);
    } else {
      finish();
    }
  }

  /**
   * Same recording guard as onBackPressed, for the title-bar back button.
   */
  @OnClick(R.id.title_bar_back_iv) void onBackClicked() {
    if (mBaseFragment.isRecording()) {
      JANotifyToast.show(this, R.string.play_warn_videoIsRecording);
    } else {
      finish();
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onRestart() {
    super.onRestart();
  }

  public static final int WHAT_PORT = 1;
  public static final int WHAT_LAND = 2;
  public static final int WHAT_TIMER = 3;
  private static final int UPDATE_NAME = 4;
  public static final int OPEN_SOUND = 5;
  /**
   * Delay in milliseconds before orientation messages run, applied to both portrait and landscape
   * switches.
   */
  public static final int ANIM_TIME = 300;

  //手机横竖屏切换监听
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      // Any orientation other than portrait, including undefined, is treated as landscape.
      mHandler.sendEmptyMessageDelayed(WHAT_PORT, ANIM_TIME);
    } else {
      mHandler.sendEmptyMessageDelayed(WHAT_LAND, ANIM_TIME);
    }
  }

  /**
   * Created with no looper argument while the activity is constructed, so its messages run on the
   * main thread and name callbacks can update views through it. Only the portrait, landscape and
   * name codes are handled; other codes do nothing.
   */
  private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case WHAT_PORT:
          changePort();
          break;
        case WHAT_LAND:
          changeLand();
          break;
        case UPDATE_NAME:
          String name = msg.obj.toString();
          mTitleBarThemeTv.setText(name);
          if (mBaseFragment != null) {
            mBaseFragment.updateDeviceNick(name);
          }
          break;
      }
    }
  };

  @Override public void OnCaptureImage(int execteCode, int errorCode) {
  }

  @Override public void onNetworkStateChanged(int state) {
  }

  // fragment和activity的回调接口
  public interface OnTitleBarClickListener {
    void onTitleBarClick(View view);
  }

  /**
   * The settings icon's action is decided by the current fragment.
   */
  @OnClick(R.id.title_bar_func_iv) void onClickTitleBarRight(View view) {
    mBaseFragment.onTitleBarClick(view);
  }

  private void changePort() {
    WindowManager.LayoutParams attr = getWindow().getAttributes();
    // Clears only the fullscreen bit with AND NOT, keeping the window's other flags.
    attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().setAttributes(attr);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    mTitleBarView.setVisibility(View.VISIBLE);
    final View decorView = getWindow().getDecorView();
    int option = View.SYSTEM_UI_FLAG_VISIBLE;
    decorView.setSystemUiVisibility(option);
    // Each later system UI change is answered by forcing the bars visible again, until changeLand
    // replaces this listener.
    decorView.setOnSystemUiVisibilityChangeListener(
      new View.OnSystemUiVisibilityChangeListener() {
        @Override public void onSystemUiVisibilityChange(int visibility) {
          Log.d(TAG, "show bar");
          decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
      });
  }

  private void changeLand() {
    WindowManager.LayoutParams attrs = getWindow().getAttributes();
    // Sets the fullscreen bit, lets the window extend past the screen limits and hides the title
    // bar, so the video fills the landscape screen.
    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getWindow().setAttributes(attrs);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    mTitleBarView.setVisibility(View.GONE);
    final View decorView = getWindow().getDecorView();
    int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    decorView.setSystemUiVisibility(option);
    // On every system UI visibility change, for example when a touch brings the navigation bar
    // back, the listener reapplies immersive flags that hide both the navigation and status bars
    // and lay content beneath them.
    decorView.setOnSystemUiVisibilityChangeListener(
      new View.OnSystemUiVisibilityChangeListener() {
        @Override public void onSystemUiVisibilityChange(int visibility) {
          Log.d(TAG, "2");
          int newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            | View.SYSTEM_UI_FLAG_IMMERSIVE;
          decorView.setSystemUiVisibility(newVis);
        }
      });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
    @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The fragment receives every result after the base activity has handled it.
    mBaseFragment.onRequestPermissionsDisplayResult(requestCode, permissions, grantResults);
  }

  // fragment和activity的回调接口
  public interface OnRequestPermissionsDisplayResultListener {
    void onRequestPermissionsDisplayResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults);
  }

  /**
   * Posted rather than applied directly, so the title change runs on mHandler's thread; the same
   * message also updates the fragment's nickname.
   */
  @Override public void updateDeviceName(String name) {
    Message msg = new Message();
    msg.what = UPDATE_NAME;
    msg.obj = name;
    mHandler.sendMessage(msg);
  }

  @Override public void updateGWDeviceName(String name) {

  }

  /**
   * Channel name changes take the same path as device name changes, replacing the title and the
   * fragment's nickname.
   */
  @Override public void updateGWChannelName(String name) {
    Message msg = new Message();
    msg.what = UPDATE_NAME;
    msg.obj = name;
    mHandler.sendMessage(msg);
  }
}
