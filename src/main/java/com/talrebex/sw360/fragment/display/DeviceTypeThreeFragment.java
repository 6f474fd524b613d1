/*
 * Shows one camera channel in a GL panorama view, live or from recordings, with a date bar and
 * hour time scale for playback, view-mode popups, automatic cruise animation, sound, talk,
 * screenshots, screen recording and light control. onCreateView runs logic, which binds views,
 * makes this fragment the listener on the shared GLVideoConnect instance and asks the device for
 * its channel info. Surface creation and the reply to that request each open the channel. Each
 * frame's OSD callback refreshes the speed labels and the time scale, builds the date bar once,
 * saves one cache image and starts cruise. mCurrentVConIndex tells OnVconData which request a
 * reply answers.
 */
package com.talrebex.sw360.fragment.display;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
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
import com.app.jagles.networkCallback.OnDeviceInfoListener;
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
import com.talrebex.sw360.dialog.JALightDialog;
import com.talrebex.sw360.event.DisplayDisconnectEvent;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.pojo.device.VConLightInfo;
import com.talrebex.sw360.utils.DateUtil;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.MediaUtil;
import com.talrebex.sw360.utils.NetworkUtil;
import com.talrebex.sw360.utils.PermissionUtil;
import com.talrebex.sw360.widget.LightProgressBar;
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

/**
 * 设备类型 3
 */
public class DeviceTypeThreeFragment extends DeviceBaseFragment implements DateBarRecycleAdapter.OnDateItemClickListener,
        GestureListener,
        GLVideoSurfaceCreateListener,
        ConnectStatusListener,
        OnFrameOSDListener,
        VRCamTimeScaleView.OnTimeScrollListener,
        OnVconDataListener,
        OnPlaybackUpdateTimeListener,
        AnimationEvent,
        OnDeviceInfoListener {

    private static final String           TAG             = "DeviceTypeOneFragment";
    private static final int              DEFAULT_CHANNEL = 0;
    private static final int              DEFAULT_INDEX   = 0;
    private static final int              DEFAULT_STREAM  = 0;
    /**
     * Tags stored in mCurrentVConIndex before each SendData. 0 is the channel-info request, 1 the
     * light-info request, 2 a light setting from the popup or dialog, and 3 the light switch.
     * OnVconData parses replies only while the tag is 0 or 1.
     */
    private static final int[]            CALLBACK_INDEX  = {0, 1, 2, 3};
    /**
     * Filled in changePort from dimension resources and used as the top margin of the centre play
     * area. Being static, the value is shared by every instance of this fragment.
     */
    private static int                    mStatusLayoutHeight;
    /**
     * Filled in changePort and used as the bottom margin of the centre play area in portrait.
     * changeLand sets both margins to zero instead.
     */
    private static int                    mTimeLayoutHeight;
    @BindView(R.id.display_gl_view)
    GLVideoDisplay           mGLVideoDisplay;
    @BindView(R.id.display_device_info_ll)
    LinearLayout             mDeviceInfoLl;
    @BindView(R.id.network_state_iv)
    ImageView                mNetworkStateIv;
    @BindView(R.id.display_flow_tv)
    TextView                 mFlowTv;
    @BindView(R.id.display_fps_tv)
    TextView                 mFpsTv;
    @BindView(R.id.date_time_ll)
    LinearLayout             mDateTimeLl;
    @BindView(R.id.time_date_scale_view)
    JARecyclerView           mDateTimeScaleView;
    @BindView(R.id.time_hour_scale_view)
    VRCamTimeScaleView       mHourTimeScaleView;
    @BindView(R.id.display_real_time_tv)
    TextView                 mRealTimeTv;
    @BindView(R.id.display_fullscreen_iv)
    ImageView                mFullScreenIv;
    @BindView(R.id.display_fullscreen_fl)
    FrameLayout              mFullScreenFl;
    @BindView(R.id.display_model_fl)
    FrameLayout              mModeWallFl;
    @BindView(R.id.display_model_iv)
    ImageView                mModeWallIv;
    @BindView(R.id.display_cruise_fl)
    FrameLayout              mTopCruiseFl;
    @BindView(R.id.display_cruise_iv)
    ImageView                mTopCruiseIv;
    @BindView(R.id.display_sound_fl)
    FrameLayout              mModeSoundFl;
    @BindView(R.id.display_sound_iv)
    ImageView                mModeSoundIv;
    @BindView(R.id.display_fisheye_fl)
    FrameLayout              mModeFishEyeFl;
    @BindView(R.id.display_fisheye_iv)
    ImageView                mModeFishEyeIv;
    @BindView(R.id.display_light_fl)
    FrameLayout              mModeLightFl;
    @BindView(R.id.display_light_iv)
    ImageView                mModeLightIv;
    @BindView(R.id.display_center_play_fl)
    FrameLayout              mCenterPlayFl;
    @BindView(R.id.display_center_time_tv)
    TextView                 mCenterTime;
    @BindView(R.id.display_bottom_action_ll)
    LinearLayout             mBottomActionLl;
    @BindView(R.id.action_bottom_screenshot_ll)
    LinearLayout             mBottomActionScreenshotLl;
    @BindView(R.id.display_bottom_screenshot_iv)
    ImageView                mBottomActionScreenshotIv;
    @BindView(R.id.display_bottom_screenshot_tv)
    TextView                 mBottomActionScreenshotTv;
    @BindView(R.id.action_bottom_record_video_ll)
    LinearLayout             mBottomActionRecordVideoLl;
    @BindView(R.id.display_bottom_record_video_iv)
    ImageView                mBottomActionRecordVideoIv;
    @BindView(R.id.display_bottom_record_video_tv)
    TextView                 mBottomActionRecordVideoTv;
    @BindView(R.id.action_bottom_talk_ll)
    LinearLayout             mBottomActionTalkLl;
    @BindView(R.id.display_talk_iv)
    ImageView                mBottomActionTalkIv;
    @BindView(R.id.display_talk_tv)
    TextView                 mBottomActionTalkTv;
    @BindView(R.id.action_bottom_cruise_ll)
    LinearLayout             mBottomActionCruiseLl;
    @BindView(R.id.display_bottom_cruise_iv)
    ImageView                mBottomActionCruiseIv;
    @BindView(R.id.display_bottom_cruise_tv)
    TextView                 mBottomActionCruiseTv;
    @BindView(R.id.display_bottom_sound__playback_iv)
    ImageView                mBottomSoundIv;
    @BindView(R.id.display_bottom_sound__playback_tv)
    TextView                 mBottomSoundTv;
    @BindView(R.id.talk_show_ll)
    LinearLayout             mTalkShowView;
    @BindView(R.id.talk_show_ani_iv)
    ImageView                mShowTalkAniIv;
    @BindView(R.id.record_timer_ll)
    LinearLayout             mRecordTimerLl;
    @BindView(R.id.timer_count_tv)
    TextView                 mTimerCountTv;
    @BindView(R.id.light_ctrl_iv)
    ImageView                mLightCtrl;
    private SimpleDateFormat mDateFormatYear;
    /**
     * Last light state parsed from the device. Each light command edits this object in place, sets
     * its method to "set" and sends it back as JSON. While it is null, every light handler does
     * nothing.
     */
    private VConLightInfo    mLightInfo;
    private PopupWindow      mPopupWindowLight;
    private InitLightControlPopupWindowView mPopupWindowLightControlView;
    /**
     * Light switch state toggled by the bottom light button. onClickLight opens the light dialog
     * only while it is true.
     */
    private boolean          mIsStartControlLight;
    private JALightDialog    mLightDialog;
    /**
     * Set by a tap on a date so that, when that day's record search completes, playback starts at
     * the earliest clip found.
     */
    private boolean          mIsEnableStartPlayback;
    private boolean          mIsLandscape;
    /**
     * Direction of the back-and-forth cruise sway: true raises mCurrentCruiseY by one per step,
     * false lowers it.
     */
    private boolean          mIsRight;
    /**
     * Channel info parsed from a reply that arrives while the tag is 0. Its time-sync zone
     * overrides mDeviceTimeZone.
     */
    private VConInfo         mDeviceChannelInfo;
    /**
     * True while a recording plays and false in live view. It picks the real-time button
     * background, moves the date marker and blocks starting a talk.
     */
    private boolean          mIsPlaybackTime;
    /**
     * Twenty-second playback watchdog built in initTiming. startPlayback restarts it.
     */
    private ValueAnimator    mRequestPlaybackTiming;
    private VoiceHelper      mVoiceHelper;
    /**
     * Stream, channel and index used by every Manager call and SendData in this fragment. The
     * channel comes from the arguments; the others keep their defaults.
     */
    private int              mCurrentStream        = DEFAULT_STREAM;
    private int              mCurrentChannel       = DEFAULT_CHANNEL;
    private int              mCurrentIndex         = DEFAULT_INDEX;
    /**
     * Panorama mode passed to SwitchPanoramaMode and used by startCruise to choose the cruise
     * pattern. It starts at 1, and SceneType sets it to 0 for scene 0.
     */
    private int              mCurrentMode          = 1;
    private int              mCurrentPage          = 1;
    private int              mCurrentVConIndex     = CALLBACK_INDEX[0];
    private String           mDeviceDir;
    /**
     * Path of the cache image captured in saveDeviceCacheImg. onDestroy reports it to the main
     * screen only when it is non-empty.
     */
    private String           mDeviceCacheIMG       = "";
    /**
     * Raw zone value that offsetDeviceTime multiplies into a millisecond offset. The default 800
     * applies until device detail or channel info provides a value.
     */
    private int              mDeviceTimeZone       = 800;
    private boolean isEnableSound      = false; //是否开启声音
    private boolean          mIsEnableCruise       = false; //是否开启巡航
    /**
     * Set by the first OSD frame so that initDateTime runs only once. It also works as the "ready"
     * check for screenshots and recording.
     */
    private boolean          mIsHandleDateTime;
    private boolean          mIsStartRecordVideo   = false;
    private String           mCurrentRecordVideoName;
    /**
     * Posts to the looper of the thread that created the fragment. Background threads and
     * connection callbacks route their view work through it. Message 1 applies the portrait
     * layout, 2 applies the landscape layout, and 3 is a one-second recording timer tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://切换竖屏
                    changePort();
                    break;
                case 2://切换横屏
                    changeLand();
                    break;
                case 3:
                    // Shows arg1 seconds and, while recording continues, reposts itself with arg1
                    // + 1 after a second, so the timer reads 0, 1, 2 and so on. The chain ends on
                    // the first tick after isRecording turns false.
                    mTimerCountTv.setText(MediaUtil.secondToTimerString(msg.arg1));
                    if (isRecording()) {
                        Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = msg.arg1 + 1;
                        sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };
    private DeviceDetailInfo                                         mDeviceDetailInfo;
    private DeviceInfo                                               mDeviceInfo;
    //刷新 Fps
    private int                  mDeviceFrameCount        = 0;
    /**
     * Time of the last speed-label refresh. handleFps uses it to update the labels at most once a
     * second.
     */
    private long                 mUpdateFpsTime           = 0;
    /**
     * Running total of traffic in megabytes, added to on each refresh in handleFps.
     */
    private double               mFlowCount               = 0; //流量
    /**
     * Cleared when the user drags the view or a fisheye cruise step runs, and set again whenever
     * the view position is reset.
     */
    private boolean              mIsFirst                 = true;
    /**
     * Y rotation of the sway cruise. It starts at 0.001f, is reset there by onModeWall, and
     * startCruise overwrites it with the current rotation before a sway begins.
     */
    private float                mCurrentCruiseY          = 0.001f;
    /**
     * Scene the device supports: 0, 180, 360 or 720. It decides which mode buttons SceneType shows
     * and whether cruise may run.
     */
    private int                  mScene;//设备支持的效果
    /**
     * Set when playback is requested and cleared by status 15. If it is still set when the
     * watchdog ends, playback is abandoned for live view.
     */
    private boolean              mIsPlaybackLoading; //回放是否正在加载
    private boolean              mIsShowLightWindow;
    private float[]              mCurrentFishCoordinate;
    /**
     * Listeners that were on the shared GLVideoConnect before addListener replaced them. onDestroy
     * puts them back.
     */
    private OnVconDataListener   mOldVConDataListener;
    private OnStatusListener     mOldStatusListener;
    /**
     * Clip blocks gathered from search results. Each completed search hands a copy of the whole
     * list to the hour scale.
     */
    private List<VRCamTimeScaleView.TimeBlockInfo>  mSearchVideoTypeOne;
    private ValueAnimator        mCruiseValueAnimator;
    /**
     * Makes saveDeviceCacheImg capture at most one cache image per fragment instance.
     */
    private boolean              mIsHasSaveFrameState;
    private List<DateBarRecycleAdapter.DateItemInfo>   mDateInfoList;
    private Manager              mManager;
    private AnimationDrawable    mTalkAniDra;
    private DateBarRecycleAdapter mDateAdapter;
    private SimpleDateFormat      mDateFormat;
    private DecimalFormat         mDecimalFormat;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext must be set before logic, because logic binds views and every later step reads
        // it. The root is inflated without a parent and returned as the fragment view.
        this.mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_device_type_one, null);
        logic();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns back on the audio and the cruise timer that the state flags say were active before
        // the fragment paused.
        if (isEnableSound) {
            mGLVideoDisplay.PlayAudio();
        }
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops playback and closes the live channel. If sound is on, audio
        // stops as well, but isEnableSound stays true so onResume can turn it back on.
        stopPlayback();
        closeChannel();
        if (isEnableSound) {
            mGLVideoDisplay.StopAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the watchdog so its end cannot stop playback or open a channel after teardown.
        mRequestPlaybackTiming.cancel();
        // Ends an active screen recording so the file is finished before the render is destroyed.
        if (isRecording()) {
            setRecording(false);
            mManager.stopRecordScreen();
        }
        // Drops pending timer ticks so none reach the timer label after the fragment is destroyed.
        mHandler.removeMessages(3);
        // Restores the status and VCon listeners saved in initView and releases the other
        // global listeners set in addListener.
        GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        GLVideoConnect.getInstance().setOnFrameOSDListener(null);
        // These two are cleared only while they still point at this fragment, so a listener that
        // another screen has installed in the meantime stays in place.
        if (GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener == this) {
            GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = null;
        }
        if (GLVideoConnect.getInstance().mOnDeviceInfoListener == this) {
            GLVideoConnect.getInstance().mOnDeviceInfoListener = null;
        }
        closeChannel();
        mGLVideoDisplay.StopAudio();
        // Frees the GL render directly, after audio has stopped.
        mGLVideoDisplay.mRender.DirectDestroy();
        closeChannel();
        // Hands the cache image path to the main screen together with the connect tag and channel,
        // so the device list can show the saved frame.
        if (!TextUtils.isEmpty(mDeviceCacheIMG) && MainAndDisplayEvent.getInstance().getOnDeviceCacheListener() != null) {
            MainAndDisplayEvent.getInstance().getOnDeviceCacheListener()
                    .onDeviceCache(mDeviceInfo.getConnectTag(),mDeviceCacheIMG,mCurrentChannel);
        }
    }

    /**
     * 逻辑
     */
    private void logic() {
        // The arguments must hold "device_info". Without them the getSerializable calls and the
        // connect tag lookup fail.
        Bundle bundle = getArguments();
        mDeviceInfo = (DeviceInfo) bundle.getSerializable("device_info");
        mDeviceDetailInfo = (DeviceDetailInfo) bundle.getSerializable("device_type_info");
        bundle.getString("device_channel_info");
        //获取第几个channel
        mCurrentChannel = bundle.getInt("device_current_channel", 0);
        // Per-device subfolder, the connect tag plus a slash, under which screenshots and
        // recordings are saved.
        mDeviceDir = mDeviceInfo.getConnectTag() + "/";
        // init runs before the time zone is read so that views, listeners and formats exist before
        // any reply can arrive.
        init();
        // The zone from device detail info comes first and channel info overrides it. Without
        // channel info a request is sent, and OnVconData sets the zone when the reply arrives.
        if (mDeviceDetailInfo != null) {
            mDeviceTimeZone = mDeviceDetailInfo.getTimeInfo().getTimeZone();
        }
        if (mDeviceChannelInfo != null) {
            mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
            Log.d(TAG, "initDate: ------>" + mDeviceInfo.getConnectTag() + "-----" + mDeviceTimeZone);
        } else {
            getDeviceVConInfo();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Binding comes first because every later step uses the views. initView must run before
        // addListener, since it saves the shared listeners that addListener then replaces.
        // initData creates the watchdog used by playback, and initAnim creates the talk drawable
        // and the cruise animator.
        ButterKnife.bind(this, mRootView);
        initView();
        addListener();
        initData();
        initDeviceFeature();
        initAnim();
    }

    /**
     * 初始化动画
     */
    private void initAnim() {
        //喊话动画
        mShowTalkAniIv.setBackgroundResource(R.drawable.ani_talk_list);
        // The talk indicator's frame animation, taken from the background just set. It is started
        // and stopped by TalkTouchListener.
        mTalkAniDra = (AnimationDrawable) mShowTalkAniIv.getBackground();
        //巡航动画
        mCruiseValueAnimator = ValueAnimator.ofInt(0, 5);
        mCruiseValueAnimator.setDuration(5000);
        mCruiseValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int appearTime = (Integer) animation.getAnimatedValue();
                if (appearTime == 5 && mIsEnableCruise) {
                    stopCruise();
                    startCruise();
                }
            }
        });
    }

    /**
     * 获取设备通道信息
     */
    private void getDeviceVConInfo() {
        // Sets the tag to 0 before sending, so the reply is parsed as channel info and then
        // triggers openChannel and the light request.
        mCurrentVConIndex = CALLBACK_INDEX[0];
        String strVCon = DeviceProtocolUtil.getDeviceInfo(mDeviceInfo.getVerify(),
                "", "");
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                strVCon.getBytes(), strVCon.getBytes().length, mCurrentIndex);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Shows the Wi-Fi icon when NetworkUtil reports state 1, and the generic network icon
        // otherwise.
        mNetworkStateIv.setImageResource(NetworkUtil.getNetworkState(mContext) == 1 ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);
        // Saved before addListener overwrites them, so onDestroy can restore them.
        mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        // The Manager tied to this display handles opening, closing, playback, search, recording
        // and fps queries.
        mManager = Manager.getInstance(mGLVideoDisplay);
        setDisplayUpdateAspect();
        mDateInfoList = new ArrayList<>();
        mDateAdapter = new DateBarRecycleAdapter(mContext);
        mDateAdapter.setOnDateBarClickListener(this);
        mDateAdapter.setData(mDateInfoList);
        // Reverse layout puts position 0, the newest day built by initDateTime, at the far end.
        // onClickRealTime scrolls back to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        mDateTimeScaleView.setLayoutManager(linearLayoutManager);
        mDateTimeScaleView.addOnScrollListener(new DateRecyclerScrollListener());
        mDateTimeScaleView.setAdapter(mDateAdapter);
        mSearchVideoTypeOne = new ArrayList<>();
        //初始化鱼眼模式
        View contentView1 = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_layout, null);
        mPopupWindowModelFishEyeView = new InitModelPopupWindowView(contentView1);
        mPopupWindowModelFishEye = new PopupWindow(contentView1, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowModelFishEye.setTouchable(true);
        mPopupWindowModelFishEye.setOutsideTouchable(true);
        mPopupWindowModelFishEye.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
        mPopupWindowModelFishEye.update();
        //初始化墙面模式
        View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_wall_layout, null);
        mPopupWindowModelWallView = new InitWallModePopupWindowView(contentView2);
        mPopupWindowModelWall = new PopupWindow(contentView2, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowModelWall.setTouchable(true);
        mPopupWindowModelWall.setOutsideTouchable(true);
        mPopupWindowModelWall.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
        mPopupWindowModelWall.update();
        // Reads the scene from detail info, but the following lines replace it whenever it differs
        // from the value decoded from the device type. The decoded value is therefore the one that
        // stays.
        if (mDeviceDetailInfo != null) {
            mScene = mDeviceDetailInfo.getDeviceInfo().getScene();
            Log.i(TAG, "initView:-------------->" + mScene);
        }
        String type = Integer.toBinaryString(mDeviceInfo.getDevicetype());
        int oldScene = getDeviceType(type);
        if(mScene!=oldScene){
            mScene = oldScene;
        }
        // Must run after both popup views exist, because scene 360 selects mode 1 in each of them.
        SceneType();
        // This type hides the light mode button and shows the light control icon, which opens the
        // light popup.
        mModeLightFl.setVisibility(View.GONE);
        mLightCtrl.setVisibility(View.VISIBLE);
        View lightView = LayoutInflater.from(mContext).inflate(R.layout.popup_light_control_layout, null);
        mPopupWindowLightControlView = new InitLightControlPopupWindowView(lightView);
        mPopupWindowLight = new PopupWindow(lightView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowLight.setTouchable(true);
        mPopupWindowLight.setOutsideTouchable(true);
        mPopupWindowLight.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
        // Closing the popup, by a tap outside or otherwise, puts the light icon back to its off
        // image.
        mPopupWindowLight.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mLightCtrl.setImageResource(R.mipmap.icon_light_off);
            }
        });
        mPopupWindowLight.update();
        // Rotations 1 and 3 are the 90 and 270 degree display rotations. Starting in either one
        // marks landscape and applies the landscape layout after 300 ms.
        int rotation = ((Activity) mContext).getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == 1 || rotation == 3) {
            mIsLandscape = true;
            mHandler.sendEmptyMessageDelayed(2, 300);
        }
    }

    /**
     * Sets the buttons for the scene. Scene 180 forces wall mode and hides the wall button. Scene
     * 360 shows both buttons and selects mode 1 in each popup. Scene 720 hides both, and scene 0
     * also hides the fish-eye button and uses mode 0. OnDeviceInfo calls it again when the device
     * reports 720.
     */
    private void SceneType() {
        if (mScene == 180) {
            isWallMode = true;
            mModeWallFl.setVisibility(View.GONE);
            mTopCruiseFl.setVisibility(View.VISIBLE);
            mManager.isForceWallMode(true);
        } else if (mScene == 360) {
            isWallMode = false;
            mTopCruiseFl.setVisibility(View.VISIBLE);
            mModeWallFl.setVisibility(View.VISIBLE);
            mModeWallIv.setImageResource(R.mipmap.icon_model_wall_bottom_press);
            mManager.isForceWallMode(false);
            mPopupWindowModelFishEyeView.selectMode(1);
            mPopupWindowModelWallView.selectMode(1);
        } else if(mScene==720){
            mModeWallFl.setVisibility(View.GONE);
            mTopCruiseFl.setVisibility(View.GONE);
        }else if (mScene == 0) {
            mCurrentMode = 0;
            mTopCruiseFl.setVisibility(View.GONE);
            mModeWallFl.setVisibility(View.GONE);
            mModeFishEyeFl.setVisibility(View.GONE);
        }
        // For any non-zero scene, after layout a view taller than wide is made square. For
        // example, 1080 wide by 1920 tall becomes 1080 by 1080.
        if (mScene != 0){
            mGLVideoDisplay.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = mGLVideoDisplay.getLayoutParams();
                    int height = mGLVideoDisplay.getMeasuredHeight();
                    int width = mGLVideoDisplay.getMeasuredWidth();
                    if (height > width) {
                        layoutParams.height = width;
                        mGLVideoDisplay.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * 获得设备类型场景类型
     */
    private int getDeviceType(String type) {
        // The device type arrives as a binary string with leading zeros dropped. Zeros are
        // prepended up to six digits, so that digit 0 reads as the "bottom" bit and digit 1 as
        // the "left" bit. For example, type 48 gives "110000", so bottom is 1 and the scene is
        // 360. Type 16 gives "10000", padded to "010000", so bottom is 0, left is 1 and the scene
        // is 180.
        while (type.length() < 6) {
            type = "0" + type;
        }
        // Only the first two characters are read. Any type of 64 or more gives a string longer
        // than six digits that starts with '1', so it maps to scene 360.
        int bottom = Integer.parseInt(type.substring(0, 1));
        int left = Integer.parseInt(type.substring(1, 2));
        Log.i(TAG, "getDeviceType: ---------"+bottom+"\n"+left+"\n"+type);
        int scene = bottom == 1 ? 360 : 180;
        // Both digits 0 gives scene 0. For example, type 8 gives "1000", padded to "001000".
        if(bottom==0&&left==0) scene = 0;
        return scene;
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        // Routes gestures, surface creation, connection state, OSD frames, VCon replies, playback
        // time, record search, animation end and device info to this fragment. The GLVideoConnect
        // assignments replace whatever listener was there before.
        mGLVideoDisplay.SetGestureListener(this);
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.mRender.setConnectStateListener(this);
        mGLVideoDisplay.mRender.setConnectStateTip(false);
        GLVideoConnect.getInstance().setOnFrameOSDListener(this);
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = this;
        mManager.setOnSearchRecDataListener(new OnSearchDateImpl());
        mGLVideoDisplay.mRender.mEvent = this;
        GLVideoConnect.getInstance().mOnDeviceInfoListener = this;
        mHourTimeScaleView.setOnTimeScrollListener(this);
        // Both touch listeners return false, so taps still reach the @OnClick handlers for talk
        // and screenshot after the touch handling runs.
        mBottomActionTalkLl.setOnTouchListener(new TalkTouchListener());
        mBottomActionScreenshotLl.setOnTouchListener(new ScreenshotClass());
    }

    /**
     * 初始化一些数据
     */
    private void initData() {
        // Formats use GMT because the timestamps they print already have offsetDeviceTime added.
        // Printing them in GMT avoids applying the phone's own zone on top.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDateFormatYear = new SimpleDateFormat("yyyy-MM-dd");
        mDateFormatYear.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Two decimal places for the speed and traffic labels, for example 512.00.
        mDecimalFormat = new DecimalFormat("0.00");
        mVoiceHelper = VoiceHelper.create();
        // Creates mRequestPlaybackTiming, which onDestroy and startPlayback use.
        initTiming();
    }

    /**
     * 初始化设备特性
     */
    private void initDeviceFeature() {
        // Sound starts off. The bottom cruise button is relabelled as the light switch that
        // onClickCruise handles.
        soundController(false);
        mBottomActionCruiseTv.setText(getResources().getString(R.string.control_light));
        mBottomActionCruiseIv.setImageResource(RESOURCE_CONTROL_LIGHT[0]);
    }

    private void getLightData() {
        // Sets the tag to 1 so the reply is parsed as light info and shown by updateLightUI.
        mCurrentVConIndex = CALLBACK_INDEX[1];
        String light = DeviceProtocolUtil.getLedPwm("modify", mDeviceInfo.getVerify(), "", "");
        Log.d(TAG, "OnVconData: ------->获取");
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                light.getBytes(), light.getBytes().length, mCurrentIndex);
    }

    /**
     * 初始化日期
     */
    private void initDateTime(final long time) {
        // Runs once, on the first OSD frame. It searches recordings for that day, then builds
        // thirty date items on a background thread, newest first, one day apart. For example, time
        // T gives T, T - 86,400,000, and so on down to T minus 29 days, each titled MM/dd in GMT.
        if (!mIsHandleDateTime) {
            mIsHandleDateTime = true;
            searchPlaybackVideo(time);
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
                    final Runnable runnable1 = new Runnable() {
                        @Override
                        public void run() {
                            // The new list replaces the adapter's data on the handler thread,
                            // since views must not change from the background thread.
                            mDateAdapter.setData(tempDateList);
                        }
                    };
                    mHandler.post(runnable1);
                }
            }).start();
        }
    }

    /**
     * 初始化计时器
     */
    private void initTiming() {
        // Counts from 0 to 20 over twenty seconds. If playback is still loading at 20, meaning
        // status 15 never arrived, playback is stopped and live video is reopened. Starting it
        // again while it runs restarts the count.
        mRequestPlaybackTiming = ValueAnimator.ofInt(0, 20);
        mRequestPlaybackTiming.setDuration(20000);
        mRequestPlaybackTiming.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Log.d(TAG, "onAnimationUpdate: ------->" + value + mIsPlaybackLoading);
                if (value == 20 && mIsPlaybackLoading) {
                    stopPlayback();
                    openChannel();
                }
            }
        });
    } 
    
    /**
     * 更新显示区域宽高
     */
    private void setDisplayUpdateAspect() {
        // Posted so the view has been measured. The display then gets its real width and height
        // for its aspect ratio.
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

    /**
     * 关闭通道
     */
    private void closeChannel() {
        // Closes the live video for the current stream, channel and index.
        mManager.closeVideo(mDeviceInfo.getConnectTag(),
                mCurrentStream, mCurrentChannel, mCurrentIndex);
    }

    /**
     * 打开通道,播放视频
     */
    private void openChannel() {
        // Opens live video and leaves playback state. The date selection is cleared through the
        // handler because this method also runs from connection callbacks such as onStatus and
        // OnVconData.
        mManager.openVideo(mDeviceInfo.getConnectTag(),
                mCurrentStream, mCurrentChannel, mCurrentIndex);
        mIsPlaybackTime = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDateAdapter.clearSelect(-1);
            }
        });
    }

    /**
     * 停止回放
     */
    private void stopPlayback() {
        // Stops playback for the current channel and index; used before any new playback or live
        // request.
        mManager.stopPlayback(mDeviceInfo.getConnectTag(),
                mCurrentChannel, mCurrentIndex);
    }

    /***
     * 回放
     */
    private void startPlayback(int time) {
        // time is in seconds. The previous playback is stopped first. The playback flags are set
        // and the watchdog is restarted, so status 15 must arrive within twenty seconds.
        stopPlayback();
        mManager.startPlayback(mDeviceInfo.getConnectTag(), time, mCurrentChannel, mCurrentIndex);
        mIsPlaybackLoading = true;
        mIsPlaybackTime = true;
        mRequestPlaybackTiming.start();
    }

    /**
     * 重新连接
     */
    private void reconnectDisplay() {
        // Asks the connection layer for the stored connect string. When it returns "-1", the
        // connect tag is used in its place.
        String msg = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (msg.equals("-1")) {
            msg = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "reconnectDisplay: ------>" + msg + "----" + mDeviceInfo.getConnectTag() + "---");
        GLVideoConnect.getInstance().Connect(msg, mDeviceInfo.getConnectTag(), mDeviceInfo.getVerify(), mCurrentIndex);
    }

    /**
     * 查询视频
     */
    private void searchPlaybackVideo(final long... times) {
        // On a background thread, each time is cut to the start of its GMT day and turned into a
        // whole-day range in seconds. For example, any time on the day starting at 86,400,000 ms
        // searches 86,400 to 172,799. Results arrive in OnSearchDateImpl.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                int startTime;
                int endTime;
                long tempStartTime, tempEndTime;
                for (int i = 0; i < times.length; i++) {
                    try {
                        Log.d(TAG, "run: ---------------->" + dateFormat.format(new Date(times[i])));
                        Date tempDate = dateFormat.parse(dateFormat.format(new Date(times[i])));
                        tempStartTime = tempDate.getTime();
                        tempEndTime = tempStartTime + 24 * 60 * 60 * 1000 - 1;
                        startTime = (int) (tempStartTime / 1000);
                        endTime = (int) (tempEndTime / 1000);
                        Log.d(TAG, "run: ---------------->tempStartTime:" + tempStartTime + "---tempEndTime:" + tempEndTime);
                        mManager.searchRec(mDeviceInfo.getConnectTag(), startTime, endTime, mCurrentChannel, mCurrentIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    //设置声音
    private void soundController(boolean state) {
        // The only place that changes isEnableSound. It turns audio on or off and sets the sound
        // button's colour and icon to match.
        if (state) {
            mGLVideoDisplay.PlayAudio();
            mBottomSoundTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
            mBottomSoundIv.setImageResource(RESOURCE_SOUND[1]);
            isEnableSound = true;
        } else {
            mGLVideoDisplay.StopAudio();
            mBottomSoundTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
            mBottomSoundIv.setImageResource(RESOURCE_SOUND[0]);
            isEnableSound = false;
        }
    }

    @Override
    public void onFrameOSD(int width, int height, long frame, int length, final long osdTime) {
        Log.d(TAG, "onFrameOSD: ------>" + osdTime + "----" + ((SimpleDateFormat) mDateFormat.clone()).format(new Date(osdTime)) + mIsPlaybackTime);
        handleFps();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: --------->" + osdTime + offsetDeviceTime());
                // While the user drags the hour scale, frames do not move it. This keeps the
                // picked time under the finger.
                if (!mHourTimeScaleView.isMove) {
                    long tempTime = osdTime + offsetDeviceTime();
                    mHourTimeScaleView.setCurrentTime(tempTime);
                    // The real-time button background shows whether the view is live or playing
                    // back.
                    mRealTimeTv.setBackgroundResource(!mIsPlaybackTime ? R.drawable.shape_date_bar_item_clicked_bg :
                            R.drawable.shape_reset_pwd_clicked_bg);
                    // During playback, when the frame time falls on another day than the clicked
                    // date, the date marker moves to the frame's day.
                    if (mDateAdapter.getData().size() != 0 && mIsPlaybackTime) {
                        if (!DateUtil.isTheSameDay(tempTime, mDateAdapter.getClickItemTime(), "GMT")) {
                            mDateAdapter.setTimeForMaker(osdTime + offsetDeviceTime());
                        }
                    }
                }
            }
        };
        mHandler.post(runnable);
        mGLVideoDisplay.mRender.HideVideoLoading(mCurrentIndex);
        saveDeviceCacheImg(osdTime);
        // Uses the shifted frame time so the date bar is built around the device's day. Only the
        // first call does any work.
        initDateTime(osdTime + offsetDeviceTime());
    }

    /**
     * 时间补偿
     */
    private long offsetDeviceTime() {
        // Turns the raw zone into milliseconds by multiplying by 36,000. For example, the default
        // 800 gives 28,800,000.
        return mDeviceTimeZone * 36000L;
    }

    /**
     * 保存设备缓存图
     *
     * @param frameTime 时间
     */
    private void saveDeviceCacheImg(long frameTime) {
        // Counts frames to time two one-off actions: the cache image from the eleventh frame on,
        // and cruise start at exactly the fifth.
        mDeviceFrameCount++;
        String filePath;
        if (!mIsHasSaveFrameState) {
        }
        //每台设备只截取一次缓存图
        if (!mIsHasSaveFrameState && mDeviceFrameCount >= 11 && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            // The flag is set before the path is built, so no second capture is attempted even
            // when the path comes back empty.
            mIsHasSaveFrameState = true;
            Log.d(TAG, "saveDeviceCacheImg: ------->" + frameTime);
            final String fileKey;
            String oldFilePath;
            // Devices with more than one camera keep their cache key and path per channel. A
            // single camera uses the device's own key and path.
            if (mDeviceInfo.getCameralist().size() > 1) {
                fileKey = mDeviceInfo.getCameralist().get(mCurrentChannel).getDeviceCachePathKey();
                oldFilePath = mDeviceInfo.getCameralist().get(mCurrentChannel).getDeviceCachePath();
            } else {
                fileKey = mDeviceInfo.getDeviceCachePathKey();
                oldFilePath = mDeviceInfo.getDeviceCachePath();
            }
            // The previous cache file is deleted before a new one is captured, so one file is kept
            // per device or channel.
            if (!TextUtils.isEmpty(oldFilePath)) {
                File oldFile = new File(oldFilePath);
                if (oldFile.exists()) oldFile.delete();
            }
            // The file name is the frame time, an underscore and the cache key, with a .jpg
            // suffix.
            String fileName = frameTime + "_" + fileKey + ".jpg";
            filePath = FileUtil.getNewFilePath(FileUtil.getDeviceFrameDir(), fileName);
            if(TextUtils.isEmpty(filePath)){
                return;
            }
            mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, filePath);
            mDeviceCacheIMG = filePath;
        }
        // On the fifth frame, if cruise is off and the scene is neither 0 nor 720, cruise starts
        // 200 ms later and its icon shows as pressed.
        if (mDeviceFrameCount == 5 && !mIsEnableCruise && mScene != 0 && mScene != 720) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTopCruiseIv.setImageResource(R.mipmap.icon_action_cruise_press);
                    startCruise();
                    mIsEnableCruise = true;
                }
            }, 200);
        }
    }

    /**
     * 处理 Fps
     */
    private void handleFps() {
        // Reads fps and the total network speed. The label named for fps shows speed divided by
        // 1024 with "/KB". Each refresh adds speed / 1024 / 1024 to the megabyte total; for
        // example, speed 524,288 shows 512.00/KB and adds 0.50. Refreshes happen at most once a
        // second.
        int fps = mManager.getFps(mDeviceInfo.getConnectTag(), 0);
        final int speed = mManager.getAllNetWorkSpeed(mDeviceInfo.getConnectTag());
        Log.d(TAG, "handleFps: -------->" + fps + "----" + speed);
        final long tempTime = System.currentTimeMillis();
        if (tempTime - mUpdateFpsTime > 1000) {
            mUpdateFpsTime = tempTime;
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    double temp = speed / 1024f;
                    mFlowCount += temp / 1024;
                    mFpsTv.setText(mDecimalFormat.format(speed / 1024f) + "/KB");
                    mFlowTv.setText(mDecimalFormat.format(mFlowCount) + "/MB");
                }
            };
            mHandler.post(runnable);
        }
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ------->" + newConfig.orientation);
        // The layout change is delayed 300 ms through messages 1 and 2, and mIsLandscape follows
        // the new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mHandler.sendEmptyMessageDelayed(1, 300);
            mIsLandscape = false;
        } else {
            mHandler.sendEmptyMessageDelayed(2, 300);
            mIsLandscape = true;
        }
    }

    @Override
    public void OnDateItemClick(View view, DateBarRecycleAdapter.DateItemInfo info) {
        // Only records that playback should start and searches the tapped day. Playback begins in
        // OnSearchDateImpl once the search ends with at least one clip.
        Log.d(TAG, "OnDateItemClick: ------>" + info.getCurrentTime() + "----" + mDateFormat.format(new Date(info.getCurrentTime())));
        mIsEnableStartPlayback = true;
        searchPlaybackVideo(info.getCurrentTime());
    }

    @OnClick(R.id.display_fullscreen_fl)
    void onClickFullScreen(View iv) {
        //全屏
        if (mIsLandscape) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * toggle port
     */
    private void changePort() {
        // Restores the portrait controls and the status and date bars. The play area gets margins
        // so it sits between the bars. The view position resets, and an active cruise timer
        // restarts.
        mFullScreenIv.setImageResource(R.mipmap.icon_fullscreen);
        mBottomActionLl.setVisibility(View.VISIBLE);
        // Brings the bars back if a single tap hid them in landscape.
        if(mDateTimeLl.getVisibility()!= View.VISIBLE) {
            mDateTimeLl.setVisibility(View.VISIBLE);
            mDeviceInfoLl.setVisibility(View.VISIBLE);
        }
        if (mPopupWindowModelFishEye != null && mPopupWindowModelFishEye.isShowing()) {
            mPopupWindowModelFishEye.dismiss();
        }
        mTimeLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_display_device_time_layout_height);
        mStatusLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = mTimeLayoutHeight;
        params.topMargin = mStatusLayoutHeight;
        mCenterPlayFl.setLayoutParams(params);
        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    /**
     * toggle land
     */
    private void changeLand() {
        // Landscape hides the bottom actions and drops the play-area margins so the video fills
        // the screen. The fish-eye popup closes, the view position resets and an active cruise
        // timer restarts.
        mFullScreenIv.setImageResource(R.mipmap.icon_minimize);
        mBottomActionLl.setVisibility(View.GONE);
        if (mPopupWindowModelFishEye != null && mPopupWindowModelFishEye.isShowing()) {
            mPopupWindowModelFishEye.dismiss();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = 0;
        params.topMargin = 0;
        mCenterPlayFl.setLayoutParams(params);
        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    /**
     * 处理断开连接的情况
     */
    private void handleDisplayDisconnect() {
        // Tells the disconnect listener, if set, with code 8. The speed label is reset on the
        // handler thread, then a reconnect is started.
        Log.d(TAG, "handleDisplayDisconnect: ------->");
        if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null) {
            DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 8);
        }
        final Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                mFpsTv.setText("0.0KB");
            }
        };
        mHandler.post(runnable1);
        reconnectDisplay();
    }

    /**
     * 顶部巡航
     */
    @OnClick(R.id.display_cruise_fl)
    void onClickTopCruise(View view) {
        // Cruise toggles only for scenes other than 0 and 720. The icon shows the new state.
        if (mScene != 0  && mScene != 720) {
            if (mIsEnableCruise) {
                mTopCruiseIv.setImageResource(R.mipmap.icon_action_cruise_white);
                stopCruise();
                mIsEnableCruise = false;
            } else {
                mTopCruiseIv.setImageResource(R.mipmap.icon_action_cruise_press);
                startCruise();
                mIsEnableCruise = true;
            }
        }
    }


    /**
     * 声音控制
     */
    @OnClick(R.id.display_bottom_sound__playback_fl)
    void onClickSound(View view) {             //声音
        // Toggles from the display's actual audio state rather than from isEnableSound.
        if (mGLVideoDisplay.isPlayAudio_) {
            soundController(false);
        } else {
            soundController(true);
        }
    }

    /**
     * 模式
     */
    @OnClick(R.id.display_fisheye_fl)
    void  onClickFishEye(View view) {
        // When the flag is already true, this click only sets it to false and shows nothing, so
        // the next click opens the popup.
        if (!isShowPopupWindowModel) {
            showPopupWindowSelectModel(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height), mScene);
        } else {
            isShowPopupWindowModel = !isShowPopupWindowModel;
        }
    }

    /**
     * 墙面模式控制
     */
    @OnClick(R.id.display_model_fl)
    void onClickWall(View view) {
        // Same toggle as the fish-eye button, applied to the wall mode popup.
        if (!isShowPopupWindowWall) {
            showPopupWindowModelWall(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
        } else {
            isShowPopupWindowWall = !isShowPopupWindowWall;
        }
    }

    /**
     * 对讲
     */
    @OnClick(R.id.action_bottom_talk_ll)
    void onClickTalk(View view) {
    }

    /**
     * 截图
     */
    @OnClick(R.id.action_bottom_screenshot_ll)
    void onClickScreenshot(View view) {
        // Needs the first frame and write permission; otherwise permission is requested. The
        // activity becomes the capture listener, so it must implement CaptureImageListener. The
        // file name is the UTC millisecond time plus the phone's raw zone offset.
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            if(mGLVideoDisplay.mRender.mCaptureImageListener != mContext){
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
        } else {//没有完成初始化 或者 没有 SDCard 读写权限
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    /**
     * 视频录制
     */
    @OnClick(R.id.action_bottom_record_video_ll)
    void onClickRecordVideo(View view) {
        // Same readiness and permission check as screenshots. A second tap stops the recording and
        // resets the button. A new recording gets a local-time .mp4 path and starts the timer.
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            if (isRecording()) {//停止录制
                setRecording(false);
                showRecordView(false);
                mBottomActionRecordVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                mBottomActionRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[0]);
                mManager.stopRecordScreen();
            } else {
                long localTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
                String fileDir = FileUtil.getDownloadDir(mDeviceDir);
                String fileName = localTime + ".mp4";
                String filePath = FileUtil.getNewFilePath(fileDir, fileName);
                // Leaves recording off when no file path can be made.
                if (filePath == null) {
                    return;
                }
                setRecording(true);
                showRecordView(true);
                mBottomActionRecordVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                mBottomActionRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[1]);
                mCurrentRecordVideoName = filePath;
                mManager.startRecordScreen(mCurrentRecordVideoName);
            }
        } else {
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    /**
     * 显示录制 View
     */
    private void showRecordView(boolean visible) {
        // Showing clears any pending ticks and starts a new timer chain at 0 seconds. Hiding shows
        // the saved file path.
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
     * 实时时间
     */
    @OnClick(R.id.display_real_time_tv)
    void onClickRealTime(View view) {
        // Scrolls the date bar back to the newest day and switches from playback to live video.
        mDateTimeScaleView.smoothScrollToPosition(0);
        stopPlayback();
        openChannel();
    }

    @Override
    public void updateDeviceNick(String deviceNick) {

    }

    @Override
    public void onTitleBarClick(View view) {
        // The function icon opens device settings and passes the device info and detail info
        // along.
        switch (view.getId()) {
            case R.id.title_bar_func_iv:
                //设置页面
                Intent intent = new Intent(mContext, DeviceSettingsActivity.class);
                intent.putExtra("device_info", mDeviceInfo);
                intent.putExtra("detail_info", mDeviceDetailInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onGLVideoSurfaceCreate() {
        // Each surface creation applies the current mode and page, opens live video and updates
        // the aspect ratio, so a rebuilt surface gets its video back.
        Log.d(TAG, "onGLVideoSurfaceCreate: ----->");
        if (mDeviceInfo != null) {
            mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
            mGLVideoDisplay.SetAllPage(mCurrentPage);
            openChannel();
            setDisplayUpdateAspect();
        }
    }

    @Override
    public void onStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "onStatus: ------------------------->" + status_code + "index---" + index);
        // Status 6 opens the channel and reports code 6 to the disconnect listener. Status 8
        // reconnects. Status 15 hides loading and clears the loading flag so the watchdog does not
        // fire.
        switch (status_code) {
            case 6:
                openChannel();
                if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null) {
                    DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 6);
                }
                break;
            case 8://断开连接, 重新连接
                handleDisplayDisconnect();
                break;
            case 15:
                mGLVideoDisplay.mRender.HideVideoLoading(index);
                mIsPlaybackLoading = false;
                break;
        }
    }

    /**
     * 时间拖动监听
     *
     * @param current
     * @param isScrolling
     */
    @Override
    public void onTimeScroll(long current, boolean isScrolling) {
        Log.d(TAG, "onTimeScroll: -------->" + current + "----" + mDateFormat.format(new Date(current)));
        // While dragging, the centre label shows the picked time. On release the label hides and
        // playback starts at that time divided by 1000, in seconds.
        if (isScrolling) {
            if (mCenterTime.getVisibility() == View.GONE) {
                mCenterTime.setVisibility(View.VISIBLE);
            }
            mCenterTime.setText(mDateFormat.format(new Date(current)));
        } else {
            mCenterTime.setVisibility(View.GONE);
            startPlayback((int) (current / 1000));
        }
    }

    /**
     * 手指离开屏幕监听
     */
    @Override
    public void onUp() {
        // Restarts the five-second cruise timer so cruise resumes after the user lets go.
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    /**
     * 点击事件
     *
     * @param pageCount
     * @param currentPage
     * @param screenMode
     * @param isRecording
     * @param bitrate
     * @param window
     */
    @Override
    public void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
        // In landscape only, a tap hides the navigation bar and toggles both bars. INVISIBLE is
        // used so the layout keeps its place.
        if (mIsLandscape) {
            //隐藏导航栏
            ((Activity) mContext).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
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
        // Double tap is handled by the display using the current mode, scene, tapped window and
        // index.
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
        // Marks that the user has moved the view; the rotation read here is only logged.
        mIsFirst = false;
        float[] temp = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
        Log.i(TAG, "onScroll: --------->" + temp[0] + "-->" + temp[1] + "--->" + temp[2]);
    }

    @Override
    public void onRequestPermissionsDisplayResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * 模式 fishEye
     */
    @Override
    protected void onModeFishEye(View view, int resource, int value) {
        // Acts only when the mode changes: it stops cruise, resets the view and then switches
        // mode. Mode 6 in landscape locks the current landscape side, with rotation 90 giving
        // landscape and 270 reverse landscape. An active cruise timer restarts at the end.
        if (value!=mCurrentMode) {
            mModeFishEyeIv.setImageResource(resource);
            stopCruise();
            mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
            mIsFirst = true;
            if (mIsLandscape && value == 6) {
                int rotation = getDisplayRotation();
                if (rotation == 90) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation == 270) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
            Log.i(TAG, "onModeFishEye: -------->" + mCurrentMode);
            if (value == 1 && mIsLandscape) {
            }
            mCurrentMode = value;
            mGLVideoDisplay.SwitchPanoramaMode(value);
            if (mIsEnableCruise) {
                mCruiseValueAnimator.start();
            }
        }
    }

    /**
     * 模式 Wall
     */
    @Override
    protected void onModeWall(View view, int resource, int value) {

                // In wall mode with a mode other than 1, or in mode 3, the mode drops back to 1
                // and both the fish-eye popup and icon follow. Landscape mode 1 outside wall mode
                // is left as it is. Any other case re-applies the current mode.
                if ((mCurrentMode != 1 && isWallMode)||mCurrentMode==3) {
                    mCurrentMode = 1;
                    mPopupWindowModelFishEyeView.selectMode(1);
                    mGLVideoDisplay.SwitchPanoramaMode(1);
                    mModeFishEyeIv.setImageResource(R.mipmap.icon_fisheye_press);
                }else if(mIsLandscape&&mCurrentMode==1&&!isWallMode){

                }else{
                    mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
                }
                mModeWallIv.setImageResource(resource);
                Log.d(TAG, "onModeWall: ----->" + resource + "---" + value);
                mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
                // The sway starts again from 0.001 after each wall mode change.
                mCurrentCruiseY = 0.001f;
                // Fish-eye mode item 6 is offered only for value 1 in landscape on a 360 scene, or
                // on any 720 scene.
                if((value==1&&mIsLandscape&&mScene==360)||mScene==720){
                    mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.VISIBLE);
                }else {
                    mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.GONE);
                }
                // Wall mode turns on only for value 0 while in mode 1. Every other choice turns it
                // off.
                if (value == 0 && mCurrentMode == 1) {
                    mManager.isForceWallMode(true);
                    isWallMode = true;
                } else {
                    mManager.isForceWallMode(false);
                    isWallMode = false;
                }
                mIsFirst = true;
                if (mIsEnableCruise) {
                    mCruiseValueAnimator.start();
                }

    }

    /**
     * 码流
     */
    @Override
    protected void onModeStream(View view, int resource, int value) {

    }

    /**
     * 画面
     *
     * @param view
     * @param resource
     * @param value
     */
    @Override
    protected void onModeScreen(View view, int resource, int value) {

    }

    /**
     * 获取 VCon 回调数据
     *
     * @param devConnectingIndex
     * @param vconBuffer
     * @param dev
     */
    @Override
    public void OnVconData(final int devConnectingIndex, final byte[] vconBuffer, String dev) {
        // The reply is decoded as UTF-8. An empty result, including one left empty after a
        // decoding failure, is ignored.
        String tempVCon = "";
        try {
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String temp = tempVCon;
        Log.d(TAG, "OnVconData: ------->" + "mCurrentVConIndex: " + mCurrentVConIndex + "  dev--->" + dev + "---" + temp);
        if (!TextUtils.isEmpty(temp)) {
            // A channel-info reply sets the time zone, opens the channel and then sends the light
            // request, which changes the tag to 1 for the next reply. Replies while the tag is 2
            // or 3 are not parsed.
            if (mCurrentVConIndex == CALLBACK_INDEX[0]) {
                mDeviceChannelInfo = JAGson.getInstance().fromJson(temp, VConInfo.class);
                mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
                openChannel();
                getLightData();
            } else if (mCurrentVConIndex == CALLBACK_INDEX[1]) {
                mLightInfo = JAGson.getInstance().fromJson(temp, VConLightInfo.class);
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        updateLightUI();
                    }
                };
                mHandler.post(runnable);
            }
        }
    }

    /**
     * 更新灯光 UI
     */
    private void updateLightUI() {
        // Needs a channel list. When that is missing, a timeout toast shows instead. Project 0
        // hides the intelligent button. An empty or "standard" product highlights off for switch 0
        // and on otherwise, "auto" highlights index 2 and "intelligent" index 3. Only the chosen
        // button's background is set here.
        if (mLightInfo != null && mLightInfo.getIPCam() != null && mLightInfo.getIPCam().getLedPwm().getChannelInfo() != null) {
            int lightType = mLightInfo.getIPCam().getLedPwm().getProject();
            if (lightType == 0) {
                mPopupWindowLightControlView.mLightTv.get(3).setVisibility(View.GONE);
            } else {
                mPopupWindowLightControlView.mLightTv.get(3).setVisibility(View.VISIBLE);
            }
            int lightSwitch = mLightInfo.getIPCam().getLedPwm().getNewSwitch();
            String lightStr = mLightInfo.getIPCam().getLedPwm().getProduct();
            if (TextUtils.isEmpty(lightStr)) {
                if(lightSwitch == 0) {
                    mPopupWindowLightControlView.mLightTv.get(1).setBackground(mContext.getResources().
                            getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                }else{
                    mPopupWindowLightControlView.mLightTv.get(0).setBackground(mContext.getResources().
                            getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                }
            } else {
                switch (lightStr) {
                    case "standard":
                        if(lightSwitch == 0) {
                            mPopupWindowLightControlView.mLightTv.get(1).setBackground(mContext.getResources().
                                    getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                        }else{
                            mPopupWindowLightControlView.mLightTv.get(0).setBackground(mContext.getResources().
                                    getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                        }
                        break;
                    case "auto":
                        mPopupWindowLightControlView.mLightTv.get(2).setBackground(mContext.getResources().
                                getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                        break;
                    case "intelligent":
                        mPopupWindowLightControlView.mLightTv.get(3).setBackground(mContext.getResources().
                                getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                        break;
                }
            }
            // Each channel overwrites the label and bar, so the last channel's value is what
            // shows.
            for (VConLightInfo.ChannelInfo channelInfo : mLightInfo.getIPCam().getLedPwm().getChannelInfo()) {
                mPopupWindowLightControlView.mProgressTv.setText(channelInfo.getNum() + "");
                mPopupWindowLightControlView.mLightSeekBar.setProgress(channelInfo.getNum());
            }
        } else {
            JAToast.show(mContext, getResources().getString(R.string.device_getingDeviceInfo_timeout));
        }
    }

    @Override
    public void OnPlaybackUpdateTime(int time, int state) {
        // Any playback time update marks playback and tells the date adapter that an item is
        // playing.
        Log.d(TAG, "OnPlaybackUpdateTime: ---------------->" + time);
        mIsPlaybackTime = true;
        mDateAdapter.isItemPlayBack(true);
    }

    @Override
    public void OnDeviceInfo(boolean isP720) {
        // A 720 report changes the scene and re-runs SceneType on the handler thread, since the
        // callback need not be on it.
        if (isP720) {
            mScene = 720;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    SceneType();
                }
            });
        }
    }

    /**
     * 灯光开关
     */
    @OnClick(R.id.action_bottom_cruise_ll)
    void onClickCruise(View view) {
        // Needs light info. It toggles the switch state, button look and the switch field, then
        // sends the object with method "set" under tag 3.
        if (mLightInfo != null) {
            mCurrentVConIndex = CALLBACK_INDEX[3];
            if (mIsStartControlLight) {
                //关闭开关
                mIsStartControlLight = false;
                mBottomActionCruiseIv.setImageResource(RESOURCE_CONTROL_LIGHT[0]);
                mBottomActionCruiseTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                mLightInfo.getIPCam().getLedPwm().setNewSwitch(0);
            } else {
                //打开开关
                mIsStartControlLight = true;
                mBottomActionCruiseTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                mBottomActionCruiseIv.setImageResource(RESOURCE_CONTROL_LIGHT[1]);
                mLightInfo.getIPCam().getLedPwm().setNewSwitch(1);
            }
            mLightInfo.setMethod("set");
            String tempInfo = JAGson.getInstance().toJson(mLightInfo);
            Log.i(TAG, "onClickCruise: ------->");
            GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                    tempInfo.getBytes(), tempInfo.getBytes().length, mCurrentIndex);
        }
    }

    /**
     * 灯光
     */
    @OnClick(R.id.display_light_fl)
    void onClickLight(View view) {
        // Opens the light dialog only while the switch is on. That state can only be reached
        // through onClickCruise, which needs light info.
        if (mIsStartControlLight) {
            //显示
            showLightDialog();
        }
    }

    /**
     * 开启灯光控制
     */
    @OnClick(R.id.light_ctrl_iv)
    void onClickShowLightControl(View view) {
        // When the flag is false and the popup is closed, the popup shows centred and the icon
        // turns on. When the flag is true, the click only clears it.
        if (!mIsShowLightWindow) {
            //显示
            if (mPopupWindowLight != null && !mPopupWindowLight.isShowing()) {
                mPopupWindowLight.showAtLocation(view, Gravity.CENTER, 0, 0);
                mIsShowLightWindow = true;
                mLightCtrl.setImageResource(R.mipmap.icon_light_on);
            }
        } else {
            //隐藏
            mIsShowLightWindow = !mIsShowLightWindow;
        }
    }

    /**
     * 停止巡航
     */
    private void stopCruise() {
        Log.i(TAG, "stopCruise: ------------mode=>" + mCurrentMode + "   isWall=>" + isWallMode + "   Scene=>" + mScene);
        // Clears every running display animation, which also breaks the chain of steps that
        // AnimationEndEvent keeps going.
        mGLVideoDisplay.ClearAnimation();
    }

    /**
     * 回调动画结束
     */
    @Override
    public void AnimationEndEvent(int msgid) {
        // msgid is the last argument passed to StartAnimation. Ending a sway or spin step starts
        // the next one, so cruise runs as a loop until stopCruise.
        Log.i(TAG, "OnAnimationEnd: -----------" + msgid);
        fishEyeCruise(msgid);
    }

    /**
     * 开始巡航
     */
    private void startCruise() {
        // The pattern depends on the mode. Modes 2, 4 and 5 run continuous step animations whose
        // end ids fishEyeCruise ignores. Mode 3 shows a toast. Mode 11 goes to step 6, and mode 1
        // first moves the view to a start pose.
        Log.d(TAG, "startCruise: -------------->" + mCurrentMode + "---" + mIsFirst);
        float[] currentPosition;
        switch (mCurrentMode) {
            case 1:
                currentPosition = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, false, 0);
                float[] currentRotation = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
                // Scenes other than 180 set position index 2 to 3. Outside wall mode the view
                // tilts to 45 with Y at 0, turning index 2 by 90. In wall mode indexes 0 and 2 are
                // zeroed and the current Y becomes the sway start. If the view is already there,
                // the loop starts at once with step 0.
                if(mScene!=180){
                    if (currentPosition[ 2] != 3) {
                        currentPosition[2] = 3;
                        mGLVideoDisplay.StartAnimation(currentPosition, 100, 80000, false, 0, false, 0, false, 0);
                    }
                if (!isWallMode) {
                    if (currentRotation[0] == 45 && currentRotation[1] == 0) {
                        fishEyeCruise(0);
                    } else {
                        currentRotation[0] = 45;
                        currentRotation[1] = 0;
                        currentRotation[2] += 90;
                        mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 0);
                    }
                } else {
                    mCurrentCruiseY = currentRotation[1];
                    if (currentRotation[1] == 0 && currentRotation[2] == 0) {
                        fishEyeCruise(0);
                    } else {
                        currentRotation[0] = 0;
                        currentRotation[2] = 0;
                        mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 0);
                    }
                }
                }else {
                    // Scene 180 uses position 1.75 and step id 1, so its sway uses the ±36 bounds.
                    if (currentPosition[2] != 1.75f) {
                        currentPosition[2] = 1.75f;
                        mGLVideoDisplay.StartAnimation(currentPosition, 100, 80000, false, 0, false, 0, false, 1);
                    }
                        mCurrentCruiseY = currentRotation[1];
                    if (currentRotation[0] == 0 && currentRotation[2] == 0) {
                        fishEyeCruise(1);
                    } else {
                        currentRotation[0] = 0;
                        currentRotation[2] = 0;
                        mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 1);
                    }
                }
                break;
            case 2:
                float[] temp2 = {0.003f, 0, 0};
                mGLVideoDisplay.StartAnimation(temp2, 10, 1000, true, 0, true, 0, false, 2);
                break;
            case 3:
                JAToast.show(mContext, getResources().getString(R.string.expand_mode_not_cruise));
                break;
            case 4:
                // The same step is started with i equal to 0 and then 1 as the seventh argument.
                for (int i = 0; i < 2; i++) {
                    float[] temp3 = {-0.003f, 0, 0};
                    mGLVideoDisplay.StartAnimation(temp3, 10, 10, true, 0, true, i, false, 4);
                }
                break;
            case 5:
                // The same step is started with i from 0 to 3 as the seventh argument.
                for (int i = 0; i < 4; i++) {
                    float[] temp4 = {0, 0, 0.05f};
                    mGLVideoDisplay.StartAnimation(temp4, 1, 10, true, 2, false, i, false, 5);
                }
                break;
            case 11:
                fishEyeCruise(6);
                break;
        }
    }

    /**
     * 鱼眼巡航
     */
    private void fishEyeCruise(int msg) {
        // Step 0 in wall mode sways Y by one each step. From 0.001 it falls to -45.999, turns, and
        // climbs until it passes 45. Outside wall mode it tilts to 45, Y 0, and turns index 2 by a
        // full 360 in one long step.
        if (msg == 0) {
            //墙面模式巡航
            if (isWallMode) {
                if (mCurrentCruiseY < -45) {
                    mIsRight = true;
                }
                if (mCurrentCruiseY > 45) {
                    mIsRight = false;
                }
                if (mIsRight) {
                    mCurrentCruiseY++;
                } else {
                    mCurrentCruiseY--;
                }
                float[] temp0 = {0, mCurrentCruiseY, 0};
                mGLVideoDisplay.StartAnimation(temp0, 15, 500, false, 2, false, 0, true, 0);
            } else {
                Log.i(TAG, "fishEyeCruise: ----");
                mCurrentFishCoordinate = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
                mCurrentFishCoordinate[0] = 45;
                mCurrentFishCoordinate[1] = 0;
                mCurrentFishCoordinate[2] += 360;
                mGLVideoDisplay.StartAnimation(mCurrentFishCoordinate, 10000, 0, false, 2, false, 0, false, 0);
                mIsFirst = false;
            }
        } else if (msg == 1) {
            // Step 1 sways between the inclusive bounds ±36. For example, from 35.001 it climbs to
            // 36.001 and then turns back down.
            if (mCurrentCruiseY <= -36.0f) {
                mIsRight = true;
            }
            if (mCurrentCruiseY >= 36.0f) {
                mIsRight = false;
            }
            if (mIsRight) {
                mCurrentCruiseY++;
            } else {
                mCurrentCruiseY--;
            }

            float[] temp = {0, mCurrentCruiseY, 0};
            Log.d(TAG, "fishEyeCruise: mCurrentCruiseY = " + mCurrentCruiseY);
            mGLVideoDisplay.StartAnimation(temp, 15, 500, false, 2, false, 0, true, msg);
        } else if (msg == 6) {
            // Step 6 reads the position with the third argument true and moves index 0 forward by
            // 0.1 each step.
            mCurrentFishCoordinate = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, true, 0);
            mCurrentFishCoordinate[0] += 0.1f;
            mGLVideoDisplay.StartAnimation(mCurrentFishCoordinate, 15, 500, false, 0, true, 0, false, 6);
        }
    }

    private void showLightDialog() {
        // The dialog is created once. Each call shows a slider for each reported channel type at
        // its current value, then attaches a listener for slider release.
        if (mLightDialog == null) {
            mLightDialog = new JALightDialog(mContext);
            mLightDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                }
            });
            mLightDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        mLightDialog.show();
        if (mLightInfo.getIPCam().getLedPwm().getChannelInfo() != null) {
            for (VConLightInfo.ChannelInfo channelInfo : mLightInfo.getIPCam().getLedPwm().getChannelInfo()) {
                mLightDialog.setChannelLightVisibility(channelInfo.getType(), View.VISIBLE, channelInfo.getNum());
            }
        }
        mLightDialog.addSeekBarChangeListener(new JALightDialog.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int type, SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(int type, SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(int type, SeekBar seekBar) {
                // On release, the slider value goes into the channel of matching type: 1 for
                // brightness, 2 for colour temperature, 3 for ARGB. The whole light object is then
                // sent with method "set" under tag 2.
                Log.d(TAG, "onStopTrackingTouch: -------->" + type + "---" + seekBar.getProgress());
                if (mLightInfo != null) {
                    int progress = seekBar.getProgress();
                    switch (type) {
                        case JALightDialog.TYPE_BRIGHTNESS:
                            Log.d(TAG, "onStopTrackingTouch: ----------->");
                            handleLightProgress(mCurrentChannel, 1, progress);
                            break;
                        case JALightDialog.TYPE_COLOR_TEMPERATURE:
                            handleLightProgress(mCurrentChannel, 2, progress);
                            break;
                        case JALightDialog.TYPE_ARGB:
                            handleLightProgress(mCurrentChannel, 3, progress);
                            break;
                    }
                    mLightInfo.setMethod("set");
                    mCurrentVConIndex = CALLBACK_INDEX[2];
                    String tempInfo = JAGson.getInstance().toJson(mLightInfo);
                    GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                            tempInfo.getBytes(), tempInfo.getBytes().length, mCurrentIndex);
                }
            }
        });
    }

    /**
     * 处理灯光进度条
     */
    private void handleLightProgress(int currentChannel, int lightType, int progress) {
        // The first channel whose type matches gets the value. The loop runs to getChannelCount,
        // so that count must not exceed the length of the channel list.
        for (int i = 0; i < mLightInfo.getIPCam().getLedPwm().getChannelCount(); i++) {
            if (mLightInfo.getIPCam().getLedPwm().getChannelInfo().get(i).getType() == lightType) {
                mLightInfo.getIPCam().getLedPwm().getChannelInfo().get(i).setNum(progress);
                break;
            }
        }
    }

    /**
     * Binds the light popup. Buttons 0 to 3 are switch on, switch off, auto and intelligent, the
     * indexes that updateLightUI and onClickLight use.
     */
    public class InitLightControlPopupWindowView implements LightProgressBar.LightProgressListener {
        @BindViews({R.id.light_control_switch_on, R.id.light_control_switch_off, R.id.light_control_auto, R.id.light_control_intelligent})
        List<TextView>       mLightTv;
        @BindView(R.id.seek_bar_light)
        LightProgressBar     mLightSeekBar;
        @BindView(R.id.progress_num_tv)
        TextView             mProgressTv;

        public InitLightControlPopupWindowView(View view) {
            ButterKnife.bind(this, view);
            mLightSeekBar.setLightListener(this);
            // Hides the intelligent button when the detail info reports project 0. updateLightUI
            // applies the same rule again from live light info.
            if(mDeviceDetailInfo != null && mDeviceDetailInfo.getSpeciality().getLedPwm().getProject() == 0) {
                mLightTv.get(3).setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.light_control_intelligent, R.id.light_control_auto, R.id.light_control_switch_off, R.id.light_control_switch_on})
        void onClickLight(View view) {
            if (mLightInfo != null) {
                mLightInfo.setMethod("set");
                String product = "";
                int switchLight = 0;
                int infrared = 0;
                int isCheck = 0;
                switch (view.getId()) {
                    case R.id.light_control_switch_on:
                        isCheck = 0;
                        product = "standard";
                        switchLight = 1;
                        infrared = 1;
                        break;
                    case R.id.light_control_switch_off:
                        isCheck = 1;
                        product = "standard";
                        switchLight = 0;
                        infrared = 1;
                        break;
                    case R.id.light_control_auto:
                        isCheck = 2;
                        product = "auto";
                        switchLight = 1;
                        infrared = 0;
                        break;
                    case R.id.light_control_intelligent:
                        isCheck = 3;
                        product = "intelligent";
                        switchLight = 0;
                        infrared = 1;
                        break;
                }
                for (int i = 0; i < mLightTv.size(); i++) {
                    if (i == isCheck) {
                        mLightTv.get(i).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_control_btn_clicked_bg));
                    } else {
                        mLightTv.get(i).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_control_btn_normal_bg));
                    }
                }
                mLightInfo.getIPCam().getLedPwm().setProduct(product);
                mLightInfo.getIPCam().getLedPwm().setNewSwitch(switchLight);
                mLightInfo.getIPCam().getLedPwm().setInfraredLampSwitch(infrared);
                // When the reply carried a username, the device's verify value replaces it and the
                // username and password are cleared before sending.
                if (!TextUtils.isEmpty(mLightInfo.getAuthorization().getUsername())) {
                    String verify = mDeviceInfo.getVerify();
                    mLightInfo.getAuthorization().setVerify(verify);
                    mLightInfo.getAuthorization().setUsername("");
                    mLightInfo.getAuthorization().setPassword("");
                }
                String temp = JAGson.getInstance().toJson(mLightInfo);
                Log.i(TAG, "onClickLight: --------->");
                mCurrentVConIndex = CALLBACK_INDEX[2];
                GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                        temp.getBytes(), temp.getBytes().length, mCurrentIndex);
            }
        }

        @Override
        public void getLightProgress(int progress) {
            if (mLightInfo != null) {
                handleLightProgress(mCurrentChannel, 1, progress);
                mProgressTv.setText(progress + "");
                mLightInfo.setMethod("set");
                mCurrentVConIndex = CALLBACK_INDEX[2];
                if (!TextUtils.isEmpty(mLightInfo.getAuthorization().getUsername())) {
                    String verify = mDeviceInfo.getVerify();
                    mLightInfo.getAuthorization().setVerify(verify);
                    mLightInfo.getAuthorization().setUsername("");
                    mLightInfo.getAuthorization().setPassword("");
                }
                String tempInfo = JAGson.getInstance().toJson(mLightInfo);
                Log.i(TAG, "onStopTrackingTouch: ------------>");
                GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(),
                        tempInfo.getBytes(), tempInfo.getBytes().length, mCurrentIndex);
            }
        }
    }

    /**
     * 对讲事件
     */
    private class TalkTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Talking can start only in live view and while not recording; release or cancel
            // always stops it.
            if ((!mIsPlaybackTime && !isRecording()) || event.getAction() != MotionEvent.ACTION_DOWN) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press requests record permission. Talking starts only if permission
                        // is already granted, and release stops it only when permission is
                        // granted.
                        PermissionUtil.requestRecordPermission(mContext);
                        if (PermissionUtil.isHasRecordPermission(mContext)) {
                            //开始喊话
                            Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_DOWN");
                            mVoiceHelper.setCurrentChannel(mCurrentChannel);
                            mVoiceHelper.setCurrentIndex(mCurrentIndex);
                            mVoiceHelper.startTalking(mManager, mDeviceInfo.getConnectTag());
                            mBottomActionTalkTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                            mBottomActionTalkIv.setImageResource(RESOURCE_TALKS[1]);
                            if (mTalkShowView.getVisibility() != View.VISIBLE)
                                mTalkShowView.setVisibility(View.VISIBLE);
                            if (!mTalkAniDra.isRunning()) mTalkAniDra.start();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_UP");
                        //停止喊话
                        if (PermissionUtil.isHasRecordPermission(mContext)) {
                            mVoiceHelper.endTalking(mManager, mDeviceInfo.getConnectTag());
                            mBottomActionTalkTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                            mBottomActionTalkIv.setImageResource(RESOURCE_TALKS[0]);
                            mTalkShowView.setVisibility(View.GONE);
                            mTalkAniDra.stop();
                        }
                        break;
                }
            }
            return false;
        }

    }

    /**
     * 截屏
     */
    private class ScreenshotClass implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only changes how the screenshot button looks while pressed. The capture itself
            // happens in onClickScreenshot.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBottomActionScreenshotTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                    mBottomActionScreenshotIv.setImageResource(RESOURCE_SCREENSHOT[1]);
                    break;
                case MotionEvent.ACTION_UP:
                    mBottomActionScreenshotTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                    mBottomActionScreenshotIv.setImageResource(RESOURCE_SCREENSHOT[0]);
                    break;
            }
            return false;
        }

    }

    /**
     * One instance, registered in addListener. Calls with end set to 0 add a clip block and track
     * the earliest start. A call with end 1 marks the search as done and can trigger playback.
     */
    private class OnSearchDateImpl implements OnSearchRecDataListener {
        private static final int DEFAULT_TIME = -1;
        private int mStartPlaybackTime;

        {
            // -1 means no clip start has been seen since the last completed search.
            mStartPlaybackTime = DEFAULT_TIME;
        }

        public OnSearchDateImpl() {
        }

        @Override
        public void OnSearchRecData(final int startTime, final int endTime, final int recType, final int index, final int end) {
            Log.d(TAG, "OnSearchRecData: ------->startTime:" + startTime + "--endTime:" + endTime
                    + "--recType:" + recType + "--index:" + index + "--end:" + end);
            // Ignores results once the fragment has left its activity, because the handler work
            // needs resources.
            if (isAdded()) {
                if (end == 1) {
                    // Copies the list before posting, since later results may add to the shared
                    // list while the post waits.
                    final List<VRCamTimeScaleView.TimeBlockInfo> blocks = new ArrayList<>(mSearchVideoTypeOne);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHourTimeScaleView.setTimeBlockList(new int[]{getResources().getColor(R.color.vr_cam_theme_color_12)}, blocks);
                            if (mIsEnableStartPlayback) {
                                mIsEnableStartPlayback = false;
                                // A requested playback with no clip found shows a no-video toast.
                                // Otherwise playback starts at the earliest clip, in seconds.
                                if (mStartPlaybackTime == DEFAULT_TIME) {
                                    JAToast.show(mContext, getResources().getString(R.string.preview_playback_no_video));
                                } else {
                                    startPlayback(mStartPlaybackTime);
                                    mStartPlaybackTime = DEFAULT_TIME;
                                    mIsPlaybackLoading = true;
                                    mRequestPlaybackTiming.start();
                                }
                            }
                            // Reset after every completed search, so the next search tracks its
                            // own earliest clip.
                            mStartPlaybackTime = DEFAULT_TIME;
                        }
                    });
                } else {
                    // The first clip sets the start and later, earlier non-zero starts replace it.
                    // For example, clips at 7200 then 3600 leave 3600. A start of 0 is kept only
                    // when it comes first.
                    if (mStartPlaybackTime == DEFAULT_TIME) {
                        mStartPlaybackTime = startTime;
                    }
                    if (mStartPlaybackTime >= startTime && startTime != 0) {
                        mStartPlaybackTime = startTime;
                    }
                    VRCamTimeScaleView.TimeBlockInfo info = new VRCamTimeScaleView.TimeBlockInfo();
                    // Seconds become milliseconds in long arithmetic, so large second values do
                    // not overflow int.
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
     * Keeps the last horizontal scroll delta and copies it into mDragStartDx when the list starts
     * settling.
     */
    private class DateRecyclerScrollListener extends RecyclerView.OnScrollListener {
        private int mTempCurrentDx, mDragStartDx;

        public DateRecyclerScrollListener() {
        }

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
                case RecyclerView.SCROLL_STATE_IDLE: {
                    View view = recyclerView.getChildAt(0);
                    if (view != null) {
                        if (mTempCurrentDx == mDragStartDx) {
                            if (recyclerView.getChildLayoutPosition(view) == 0) {
                            }
                        }
                    }
                    break;
                }
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (mTempCurrentDx != mDragStartDx) {
                        mDragStartDx = mTempCurrentDx;
                    }
                    break;
            }
        }
    }
}
