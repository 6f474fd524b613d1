/*
 * Shows a live panoramic stream from a single device and lets the user change projection, mount
 * type, orientation, sound, cruise, screenshots and recording. onCreate reads the device info,
 * builds the views and the mode popup, connects, and mutes audio. Status callbacks reconnect on
 * code 8 and open the video on code 6, after which each decoded frame drives the traffic readout,
 * a one-time cached snapshot and the automatic start of cruise. Cruise is a chain of renderer
 * animations: startCruise picks a first move from mCurrentMode, each AnimationEndEvent schedules
 * the next step, and a five-second ValueAnimator restarts the chain after touches, mode changes
 * and orientation changes. mCurrentMode, mScene and mIsWallMode are read by the popups, the
 * orientation handlers and the cruise code, and the shared connection listeners replaced during
 * setup are put back in onDestroy.
 */
package com.talrebex.sw360.activity.display;

import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.listener.CaptureImageListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.listener.GestureListener;
import com.app.jagles.listener.OnFrameOSDListener;
import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.AnimationEvent;
import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.Manager;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.helper.voice.VoiceHelper;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JANotifyToast;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.event.NetworkChangedEvent;
import com.talrebex.sw360.fragment.display.DeviceBaseFragment;
import com.talrebex.sw360.pojo.DemosDeviceInfo;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.MediaUtil;
import com.talrebex.sw360.utils.NetworkUtil;
import com.talrebex.sw360.utils.PermissionUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * description: Used to device display interface
 */
public class DemosDisplayActivity extends BaseActivity implements OnStatusListener, GLVideoSurfaceCreateListener,
        OnFrameOSDListener, AnimationEvent, GestureListener, CaptureImageListener, NetworkChangedEvent.OnNetworkChangedListener {

    private static final String TAG = "DemosDisplayActivity";

    /**
     * Intent extra key whose value must be a serialized DemosDeviceInfo; initData casts and
     * dereferences it at once, so the extra is required.
     */
    public static final String DEVICE_INFO = "device_info";

    @BindView(R.id.title_bar_layout)
    RelativeLayout mTitleBarView;

    @BindView(R.id.network_state_iv)
    ImageView mNetworkStateIv;

    @BindView(R.id.display_device_info_ll)
    LinearLayout mDisplayDeviceInfoLl;

    @BindView(R.id.display_flow_tv)
    TextView mFlowTv;

    @BindView(R.id.display_fps_tv)
    TextView mFpsTv;

    @BindView(R.id.timer_count_tv)
    TextView mTimerCountTv;

    @BindView(R.id.record_timer_ll)
    LinearLayout mRecordTimerLl;
    @BindView(R.id.display_fullscreen_fl)
    FrameLayout mFullScreenFl;

    @BindView(R.id.display_fullscreen_iv)
    ImageView mFullScreenIv;

    @BindView(R.id.display_cruise_iv)
    ImageView mModeCruiseIv;

    @BindView(R.id.display_fisheye_fl)
    FrameLayout mModeFishEyeFl;

    @BindView(R.id.display_fisheye_iv)
    ImageView mModeFishEyeIv;

    @BindView(R.id.display_cruise_fl)
    FrameLayout mTopCruiseFl;

    @BindView(R.id.display_model_fl)
    FrameLayout mModeWallFl;

    @BindView(R.id.display_model_iv)
    ImageView mModeWallIv;

    @BindView(R.id.display_light_iv)
    ImageView mModeLightIv;

    @BindView(R.id.display_stream_fl)
    FrameLayout mModeStreamFl;

    @BindView(R.id.display_sound_iv)
    ImageView mModeSoundIv;

    @BindView(R.id.display_sound_fl)
    FrameLayout mModeSoundFl;

    @BindView(R.id.display_bottom_action_ll)
    LinearLayout mBottomActionLl;
    @BindView(R.id.action_bottom_cruise_ll)
    LinearLayout mBottomActionCruiseLl;
    @BindView(R.id.display_bottom_cruise_iv)
    ImageView mBottomActionCruiseIv;
    @BindView(R.id.action_bottom_screenshot_ll)
    LinearLayout mBottomActionScreenshotLl;
    @BindView(R.id.display_bottom_screenshot_iv)
    ImageView mBottomActionScreenshotIv;
    @BindView(R.id.display_bottom_screenshot_tv)
    TextView mBottomActionScreenshotTv;
    @BindView(R.id.action_bottom_talk_ll)
    LinearLayout mBottomActionTalkLl;
    @BindView(R.id.display_talk_iv)
    ImageView mBottomActionTalkIv;
    @BindView(R.id.display_talk_tv)
    TextView mBottomActionTalkTv;
    @BindView(R.id.action_bottom_record_video_ll)
    LinearLayout mBottomActionRecordVideoLl;
    @BindView(R.id.display_bottom_record_video_iv)
    ImageView mBottomActionRecordVideoIv;
    @BindView(R.id.display_bottom_record_video_tv)
    TextView mBottomActionRecordVideoTv;
    /**
     * The mode popup and its binder are created in initView and then reused. changePort and
     * changeLand reach into mPopupWindowModelFishEyeView.mModeIv directly, so both must exist
     * before any orientation message runs.
     */
    protected PopupWindow mPopupWindowModelFishEye;
    protected InitModelPopupWindowView mPopupWindowModelFishEyeView;
    /**
     * The mount popup is built lazily in showPopupWindowModelWall, so it and its binder stay null
     * until the user first taps the mount button.
     */
    protected PopupWindow mPopupWindowModelWall;
    protected InitWallModePopupWindowView mPopupWindowModelWallView;
    private DemosDeviceInfo mDeviceInfo;
    /**
     * Listeners installed on the shared GLVideoConnect before this screen replaced them; onDestroy
     * puts them back.
     */
    private OnStatusListener mOldStatusListener;
    private OnVconDataListener mOldVConDataListener;
    private Manager mManager;
    @BindView(R.id.display_player)
    GLVideoDisplay mGLVideoDisplay;
    /**
     * Player window index passed to every connect, open, record and render call; it is never
     * reassigned in this class, so it stays 0.
     */
    private int mCurrentIndex = 0;
    private int mCurrentChannel = 0;
    private boolean mIsLandscape;
    private boolean mLoadingState;
    private VoiceHelper mVoiceHelper;
    /**
     * 360 or 180, set from the device type in getDeviceType; it is 0 until getDeviceType runs, a
     * case changePort also tests for.
     */
    private int mScene;
    /**
     * Panorama mode passed to SwitchPanoramaMode. Values 1 to 6 come from the mode popup, and 11
     * is the landscape form of fish-eye mode 1.
     */
    private int mCurrentMode = 1;
    private int mCurrentPage = 1;
    private int mCurrentStream = 0;
    private int mLastWindowIndex;
    private DecimalFormat mDecimalFormat;
    private boolean mIsStartRecordVideo = false;
    /**
     * Messages 1 and 2 apply the portrait and landscape layouts after a delay. Message 3 is the
     * recording timer, with arg1 as elapsed seconds: each tick shows the value and, while
     * recording, posts itself again one second later with arg1 plus one (0, 1, 2, ...). The chain
     * stops when onClickRecordVideo removes the pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    changePort();
                    break;
                case 2:
                    changeLand();
                    break;
                case 3:
                    mTimerCountTv.setText(MediaUtil.secondToTimerString(msg.arg1));
                    if (mIsStartRecordVideo) {
                        final Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = msg.arg1 + 1;
                        sendMessageDelayed(message, 1000);
                    }
            }
        }
    };
    /**
     * Counts the frames reported to onFrameOSD; only the values 5 and 14 trigger work in
     * handleDeviceIMG.
     */
    private int mFrameCount = 0;
    /**
     * Time of the last traffic readout refresh, used to limit it to about once a second.
     */
    private long mUpdateFpsTime = 0;
    /**
     * Running total in megabytes, summed from each throttled speed sample.
     */
    private double mFlowCount = 0;
    private String mDeviceDir;
    /**
     * Last renderer position read back for a cruise step: the full-screen step changes index 0,
     * and the fish-eye turn changes indexes 1 and 2.
     */
    private float[] mCurrentFishCoordinate;
    /**
     * Set by the first decoded frame; screenshot and recording are refused until then.
     */
    private boolean mIsHandleDateTime;
    private String mCurrentRecordVideoName;
    /**
     * True while cruise should keep running; the restart animator and the frame-5 auto start both
     * check it.
     */
    private boolean mIsEnableCruise = false;
    /**
     * Wall versus bottom mount; it decides the cruise paths and which projection icons the mode
     * popup offers.
     */
    private boolean mIsWallMode = false;
    /**
     * Counts 0 to 5 over five seconds. On reaching 5 with cruise enabled, it clears the current
     * animation and calls startCruise, which is how cruise resumes after a touch or a mode change.
     */
    private ValueAnimator mCruiseValueAnimator;
    /**
     * Horizontal offset for cylinderCruise, moving in 0.005 steps between about 0.011 and 6.0.
     */
    private float mCylinderX = 0.001f;
    /**
     * Vertical angle for the tilt cruise, stepped by 1 between the ±45 or ±36 bounds in
     * fishEyeCruise.
     */
    private float mCurrentCruiseY = 0.001f;
    private boolean mIsFirst = true;
    /**
     * Direction of the tilt cruise: true moves mCurrentCruiseY up by 1 per step.
     */
    private boolean isRight;
    /**
     * Direction of the cylinder sweep: true moves mCylinderX down.
     */
    private boolean isCylinderLeft;
    /**
     * Path of the snapshot taken at frame 14; onDestroy reports it to the main screen listener.
     */
    private String mDeviceCacheIMG;
    /**
     * Tracks whether this screen treats the popup as open, so a second tap on the same button
     * dismisses it; isShowMode below does the same for the mode popup.
     */
    private boolean isShowWall;
    private boolean isShowMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_demos);
        ButterKnife.bind(this);
        // Order matters: initData must fill mDeviceInfo and its connect tag before initView reads
        // the type and theme and before connectDevice uses the tag.
        initData();
        initView();
        connectDevice();
        // Runs after connecting, so audio starts muted and the cruise controls start in their
        // default visibility.
        defaultSet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cruise is switched off before ending the animator, so the update listener sees the final
        // value 5 with cruise disabled and does not start another step.
        mIsEnableCruise = false;
        mCruiseValueAnimator.end();
        NetworkChangedEvent.getInstance().setOnNetworkChangedListener(null);
        // Restores the shared connection's previous listeners saved in initData, so later status
        // and data callbacks stop reaching this activity.
        GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        GLVideoConnect.getInstance().setOnFrameOSDListener(null);
        disconnectDevice();
        mGLVideoDisplay.mRender.DirectDestroy();

        // 将缓存的设备图片路径回调给底层
        if (!TextUtils.isEmpty(mDeviceCacheIMG) &&
                MainAndDisplayEvent.getInstance().getOnDemosDeviceCacheListener() != null) {
            // The path is reported only when the frame-14 snapshot produced one and the main
            // screen has a listener registered; the connect tag identifies the device.
            MainAndDisplayEvent.getInstance().getOnDemosDeviceCacheListener().
                    onDemosDeviceCache(mDeviceInfo.getConnectTag(), mDeviceCacheIMG);
        }
    }

    // Initialize all views
    private void initView() {
        setTheme(mDeviceInfo.getDesc());
        // NetworkUtil state 1 selects the Wi-Fi icon and any other value the generic one;
        // onNetworkStateChanged repeats this test.
        mNetworkStateIv.setImageResource(NetworkUtil.getNetworkState(this) == 1
                ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);
        mManager = Manager.getInstance(mGLVideoDisplay);
        // The device type as a binary string; for example 48 gives "110000", and getDeviceType
        // reads its first two digits.
        String type = Integer.toBinaryString(mDeviceInfo.getDevicetype());
        Log.i(TAG, "initView: ----" + type);
        getDeviceType(type);
        // This activity takes gesture, surface, animation, status and per-frame callbacks;
        // AnimationEndEvent is what chains the cruise steps.
        mGLVideoDisplay.SetGestureListener(this);
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.mRender.mEvent = this;
        GLVideoConnect.getInstance().mOnStatusListener = this;
        GLVideoConnect.getInstance().setOnFrameOSDListener(this);
        // Posted so the view has been laid out and getWidth/getHeight return real sizes when the
        // portrait square sizing runs.
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                updateDisplayView(true);
            }
        });

        // The mode popup is built here rather than on first tap, because changePort and changeLand
        // toggle its vr icon even if the popup was never opened.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_model_layout, null);
        mPopupWindowModelFishEyeView = new InitModelPopupWindowView(contentView);
        mPopupWindowModelFishEye = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindowModelFishEye.setTouchable(true);
        mPopupWindowModelFishEye.setOutsideTouchable(true);
        mPopupWindowModelFishEye.
                setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_display_popup_bg));
        mPopupWindowModelFishEye.update();

        // The listener acts only on the last value, so each start gives a five-second pause before
        // cruise resumes.
        mCruiseValueAnimator = ValueAnimator.ofInt(0, 5);
        mCruiseValueAnimator.setDuration(5000);
        mCruiseValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((int) animation.getAnimatedValue() == 5 && mIsEnableCruise) {
                    mGLVideoDisplay.ClearAnimation();
                    startCruise();
                }
            }
        });

        // An activity that starts in landscape gets no configuration change, so the landscape
        // layout is queued directly with the same 300 ms delay.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            mHandler.sendEmptyMessageDelayed(2, 300);
        }
    }

    /**
     * The first binary digit decides 360 versus 180 scene. The second digit is read as wifi. Leading
     * zeros pad it to six digits. For example, 16 gives "10000", padded to "010000": main=0 and
     * wifi=1, so the device gets the 180 scene in wall mode.
     */
    private void getDeviceType(String type) {
        // Strings longer than six digits are left as they are; for 64 ("1000000") the first digit
        // is still 1 and wifi reads 0.
        while (type.length() < 6) {
            type = "0" + type;
        }

        int main = Integer.parseInt(type.substring(0, 1));
        int wifi = Integer.parseInt(type.substring(1, 2));
        Log.i(TAG, "getDeviceType: ---------" + main + "\n" + wifi);
        // A 360 scene keeps the mount selector visible and starts in bottom mount; any other first
        // digit gives a 180 scene forced into wall mode, with the mount selector hidden.
        if (main == 1) {
            mScene = 360;
            mIsWallMode = false;
            mManager.isForceWallMode(false);
            mModeWallIv.setImageResource(R.mipmap.icon_model_wall_bottom_normal);
            mTopCruiseFl.setVisibility(View.VISIBLE);
            mModeWallFl.setVisibility(View.VISIBLE);
        } else {
            mIsWallMode = true;
            mManager.isForceWallMode(true);
            mTopCruiseFl.setVisibility(View.VISIBLE);
            mModeWallFl.setVisibility(View.GONE);
            mScene = 180;
        }

        // Both digits zero, as with type 8 ("1000" padded to "001000"), hides the projection and
        // mount icons entirely.
        if (main == 0 && wifi == 0) {
            mModeFishEyeIv.setVisibility(View.GONE);
            mModeWallIv.setVisibility(View.GONE);
        }
    }

    // Get the intent information and other information
    private void initData() {
        // The extra is cast and used immediately, so callers must always supply DEVICE_INFO.
        mDeviceInfo = (DemosDeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO);
        // The eseeid becomes the connect tag, which filters status messages, names snapshot files
        // and keys every Manager call.
        mDeviceInfo.setConnectTag(mDeviceInfo.getEseeid());
        mIsLandscape = false;
        // Per-device folder name used for screenshots and recordings.
        mDeviceDir = mDeviceInfo.getEseeid();
        // One decimal place, so a speed of 1536 shows as 1.5KB.
        mDecimalFormat = new DecimalFormat("0.0");
        mVoiceHelper = VoiceHelper.create();
        // Saved before initView replaces these listeners, so onDestroy can restore them.
        mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        NetworkChangedEvent.getInstance().setOnNetworkChangedListener(this);
    }

    private void defaultSet() {
        soundController(false);
        mModeCruiseIv.setVisibility(View.VISIBLE);
        mBottomActionCruiseLl.setVisibility(View.GONE);
        mBottomActionTalkLl.setBackgroundColor(getResources().getColor(R.color.common_ui_default_press));
    }

    // Exit Interface Click Event Listener
    @Override
    public void onBackPressed() {
        // Leaving is refused while recording; the record button must stop it first, which clears
        // mIsStartRecordVideo.
        if (mIsStartRecordVideo) {
            JANotifyToast.showToast(this, R.string.play_warn_videoIsRecording);
        } else {
            finish();
        }
    }

    // Exit Interface Click Event Listener
    @OnClick(R.id.iv_back)
    void onBackClicked() {
        if (mIsStartRecordVideo) {
            JANotifyToast.showToast(this, R.string.play_warn_videoIsRecording);
        } else {
            finish();
        }
    }

    // Connect device
    private void connectDevice() {
        // GetConnect yields "-1" when it has no entry for the tag; the tag itself is then used as
        // the connection key.
        String connect = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if ("-1".equals(connect)) {
            connect = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "connectDevice: ----------------->" + connect + "-----" + mDeviceInfo.getVerify());
        // Disconnect and then Connect on the same key and index, so OnStatus can call this again
        // on code 8 to retry.
        GLVideoConnect.getInstance().DisConnect(connect, mCurrentIndex);
        GLVideoConnect.getInstance().Connect(connect, connect, mDeviceInfo.getVerify(), mCurrentIndex);
        // The loading indicator stays until the first frame reaches onFrameOSD, which hides it.
        mGLVideoDisplay.ShowVideoLoading(mCurrentIndex);
        mLoadingState = true;
    }

    // Disconnect device
    private void disconnectDevice() {
        // Resolves the key the same way connectDevice does, so the disconnect targets the same
        // connection.
        String connect = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if ("-1".equals(connect)) {
            connect = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "connectDevice: ----------------->" + connect + "-----" + mDeviceInfo.getVerify());
        GLVideoConnect.getInstance().DisConnect(connect, mCurrentIndex);
    }

    // Open device
    private void openDevice() {
        Log.d(TAG, "openDevice: ---->");
        // Called from OnStatus on code 6, with stream and channel 0 unless those fields are
        // changed.
        mManager.openVideo(mDeviceInfo.getConnectTag(), mCurrentStream, mCurrentChannel, mCurrentIndex);
    }

    // UpdateAspect
    private void setDisplayUpdateAspect() {
        // Posted so the measured size is read after layout; onGLVideoSurfaceCreate calls this for
        // each new surface.
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                int width = mGLVideoDisplay.getMeasuredWidth();
                int height = mGLVideoDisplay.getMeasuredHeight();
                Log.d(TAG, "run: ------->" + width + "---" + height);
                mGLVideoDisplay.UpdateAspect(width, height);
            }
        });
    }

    // Network changed listener
    @Override
    public void onNetworkStateChanged(int state) {
        mNetworkStateIv.setImageResource(NetworkUtil.getNetworkState(this) == 1
                ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);
    }

    // Callback status code
    @Override
    public void OnStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "connectDevice: --------->--index:" + index);
        Log.d(TAG, "OnStatus: ---------------->" + status_code + "-----" + msg + "---index:" + index);
        // Status callbacks arrive through a shared listener, so only messages whose msg equals
        // this device's connect tag are handled; codes other than 8 and 6 are ignored.
        if (msg.equals(mDeviceInfo.getConnectTag())) {
            switch (status_code) {
                case 8:
                    connectDevice();
                    break;
                case 6:
                    openDevice();
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The running cruise animation is cleared before the layout changes; changePort or
        // changeLand restarts the five-second animator if cruise is still enabled.
        stopCruise();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsLandscape = false;
            // The 300 ms delay lets the new configuration apply before the window flags and player
            // size are changed.
            mHandler.sendEmptyMessageDelayed(1, 300);
        } else {
            mIsLandscape = true;
            mHandler.sendEmptyMessageDelayed(2, 300);
        }

    }

    // Screenshot callback listener
    @Override
    public void OnCaptureImage(final int success, int index) {
        // runOnUiThread shows the toast on the main thread whatever thread reports the capture; -1
        // means failure, and any other value success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int textID = R.string.play_screenshot_success;
                if (success == -1) {
                    textID = R.string.play_screenshot_fail;
                }
                JANotifyToast.showToast(DemosDisplayActivity.this, textID);
            }
        });
    }

    // onSurface callback
    @Override
    public void onGLVideoSurfaceCreate() {
        // Each new surface gets the current mode, page and aspect again, so a recreated surface
        // keeps the user's projection.
        mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
        mGLVideoDisplay.SetAllPage(mCurrentPage);
        mGLVideoDisplay.mRender.KeepAspect(true, mCurrentIndex);
        setDisplayUpdateAspect();
    }

    // Video information data callback listener
    @Override
    public void onFrameOSD(int width, int height, long frame, int length, long osdTime) {
        // Runs for every frame: the traffic readout, hiding the loading indicator, and the
        // frame-count work in handleDeviceIMG.
        handleFps();
        mGLVideoDisplay.mRender.HideVideoLoading(mCurrentIndex);
        // The first frame unlocks screenshot and recording.
        if (!mIsHandleDateTime) {
            mIsHandleDateTime = true;
        }

        handleDeviceIMG(osdTime);
    }

    // Caches a snapshot of the device at the 14th frame and starts cruising at the 5th frame
    private void handleDeviceIMG(long addoninfo) {
        mFrameCount++;
        Log.d(TAG, "handleDeviceIMG: --------------->" + PermissionUtil.isHasSDCardWritePermission(this) + "---" + mFrameCount);
        // Frame 14 is handled only once: without write permission the snapshot is skipped and
        // never retried, since mFrameCount only grows.
        if (mFrameCount == 14 && PermissionUtil.isHasSDCardWritePermission(this)) {
            if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCachePath())) {
                // The previous cached snapshot of this device is deleted, so only one cached image
                // is kept.
                File oldFile = new File(mDeviceInfo.getDeviceCachePath());
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }
            Log.d(TAG, "handleDeviceIMG: ------->" + mFrameCount);

            // The name is the frame's OSD time, an underscore and the tag; for example, OSD time
            // 1500 and tag abc give 1500_abc.jpg.
            String timer = addoninfo + "_" + mDeviceInfo.getConnectTag() + ".jpg";
            String filePath = FileUtil.getNewFilePath(FileUtil.getDeviceFrameDir(), timer);
            Log.d(TAG, "handleDeviceIMG: ---------------->" + filePath);
            if (TextUtils.isEmpty(filePath)) {// 当文件路径为空的时候返回
                return;
            }
            // The renderer saves a frame to this path, and mDeviceCacheIMG keeps the path for
            // onDestroy.
            mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, filePath);

            mDeviceCacheIMG = filePath;

        }

        // Frame 5 starts cruise automatically unless the user already turned it on; the handler
        // runs the step 200 ms later.
        if (mFrameCount == 5 && !mIsEnableCruise) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mModeCruiseIv.setImageResource(DeviceBaseFragment.RESOURCE_CRUISE[1]);
                    startCruise();
                    mIsEnableCruise = true;
                }
            }, 200);
        }
    }

    // Processing device network traffic information
    private void handleFps() {
        // The fps value is only logged; the readout shows network speed.
        int fps = mManager.getFps(mDeviceInfo.getConnectTag(), mCurrentChannel);
        final int speed = mManager.getAllNetWorkSpeed(mDeviceInfo.getConnectTag());
        Log.d(TAG, "handleFps: -------->" + fps + "----" + speed);
        long tempTime = System.currentTimeMillis();
        // Refreshes at most once per second; samples in between are not added to mFlowCount.
        if (tempTime - mUpdateFpsTime > 1000) {
            mUpdateFpsTime = tempTime;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Dividing the speed by 1024 twice gives megabytes; for example, 2097152 shows
                    // 2048.0KB and adds 2.0 to mFlowCount.
                    double temp = (speed / 1024.0f);
                    mFlowCount += (temp / 1024.0);
                    mFpsTv.setText(mDecimalFormat.format(speed / 1024f) + "KB");
                    mFlowTv.setText(mDecimalFormat.format(mFlowCount) + "/MB");
                }
            });
        }
    }

    /**
     * Drives both audio playback and the speaker icon; index 1 is the open icon and index 0 the
     * muted one.
     */
    private void soundController(boolean isOpen) {
        if (isOpen) {
            mGLVideoDisplay.PlayAudio();
            mModeSoundIv.setImageResource(DeviceBaseFragment.RESOURCE_SOUND[1]);
        } else {
            mGLVideoDisplay.StopAudio();
            mModeSoundIv.setImageResource(DeviceBaseFragment.RESOURCE_SOUND[0]);
        }
    }

    private void changePort() {
        mFullScreenIv.setImageResource(R.mipmap.icon_fullscreen);
        WindowManager.LayoutParams laParams = getWindow().getAttributes();
        laParams.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);//Cancelable full screen
        getWindow().setAttributes(laParams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS); //Cancelable full screen
        // The vr icon (list index 5) is hidden in portrait for 360 devices; changeLand shows it
        // again.
        if (mScene == 360) {
            mPopupWindowModelFishEyeView.mModeIv.get(5).setVisibility(View.GONE);
        }
        // Leaving landscape in vr mode 6 falls back to fish-eye mode 1, except for 180 scenes and
        // before the scene is known.
        if (mCurrentMode == 6 && mScene != 180) {
            if (mScene != 0) {
                mCurrentMode = 1;
                mModeFishEyeIv.setImageResource(R.mipmap.icon_fisheye_normal);
                mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
            }
        }
        mTitleBarView.setVisibility(View.VISIBLE);
        mBottomActionLl.setVisibility(View.VISIBLE);
        // Posted so the player size is read after the flags apply; landscape mode 11 is turned
        // back into fish-eye mode 1 for portrait.
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                updateDisplayView(true);
                if (mCurrentMode == 11) {
                    mGLVideoDisplay.SwitchPanoramaMode(1);
                    mCurrentMode = 1;
                }
            }
        });

        // Resets the view position, then restarts the five-second animator so an enabled cruise
        // resumes from a known position.
        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    private void changeLand() {
        mFullScreenIv.setImageResource(R.mipmap.icon_minimize);
        WindowManager.LayoutParams laParams = getWindow().getAttributes();
        laParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(laParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // 360 devices offer vr only in landscape; changePort hides it again.
        if (mScene == 360) {
            mPopupWindowModelFishEyeView.mModeIv.get(5).setVisibility(View.VISIBLE);
        }
        mTitleBarView.setVisibility(View.GONE);
        mBottomActionLl.setVisibility(View.GONE);
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                updateDisplayView(false);
                // In landscape, fish-eye in bottom mount switches to full-screen mode 11, while
                // wall mount keeps mode 1.
                if (mCurrentMode == 1 && !mIsWallMode) {
                    mGLVideoDisplay.SwitchPanoramaMode(11);
                    mCurrentMode = 11;
                }
            }
        });

        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    private void updateDisplayView(boolean isPort) {
        if (isPort) {
            int height = mGLVideoDisplay.getHeight();
            int width = mGLVideoDisplay.getWidth();
            // Portrait shrinks a taller-than-wide player to a square; for example, 1080 wide and
            // 1400 high becomes 1080 high. A player already wider than high is left alone.
            if (height > width && (mScene == 360 || mScene == 180)) {
                ViewGroup.LayoutParams layoutParams = mGLVideoDisplay.getLayoutParams();
                layoutParams.height = width;
            }
        } else {
            // In landscape the player fills its parent.
            mGLVideoDisplay.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @OnClick(R.id.display_fullscreen_fl)
    void onClickFullScreen(View iv) {
        // Only requests the orientation; the layout change itself happens in
        // onConfigurationChanged, which also sets mIsLandscape from the new orientation.
        if (mIsLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mIsLandscape = !mIsLandscape;
    }

    @OnClick(R.id.display_model_fl)
    void onClickWall(View v) {
        // 180 scenes have no mount choice, and getDeviceType also hides this button for them.
        if (mScene != 180) {
            if (isShowWall) {
                isShowWall = false;
                if (mPopupWindowModelWall != null) {
                    mPopupWindowModelWall.dismiss();
                }
            } else {
                showPopupWindowModelWall(v, getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
                isShowWall = true;
            }
        }
    }

    @OnClick(R.id.display_fisheye_fl)
    void onClickFishEye(View v) {
        if (isShowMode) {
            isShowMode = false;
            if (mPopupWindowModelFishEye != null) {
                mPopupWindowModelFishEye.dismiss();
            }
        } else {
            showPopupWindowSelectModel(v, getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
            isShowMode = true;
        }
    }

    @OnClick(R.id.display_cruise_iv)
    void onClickCruise(View v) {
        // Turning cruise off clears the running animation and shows icon index 2. mIsEnableCruise
        // is cleared before end(), so the animator's final update does not start cruise again.
        if (mIsEnableCruise) {
            stopCruise();
            mModeCruiseIv.setImageResource(DeviceBaseFragment.RESOURCE_CRUISE[2]);
            mIsEnableCruise = false;
            mCruiseValueAnimator.end();
        } else {
            // Turning cruise on starts it immediately from the current mode.
            mModeCruiseIv.setImageResource(DeviceBaseFragment.RESOURCE_CRUISE[1]);
            startCruise();
            mIsEnableCruise = true;
        }
    }

    /**
     * Moves mCylinderX by 0.005 per call and flips direction above 6.0 or below 0.011. The flip
     * takes effect on the next call, so the value overshoots by one step: starting from 0.001, it
     * goes to about 6.001 and then 6.006 before it falls.
     */
    private void cylinderCruise(int add) {
        Log.i(TAG, "cylinderCruise: --------" + mCylinderX);
        if (isCylinderLeft) {
            if (mCylinderX < 0.011) {
                isCylinderLeft = false;
            }
            mCylinderX -= 0.005f;
        } else {
            if (mCylinderX > 6.0f) {
                isCylinderLeft = true;
            }
            mCylinderX += 0.005f;
        }
        float[] temp = {mCylinderX, 0.0f, 0.0f};
        mGLVideoDisplay.StartAnimation(temp, 10, 10, false, 0, true, 0, false, add);
    }

    // 动画执行回调
    @Override
    public void AnimationEndEvent(int msgid) {
        // The ids fishEyeCruise handles, 0, 1 and 6, are the values startCruise and fishEyeCruise
        // pass as the last StartAnimation argument, so each finished step can start the next.
        fishEyeCruise(msgid);
    }

    private void fishEyeCruise(int msgid) {
        Log.i(TAG, "fishEyeCruise: ------------" + msgid);

        // Id 0 covers the 360 scene: wall mount tilts up and down, and bottom mount turns around.
        if (msgid == 0) {
            if (mIsWallMode) {
                // The bounds are checked before stepping. Starting from 0.001 and going down, the
                // value passes -44.999 to -45.999, and the next call sees it below -45 and climbs
                // again.
                if (mCurrentCruiseY < -45.0f) {
                    isRight = true;
                }

                if (mCurrentCruiseY > 45.0f) {
                    isRight = false;
                }

                mCurrentCruiseY = isRight ? mCurrentCruiseY + 1 : mCurrentCruiseY - 1;
                float[] temp0 = {0.0f, mCurrentCruiseY, 0.0f};
                mGLVideoDisplay.StartAnimation(temp0, 15, 500, false, 2, false, 0, true, 0);
            } else {
                // Bottom mount reads the rotation, sets index 1 to 0 and adds 360 to index 2, so
                // one 10000-long animation makes a full turn; it passes id 0 again.
                mCurrentFishCoordinate = mGLVideoDisplay.mRender.
                        GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
                mCurrentFishCoordinate[1] = 0f;
                mCurrentFishCoordinate[2] = mCurrentFishCoordinate[2] + 360;
                mGLVideoDisplay.StartAnimation(mCurrentFishCoordinate, 10000, 0, false, 2, false, 0, false, 0);
                mIsFirst = false;
            }
        } else if (msgid == 1) {
            // 上下幅度
            if (mCurrentCruiseY <= -36) {
                // The 180 scene uses tighter ±36 bounds with <= and >=; starting from 0.001, the
                // value goes down to -36.999 before it turns.
                isRight = true;
            }

            if (mCurrentCruiseY >= 36) {
                isRight = false;
            }

            mCurrentCruiseY = isRight ? mCurrentCruiseY + 1 : mCurrentCruiseY - 1;
            float[] temp = {0.0f, mCurrentCruiseY, 0.0f};
            mGLVideoDisplay.StartAnimation(temp, 15, 500, false, 2, false, 0, true, msgid);
        } else if (msgid == 6) {
            // Full-screen mode 11 reads the translation, shifts index 0 by 0.10 per step, and
            // passes id 6 so the pan continues.
            mCurrentFishCoordinate = mGLVideoDisplay.mRender.
                    GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, true, 0);

            mCurrentFishCoordinate[0] = mCurrentFishCoordinate[0] + 0.10f;
            mGLVideoDisplay.StartAnimation(mCurrentFishCoordinate, 15, 500, false, 0, true, 0, false, msgid);
        }
    }

    // 巡航
    private void startCruise() {
        Log.d(TAG, "startCruise: -------------->" + mCurrentMode + mIsWallMode);
        float[] Position; // 获取镜头Z轴坐标
        float[] Coordinate; // 获取镜头初始值
        // The first move depends on the mode. Where the view is not yet at the cruise start pose,
        // it animates there first with the matching id; otherwise it calls fishEyeCruise directly
        // to begin stepping.
        switch (mCurrentMode) {
            case 1:
                Position = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, false, 0);
                Coordinate = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);

                // In the 180 scene, depth index 2 goes to 1.75 and rotation indexes 0 and 2 go to
                // 0; the current tilt becomes the starting mCurrentCruiseY.
                if (mScene == 180) {
                    if (Position[2] != (float) 1.75) {
                        Position[2] = (float) 1.75;
                        mGLVideoDisplay.StartAnimation(Position, 100, 80000, false, 0, false, 0, false, 1);
                    }
                    mCurrentCruiseY = Coordinate[1];
                    if (Coordinate[0] != 0 || Coordinate[2] != 0) {
                        Coordinate[0] = 0;
                        Coordinate[2] = 0;
                        mGLVideoDisplay.StartAnimation(Coordinate, 100, 80000, false, 2, false, 0, false, 1);
                    } else {
                        fishEyeCruise(1);
                    }
                } else {
                    // In the 360 scene, depth goes to 3. Wall mount levels the view as in the 180
                    // case, while bottom mount sets index 0 to 45, index 1 to 0 and adds 90 to
                    // index 2.
                    if (Position[2] != 3f) {
                        Position[2] = 3f;
                        mGLVideoDisplay.StartAnimation(Position, 100, 80000, false, 0, false, 0, false, 0);
                    }
                    if (mIsWallMode) {
                        mCurrentCruiseY = Coordinate[1];
                        if (Coordinate[0] != 0 || Coordinate[2] != 0) {
                            Coordinate[0] = 0;
                            Coordinate[2] = 0;
                            mGLVideoDisplay.StartAnimation(Coordinate, 100, 80000, false, 2, false, 0, false, 0);
                        } else {
                            fishEyeCruise(0);
                        }
                    } else {
                        if (Coordinate[0] != 45 || Coordinate[1] != 0) {
                            Coordinate[0] = 45;
                            Coordinate[1] = 0;
                            Coordinate[2] = Coordinate[2] + 90;
                            mGLVideoDisplay.StartAnimation(Coordinate, 100, 80000, false, 2, false, 0, false, 0);
                        } else {
                            fishEyeCruise(0);
                        }
                    }
                }

                break;
            case 4:
                // Mode 4 drifts both windows, indexes 0 and 1, horizontally.
                for (int i = 0; i < 2; i++) {
                    float[] temp3 = {-0.003f, 0f, 0f};
                    mGLVideoDisplay.StartAnimation(temp3, 10, 10, true, 0, true, i, false, 4);
                }
                break;
            case 5: //田模式
                // Mode 5 turns each of its four windows by 0.05 around index 2.
                for (int i = 0; i < 4; i++) {
                    float[] temp4 = {0f, 0f, 0.05f};
                    mGLVideoDisplay.StartAnimation(temp4, 1, 10, true, 2, false, i, false, 5);
                }
                break;
            case 2:    // 半圆柱
                float[] temp2 = {0.003f, 0f, 0f};
                mGLVideoDisplay.StartAnimation(temp2, 10, 1000, true, 0, true, 0, false, 2);
                break;
            case 11: // Full screen
                fishEyeCruise(6);
                break;
            // Mode 3 only shows a message; no animation starts, so no end event follows.
            case 3:
                JAToast.show(this, getResources().getString(R.string.expand_mode_not_cruise));
                break;
            // Mode 6 and any other value start nothing.
            default:
                break;
        }
    }

    private void stopCruise() {
        // Only clears renderer animations; mIsEnableCruise and the restart animator are left as
        // they are, so a pending restart can still resume cruise.
        mGLVideoDisplay.ClearAnimation();
    }

    @OnClick(R.id.display_sound_fl)
    void onClickSound(View v) {
        // Reads the player's own flag, so the button flips whatever state soundController last
        // set.
        if (mGLVideoDisplay.isPlayAudio_) {
            soundController(false);
        } else {
            soundController(true);
        }
    }

    @OnClick(R.id.action_bottom_screenshot_ll)
    void onClickScreenshot(View iv) {
        // Needs both a decoded frame and write permission; when either is missing, the tap
        // requests write permission instead.
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(this)) {
            // Registered on the first screenshot, so the result reaches OnCaptureImage.
            if (mGLVideoDisplay.mRender.mCaptureImageListener != this) {
                mGLVideoDisplay.mRender.mCaptureImageListener = this;
            }

            // Adding the raw zone offset gives local clock milliseconds; for example, UTC+8 adds
            // 28800000.
            long tempTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
            String dir = FileUtil.getDownloadDir(mDeviceDir);
            String file = tempTime + ".jpg";

            String filePath = FileUtil.getNewFilePath(dir, file);
            // A null path skips the capture.
            if (filePath != null) {
                Log.d(TAG, "onClickScreenshot: ----------------->" + filePath);

                mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, filePath);
            }
        } else {
            PermissionUtil.requestSDCardWrite(this);
        }
    }

    @OnClick(R.id.action_bottom_record_video_ll)
    void onClickRecordVideo(View iv) {
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(this)) {
            if (mIsStartRecordVideo) {
                // Removing message 3 ends the one-second timer chain.
                mHandler.removeMessages(3);
                mIsStartRecordVideo = false;
                showRecordView(false);
                mBottomActionRecordVideoIv.setImageResource(DeviceBaseFragment.RESOURCE_RECORD_VIDEO[0]);
                mManager.stopRecord(mDeviceInfo.getConnectTag(), mCurrentIndex);
            } else {
                // The flag is set before showRecordView queues the first timer message, so the
                // handler sees it true and keeps ticking.
                mIsStartRecordVideo = true;
                showRecordView(true);
                mBottomActionRecordVideoIv.setImageResource(DeviceBaseFragment.RESOURCE_RECORD_VIDEO[1]);
                long tempTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
                String dir = FileUtil.getDownloadDir(mDeviceDir);
                String file = tempTime + ".mp4";
                // The file name follows the screenshot rule with .mp4; showRecordView shows this
                // path when recording stops.
                mCurrentRecordVideoName = FileUtil.getNewFilePath(dir, file);
                mManager.startRecord(mDeviceInfo.getConnectTag(), mCurrentRecordVideoName, mCurrentIndex);

            }
        } else {
            PermissionUtil.requestSDCardWrite(this);
        }
    }

    private void showRecordView(boolean isShow) {
        if (isShow) {
            mRecordTimerLl.setVisibility(View.VISIBLE);
            final Message message = Message.obtain();
            message.what = 3;
            message.arg1 = 0;
            mHandler.sendMessage(message);
            JAToast.show(DemosDisplayActivity.this, R.string.start_record);
        } else {
            mRecordTimerLl.setVisibility(View.GONE);
            JAToast.show(DemosDisplayActivity.this, mCurrentRecordVideoName);
        }
    }

    /**
     * Maps 2→0, 3→1, 0→2 and 1→3; any other index gives 0.
     */
    private int convertWindowIndex(int index) {
        int realIndex = 0;
        switch (index) {
            case 2:
                realIndex = 0;
                break;
            case 3:
                realIndex = 1;
                break;
            case 0:
                realIndex = 2;
                break;
            case 1:
                realIndex = 3;
                break;
        }
        return realIndex;
    }

    // Callback when you put your hands up
    @Override
    public void onUp() {
        // Lifting a finger starts the five-second wait, after which an enabled cruise restarts
        // from the current mode.
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    // Single click event
    @Override
    public void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
        // Only landscape toggles the info overlay; taps in portrait are ignored.
        if (mIsLandscape) {
            if (mDisplayDeviceInfoLl.getVisibility() == View.VISIBLE) {
                mDisplayDeviceInfoLl.setVisibility(View.INVISIBLE);
            } else {
                mDisplayDeviceInfoLl.setVisibility(View.VISIBLE);
            }
        }
    }

    // Double click event
    @Override
    public void onDoubleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
        // Passes the mode, the scene and the tapped window, so the display applies its own
        // double-tap handling.
        mGLVideoDisplay.defaultDoubleClick(mCurrentMode, mScene, window, mCurrentIndex);
    }

    @Override
    public void onPageChange(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
    }

    @Override
    public void onScale(ScaleGestureDetector detector) {
    }

    @Override
    public void onScroll() {
        mIsFirst = false;
    }

    // Show the wall / bottom mount selection popup
    protected void showPopupWindowModelWall(View view, int halfHeight) {
        // Does nothing while the popup is already showing, and builds it on first use.
        if (mPopupWindowModelWall == null ||
                mPopupWindowModelWall != null && !mPopupWindowModelWall.isShowing()) {
            if (mPopupWindowModelWall == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_model_wall_layout, null);
                mPopupWindowModelWallView = new InitWallModePopupWindowView(contentView);
                mPopupWindowModelWall = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                mPopupWindowModelWall.setTouchable(true);
                mPopupWindowModelWall.setOutsideTouchable(true);
                mPopupWindowModelWall.
                        setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_display_popup_bg));
                mPopupWindowModelWall.update();
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Shifts the popup left by halfHeight plus 12 px and down by halfHeight; with
            // halfHeight 40, a button at (900, 100) shows it at (848, 140).
            location[0] -= (halfHeight + 12);
            location[1] += halfHeight;
            mPopupWindowModelWall.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        }
    }

    // Show the display mode selection popup
    protected void showPopupWindowSelectModel(View view, int halfHeight) {
        if (mPopupWindowModelFishEye == null ||
                mPopupWindowModelFishEye != null && !mPopupWindowModelFishEye.isShowing()) {
            // The popup is normally already built in initView; this branch only runs if it is
            // missing.
            if (mPopupWindowModelFishEye == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_model_layout, null);
                mPopupWindowModelFishEyeView = new InitModelPopupWindowView(contentView);
                mPopupWindowModelFishEye = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                mPopupWindowModelFishEye.setTouchable(true);
                mPopupWindowModelFishEye.setOutsideTouchable(true);
                mPopupWindowModelFishEye.
                        setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_display_popup_bg));
                mPopupWindowModelFishEye.update();
            }

            // 180 Panoramic
            if (mScene == 180) {
                // Indexes follow the binding order: 0 rec, 1 fish eye, 2 cylinder, 3 and 4
                // corridors, 5 vr. A 180 scene keeps 0 and 1, and vr stays as the layout and
                // orientation handlers left it.
                mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.GONE);
            } else if (mScene == 360 && mIsWallMode) { // 360 wall mounted
                mPopupWindowModelFishEyeView.mModeIv.get(0).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.GONE);
            } else if (mScene == 360 && !mIsWallMode) { // 360 bottom
                mPopupWindowModelFishEyeView.mModeIv.get(0).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.VISIBLE);
            }

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Unlike the mount popup, only the vertical offset is applied.
            location[1] += halfHeight;
            mPopupWindowModelFishEye.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        }
    }

    // Display mode selection class
    public class InitModelPopupWindowView {

        /**
         * The list order must match ICON_NORMAL and ICON_PRESS, because selectMode pairs them by
         * index.
         */
        @BindViews({
                R.id.popup_mode_rec_iv,
                R.id.popup_mode_fish_eye_iv,
                R.id.popup_mode_cylinder_iv,
                R.id.popup_mode_corridor2_iv,
                R.id.popup_mode_corridor4_iv,
                R.id.popup_mode_vr_iv
        })
        List<ImageView> mModeIv;
        private final int[] ICON_NORMAL = {
                R.mipmap.icon_mode_rec_normal,
                R.mipmap.icon_fisheye_normal,
                R.mipmap.icon_mode_cylinder_normal,
                R.mipmap.icon_mode_corridor2_normal,
                R.mipmap.icon_mode_corridor4_normal,
                R.mipmap.icon_mode_vr_normal};
        private final int[] ICON_PRESS = {
                R.mipmap.icon_mode_rec_press,
                R.mipmap.icon_fisheye_press,
                R.mipmap.icon_mode__cylinder_press,
                R.mipmap.icon_mode_corridor2_press,
                R.mipmap.icon_mode_corridor4_press,
                R.mipmap.icon_mode_vr_press};

        public InitModelPopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({
                R.id.popup_mode_rec_iv,
                R.id.popup_mode_fish_eye_iv,
                R.id.popup_mode_cylinder_iv,
                R.id.popup_mode_corridor2_iv,
                R.id.popup_mode_corridor4_iv,
                R.id.popup_mode_vr_iv
        })
        void onClickModeRec(View iv) {
            // position is the list index for the icons and mode is the panorama mode id; for
            // example, the cylinder icon gives position 2 and mode 2, and the rec icon gives
            // position 0 and mode 3.
            int position = 0;
            int mode = 0;
            switch (iv.getId()) {
                case R.id.popup_mode_rec_iv:
                    mode = 3;
                    position = 0;
                    break;
                case R.id.popup_mode_fish_eye_iv:
                    position = 1;
                    mode = 1;
                    break;
                case R.id.popup_mode_cylinder_iv:
                    position = 2;
                    mode = 2;
                    break;
                case R.id.popup_mode_corridor2_iv:
                    position = 3;
                    mode = 4;
                    break;
                case R.id.popup_mode_corridor4_iv:
                    position = 4;
                    mode = 5;
                    break;
                case R.id.popup_mode_vr_iv:
                    position = 5;
                    mode = 6;
                    break;
            }
            // The popup closes on every pick, even when the mode does not change.
            mPopupWindowModelFishEye.dismiss();
            if (mCurrentMode != mode) {
                if (mIsLandscape) {
                    // In landscape, vr mode 6 locks the orientation to the current side (rotation
                    // 90 to landscape, 270 to reverse landscape); other modes release a landscape
                    // lock by going back to unspecified.
                    if (mode == 6) {
                        int rotation = getWindowManager().getDefaultDisplay().getRotation();
                        if (rotation == Surface.ROTATION_90) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else if (rotation == Surface.ROTATION_270) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                    } else {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                    }
                }
                if (mode == 1 && mIsLandscape) {
                    mGLVideoDisplay.SwitchPanoramaMode(11); // In landscape the fish-eye mode uses full screen mode 11
                    mode= 11;
                } else {
                    mGLVideoDisplay.SwitchPanoramaMode(mode);
                }
                // In landscape fish-eye the stored mode is 11 rather than 1, which changePort
                // later converts back.
                mCurrentMode = mode;
                // The top button shows the chosen mode's normal icon, while the popup marks that
                // mode as pressed.
                mModeFishEyeIv.setImageResource(ICON_NORMAL[position]);
                selectMode(position);
                mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
                mIsFirst = true;
                if (mIsEnableCruise) {
                    mCruiseValueAnimator.start();
                }
            }
        }

        // Selection display mode
        private void selectMode(int position) {
            // Shows the pressed icon for the chosen index and the normal icon for the rest.
            for (int i = 0; i < mModeIv.size(); i++) {
                if (position == i) {
                    mModeIv.get(i).setImageResource(ICON_PRESS[i]);
                } else {
                    mModeIv.get(i).setImageResource(ICON_NORMAL[i]);
                }
            }
        }
    }

    // Display mode wall mode selection class
    public class InitWallModePopupWindowView {

        /**
         * Index 0 is wall-left and index 1 bottom, matching the ICON arrays.
         */
        @BindViews({
                R.id.popup_mode_wall_left_iv,
                R.id.popup_mode_wall_bottom_iv
        })
        List<ImageView> mModeWall;
        private final int[] ICON_NORMAL = {
                R.mipmap.icon_model_wall_left_normal,
                R.mipmap.icon_model_wall_bottom_normal};
        private final int[] ICON_PRESS = {
                R.mipmap.icon_model_wall_left_press,
                R.mipmap.icon_model_wall_bottom_press};

        public InitWallModePopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({
                R.id.popup_mode_wall_left_iv,
                R.id.popup_mode_wall_bottom_iv
        })
        void onClickModeWall(View iv) {
            int position = 0;
            switch (iv.getId()) {
                case R.id.popup_mode_wall_left_iv: // wall mounted
                    // Choosing the mount already in effect only closes the popup.
                    if (mIsWallMode) {
                        mPopupWindowModelWall.dismiss();
                        return;
                    }

                    mIsWallMode = true;
                    position = 0;
                    break;
                case R.id.popup_mode_wall_bottom_iv:    // bottom mounted
                    if (!mIsWallMode) {
                        mPopupWindowModelWall.dismiss();
                        return;
                    }

                    mIsWallMode = false;
                    position = 1;
                    break;
            }

            // Cruise is stopped and the tilt reset to 0.001, because the new mount uses different
            // cruise paths.
            stopCruise();
            mCurrentCruiseY = 0.001f;
            mIsFirst = true;
            // In landscape, fish-eye moves to mode 11 for bottom mount and back to mode 1 for wall
            // mount; otherwise the same mode is reapplied under the new mount.
            if (mIsLandscape && mCurrentMode == 1 && !mIsWallMode) {
                mGLVideoDisplay.SwitchPanoramaMode(11);
                mCurrentMode = 11;
            } else if (mIsLandscape && mCurrentMode == 11 && mIsWallMode) {
                mGLVideoDisplay.SwitchPanoramaMode(1);
                mCurrentMode = 1;
            } else {
                mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
            }
            mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
            // Passes the new mount to the Manager, as getDeviceType does at start.
            mManager.isForceWallMode(mIsWallMode);
            mModeWallIv.setImageResource(ICON_NORMAL[position]);
            selectMode(position);
            mPopupWindowModelWall.dismiss();
            if (position == 1 && mScene == 360 && mIsLandscape) { // 360 Panoramic
                mPopupWindowModelFishEyeView.mModeIv.get(5).setVisibility(View.VISIBLE);// 底装，横屏幕，全屏
            } else {
                // Any other combination hides vr, including a bottom mount in portrait.
                mPopupWindowModelFishEyeView.mModeIv.get(5).setVisibility(View.GONE);
            }

            // Restarts the five-second wait, so cruise resumes under the new mount.
            if (mIsEnableCruise) {
                mCruiseValueAnimator.start();
            }
        }

        // Check the way the wall is attached
        private void selectMode(int position) {
            for (int i = 0; i < mModeWall.size(); i++) {
                if (i == position) {
                    mModeWall.get(i).setImageResource(ICON_PRESS[i]);
                } else {
                    mModeWall.get(i).setImageResource(ICON_NORMAL[i]);
                }
            }
        }
    }

    /**
     * Push-to-talk: pressing asks for the record permission and starts talking if it is granted,
     * and releasing ends talking.
     */
    private class TalkTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    PermissionUtil.requestRecordPermission(DemosDisplayActivity.this);
                    if (PermissionUtil.isHasRecordPermission(DemosDisplayActivity.this)) {
                        Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_DOWN");
                        // start talking
                        mVoiceHelper.startTalking(mManager, mDeviceInfo.getConnectTag());
                        mBottomActionTalkIv.setImageResource(DeviceBaseFragment.RESOURCE_TALKS[1]);
                    } else {
                        // Returning false on the down event means the rest of that gesture,
                        // including ACTION_UP, is not delivered to this listener.
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // end talking
                    mVoiceHelper.endTalking(mManager, mDeviceInfo.getConnectTag());
                    mBottomActionTalkIv.setImageResource(DeviceBaseFragment.RESOURCE_TALKS[0]);
                    Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_UP");
                    break;
            }
            // Consuming the down event keeps the matching ACTION_UP routed here, so talking is
            // ended.
            return true;
        }
    }
}
