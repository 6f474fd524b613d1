/*
 * Shows one device's video in a GL view and lets the user switch between live view and recorded
 * playback, steer the camera, talk, take screenshots and record. Fragment arguments give the
 * device and channel, and the channel opens once the GL surface is created. Each decoded frame's
 * OSD time then drives the hour time bar, the FPS and traffic labels, a one-time cached preview
 * image, and a one-time 30-day date strip plus a recording search. Picking a date or dragging the
 * time bar searches recordings or starts playback, and a 20-second timer falls back to live video
 * if playback never reports readiness. The fragment replaces global GLVideoConnect listeners while
 * it lives and puts the saved ones back in onDestroy.
 */
package com.talrebex.sw360.fragment.display;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.listener.CaptureImageListener;
import com.app.jagles.listener.ConnectStatusListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.listener.GestureListener;
import com.app.jagles.listener.OnFrameOSDListener;
import com.app.jagles.networkCallback.OnPlaybackUpdateTimeListener;
import com.app.jagles.networkCallback.OnSearchRecDataListener;
import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.AnimationEvent;
import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.Manager;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.helper.voice.VoiceHelper;
import com.talrebex.sw360.activity.setting.DeviceSettingsActivity;
import com.talrebex.sw360.adapter.recycler.DateBarRecycleAdapter;
import com.talrebex.sw360.event.DisplayDisconnectEvent;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.pojo.device.CameraInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DateUtil;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.MediaUtil;
import com.talrebex.sw360.utils.NetworkUtil;
import com.talrebex.sw360.utils.PermissionUtil;
import com.talrebex.sw360.widget.JARemoteSensor;
import com.talrebex.sw360.widget.VRCamTimeScaleView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DeviceTypeTwoFragment extends DeviceBaseFragment
        implements JARemoteSensor.RemoteSensorListener, GestureListener,
        GLVideoSurfaceCreateListener, ConnectStatusListener, OnFrameOSDListener,
        AnimationEvent, OnVconDataListener, DateBarRecycleAdapter.OnDateItemClickListener,
        OnPlaybackUpdateTimeListener, VRCamTimeScaleView.OnTimeScrollListener {

    private static final String TAG = "DeviceTypeTwoFragment";

    private static final int DEFAULT_INDEX = 0;

    /**
     * Tells OnVconData which request a VCON reply answers; getDeviceVConInfo sets index 0, and
     * only replies under index 0 are parsed.
     */
    private static final int[] CALLBACK_INDEX = {0, 1};
    /**
     * These values are passed straight to Manager.startPtz as PTZ command codes; getAction
     * forwards the remote sensor's direction value (0 to 3) unchanged, and the scale buttons send
     * 11 or 12.
     */
    private static final int ACTION_UP = 0;
    private static final int ACTION_DOWN = 1;
    private static final int ACTION_LEFT = 2;
    private static final int ACTION_RIGHT = 3;
    private static final int ACTION_ZOOM_IN = 11;
    private static final int ACTION_ZOOM_OUT = 12;

    @BindViews({R.id.scale_small_iv, R.id.focal_far_iv, R.id.aperture_small_iv})
    List<ImageView> minusIvList;
    @BindViews({R.id.scale_big_iv, R.id.focal_near_iv, R.id.aperture_big_iv})
    List<ImageView> plusIvList;

    private int[] plusIv = {R.mipmap.icon_plus_01, R.mipmap.icon_plus_02};
    private int[] minusIv = {R.mipmap.icon_minus_01, R.mipmap.icon_minus_02};

    @BindView(R.id.display_real_time_tv)
    TextView mRealTimeTv;
    @BindView(R.id.display_center_time_tv)
    TextView mCenterTime;
    @BindView(R.id.display_center_play_fl)
    FrameLayout mCenterPlayFl;
    @BindView(R.id.display_info_top_right_ll)
    LinearLayout mInfoDisplayLl;
    @BindView(R.id.display_bottom_action_ll)
    LinearLayout mBottomActionLl;
    @BindView(R.id.record_timer_ll)
    LinearLayout mRecordTimerLl;
    @BindView(R.id.date_time_ll)
    LinearLayout mDateTimeLl;
    @BindView(R.id.time_bar_ll)
    LinearLayout mTimeBarLl;
    @BindView(R.id.ja_video_display)
    GLVideoDisplay mGLVideoDisplay;
    @BindView(R.id.display_bottom_record_video_iv)
    ImageView mBottomRecordVideoIv;
    @BindView(R.id.display_bottom_cruise_iv)
    ImageView mBottomCruiseIv;
    @BindView(R.id.display_bottom_cruise_tv)
    TextView mBottomCruiseTv;
    @BindView(R.id.display_bottom_screenshot_iv)
    ImageView mBottomScreenShotIv;
    @BindView(R.id.display_talk_iv)
    ImageView mBottomTalkIv;
    @BindView(R.id.display_fullscreen_iv)
    ImageView mFullScreenIv;
    @BindView(R.id.display_stream_iv)
    ImageView mModeStreamIv;
    @BindView(R.id.display_model_iv)
    ImageView mWallModelIv;
    @BindView(R.id.display_light_iv)
    ImageView mModeLightIv;
    @BindView(R.id.display_sound_iv)
    ImageView mModeSoundIv;
    @BindView(R.id.display_fisheye_iv)
    ImageView mFishEyeIv;
    @BindView(R.id.network_state_iv)
    ImageView mNetworkStateIv;
    @BindView(R.id.timer_count_tv)
    TextView mTimerCountTv;
    @BindView(R.id.display_fps_tv)
    TextView mFpsTv;
    @BindView(R.id.display_flow_tv)
    TextView mFlowTv;
    @BindView(R.id.ja_remote_sensor)
    JARemoteSensor mRemoteSensor;
    @BindView(R.id.time_date_scale_view)
    JARecyclerView mDateTimeScaleView;
    @BindView(R.id.time_hour_scale_view)
    VRCamTimeScaleView mHourTimeScaleView;
    @BindView(R.id.cruise_tv)
    TextView cruiseTv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.cloud_control_Ll)
    LinearLayout mCloudControlLl;
    @BindView(R.id.action_bottom_talk_ll)
    LinearLayout mBottomTalkLl;
    @BindView(R.id.action_bottom_cruise_ll)
    LinearLayout mBottomCruiseLl;
    @BindView(R.id.action_bottom_screenshot_ll)
    LinearLayout mBottomScreenShotLl;
    @BindView(R.id.display_device_info_ll)
    LinearLayout mDeviceInfoLl;

    /**
     * Set by a date-strip click and consumed once when that search finishes, so playback starts
     * only for user-requested searches and not for the initial search from the first frame.
     */
    private boolean mIsEnableStartPlayback;
    /**
     * Becomes true once the preview image capture has been requested, which stops the frame
     * counter and prevents further captures.
     */
    private boolean mIsHasSaveFrameState;
    /**
     * Set on the first OSD frame so the date strip and first recording search are built once;
     * screenshot and record also stay disabled until it is set.
     */
    private boolean mIsHandleDateTime;
    /**
     * True while the view shows recorded video rather than live; it picks the real-time label
     * background and whether the date marker follows the frame time.
     */
    private boolean mIsPlaybackTime;
    /**
     * Kept in step with the configuration orientation; a single tap toggles the overlay bars only
     * when this is true.
     */
    private boolean mIsLandscape;

    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mDateFormatYear;
    private DecimalFormat mDecimalFormat;

    private DateBarRecycleAdapter mDateAdapter;
    private List<DateBarRecycleAdapter.DateItemInfo> mDateInfoList;
    private VConInfo mDeviceChannelInfo;
    private DeviceInfo mDeviceInfo;
    private Manager mManager;
    private VoiceHelper mVoiceHelper;
    private View mRootView;

    /**
     * Current panorama mode, page, stream and channel passed to the display and Manager;
     * mCurrentStream must still hold the old value when closeChannel runs so the right stream is
     * closed.
     */
    private int mCurrentMode = 0;
    private int mCurrentPage = 1;
    private int mCurrentStream = 0;
    private int mCurrentChannel = 0;
    private int mCurrentIndex = 0;
    private int mCurrentVConIndex = CALLBACK_INDEX[0];

    private String mDeviceDir;
    private String mDeviceCacheIMG = "";
    private String mCurrentRecordVideoName;

    /**
     * Time of the last FPS label refresh, used to limit label updates to about once per second.
     */
    private long mUpdateFpsTime;
    /**
     * Running traffic total in the units shown by the flow label, grown by each label refresh.
     */
    private double mFlowCount;
    /**
     * Counts OSD frames until the preview capture is requested.
     */
    private int mDeviceFrameCount;
    /**
     * Device time zone read from VCON info; it stays -1 until that info arrives, so
     * offsetDeviceTime is -36000 ms until then.
     */
    private int mDeviceTimeZone = -1;

    /**
     * Recording blocks collected from search callbacks; the search listener copies it before
     * handing it to the UI thread.
     */
    private List<VRCamTimeScaleView.TimeBlockInfo> mSearchVideoTypeOne;
    private boolean mIsPlaybackLoading = false;
    private boolean isFirstCome = false;
    /**
     * Global listeners found before this fragment installs its own; onDestroy writes them back.
     */
    private OnStatusListener mOldStatusListener;
    private OnVconDataListener mOldVConDataListener;
    private static final int DEFAULT_CHANNEL = 0;
    private static final int DEFAULT_STREAM = 0;

    /**
     * Runs on the thread that creates the fragment (the main thread), so callbacks from other
     * threads post view updates here; what 1 and 2 apply portrait and landscape layout, and what 3
     * is the record timer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setPortraitView();
                    break;
                case 2:
                    setLandView();
                    break;
                // arg1 carries elapsed seconds; each tick schedules the next with arg1 + 1 one
                // second later, and the chain stops on the first tick after recording ends, e.g.
                // 65 shows as produced by MediaUtil.secondToTimerString(65).
                case 3:
                    // record timer, ticks once per second while recording
                    mTimerCountTv.setText(MediaUtil.secondToTimerString(msg.arg1));
                    if (isRecording()) {
                        Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = msg.arg1 + 1;
                        sendMessageDelayed(message, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Twenty-second watchdog for a playback request; see initTiming.
     */
    private ValueAnimator mRequestPlaybackTiming;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is set before initData because setup code reads it for permissions, network
        // state and the adapter.
        mContext = getActivity();
        mRootView = inflater.inflate(R.layout.fragment_device_type_two, null);
        initData();
        return mRootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        //先操作远程设备
        stopPlayback();
        closeChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watchdog is cancelled first so it cannot reopen a channel while the fragment is torn
        // down.
        mRequestPlaybackTiming.cancel();
        // An active recording is stopped and the timer messages removed so no tick touches the
        // views after destruction.
        if (isRecording()) {
            setRecording(false);
            mManager.stopRecord(mDeviceInfo.getConnectTag(), mCurrentIndex);
        }
        mHandler.removeMessages(3);
        // Restores the listeners saved in initView, which this fragment replaced in initListener,
        // and releases the other global listeners set there.
        GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        GLVideoConnect.getInstance().setOnFrameOSDListener(null);
        if (GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener == this) {
            GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = null;
        }
        closeChannel();
        mGLVideoDisplay.StopAudio();
        mGLVideoDisplay.mRender.DirectDestroy();
        closeChannel();
        // Hands the preview image path captured in saveDeviceCacheImg to the main screen listener,
        // keyed by connect tag and channel; nothing is sent if no capture was requested.
        if (!TextUtils.isEmpty(mDeviceCacheIMG) && MainAndDisplayEvent.getInstance().getOnDeviceCacheListener() != null) {
            MainAndDisplayEvent.getInstance().getOnDeviceCacheListener().onDeviceCache(mDeviceInfo.getConnectTag(), mDeviceCacheIMG, mCurrentChannel);
        }
    }

    /**
     * Reads the device, optional VCON JSON and channel from the arguments; getArguments must not
     * be null and must hold "device_info". When the VCON JSON is absent or parses to null, the
     * time zone is requested from the device and arrives later in OnVconData.
     */
    private void initData() {
        Bundle bundle = getArguments();
        mDeviceInfo = (DeviceInfo) bundle.getSerializable("device_info");
        String channelInfo = bundle.getString("device_channel_info");
        mCurrentChannel = bundle.getInt("device_current_channel", DEFAULT_CHANNEL);
        mDeviceChannelInfo = JAGson.getInstance().fromJson(channelInfo, VConInfo.class);
        mDeviceDir = mDeviceInfo.getConnectTag() + "/";
        this.init();
        //获取设备VCON信息
        if (mDeviceChannelInfo != null) {
            mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
            Log.d(TAG, "initDate: ------>" + mDeviceInfo.getConnectTag() + "-----" + mDeviceTimeZone);
        } else {
            this.getDeviceVConInfo();
        }
    }

    /**
     * The order matters: views are bound before initView uses them, initView creates mManager
     * before initListener registers with it, and initDate creates the animator that startPlayback
     * starts.
     */
    private void init() {
        ButterKnife.bind(this, mRootView);
        this.initView();
        this.initListener();
        this.initDate();
        this.initDeviceFeature();
    }

    /**
     * The global listeners are saved here, before initListener replaces them, so onDestroy can
     * restore what was in place before this fragment.
     */
    private void initView() {
        mNetworkStateIv.setImageResource((NetworkUtil.getNetworkState(mContext) == 1) ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);
        mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        mManager = Manager.getInstance(mGLVideoDisplay);
        this.setDisplayUpdateAspect();
        mDateInfoList = new ArrayList<>();
        mDateAdapter = new DateBarRecycleAdapter(mContext);
        mDateAdapter.setOnDateBarClickListener(this);
        mDateAdapter.setData(mDateInfoList);
        // Reverse layout puts position 0, the day of the first frame, at the far end of the
        // horizontal strip; onClickRealTime scrolls back to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        mDateTimeScaleView.setLayoutManager(linearLayoutManager);
        mDateTimeScaleView.addOnScrollListener(new DateRecyclerScrollListener());
        mDateTimeScaleView.setAdapter(mDateAdapter);
        mSearchVideoTypeOne = new ArrayList<>();
        mBottomCruiseTv.setText(getResources().getString(R.string.control_cloud));
        mBottomCruiseIv.setImageResource(R.mipmap.icon_action_control_cloud_normal);


        mModeLightIv.setVisibility(View.GONE);
        mFishEyeIv.setVisibility(View.GONE);
        mWallModelIv.setVisibility(View.GONE);

        mModeStreamIv.setVisibility(View.VISIBLE);
        mBottomCruiseLl.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a device-info request built from the verify string; the reply comes back through
     * OnVconData, which parses it because mCurrentVConIndex is reset to index 0 here.
     */
    private void getDeviceVConInfo() {
        mCurrentVConIndex = CALLBACK_INDEX[0];
        String tempDeviceInfo = DeviceProtocolUtil.getDeviceInfo(mDeviceInfo.getVerify(), "", "");
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), tempDeviceInfo.getBytes(), tempDeviceInfo.getBytes().length, mCurrentIndex);
    }

    /**
     * Both formatters use GMT, so times shifted by offsetDeviceTime are printed as device-local
     * time without a second zone shift.
     */
    private void initDate() {
        mIsLandscape = false;
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDateFormatYear = new SimpleDateFormat("yyyy-MM-dd");
        mDateFormatYear.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDecimalFormat = new DecimalFormat("0.00");
        mVoiceHelper = VoiceHelper.create();
        initTiming();
    }

    /**
     * mOnVconDataListener and mOnPlaybackUpdateTimeListener are global fields on GLVideoConnect,
     * so only one screen receives those callbacks at a time until onDestroy restores them.
     */
    private void initListener() {
        mRemoteSensor.setRemoteListener(this);
        mBottomScreenShotLl.setOnTouchListener(new ScreenShotTouchListener());
        mGLVideoDisplay.SetGestureListener(this);
        mGLVideoDisplay.mRender.mEvent = this;
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.mRender.setConnectStateListener(this);
        mGLVideoDisplay.mRender.setConnectStateTip(false);
        GLVideoConnect.getInstance().setOnFrameOSDListener(this);
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = this;
        mManager.setOnSearchRecDataListener(new OnSearchDateImpl());
        mHourTimeScaleView.setOnTimeScrollListener(this);
        mBottomTalkLl.setOnTouchListener(new TalkTouchListener());
        // A View keeps only one OnTouchListener, so this ScreenshotClass listener replaces the
        // ScreenShotTouchListener set on the same layout above.
        mBottomScreenShotLl.setOnTouchListener(new ScreenshotClass());
    }

    private void initDeviceFeature() {
        this.soundController(false);
    }

    /**
     * Runs its body once per fragment: it starts a search for the day of time and builds 30 date
     * items, newest first, each 86400000 ms earlier than the previous. For example, a time of
     * 2592000000 gives entries down to 86400000.
     */
    private void initDateTime(final long time) {
        if (!mIsHandleDateTime) {
            mIsHandleDateTime = true;
            this.searchPlaybackVideo(time);
            Log.d(TAG, "initDateTime: ------>" + ((SimpleDateFormat) mDateFormat.clone()).format(new Date(time)));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long tempTime = time;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    final List<DateBarRecycleAdapter.DateItemInfo> tempDateList = new ArrayList<>();
                    for (int i = 0; i < 30; i++) {
                        DateBarRecycleAdapter.DateItemInfo info = new DateBarRecycleAdapter.DateItemInfo();
                        info.setTitle(dateFormat.format(new Date(tempTime)));
                        info.setCurrentTime(tempTime);
                        info.setSelect(false);
                        tempDateList.add(info);
                        tempTime -= 24 * 60 * 60 * 1000;
                    }
                    // The list is built off the main thread but handed to the adapter through
                    // mHandler, because adapter data must change on the UI thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDateAdapter.setData(tempDateList);
                        }
                    });
                }
            }).start();
        }
    }


    /**
     * The animator counts 0 to 20 over 20000 ms; when it reaches 20 and no status 15 has cleared
     * mIsPlaybackLoading, playback is stopped and live video reopened. A fresh request restarts
     * the count from 0.
     */
    private void initTiming() {
        mRequestPlaybackTiming = ValueAnimator.ofInt(0, 20);
        mRequestPlaybackTiming.setDuration(20000);
        mRequestPlaybackTiming.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Log.d(TAG, "onAnimationUpdate: ------->" + value + mIsPlaybackLoading);
                if (value == 20 && mIsPlaybackLoading) {
                    //关闭回放，打开视频播放
                    stopPlayback();
                    openChannel();
                }
            }
        });
    }

    /**
     * Sets the orientation flag, then lets mHandler apply the matching layout: what 2 for
     * landscape, what 1 for portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsLandscape = true;
            this.mHandler.sendEmptyMessageAtTime(2, 300);
        } else {
            mIsLandscape = false;
            this.mHandler.sendEmptyMessageAtTime(1, 300);
        }
    }

    /**
     * Removes the top and bottom margins so the video frame takes the whole landscape screen, and
     * hides the action bar and PTZ panel.
     */
    private void setLandView() {
        mFullScreenIv.setImageResource(R.mipmap.icon_minimize);
        mBottomActionLl.setVisibility(View.GONE);
        mCloudControlLl.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = 0;
        params.topMargin = 0;
        mCenterPlayFl.setLayoutParams(params);
    }

    /**
     * Restores the margins reserved for the time bar and device info bar, and re-shows those bars
     * if a single tap hid them in landscape.
     */
    private void setPortraitView() {
        mFullScreenIv.setImageResource(R.mipmap.icon_fullscreen);
        mBottomActionLl.setVisibility(View.VISIBLE);
        if (mDateTimeLl.getVisibility() != View.VISIBLE) {
            mDateTimeLl.setVisibility(View.VISIBLE);
            mDeviceInfoLl.setVisibility(View.VISIBLE);
        }
        int timeLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_display_device_time_layout_height);
        int tatusLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = timeLayoutHeight;
        params.topMargin = tatusLayoutHeight;
        mCenterPlayFl.setLayoutParams(params);
    }

    /**
     * The channel is opened only after the GL surface exists, with the page count and panorama
     * mode set first so the first frames render in the chosen layout.
     */
    @Override
    public void onGLVideoSurfaceCreate() {
        if (mDeviceInfo != null) {
            mGLVideoDisplay.SetAllPage(mCurrentPage);
            mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
            this.openChannel();
            this.setDisplayUpdateAspect();
        }
    }

    /**
     * Opening live video also ends playback state: mIsPlaybackTime is cleared and the date
     * selection reset, the latter posted since this also runs from network callbacks.
     */
    private void openChannel() {
        mManager.openVideo(mDeviceInfo.getConnectTag(), mCurrentStream, mCurrentChannel, mCurrentIndex);
        mIsPlaybackTime = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDateAdapter.clearSelect(-1);
            }
        });
    }

    private void closeChannel() {
        mManager.closeVideo(mDeviceInfo.getConnectTag(), mCurrentStream, mCurrentChannel, mCurrentIndex);
    }

    private void stopPlayback() {
        mManager.stopPlayback(mDeviceInfo.getConnectTag(), mCurrentChannel, mCurrentIndex);
    }

    /**
     * time is in seconds since the epoch; any running playback is stopped first, then the loading
     * flag and the 20-second watchdog are armed until status 15 arrives.
     */
    private void startPlayback(int time) {
        this.stopPlayback();
        mManager.startPlayback(mDeviceInfo.getConnectTag(), time, mCurrentChannel, mCurrentIndex);
        mIsPlaybackLoading = true;
        mIsPlaybackTime = true;
        mRequestPlaybackTiming.start();
    }

    /**
     * Each time is cut to its GMT day by formatting and reparsing, then searched from midnight to
     * the last millisecond as whole seconds. For example, 90061000 ms gives 86400000 to 172799999
     * ms, sent as 86400 and 172799. The work runs on a new thread; a parse failure skips only that
     * time.
     */
    private void searchPlaybackVideo(final long... times) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                for (int i = 0; i < times.length; i++) {
                    try {
                        Log.d(TAG, "run: ---------------->" + dateFormat.format(new Date(times[i])));
                        Date tempDate = dateFormat.parse(dateFormat.format(new Date(times[i])));
                        long tempStartTime = tempDate.getTime();
                        long tempEndTime = tempStartTime + 24 * 60 * 60 * 1000 - 1;
                        int startTime = (int) (tempStartTime / 1000);
                        int endTime = (int) (tempEndTime / 1000);
                        Log.d(TAG, "run: ---------------->tempStartTime:" + tempStartTime + "---tempEndTime:" + tempEndTime);
                        mManager.searchRec(mDeviceInfo.getConnectTag(), startTime, endTime, mCurrentChannel, mCurrentIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 声音控制
     *
     * @param state true播放，false停止
     */
    private void soundController(boolean state) {
        if (state) {
            mGLVideoDisplay.PlayAudio();
            mModeSoundIv.setImageResource(RESOURCE_SOUND[1]);
        } else {
            mGLVideoDisplay.StopAudio();
            mModeSoundIv.setImageResource(RESOURCE_SOUND[0]);
        }
    }

    /**
     * Posted so the size is read after layout has measured the view; reading it earlier could give
     * 0 by 0.
     */
    private void setDisplayUpdateAspect() {
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                int width = mGLVideoDisplay.getMeasuredWidth();
                int height = mGLVideoDisplay.getMeasuredHeight();
                mGLVideoDisplay.UpdateAspect(width, height);
            }
        });
    }

    /**
     * Status 6 reopens the channel and tells the disconnect listener; 8 starts reconnection; 15
     * hides the loading indicator for that index and clears mIsPlaybackLoading, which disarms the
     * watchdog fallback.
     */
    @Override
    public void onStatus(long handle, final int status_code, int content_code, final int index, String msg) {
        Log.d(TAG, "onStatus: ------------------------->" + status_code + "index---" + index);
        switch (status_code) {
            case 6:
                this.openChannel();
                if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null) {
                    DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 6);
                }
                break;
            case 8:
                this.handleDisplayDisconnect();
                break;
            case 15:
                mGLVideoDisplay.mRender.HideVideoLoading(index);
                mIsPlaybackLoading = false;
                break;
            default:
                break;
        }
    }

    /**
     * Called for each decoded frame, and UI changes are posted to mHandler. Unless the user is
     * dragging the hour bar, it moves to the frame time plus the zone offset. During playback the
     * date marker follows the frame when it leaves the clicked day.
     */
    @Override
    public void onFrameOSD(int width, int height, long frame, int length, final long osdTime) {
        Log.d(TAG, "onFrameOSD: ------>" + osdTime + "----" + ((SimpleDateFormat) mDateFormat.clone()).format(new Date(osdTime)) + mIsPlaybackTime);
        this.handleFps();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: --------->" + osdTime + offsetDeviceTime());
                if (!mHourTimeScaleView.isMove) {
                    long tempTime = osdTime + offsetDeviceTime();
                    mHourTimeScaleView.setCurrentTime(tempTime);
                    mRealTimeTv.setBackgroundResource((!mIsPlaybackTime) ? R.drawable.shape_date_bar_item_clicked_bg : R.drawable.shape_reset_pwd_clicked_bg);
                    if (mDateAdapter.getData().size() != 0 && mIsPlaybackTime && !DateUtil.isTheSameDay(tempTime, mDateAdapter.getClickItemTime(), "GMT")) {
                        mDateAdapter.setTimeForMaker(osdTime + offsetDeviceTime());
                    }
                }
            }
        });
        // Every frame also feeds the preview capture counter and triggers the one-time date strip
        // setup in initDateTime.
        mGLVideoDisplay.mRender.HideVideoLoading(mCurrentIndex);
        this.saveDeviceCacheImg(osdTime);
        this.initDateTime(osdTime + offsetDeviceTime());
    }

    /**
     * Shifts device frame times by mDeviceTimeZone * 36000 ms; a zone value of 8 adds 288000 ms,
     * and the default -1 subtracts 36000 ms.
     */
    private long offsetDeviceTime() {
        return mDeviceTimeZone * 36000L;
    }

    /**
     * Counts frames until the capture can run: the condition first holds when the counter reaches
     * 11 with write permission granted. Then the previous cached file is deleted and the renderer
     * captures to a file named by frame time and image key.
     */
    private void saveDeviceCacheImg(long time) {
        if (!mIsHasSaveFrameState) {
            mDeviceFrameCount++;
        }
        if (mDeviceFrameCount >= 10 && !mIsHasSaveFrameState && mDeviceFrameCount >= 11 && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            mIsHasSaveFrameState = true;
            String imgKey;
            String tempCachePath;
            // A device with more than one camera entry uses the entry of the current channel for
            // the key and old path; mCurrentChannel must be a valid index there.
            if (mDeviceInfo.getCameralist().size() > 1) {
                imgKey = mDeviceInfo.getCameralist().get(mCurrentChannel).getDeviceCachePathKey();
                tempCachePath = mDeviceInfo.getCameralist().get(mCurrentChannel).getDeviceCachePath();
            } else {
                imgKey = mDeviceInfo.getDeviceCachePathKey();
                tempCachePath = mDeviceInfo.getDeviceCachePath();
            }
            if (!TextUtils.isEmpty(tempCachePath)) {
                File oldFile = new File(tempCachePath);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }
            String fileName = time + "_" + imgKey + ".jpg";
            String path = FileUtil.getNewFilePath(FileUtil.getDeviceFrameDir(), fileName);
            if (!TextUtils.isEmpty(path)) {
                mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, path);
                mDeviceCacheIMG = path;
            }
        }
    }

    /**
     * The mode value is stored in mDisplayMode, which getAction checks before sending PTZ moves.
     */
    @Override
    protected void onModeFishEye(View view, int resource, int value) {
        Log.i(TAG, "onModeFishEye: ---------------->" + value);
        mFishEyeIv.setImageResource(resource);
        mGLVideoDisplay.SwitchPanoramaMode(value);
        mDisplayMode = value;
    }

    /**
     * 处理屏幕帧数
     */
    private void handleFps() {
        mManager.getFps(mDeviceInfo.getConnectTag(), DEFAULT_CHANNEL);
        final int speed = mManager.getAllNetWorkSpeed(mDeviceInfo.getConnectTag());
        long tempTime = System.currentTimeMillis();
        if (tempTime - mUpdateFpsTime > 1000) {
            mUpdateFpsTime = tempTime;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    double temp = speed / 1024.0f;
                    mFlowCount += temp / 1024.0;
                    mFpsTv.setText(mDecimalFormat.format(speed / 1024.0f) + "/KB");
                    mFlowTv.setText(mDecimalFormat.format(mFlowCount) + "/MB");
                }
            });
        }
    }


    /**
     * In landscape a tap toggles the date bar and info bar together; INVISIBLE keeps their space
     * so the video does not move.
     */
    @Override
    public void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
        if (mIsLandscape) {
            if (mDateTimeLl.getVisibility() == View.VISIBLE) {
                mDateTimeLl.setVisibility(View.INVISIBLE);
                mDeviceInfoLl.setVisibility(View.INVISIBLE);
            } else {
                mDateTimeLl.setVisibility(View.VISIBLE);
                mDeviceInfoLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDoubleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
    }

    @Override
    public void onScroll() {
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onScale(ScaleGestureDetector detector) {
    }

    @Override
    public void onPageChange(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {

    }

    /**
     * Arms mIsEnableStartPlayback so the end of this search starts playback at the earliest
     * recording of the chosen day.
     */
    @Override
    public void OnDateItemClick(View view, DateBarRecycleAdapter.DateItemInfo info) {
        Log.d(TAG, "OnDateItemClick: ------>" + info.getCurrentTime() + "----" + mDateFormat.format(new Date(info.getCurrentTime())));
        mIsEnableStartPlayback = true;
        this.searchPlaybackVideo(info.getCurrentTime());
    }

    /**
     * Tells the disconnect listener (code 8), zeroes the FPS label on the UI thread and asks the
     * connection layer to reconnect.
     */
    private void handleDisplayDisconnect() {
        if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null) {
            DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 8);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mFpsTv.setText("0.0KB");
            }
        });
        reconnectDisplay();

    }

    /**
     * 重连
     */
    private void reconnectDisplay() {
        String connectStr = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (connectStr.equals("-1")) {
            connectStr = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "reconnectDisplay: ------>" + connectStr + "----" + mDeviceInfo.getConnectTag() + "---");
        GLVideoConnect.getInstance().Connect(connectStr, mDeviceInfo.getConnectTag(), mDeviceInfo.getVerify(), mCurrentIndex);

    }

    @Override
    protected void onModeScreen(View view, int resource, int value) {

    }


    /**
     * Value 0 forces wall mode in Manager and records it in isWallMode; any other value turns it
     * off.
     */
    @Override
    protected void onModeWall(View view, int resource, int value) {
        mWallModelIv.setImageResource(resource);
        if (value == 0) {
            mManager.isForceWallMode(true);
            isWallMode = true;
        } else {
            mManager.isForceWallMode(false);
            isWallMode = false;
        }
    }

    /**
     * The channel is closed before mCurrentStream changes, so the close uses the old stream and
     * the open uses the new one.
     */
    @Override
    protected void onModeStream(View view, int resource, int value) {
        mModeStreamIv.setImageResource(resource);
        this.closeChannel();
        mCurrentStream = value;
        this.openChannel();
    }

    @Override
    public void onTitleBarClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_func_iv:
                Intent intent = new Intent(mContext, DeviceSettingsActivity.class);
                intent.putExtra("device_info", mDeviceInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void AnimationEndEvent(int msgid) {
    }

    @Override
    public void onRequestPermissionsDisplayResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * Returns to live video: scrolls the date strip to its first item, stops playback and reopens
     * the channel.
     */
    @OnClick(R.id.display_real_time_tv)
    void onClickRealTime(View view) {
        mDateTimeScaleView.smoothScrollToPosition(0);
        this.stopPlayback();
        this.openChannel();
    }

    /**
     * While the user drags, the center label shows the time under the cursor; on release playback
     * starts at that time in whole seconds, e.g. 86400500 ms starts at 86400.
     */
    @Override
    public void onTimeScroll(long current, boolean isScrolling) {
        Log.d(TAG, "onTimeScroll: -------->" + current + "----" + mDateFormat.format(new Date(current)));
        if (isScrolling) {
            if (mCenterTime.getVisibility() == View.GONE) {
                mCenterTime.setVisibility(View.VISIBLE);
            }
            mCenterTime.setText(mDateFormat.format(new Date(current)));
        } else {
            mCenterTime.setVisibility(View.GONE);
            this.startPlayback((int) (current / 1000));
        }
    }

    /**
     * Only swaps the screenshot icon between pressed and normal; returning false lets the view
     * still deliver the click to onClickScreenShot.
     */
    private class ScreenshotClass implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBottomScreenShotIv.setImageResource(RESOURCE_SCREENSHOT[1]);
                    break;
                case MotionEvent.ACTION_UP:
                    mBottomScreenShotIv.setImageResource(RESOURCE_SCREENSHOT[0]);
                    break;
            }
            return false;
        }
    }

    /**
     * Decodes the VCON reply as UTF-8; an empty result is ignored. A reply under index 0 is parsed
     * for the device time zone, and live video opens only after the zone is known.
     */
    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVCon = "";
        try {
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "OnVconData: ------->dev--->" + dev + "---" + tempVCon);
        if (!TextUtils.isEmpty(tempVCon)) {
            if (mCurrentVConIndex == CALLBACK_INDEX[0]) {
                mDeviceChannelInfo = JAGson.getInstance().fromJson(tempVCon, VConInfo.class);
                mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
                this.openChannel();
            } else if (mCurrentVConIndex == CALLBACK_INDEX[1]) {

            }
        }
    }

    /**
     * Any playback time update marks the view as playing back, which switches the real-time label
     * background on the next frame.
     */
    @Override
    public void OnPlaybackUpdateTime(final int time, int index) {
        Log.d(TAG, "OnPlaybackUpdateTime: ---------------->" + time);
        mIsPlaybackTime = true;
    }

    @Override
    public void updateDeviceNick(String deviceNick) {

    }

    /**
     * Keeps the last horizontal scroll step and copies it into mDragStartDx when a fling starts
     * settling.
     */
    private class DateRecyclerScrollListener extends RecyclerView.OnScrollListener {
        private int mTempCurrentDx;
        private int mDragStartDx;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Log.d(TAG, "onScrolled: ---->" + dx + "--" + dy);
            mTempCurrentDx = dx;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "onScrollStateChanged: ---->" + newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    View view = recyclerView.getChildAt(0);
                    if (view != null && mTempCurrentDx == mDragStartDx && (recyclerView.getChildLayoutPosition(view)) == 0) {

                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (mTempCurrentDx != mDragStartDx) {
                        mDragStartDx = mTempCurrentDx;
                    }
                    break;
            }
        }
    }

    /**
     * Hold to talk: press starts sending voice if record permission is granted, otherwise asks for
     * it; release always ends talking. Returning false keeps the click path working.
     */
    private class TalkTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!PermissionUtil.isHasRecordPermission(mContext)) {
                        PermissionUtil.requestRecordPermission(mContext);
                        break;
                    }
                    mBottomTalkIv.setImageResource(RESOURCE_TALKS[1]);
                    mVoiceHelper.startTalking(mManager, mDeviceInfo.getConnectTag());
                    break;
                case MotionEvent.ACTION_UP:
                    mBottomTalkIv.setImageResource(RESOURCE_TALKS[0]);
                    mVoiceHelper.endTalking(mManager, mDeviceInfo.getConnectTag());
                    break;
            }
            return false;
        }
    }

    /**
     * Collects one time block per recording result and tracks the earliest start, skipping a later
     * start of 0. For example, starts 3600 then 1800 leave 1800. On end == 1 the UI thread gets a
     * copy of the blocks, and a pending date click starts playback at that start or shows a
     * no-video toast.
     */
    private class OnSearchDateImpl implements OnSearchRecDataListener {
        private static final int DEFAULT_TIME = -1;
        private int mStartPlaybackTime = DEFAULT_TIME;

        @Override
        public void OnSearchRecData(int startTime, int endTime, int recType, int index, int end) {
            Log.d(TAG, "OnSearchRecData: ------->startTime:" + startTime + "--endTime:" + endTime + "--recType:" + recType + "--index:" + index + "--end:" + end);
            // mContext must be an Activity; results that arrive while it is finishing are dropped.
            if (!((Activity) mContext).isFinishing()) {
                if (end == 1) {
                    // The earliest start is read and reset before posting, so the next search
                    // starts tracking afresh.
                    final int startPlaybackTime = mStartPlaybackTime;
                    mStartPlaybackTime = DEFAULT_TIME;
                    final List<VRCamTimeScaleView.TimeBlockInfo> blockList = new ArrayList<>(mSearchVideoTypeOne);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHourTimeScaleView.setTimeBlockList(new int[]{getResources().getColor(R.color.vr_cam_theme_color_01)}, blockList);
                            if (mIsEnableStartPlayback) {
                                mIsEnableStartPlayback = false;
                                if (startPlaybackTime == DEFAULT_TIME) {
                                    JAToast.show(mContext, getResources().getString(R.string.preview_playback_no_video));
                                } else {
                                    startPlayback(startPlaybackTime);
                                    mStartPlaybackTime = DEFAULT_TIME;
                                    mIsPlaybackLoading = true;
                                    mRequestPlaybackTiming.start();
                                }
                            }
                        }
                    });
                } else {
                    if (mStartPlaybackTime == DEFAULT_TIME) {
                        mStartPlaybackTime = startTime;
                    }
                    if (mStartPlaybackTime >= startTime && startTime != 0) {
                        mStartPlaybackTime = startTime;
                    }
                    VRCamTimeScaleView.TimeBlockInfo info = new VRCamTimeScaleView.TimeBlockInfo();
                    long tempStartTime = startTime * 1000L;
                    long tempEndTime = endTime * 1000L;
                    info.setStartTime(tempStartTime);
                    info.setEndTime(tempEndTime);
                    mSearchVideoTypeOne.add(info);
                }
            }
        }
    }

    /**
     * Pressing starts talking when record permission is granted, otherwise requests it; release
     * ends talking only with that permission, and the screenshot icon switches along with it.
     */
    private class ScreenShotTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!PermissionUtil.isHasRecordPermission(mContext)) {
                        PermissionUtil.requestRecordPermission(mContext);
                    } else {
                        mBottomScreenShotIv.setImageResource(RESOURCE_SCREENSHOT[1]);
                        mVoiceHelper.startTalking(mManager, mDeviceInfo.getConnectTag());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (PermissionUtil.isHasRecordPermission(mContext)) {
                        mVoiceHelper.endTalking(mManager, mDeviceInfo.getConnectTag());
                        mBottomScreenShotIv.setImageResource(RESOURCE_SCREENSHOT[0]);
                    }
                    break;
            }
            return false;
        }
    }

    @OnClick(R.id.scale_big_iv)
    void onClickScaleBig(View view) {
        this.startActionMove(ACTION_ZOOM_IN);
    }

    @OnClick(R.id.focal_far_iv)
    void onClickFocalFar(View view) {
        isSelectMinus(1, true);
    }

    @OnClick(R.id.aperture_big_iv)
    void onClickApertureBig(View view) {
        isSelectPlus(2, true);
    }

    @OnClick(R.id.scale_small_iv)
    void onClickScaleSmall(View view) {
        this.startActionMove(ACTION_ZOOM_OUT);
    }

    @OnClick(R.id.focal_near_iv)
    void onClickFocalNear(View view) {
        isSelectPlus(1, true);
    }

    @OnClick(R.id.aperture_small_iv)
    void onClickApertureSmall(View view) {
        isSelectMinus(2, true);
    }


    /**
     * Sends a PTZ command for the current channel; the display's msg field is passed through to
     * Manager as-is.
     */
    private void startActionMove(int cmd) {
        mManager.startPtz(mGLVideoDisplay.msg, cmd, mCurrentChannel, mCurrentIndex);
    }

    private void isSelectPlus(int position, boolean isChecked) {
    }

    private void isSelectMinus(int position, boolean isChecked) {
    }

    @OnClick(R.id.cruise_tv)
    void onClickCruise(View view) {
        if (!isFirstCome) {
            isFirstCome = true;
        }
    }

    /**
     * Display mode from onModeFishEye; remote sensor PTZ moves are sent only when it is not 0, and
     * it starts at 1.
     */
    private int mDisplayMode = 1;

    @Override
    public void getSensorOffset(float x, float y) {
    }

    /**
     * The sensor's direction value is used directly as the PTZ command code, matching the ACTION
     * constants above.
     */
    @Override
    public void getAction(int x) {
        Log.i("DeviceTypeTwoFragment", "getAction: -----" + x + "-----------" + mDisplayMode);
        // ACTION_UP 0   ACTION_DOWN 1   ACTION_LEFT 2   ACTION_RIGHT 3
        if (mDisplayMode != 0) {
            startActionMove(x);
        }

    }

    /**
     * 返回
     *
     * @param view
     */
    @OnClick(R.id.back_tv)
    void onClickBack(View view) {
        mCloudControlLl.setVisibility(View.GONE);
        mBottomCruiseIv.setImageResource(R.mipmap.icon_action_control_cloud_normal);
        mBottomCruiseTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_05));
        mTimeBarLl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.action_bottom_talk_ll)
    void onClickTalk(View view) {
    }

    /**
     * Requires a first frame and write permission; otherwise write permission is requested. The
     * host activity must implement CaptureImageListener for the cast. The name is device-local
     * millis, e.g. an offset of 3600000 adds an hour to the current time.
     */
    @OnClick(R.id.action_bottom_screenshot_ll)
    void onClickScreenShot(View view) {
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            if (mGLVideoDisplay.mRender.mCaptureImageListener != mContext) {
                mGLVideoDisplay.mRender.mCaptureImageListener = (CaptureImageListener) mContext;
            }
            long localTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
            String fileDir = FileUtil.getDownloadDir(mDeviceDir);
            String fileName = localTime + ".jpg";
            String filePath = FileUtil.getNewFilePath(fileDir, fileName);
            if (!TextUtils.isEmpty(filePath)) {
                mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, filePath);
                JAToast.show(mContext, filePath);
            }
        } else {
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    /**
     * Toggles recording. Starting builds a local-time .mp4 path, returns without changing state if
     * no path is given, then starts the timer and the recorder. Stopping clears the flag, hides
     * the timer and shows the saved path.
     */
    @OnClick(R.id.action_bottom_record_video_ll)
    void onClickRecordVideo(View view) {
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            if (isRecording()) {
                setRecording(false);
                this.showRecordView(false);
                mManager.stopRecord(mDeviceInfo.getConnectTag(), mCurrentIndex);
                mBottomRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[0]);
            } else {
                long localTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
                String fileDir = FileUtil.getDownloadDir(mDeviceDir);
                String fileName = localTime + ".mp4";
                String filePath = FileUtil.getNewFilePath(fileDir, fileName);
                if (filePath == null) {
                    return;
                }
                setRecording(true);
                this.showRecordView(true);
                mBottomRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[1]);
                mCurrentRecordVideoName = filePath;
                mManager.startRecord(mDeviceInfo.getConnectTag(), mCurrentRecordVideoName, mCurrentIndex);
                mBottomRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[1]);
            }
        } else {
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    /**
     * The pending tick is removed before a new tick at 0 is sent, so only one timer chain counts
     * at a time.
     */
    private void showRecordView(boolean visible) {
        if (visible) {
            mRecordTimerLl.setVisibility(View.VISIBLE);
            mHandler.removeMessages(3);
            Message message = Message.obtain();
            message.what = 3;
            message.arg1 = 0;
            mHandler.sendMessage(message);
            JAToast.show(mContext, R.string.start_record);
        } else {
            mRecordTimerLl.setVisibility(View.GONE);
            JAToast.show(mContext, mCurrentRecordVideoName);
        }
    }

    /**
     * Toggles between the PTZ panel and the time bar, which share the space below the video, and
     * updates the button icon and text color.
     */
    @OnClick(R.id.action_bottom_cruise_ll)
    void onClickCruiseLl(View view) {
        if (mCloudControlLl.getVisibility() == View.VISIBLE) {
            mBottomCruiseIv.setImageResource(R.mipmap.icon_action_control_cloud_normal);
            mBottomCruiseTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_05));
            mCloudControlLl.setVisibility(View.GONE);
            mTimeBarLl.setVisibility(View.VISIBLE);
        } else {
            mBottomCruiseIv.setImageResource(R.mipmap.icon_action_control_cloud_press);
            mBottomCruiseTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
            mCloudControlLl.setVisibility(View.VISIBLE);
            mTimeBarLl.setVisibility(View.GONE);
        }
    }

    /**
     * Only requests the orientation; the layout change follows in onConfigurationChanged.
     */
    @OnClick(R.id.display_fullscreen_iv)
    void onClickFullScreen(ImageView iv) {
        if (mIsLandscape) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Shows the wall-mode popup when its base-class flag is false; when true the flag is only
     * flipped.
     */
    @OnClick(R.id.display_model_iv)
    void onClickWallMode(View view) {
        if (!isShowPopupWindowWall) {
            showPopupWindowModelWall(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
        } else {
            isShowPopupWindowWall = !isShowPopupWindowWall;
        }
    }

    @OnClick(R.id.display_fisheye_iv)
    void onClickFishEye(View view) {
        if (isShowPopupWindowModel) {
            isShowPopupWindowModel = !isShowPopupWindowModel;
        }
    }

    /**
     * Shows the stream popup when its flag is false; when true the flag is only flipped. A choice
     * arrives in onModeStream.
     */
    @OnClick(R.id.display_stream_iv)
    void onClickStream(View view) {
        if (!isShowPopupWindowStream) {
            showPopupWindowModeStream(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
        } else {
            isShowPopupWindowStream = !isShowPopupWindowStream;
        }
    }

    /**
     * Toggles audio based on whether the display reports audio playing, updating the icon through
     * soundController.
     */
    @OnClick(R.id.display_sound_iv)
    void onClickSound(View view) {
        if (mGLVideoDisplay.isPlayAudio_) {
            this.soundController(false);
        } else {
            this.soundController(true);
        }
    }

}
