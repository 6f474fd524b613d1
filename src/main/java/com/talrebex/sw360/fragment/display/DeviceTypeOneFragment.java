/*
 * Plays one device's live video, and its recorded video by timeline, in a GLVideoDisplay, working
 * through Manager and the shared GLVideoConnect singleton. onCreateView runs logic and init, which
 * bind views, build the formats and timers, install this fragment as render and connection
 * listener and derive mScene from the device type bits. The first surface creation opens the
 * channel or starts the gateway connection; status and VCon replies then reopen the channel, set
 * the time zone and enable sound. Each OSD frame updates speed and flow, moves the time scale,
 * builds the date bar once, saves one cache snapshot and starts cruising on the fifth frame.
 * Playback runs date click, then record search, then startPlayback, with a 20-second fallback to
 * live view.
 */
package com.talrebex.sw360.fragment.display;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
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
import com.talrebex.sw360.activity.setting.GWDeviceSettingsActivity;
import com.talrebex.sw360.adapter.recycler.DateBarRecycleAdapter;
import com.talrebex.sw360.dialog.JALightDialog;
import com.talrebex.sw360.event.DisplayDisconnectEvent;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.pojo.device.VConLightInfo;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.DateUtil;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.utils.MediaUtil;
import com.talrebex.sw360.utils.NetworkUtil;
import com.talrebex.sw360.utils.PermissionUtil;
import com.talrebex.sw360.widget.VRCamTimeScaleView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the render, gesture, timeline, date-bar and connection callbacks itself; the
 * GLVideoConnect singleton fields set in addListener are app-wide, which is why onDestroy restores
 * or clears them.
 */
public class DeviceTypeOneFragment extends DeviceBaseFragment implements DateBarRecycleAdapter.OnDateItemClickListener, GestureListener,
        GLVideoSurfaceCreateListener, ConnectStatusListener, OnFrameOSDListener, VRCamTimeScaleView.OnTimeScrollListener, OnVconDataListener,
        OnPlaybackUpdateTimeListener, AnimationEvent, OnDeviceInfoListener, CaptureImageListener {

    private static final String TAG = "DeviceTypeOneFragment";

    /**
     * Channel, stream and p2p index are passed together to every open, close, playback and search
     * call on mManager.
     */
    private static final int DEFAULT_CHANNEL = 0;
    private static final int DEFAULT_STREAM = 0;
    /**
     * mCurrentVConIndex takes one of these values, and it picks how OnVconData parses the next
     * reply: 0 as VConInfo, 1 as VConLightInfo, and 2 (set by setSound) is parsed by neither
     * branch.
     */
    private static final int[] CALLBACK_INDEX = {0, 1, 2};

    private String[] CONNECT_MSG;

    private static final int DEFAULT_INDEX = 0;

    private int mCurrentStream = DEFAULT_STREAM; // 当前播放码流
    private int mCurrentChannel = DEFAULT_CHANNEL; // 当前播放通道
    private int mCurrentIndex = DEFAULT_INDEX; // 当前p2p通道
    /**
     * Panorama mode passed to SwitchPanoramaMode; SceneType sets it to 0 for scene 0, and the
     * popup and orientation handlers change it.
     */
    private int mCurrentMode = 1;
    private int mCurrentPage = 1;
    /**
     * Device zone in hundredths of an hour, so 800 means 8 h until the device reports its own
     * value in logic or OnVconData.
     */
    private int mDeviceTimeZone = 800;
    /**
     * Daylight-saving shift in minutes, set by initDaylightTime only when the current time falls
     * inside the device's rule.
     */
    private int mDaylightOffsetMinutes = 0;

    /**
     * Set by the first initDateTime call, that is after the first OSD frame; screenshot and
     * recording both need it.
     */
    private boolean mIsHandleDateTime;
    private boolean mIsGetLightData;
    /**
     * True after startPlayback or OnPlaybackUpdateTime, false after openChannel; it chooses the
     * time offset in onFrameOSD and blocks talking.
     */
    private boolean mIsPlaybackTime;
    private boolean mIsLandscape; // 是否为横向横向,ture横向, false 为竖向

    private boolean isScroll;
    private boolean isEnableSound = false;
    private boolean mIsEnableCruise = false;

    /**
     * One of 0, 180, 360 or 720, from getDeviceType or from OnDeviceInfo; most controls are shown,
     * hidden or ignored by this value.
     */
    private int mScene; // 场景

    /**
     * initData raises this to 1; onGLVideoSurfaceCreate connects only while it is 1 and then
     * raises it to 2, so onResume, which skips opening while it is 1, leaves the first open to the
     * surface callback.
     */
    private int mOnCreateView = 0;

    /**
     * Last live timeline time; in playback, onFrameOSD drops frames within 5 s of it as still
     * belonging to the live stream.
     */
    private long mRealTime;

    /**
     * Set when a screenshot is requested and cleared in OnCaptureImage after the media scan
     * broadcast.
     */
    private String mScreenshotPhotoPath;
    private String mDeviceDir;

    private List<DateBarRecycleAdapter.DateItemInfo> mDateInfoList;
    private DateBarRecycleAdapter mDateAdapter;
    /**
     * Blocks are appended by OnSearchDateImpl and copied into the hour scale view when a search
     * reports its end.
     */
    private List<VRCamTimeScaleView.TimeBlockInfo> mSearchVideoTypeOne; // 设备录像数据
    private DeviceDetailInfo mDeviceDetailInfo;
    private DeviceInfo mDeviceInfo;
    private VConInfo mDeviceChannelInfo;

    private int mCurrentVConIndex = CALLBACK_INDEX[0];
    private String mCurrentRecordVideoName;
    /**
     * True while waiting for playback frames; if still true when mRequestPlaybackTiming reaches
     * its end, the view returns to live.
     */
    private boolean mIsPlaybackLoading = false;

    private DecimalFormat mDecimalFormat; // format Fps
    private SimpleDateFormat mDateFormatYear; // convert year
    private SimpleDateFormat mDateFormat; // convert time

    private Manager mManager; // p2p方法类

    private VoiceHelper mVoiceHelper;
    private JALightDialog mLightDialog;
    private AnimationDrawable mTalkAniDra; // 讲话动效
    /**
     * Counts 0 to 20 over 20 s; see initTiming.
     */
    private ValueAnimator mRequestPlaybackTiming; // 回放状态动效
    /**
     * Counts 0 to 5 over 5 s and restarts cruising when it finishes; see initAnim.
     */
    private ValueAnimator mCruiseValueAnimator; // 巡航动效

    private VConLightInfo mLightInfo;

    /**
     * Path of the one cached frame snapshot, handed to the device cache listener in onDestroy.
     */
    private String mDeviceCacheIMG; // save device cache img

    /**
     * what 1 and 2 apply portrait and landscape layouts, 3 is the recording clock tick and 5 sends
     * the sound command, so callers on other threads can hand work to this handler.
     */
    private Handler mHandler = new Handler() { // handle main thread ui event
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
                    // Shows arg1 seconds and, while still recording, reposts itself one second
                    // later with arg1 + 1, so a chain started at 0 counts 0, 1, 2 and so on;
                    // removeMessages(3) ends it.
                    mTimerCountTv.setText(MediaUtil.secondToTimerString(msg.arg1));
                    if (isRecording()) {
                        Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = msg.arg1 + 1;
                        sendMessageDelayed(message, 1000);
                    }
                    break;
                case 5:
                    setSound();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Guards saveDeviceCacheImg so only one snapshot is taken per fragment instance.
     */
    private boolean mIsHasSaveFrameState; // is has save frame state
    /**
     * Frames seen so far; saveDeviceCacheImg acts on the 5th and from the 11th.
     */
    private int mDeviceFrameCount = 0;
    /**
     * Time of the last speed and flow label update, used to limit updates to about one per second.
     */
    private long mUpdateFpsTime = 0;
    private double mFlowCount = 0; // record all interval get flow, unit MB

    /**
     * Only asks for the other orientation; onConfigurationChanged then sets mIsLandscape and posts
     * the layout change.
     */
    @OnClick(R.id.display_fullscreen_fl)
    void onClickFullScreen(View iv) {
        if (mIsLandscape) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.display_cruise_fl)
    void onClickTopCruise(View view) {
        // Cruise is ignored for scenes 0 and 720; mIsEnableCruise is cleared before end() so an
        // update reaching value 5 finds cruising off and does not call startCruise again.
        if (mScene != 0 && mScene != 720) {
            if (mIsEnableCruise) {
                mTopCruiseIv.setImageResource(R.mipmap.icon_action_cruise_white);
                stopCruise();
                mIsEnableCruise = false;
                mCruiseValueAnimator.end();
            } else {
                mTopCruiseIv.setImageResource(R.mipmap.icon_action_cruise_press);
                startCruise();
                mIsEnableCruise = true;
            }
        }
    }

    @OnClick(R.id.display_bottom_sound__playback_fl)
    void onClickSound() {
        // Chooses by the display's own audio state, not by isEnableSound.
        if (mGLVideoDisplay.isPlayAudio_) {
            soundController(false);
        } else {
            soundController(true);
        }
    }

    @OnClick(R.id.display_fisheye_fl)
    void onClickFishEye(View view) {
        // A click while the popup flag is set only clears the flag; the popup is shown on the
        // following click.
        if (!isShowPopupWindowModel) {
            showPopupWindowSelectModel(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height), mScene);
        } else {
            isShowPopupWindowModel = !isShowPopupWindowModel;
        }
    }

    @OnClick(R.id.display_model_fl)
    void onClickWall(View view) {
        // Scene 180 is always in wall mode (SceneType hides this control), so the wall popup is
        // not offered.
        if (mScene != 180) {
            if (!isShowPopupWindowWall) {
                showPopupWindowModelWall(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
            } else {
                isShowPopupWindowWall = !isShowPopupWindowWall;
            }
        }
    }

    @OnClick(R.id.display_stream_fl)
    void onClickStream(View view) {
        if (!isShowPopupWindowStream) {
            showPopupWindowModeStream(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
        } else {
            isShowPopupWindowStream = !isShowPopupWindowStream;
        }
    }

    @OnClick(R.id.display_change_screen_fl)
    void onClickScreen(View view) {
        if (!isShowPopupWindowScreen) {
            showPopupWindowScreen(view, mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height));
        } else {
            isShowPopupWindowScreen = !isShowPopupWindowScreen;
        }
    }

    @OnClick(R.id.display_talk_fl)
    void onClickTalk(View view) {
    }

    @OnClick(R.id.display_bottom_screenshot_fl)
    void onClickScreenshot(View view) {
        // Needs both a decoded frame and write permission; if either is missing it asks for write
        // permission.
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            // Adds the raw zone offset, without daylight saving, to UTC millis, so names sort by
            // local time; falls back to a /download/ path when the DCIM save yields no path.
            long localTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
            String fileName = AppVersionUtil.getAppName(mContext) + "_" + localTime + ".jpg";
            String filePath = FileUtil.saveFileToSystemDCIM(fileName);
            if (TextUtils.isEmpty(filePath)) {
                filePath = FileUtil.getNewFilePath("/download/", fileName);
            }
            if (filePath != null) {
                Log.d(TAG, "onClickScreenshot: ----------------->" + filePath);
                mScreenshotPhotoPath = filePath;
                // The render saves the next frame to this path and reports through OnCaptureImage,
                // which then triggers the media scan.
                mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, filePath);
                JAToast.show(mContext, filePath);
            }
        } else {
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    @OnClick(R.id.display_bottom_playback_fl)
    void onClickGatewayPlayBack(View view) {
    }

    @OnClick(R.id.display_bottom_record_video_fl)
    void onClickRecordVideo(View view) {
        if (mIsHandleDateTime && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            // Stopping: the tick chain is removed first so the clock stops before the timer view
            // is hidden.
            if (isRecording()) {
                mHandler.removeMessages(3);
                setRecording(false);
                showRecordView(false);
                mBottomActionRecordVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                mBottomActionRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[0]);

                if (!mIsPlaybackTime) { // if current time is playback time ,then keep unenable talk
                    mBottomActionTalkLl.setBackgroundResource(R.drawable.common_selector_item_white_bg);
                }

                mManager.stopRecordScreen(); // stop recordVideo

                // call SystemMediaCenter Refresh FilePath
                if (mCurrentRecordVideoName != null && !TextUtils.isEmpty(mCurrentRecordVideoName)) {
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mCurrentRecordVideoName))));
                }
            } else {
                // Starting: same naming rule as screenshots with .mp4; with no usable path it
                // returns before any state changes.
                long localTime = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
                String fileName = AppVersionUtil.getAppName(mContext) + "_" + localTime + ".mp4";
                String filePath = FileUtil.saveFileToSystemDCIM(fileName);
                if (TextUtils.isEmpty(filePath)) {
                    filePath = FileUtil.getNewFilePath("/download/", fileName);
                }
                if (filePath == null) {
                    return;
                }
                // The recording flag is set before the tick chain starts, since case 3 reposts
                // only while isRecording() is true.
                setRecording(true);
                showRecordView(true);

                mBottomActionRecordVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                mBottomActionRecordVideoIv.setImageResource(RESOURCE_RECORD_VIDEO[1]);

                // The white background marks talk as off; TalkTouchListener ignores touches while
                // recording.
                mBottomActionTalkLl.setBackgroundResource(R.color.common_ui_white);

                mCurrentRecordVideoName = filePath;
                mManager.startRecordScreen(mCurrentRecordVideoName);
            }
        } else {
            PermissionUtil.requestSDCardWrite(mContext);
        }
    }

    /**
     * Shows the timer and starts the tick chain at 0 seconds, or hides it and shows the saved file
     * path.
     */
    private void showRecordView(boolean visible) {
        if (visible) {
            mRecordTimerLl.setVisibility(View.VISIBLE);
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

    @OnClick(R.id.display_real_time_fl)
    void onClickRealTime(View view) {
        // The date bar uses a reversed layout with today at position 0, so this returns it to
        // today before switching back to live video.
        mDateTimeScaleView.smoothScrollToPosition(0);
        stopPlayback();
        openChannel();
    }

    @Override
    public void onTitleBarClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_func_iv:
                Intent intent = null;
                // A device with more than one camera opens the gateway settings with the current
                // channel; otherwise the single-device settings get the detail info.
                if (mDeviceInfo.getCameralist() != null && mDeviceInfo.getCameralist().size() > 1) {
                    intent = new Intent(mContext, GWDeviceSettingsActivity.class);
                    intent.putExtra("device_info", mDeviceInfo);
                    intent.putExtra("device_channel", mCurrentChannel);
                } else {
                    intent = new Intent(mContext, DeviceSettingsActivity.class);
                    intent.putExtra("device_info", mDeviceInfo);
                    intent.putExtra("detail_info", mDeviceDetailInfo);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Can run on every surface creation; the mode, page count and, for mode 0, aspect and border
     * are reapplied each time, but the connection is made only on the first.
     */
    @Override
    public void onGLVideoSurfaceCreate() {
        Log.d(TAG, "onGLVideoSurfaceCreate: ----->" + mOnCreateView);
        if (mDeviceInfo != null) {
            Log.i(TAG, "onGLVideoSurfaceCreate: -------->" + mCurrentMode);
            mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
            mGLVideoDisplay.SetAllPage(mCurrentPage);
            if (mCurrentMode == 0) {
                mGLVideoDisplay.mRender.KeepAspect(true, mCurrentIndex);
                mGLVideoDisplay.mRender.SetBorderColor(0);
            }
            if (mOnCreateView == 1) {
                if (mDeviceInfo.getCameralist().size() > 1) {
                    // The display's msg is set to the connect tag before the gateway connection
                    // starts.
                    mGLVideoDisplay.msg = mDeviceInfo.getConnectTag();
                    startGatewayConnect(); // start VConServer
                } else {
                    openChannel();
                }
                mOnCreateView++;
            }
            setDisplayUpdateAspect();
        }
    }

    /**
     * Status 6 (login) always opens the channel; single-camera devices then notify the disconnect
     * listener with 6, gateways fetch VCon info instead.
     */
    @Override
    public void onStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "onStatus: ------------------------->" + status_code + "index---" + index);
        switch (status_code) {
            case 6:
                // Login Success check user auth, get the device channel information
                openChannel();
                if (mDeviceInfo.getCameralist().size() <= 1) {
                    if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null) {
                        DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 6);
                    }
                } else {
                    getDeviceVConInfo(); // get GateWay Device Info
                }
                break;
            case 8:
                // Status 8 is acted on only for single-camera devices: reconnect through
                // handleDisplayDisconnect, then notify the listener with 8.
                if (mDeviceInfo.getCameralist().size() <= 1) {
                    handleDisplayDisconnect();
                    if (DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener() != null && mDeviceInfo.getCameralist().size() <= 1) {
                        DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener().onDisplayDisconnect(mDeviceInfo.getConnectTag(), 8);
                    }
                }
                break;
            case 15:
                // hide video loading
                mGLVideoDisplay.mRender.HideVideoLoading(index);
                // Clearing the flag here stops the 20-second timer from switching back to live
                // view.
                mIsPlaybackLoading = false;
                break;
        }
    }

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
            // Playback is requested when the drag ends, in whole seconds: 90,500 ms becomes 90.
            startPlayback((int) (current / 1000));
        }
    }

    private int convertWindowIndex(int window) {
        int index = 0;
        switch (window) {
            case 0:
                index = 2;
                break;
            case 1:
                index = 3;
                break;
            case 2:
                index = 0;
                break;
            case 3:
                index = 1;
                break;
        }
        return index;
    }

    /**
     * Restarts the 5-second animator after a touch ends, so cruising resumes 5 s later.
     */
    @Override
    public void onUp() {
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    @Override
    public void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {
        Log.d(TAG, "onSingleClick: --------------->" + currentPage + "----" + window);

        // Only in landscape does a tap hide the navigation bar and toggle both overlay bars
        // together.
        if (mIsLandscape) {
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
        Log.d(TAG, "onDoubleClick: ----->" + mCurrentMode + "---" + mCurrentIndex + "---" + window);
        mGLVideoDisplay.defaultDoubleClick(mCurrentMode, mScene, window, mCurrentIndex);
    }

    @Override
    public void onPageChange(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window) {

    }

    @Override
    public void onScale(ScaleGestureDetector detector) {
    }

    private float x = 0.001f;

    @Override
    public void onScroll() {
        mIsFirst = false;
        float[] temp = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
        Log.i(TAG, "onScroll: --------->" + temp[0] + "-->" + temp[1] + "--->" + temp[2]);
    }

    @Override
    public void onRequestPermissionsDisplayResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Choosing the current mode does nothing; otherwise cruise stops and the view resets before
     * the new mode is applied.
     */
    @Override
    protected void onModeFishEye(View view, int resource, int value) {
        if (value != mCurrentMode) {
            mModeFishEyeIv.setImageResource(resource);
            stopCruise();
            mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
            mIsFirst = true;

            if (mIsLandscape) {
                // Mode 6 in landscape fixes the orientation to the side the device is on now, 90
                // to landscape and 270 to reverse landscape, so rotating no longer flips it.
                if (value == 6) {
                    int rotation = getDisplayRotation();
                    if (rotation == 90) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (rotation == 270) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }
                }
            }

            Log.i(TAG, "onModeFishEye: -------->" + mCurrentMode);
            if (value == 1 && mIsLandscape) {
            }
            mCurrentMode = value;
            mGLVideoDisplay.SwitchPanoramaMode(value);
            // Restarting the animator resumes cruising in the new mode after 5 s.
            if (mIsEnableCruise) {
                mCruiseValueAnimator.start();
            }
        }
    }

    @Override
    protected void onModeWall(View view, int resource, int value) {
        // If wall mode is on outside mode 1, or mode 3 is active, mode 1 is forced and the popup
        // and icon are updated; otherwise the current mode is reapplied, except in landscape mode
        // 1 without wall mode.
        if ((mCurrentMode != 1 && isWallMode) || mCurrentMode == 3) {
            mCurrentMode = 1;
            mPopupWindowModelFishEyeView.selectMode(1);
            mGLVideoDisplay.SwitchPanoramaMode(1);
            mModeFishEyeIv.setImageResource(R.mipmap.icon_fisheye_press);
        } else if (!mIsLandscape || mCurrentMode != 1 || isWallMode) {
            mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
        }
        mModeWallIv.setImageResource(resource);

        Log.d(TAG, "onModeWall: ----->" + resource + "---" + value);
        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        // Restarts the wall sweep in fishEyeCruise from the middle.
        mCurrentCruiseY = 0.001f;

        // && binds before ||, so entry 6 is shown for scene 720 always, or for scene 360 in
        // landscape when value is 1.
        if ((value == 1) && mIsLandscape && mScene == 360 || mScene == 720) {
            mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.VISIBLE);
        } else {
            mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.GONE);
        }

        // Only value 0 chosen while in mode 1 turns forced wall mode on, both in Manager and in
        // isWallMode; any other choice turns it off.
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

    @Override
    protected void onModeStream(View view, int resource, int value) {
        mModeStreamIv.setImageResource(resource);
        closeChannel();
        mCurrentStream = value;
        openChannel();
    }

    @Override
    protected void onModeScreen(View view, int resource, int value) {
        mModeScreenChangeIv.setImageResource(resource);
    }

    /**
     * Decodes the reply as UTF-8 and parses it by mCurrentVConIndex; JSON or field errors are
     * caught and printed, so a bad reply changes nothing after the failing step.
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
            try {
                if (mCurrentVConIndex == CALLBACK_INDEX[0]) {
                    mDeviceChannelInfo = JAGson.getInstance().fromJson(tempVCon, VConInfo.class);
                    // The zone is taken only when the reply carries both keys; otherwise the value
                    // from logic or the 800 default stays.
                    if (tempVCon.contains("TimeSync") && tempVCon.contains("TimeZone")) {
                        mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
                    }
                    initDaylightTime(mDeviceChannelInfo);
                    // Message 5 makes setSound switch mCurrentVConIndex to 2, so later replies are
                    // not parsed as VConInfo until getDeviceVConInfo resets it.
                    mHandler.sendEmptyMessage(5);
                    openChannel();
                } else if (mCurrentVConIndex == CALLBACK_INDEX[1]) {
                    mLightInfo = JAGson.getInstance().fromJson(tempVCon, VConLightInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each rule entry of type "start" sets the start and every other type sets the end, both in
     * the current year; outside that window the previous offset is kept.
     */
    private void initDaylightTime(VConInfo channelInfo) {
        if (channelInfo != null) {
            VConInfo.DaylightSavingTimeClass daylightSavingTime = channelInfo.getIPCam().getSystemOperation().getDaylightSavingTime();
            if (daylightSavingTime != null && daylightSavingTime.isEnabled() && daylightSavingTime.getWeek() != null) {
                long startTime = 0;
                long endTime = 0;
                List<VConInfo.WeekClass> weekClassList = daylightSavingTime.getWeek();
                for (VConInfo.WeekClass info : weekClassList) {
                    if ("start".equals(info.getType())) {
                        startTime = getTimeFromDaylight(info.getMonth(), info.getWeek(), info.getWeekday(), info.getHour(), info.getMinute());
                    } else {
                        endTime = getTimeFromDaylight(info.getMonth(), info.getWeek(), info.getWeekday(), info.getHour(), info.getMinute());
                    }
                }
                long currentTime = System.currentTimeMillis();
                if (currentTime >= startTime && endTime >= currentTime) {
                    Log.d(TAG, "initDaylightTime: ------------->" + daylightSavingTime.getOffset());
                    mDaylightOffsetMinutes = daylightSavingTime.getOffset();
                }
            }
        }
    }

    /**
     * month is 1-based and turned into Calendar's 0-based month; weekday uses Calendar numbering
     * where 1 is Sunday, so month 3, week 2, weekday 1 targets the Sunday of March's second week,
     * at the given hour and minute.
     */
    private long getTimeFromDaylight(int month, int week, int weekday, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int tmpMonth = month - 1;
        calendar.set(Calendar.MONTH, tmpMonth);
        calendar.set(Calendar.WEEK_OF_MONTH, week);
        calendar.set(Calendar.DAY_OF_WEEK, weekday);
        // get() forces Calendar to resolve the fields set so far. If the chosen week and weekday
        // fell outside the month (a first week beginning in the previous month, or a last week
        // running into the next), year and month are set back and the neighbouring week inside
        // the month is used before the time is applied.
        int tmp = calendar.get(Calendar.MONTH);
        if (tmpMonth != tmp) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, tmpMonth);
            calendar.set(Calendar.WEEK_OF_MONTH, week <= 1 ? week + 1 : week - 1);
            calendar.set(Calendar.DAY_OF_WEEK, weekday);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    @Override
    public void OnPlaybackUpdateTime(int time, int index) {
        Log.d(TAG, "OnPlaybackUpdateTime: ---------------->" + time);
        mIsPlaybackTime = true;
        mDateAdapter.isItemPlayBack(true);
    }

    @Override
    public void OnDeviceInfo(boolean isP720) {
        Log.i(TAG, "OnDeviceInfo: ----------" + isP720);
        if (isP720 && mScene != 720) {
            mScene = 720;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    SceneType();
                    mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
                }
            });
        }
    }

    @Override
    public void OnCaptureImage(final int success, int index) {
        Log.i(TAG, "OnCaptureImage: ----------->" + success + "/" + mScreenshotPhotoPath);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success == 1 && !TextUtils.isEmpty(mScreenshotPhotoPath)) {
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mScreenshotPhotoPath))));
                    mScreenshotPhotoPath = "";
                }
            }
        });
    }

    @Override
    public void AnimationEndEvent(int msgid) {
        Log.i(TAG, "OnAnimationEnd: -----------" + msgid);
        fishEyeCruise(msgid);
    }

    /**
     * Wall sweep angle moved by 1 per step and reversed at the bounds in fishEyeCruise; mIsRight
     * holds the direction.
     */
    private float mCurrentCruiseY = 0.001f;
    private boolean mIsRight;
    private boolean isCylinderLeft;
    private float[] currentFishCoordinate;
    private boolean mIsWallFirst = true;
    private boolean mIsFirst = true;

    /**
     * Each branch passes its own msg value as the last StartAnimation argument, the same value it
     * dispatches on when AnimationEndEvent calls back, so each branch repeats itself step by step.
     */
    private void fishEyeCruise(int msg) {
        if (msg == 0) {
            if (isWallMode) {
                // The bound is checked before the step, so the sweep overshoots by up to one: from
                // 0.001 going down it reaches -45.999, flips, then climbs toward 45.999.
                if (mCurrentCruiseY < -45) {
                    mIsRight = true;
                }
                if (mCurrentCruiseY > 45) {
                    mIsRight = false;
                }
                if (mIsRight) {
                    mCurrentCruiseY += 1;
                } else {
                    mCurrentCruiseY -= 1;
                }
                float[] temp0 = {0, mCurrentCruiseY, 0};
                mGLVideoDisplay.StartAnimation(temp0, 100, 80000, false, 2, false, 0, true, 0);
            } else {
                Log.i(TAG, "fishEyeCruise: ----");
                // Non-wall cruising keeps tilt 45 and y 0 and turns z a full 360 per 10-second
                // animation.
                currentFishCoordinate = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
                currentFishCoordinate[0] = 45f;
                currentFishCoordinate[1] = 0f;
                currentFishCoordinate[2] = currentFishCoordinate[2] + 360f;
                mGLVideoDisplay.StartAnimation(currentFishCoordinate, 10000, 0, false, 2, false, 0, false, 0);

                mIsFirst = false;
            }
        } else if (msg == 1) {
            // Scene 180 sweep uses bounds of 36 with inclusive checks, so it turns back on
            // reaching them.
            if (mCurrentCruiseY <= -36) {
                mIsRight = true;
            }
            if (mCurrentCruiseY >= 36) {
                mIsRight = false;
            }
            if (mIsRight) {
                mCurrentCruiseY += 1;
            } else {
                mCurrentCruiseY -= 1;
            }
            float[] temp = {0, mCurrentCruiseY, 0};
            Log.d(TAG, "fishEyeCruise: mCurrentCruiseY = " + mCurrentCruiseY);
            mGLVideoDisplay.StartAnimation(temp, 15, 500, false, 2, false, 0, true, msg);
        } else if (msg == 6) {
            // Shifts x by 0.1 per short step.
            currentFishCoordinate = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, true, 0);
            currentFishCoordinate[0] = currentFishCoordinate[0] + 0.1f;
            mGLVideoDisplay.StartAnimation(currentFishCoordinate, 15, 500, false, 0, true, 0, false, 6);
        }
    }

    private void cylinderCruise(int msg) {
        Log.i(TAG, "cylinderCruise: --------" + x);
        if (isCylinderLeft) {
            if (x < 0.011) {
                isCylinderLeft = false;
            }
            x -= 0.005f;
        } else {
            if (x > 6) {
                isCylinderLeft = true;
            }
            x += 0.005f;
        }
        float[] temp = {x, 0, 0};
        mGLVideoDisplay.StartAnimation(temp, 10, 10, false, 0, true, 0, false, msg);
    }

    /**
     * Sets up the start pose first; if the pose is already right it begins stepping now, otherwise
     * the pose animation's end event starts stepping.
     */
    private void startCruise() {
        Log.d(TAG, "startCruise: -------------->" + mCurrentMode + "---" + mIsFirst);
        switch (mCurrentMode) {
            case 1:
                float[] currentPosition = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 0, false, 0);
                float[] currentRotation = mGLVideoDisplay.mRender.GetObjectPosition(mGLVideoDisplay.mRender.mParametricManager, 2, false, 0);
                if (mScene != 180) {

                    // Brings z to 3.0 before sweeping; scene 180 uses 1.75 instead.
                    if (currentPosition[2] != 3.0f) {
                        currentPosition[2] = 3.0f;
                        mGLVideoDisplay.StartAnimation(currentPosition, 100, 80000, false, 0, false, 0, false, 0);
                    }

                    if (!isWallMode) {
                        // The non-wall start pose is tilt 45 and y 0; reaching it also turns z by
                        // 90.
                        if (currentRotation[0] == 45f && currentRotation[1] == 0f) {
                            fishEyeCruise(0);
                        } else {
                            currentRotation[0] = 45f;
                            currentRotation[1] = 0f;
                            currentRotation[2] += 90f;
                            mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 0);
                        }

                    } else {
                        // The sweep continues from the current y, and only x and z are reset.
                        mCurrentCruiseY = currentRotation[1];
                        if (currentRotation[1] == 0f && currentRotation[2] == 0f) {
                            fishEyeCruise(0);
                        } else {
                            currentRotation[0] = 0f;
                            currentRotation[2] = 0f;
                            mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 0);
                        }
                    }
                } else {
                    if (currentPosition[2] != 1.75f) {
                        currentPosition[2] = 1.75f;
                        mGLVideoDisplay.StartAnimation(currentPosition, 100, 80000, false, 0, false, 0, false, 1);
                    }

                    mCurrentCruiseY = currentRotation[1];
                    if (currentRotation[0] == 0f && currentRotation[2] == 0f) {
                        fishEyeCruise(1);
                    } else {
                        currentRotation[0] = 0f;
                        currentRotation[2] = 0f;
                        mGLVideoDisplay.StartAnimation(currentRotation, 100, 80000, false, 2, false, 0, false, 1);
                    }
                }
                break;
            case 2:
                // Modes 2, 4 and 5 get one looping animation for each index: one for mode 2, two
                // for mode 4, four for mode 5.
                float[] temp2 = {0.003f, 0, 0};
                mGLVideoDisplay.StartAnimation(temp2, 10, 1000, true, 0, true, 0, false, 2);
                break;
            case 3:
                JAToast.show(mContext, getResources().getString(R.string.expand_mode_not_cruise));
                break;
            case 4:
                for (int i = 0; i < 2; i++) {
                    float[] temp3 = {-0.003f, 0, 0};
                    mGLVideoDisplay.StartAnimation(temp3, 10, 10, true, 0, true, i, false, 4);
                }
                break;
            case 5:
                for (int i = 0; i < 4; i++) {
                    float[] temp4 = {0, 0, 0.05f};
                    mGLVideoDisplay.StartAnimation(temp4, 1, 10, true, 2, false, i, false, 5);
                }
                break;
            case 11:
                fishEyeCruise(6);
                break;
            default:
                break;
        }
    }

    /**
     * Only clears the animations; callers own mIsEnableCruise and the animator.
     */
    private void stopCruise() {
        Log.i(TAG, "stopCruise: ------------mode=>" + mCurrentMode + "   isWall=>" + isWallMode + "   Scene=>" + mScene);
        mGLVideoDisplay.ClearAnimation();
    }

    /**
     * Sends the enable-sound command and sets the VCon index to 2, so OnVconData parses neither
     * type from the reply.
     */
    private void setSound() {
        String temp = DeviceProtocolUtil.setDeviceSound(true, mDeviceInfo.getVerify());
        Log.i(TAG, "setSound: ----------->" + temp);
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), temp.getBytes(), temp.getBytes().length, mCurrentIndex);
        mCurrentVConIndex = CALLBACK_INDEX[2];
    }

    @OnClick(R.id.display_light_fl)
    void onClickLight(View view) {
        showLightDialog();
    }

    /**
     * The dialog is built once; its show and dismiss listeners swap the light icon.
     */
    private void showLightDialog() {
        if (mLightDialog == null) {
            mLightDialog = new JALightDialog(mContext);
            mLightDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mModeLightIv.setImageResource(RESOURCE_LIGHT[1]);
                }
            });
            mLightDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mModeLightIv.setImageResource(RESOURCE_LIGHT[0]);
                }
            });
        }
        mLightDialog.show();
        mLightDialog.addSeekBarChangeListener(new JALightDialog.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int type, SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(int type, SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(int type, SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch: -------->" + type + "---" + seekBar.getProgress());
                // Nothing is sent until light info has arrived; the slider type maps to LED
                // channel type 1, 2 or 3 and the whole object is sent back with method "set".
                if (mLightInfo != null) {
                    int progress = seekBar.getProgress();
                    switch (type) {
                        case JALightDialog.TYPE_BRIGHTNESS:
                            Log.d(TAG, "onStopTrackingTouch: ----------->" + JAGson.getInstance().toJson(mLightInfo));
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
                    String tempInfo = JAGson.getInstance().toJson(mLightInfo);
                    GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), tempInfo.getBytes(), tempInfo.getBytes().length, mCurrentIndex);
                }
            }
        });
    }

    /**
     * Updates only the first LED channel entry of the given type; with no match the object is
     * unchanged but still sent by the caller.
     */
    private void handleLightProgress(int channel, int type, int value) {
        for (int i = 0; i < mLightInfo.getIPCam().getLedPwm().getChannelCount(); i++) {
            if (mLightInfo.getIPCam().getLedPwm().getChannelInfo().get(i).getType() == type) {
                mLightInfo.getIPCam().getLedPwm().getChannelInfo().get(i).setChannel(channel);
                mLightInfo.getIPCam().getLedPwm().getChannelInfo().get(i).setNum(value);
                break;
            }
        }
    }

    /**
     * View
     */
    @BindView(R.id.display_time_scale_view)
    View mTimeScaleView;
    @BindView(R.id.talk_show_ll)
    LinearLayout mTalkShowView;
    /**
     * Renders the video; addListener attaches the surface, gesture, animation and capture
     * callbacks to its render.
     */
    @BindView(R.id.display_gl_view)
    GLVideoDisplay mGLVideoDisplay;
    @BindView(R.id.display_bottom_action_ll)
    LinearLayout mBottomActionLl;
    @BindView(R.id.display_device_info_ll)
    LinearLayout mDeviceInfoLl;
    @BindView(R.id.date_time_ll)
    LinearLayout mDateTimeLl;
    @BindView(R.id.record_timer_ll)
    LinearLayout mRecordTimerLl;
    @BindView(R.id.timer_count_tv)
    TextView mTimerCountTv; // record time count
    @BindView(R.id.display_center_time_tv)
    TextView mCenterTime;   // display device hollow current time
    @BindView(R.id.display_flow_tv)
    TextView mFlowTv;
    @BindView(R.id.display_fps_tv)
    TextView mFpsTv;
    @BindView(R.id.display_real_time_tv)
    TextView mRealTimeTv;
    @BindView(R.id.date_time_view)
    FrameLayout mDateTimeView;
    @BindView(R.id.display_fullscreen_fl)
    FrameLayout mFullScreenFl;
    @BindView(R.id.display_center_play_fl)
    FrameLayout mCenterPlayFl;
    @BindView(R.id.display_fisheye_iv)
    ImageView mModeFishEyeIv;
    @BindView(R.id.display_model_iv)
    ImageView mModeWallIv;
    @BindView(R.id.display_stream_iv)
    ImageView mModeStreamIv;
    @BindView(R.id.display_change_screen_iv)
    ImageView mModeScreenChangeIv;
    @BindView(R.id.display_sound_iv)
    ImageView mModeSoundIv;
    @BindView(R.id.display_light_iv)
    ImageView mModeLightIv;
    @BindView(R.id.network_state_iv)
    ImageView mNetworkStateIv;
    @BindView(R.id.talk_show_ani_iv)
    ImageView mShowTalkAniIv;
    @BindView(R.id.display_cruise_iv)
    ImageView mTopCruiseIv;
    @BindView(R.id.display_fullscreen_iv)
    ImageView mFullScreenIv;
    /**
     * Date bar of the last 30 days, filled by initDateTime.
     */
    @BindView(R.id.time_date_scale_view)
    JARecyclerView mDateTimeScaleView;
    /**
     * Hour timeline: shows record blocks, follows frame time and reports drags to onTimeScroll.
     */
    @BindView(R.id.time_hour_scale_view)
    VRCamTimeScaleView mHourTimeScaleView;

    /**
     * Mode
     */
    @BindView(R.id.display_fisheye_fl)
    FrameLayout mModeFishEyeFl;
    @BindView(R.id.display_model_fl)
    FrameLayout mModeWallFl;
    @BindView(R.id.display_cruise_fl)
    FrameLayout mTopCruiseFl;
    @BindView(R.id.display_stream_fl)
    FrameLayout mModeStreamFl;
    @BindView(R.id.display_sound_fl)
    FrameLayout mModeSoundFl;
    @BindView(R.id.display_change_screen_fl)
    FrameLayout mModeScreenFl;

    /**
     * Action
     */
    @BindView(R.id.action_bottom_screenshot_ll)
    LinearLayout mBottomActionScreenshotLl;
    @BindView(R.id.action_bottom_playback_ll)
    LinearLayout mBottomActionPlayBackLl;
    @BindView(R.id.action_bottom_record_video_ll)
    LinearLayout mBottomActionRecordVideoLl;
    @BindView(R.id.action_bottom_talk_ll)
    LinearLayout mBottomActionTalkLl;

    @BindView(R.id.display_talk_iv)
    ImageView mBottomActionTalkIv;
    @BindView(R.id.display_bottom_playback_iv)
    ImageView mBottomActionPlayBackIv;
    @BindView(R.id.display_bottom_record_video_iv)
    ImageView mBottomActionRecordVideoIv;
    @BindView(R.id.display_bottom_screenshot_iv)
    ImageView mBottomActionScreenshotIv;

    @BindView(R.id.display_talk_tv)
    TextView mBottomActionTalkTv;
    @BindView(R.id.display_bottom_playback_tv)
    TextView mBottomActionPlayBackTv;
    @BindView(R.id.display_bottom_record_video_tv)
    TextView mBottomActionRecordVideoTv;
    @BindView(R.id.display_bottom_screenshot_tv)
    TextView mBottomActionScreenshotTv;
    @BindView(R.id.display_bottom_sound__playback_iv)
    ImageView mBottomSoundIv;
    @BindView(R.id.display_bottom_sound__playback_tv)
    TextView mBottomSoundTv;
    @BindView(R.id.action_bottom_cruise_ll)
    LinearLayout mBottomActionCruiseLl;
    @BindView(R.id.display_bottom_cruise_iv)
    ImageView mBottomActionCruiseIv;

    /**
     * Stores the latest horizontal delta from onScrolled and copies it to mDragStartDx when the
     * list starts settling.
     */
    private class DateRecyclerScrollListener extends RecyclerView.OnScrollListener {

        private int mDragStartDx;
        private int mTempCurrentDx;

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
                    if (view != null && mTempCurrentDx == mDragStartDx && recyclerView.getChildLayoutPosition(view) == 0) {
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (mTempCurrentDx != mDragStartDx) {
                        mDragStartDx = mTempCurrentDx;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Press feedback for the screenshot button; returning false leaves the touch unconsumed so
     * normal click handling still runs.
     */
    private class ScreenshotClass implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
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

    private class TalkTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Talk is refused during playback or recording, matching the white background set in
            // those states.
            if (mIsPlaybackTime || isRecording()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Permission is requested on every press; talking starts only if it is already
                    // granted, with channel and index set before startTalking.
                    PermissionUtil.requestRecordPermission(mContext);
                    if (PermissionUtil.isHasRecordPermission(mContext)) {
                        Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_DOWN");
                        mVoiceHelper.setCurrentChannel(mCurrentChannel);
                        mVoiceHelper.setCurrentIndex(mCurrentIndex);
                        mVoiceHelper.startTalking(mManager, mDeviceInfo.getConnectTag());

                        mBottomActionTalkTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                        mBottomActionTalkIv.setImageResource(RESOURCE_TALKS[1]);
                        if (mTalkShowView.getVisibility() != View.VISIBLE) {
                            mTalkShowView.setVisibility(View.VISIBLE);
                        }
                        if (!mTalkAniDra.isRunning()) {
                            mTalkAniDra.start();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.d(TAG, "onTouch: ------------->MotionEvent.ACTION_UP");
                    if (PermissionUtil.isHasRecordPermission(mContext)) {
                        mVoiceHelper.endTalking(mManager, mDeviceInfo.getConnectTag());

                        mBottomActionTalkTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                        mBottomActionTalkIv.setImageResource(RESOURCE_TALKS[0]);
                        mTalkShowView.setVisibility(View.GONE);
                        mTalkAniDra.stop();
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * SearchVideoCallBack
     */
    private class OnSearchDateImpl implements OnSearchRecDataListener {

        private static final int DEFAULT_TIME = -1;

        private int mStartPlaybackTime = DEFAULT_TIME;

        @Override
        public void OnSearchRecData(int startTime, int endTime, int recType, int index, int end) {
            Log.d(TAG, "OnSearchRecData: ------->startTime:" + startTime + "--endTime:" + endTime + "--recType:" + recType + "--index:" + index + "--end:" + end);
            // Results arriving after the activity starts finishing are dropped.
            if (((Activity) mContext).isFinishing()) return;
            if (end == 1) {
                // The list is copied here so the posted UI update works on the results as of the
                // end call.
                final List<VRCamTimeScaleView.TimeBlockInfo> blocks = new ArrayList<>(mSearchVideoTypeOne);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHourTimeScaleView.setTimeBlockList(new int[]{getResources().getColor(R.color.vr_cam_theme_color_01)}, blocks);
                        if (mIsEnableStartPlayback) {
                            mIsEnableStartPlayback = false;
                            // The earliest start is used only when a date click asked for
                            // playback; either way the start is reset for the next search.
                            if (mStartPlaybackTime == DEFAULT_TIME) {
                                JAToast.show(mContext, getResources().getString(R.string.preview_playback_no_video));
                            } else {
                                startPlayback(mStartPlaybackTime);
                                mStartPlaybackTime = DEFAULT_TIME;
                                mIsPlaybackLoading = true;
                                mRequestPlaybackTiming.start();
                            }
                        }
                        mStartPlaybackTime = DEFAULT_TIME;
                    }
                });
            } else {
                // Keeps the earliest non-zero start after the first: segments starting at 500 then
                // 300 leave 300.
                if (mStartPlaybackTime == DEFAULT_TIME) {
                    mStartPlaybackTime = startTime;
                }
                if (mStartPlaybackTime >= startTime && startTime != 0) {
                    mStartPlaybackTime = startTime;
                }
                VRCamTimeScaleView.TimeBlockInfo info = new VRCamTimeScaleView.TimeBlockInfo();
                // Seconds become milliseconds as longs, since times in seconds times 1000 exceed
                // the int range.
                long tempStartTime = startTime * 1000L;
                long tempEndTime = endTime * 1000L;
                info.setStartTime(tempStartTime);
                info.setEndTime(tempEndTime);
                mSearchVideoTypeOne.add(info);
            }
        }
    }

    /**
     * Landscape: hides the bottom bar, closes both popups and removes the player margins.
     */
    private void changeLand() {
        mFullScreenIv.setImageResource(R.mipmap.icon_minimize);
        mBottomActionLl.setVisibility(View.GONE);

        if (mPopupWindowModelFishEye != null && mPopupWindowModelFishEye.isShowing()) {
            mPopupWindowModelFishEye.dismiss();
        }

        if (mPopupWindowModelWall != null && mPopupWindowModelWall.isShowing()) {
            mPopupWindowModelWall.dismiss();
        }

        // Mode entry 6 is offered in landscape for scene 360 in wall mode and for scene 720
        // outside wall mode.
        if ((mScene == 360 && isWallMode) || (mScene == 720 && !isWallMode)) {
            mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.VISIBLE);
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = 0;
        params.topMargin = 0;
        mCenterPlayFl.setLayoutParams(params);

        // Posted so the aspect uses the size measured after the margin change; mode 0 then stops
        // keeping the aspect.
        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentMode == 0) {
                    Log.d(TAG, "run: ------->" + mGLVideoDisplay.getMeasuredWidth() + "------" + mGLVideoDisplay.getMeasuredHeight());
                    mGLVideoDisplay.UpdateAspect(mGLVideoDisplay.getMeasuredWidth(), mGLVideoDisplay.getMeasuredHeight());
                    mGLVideoDisplay.mRender.KeepAspect(false, mCurrentIndex);
                }
            }
        });

        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;

        // Cruise is restarted 5 s after the reset view, as after the other layout changes.
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    /**
     * Static, so shared by all instances; changePort reads both from resources each time.
     */
    private static int mTimeLayoutHeight;
    private static int mStatusLayoutHeight;

    /**
     * Portrait: brings back the bars and margins, and leaves modes 6 and 11 for mode 1, except
     * that mode 6 is kept for scenes 180 and 0.
     */
    private void changePort() {
        Log.i(TAG, "changePort: -----" + mCurrentMode);
        mFullScreenIv.setImageResource(R.mipmap.icon_fullscreen);
        mBottomActionLl.setVisibility(View.VISIBLE);
        if (mDateTimeLl.getVisibility() != View.VISIBLE) {
            mDateTimeLl.setVisibility(View.VISIBLE);
            mDeviceInfoLl.setVisibility(View.VISIBLE);
        }
        if (mPopupWindowModelFishEye != null && mPopupWindowModelFishEye.isShowing()) {
            mPopupWindowModelFishEye.dismiss();
        }
        if (mPopupWindowModelWall != null && mPopupWindowModelWall.isShowing()) {
            mPopupWindowModelWall.dismiss();
        }

        if (mScene == 360 || mScene == 720) {
            mPopupWindowModelFishEyeView.mModeIv.get(6).setVisibility(View.GONE);
        }
        if (mCurrentMode == 6) {
            if (mScene != 180 && mScene != 0) {
                mCurrentMode = 1;
                mModeFishEyeIv.setImageResource(R.mipmap.icon_fisheye_press);
                mGLVideoDisplay.SwitchPanoramaMode(mCurrentMode);
                mPopupWindowModelFishEyeView.selectMode(1);
            }
        }
        mTimeLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_display_device_time_layout_height);
        mStatusLayoutHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_my_display_device_info_height);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCenterPlayFl.getLayoutParams();
        params.bottomMargin = mTimeLayoutHeight;
        params.topMargin = mStatusLayoutHeight;
        mCenterPlayFl.setLayoutParams(params);

        mGLVideoDisplay.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentMode == 0) {
                    Log.d(TAG, "run: ------->" + mGLVideoDisplay.getMeasuredWidth() + "------" + mGLVideoDisplay.getMeasuredHeight());
                    // In mode 0 the player's layout height is capped at its width before the
                    // aspect update, making it square when taller than wide.
                    ViewGroup.LayoutParams layoutParams = mGLVideoDisplay.getLayoutParams();
                    int height = layoutParams.height;
                    int width = layoutParams.width;
                    if (height > width) {
                        layoutParams.height = width;
                        mGLVideoDisplay.setLayoutParams(layoutParams);
                    }
                    mGLVideoDisplay.UpdateAspect(mGLVideoDisplay.getMeasuredWidth(), mGLVideoDisplay.getMeasuredHeight());
                    mGLVideoDisplay.mRender.KeepAspect(true, mCurrentIndex);
                } else if (mCurrentMode == 11) {
                    mGLVideoDisplay.SwitchPanoramaMode(1);
                    mCurrentMode = 1;
                }
            }
        });

        mGLVideoDisplay.mRender.ResetPosition(mGLVideoDisplay.mRender.mParametricManager, false, mCurrentIndex);
        mIsFirst = true;

        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    /**
     * Resets the speed label on the handler thread, then reconnects by gateway or single-device
     * path.
     */
    private void handleDisplayDisconnect() {
        Log.d(TAG, "handleDisplayDisconnect: ------->");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mFpsTv.setText("0.0KB");
            }
        });
        if (mDeviceInfo.getCameralist().size() > 1) {
            startGatewayConnect();
        } else {
            reconnectDisplay();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and all setup in logic runs before the view is
        // returned.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_device_type_one, null);
        logic();
        Log.d(TAG, "onCreateView: ---->1");
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ------" + mOnCreateView);
        // Restores audio if it was on at onStop; the channel is reopened unless this is the first
        // resume after creation.
        if (isEnableSound) {
            mGLVideoDisplay.PlayAudio();
        }
        if (mOnCreateView != 1) {
            openChannel();
        }
        if (mIsEnableCruise) {
            mCruiseValueAnimator.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
        closeChannel();
        // cancel() stops without jumping to the end value, so neither the cruise restart (value 5)
        // nor the playback fallback (value 20) fires.
        mCruiseValueAnimator.cancel();
        mRequestPlaybackTiming.cancel();
        // isEnableSound is kept, so onResume turns audio back on.
        if (isEnableSound) {
            mGLVideoDisplay.StopAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishing through the click handler stops the recorder and runs the media scan.
        if (isRecording()) {
            onClickRecordVideo(null);
        }
        mIsEnableCruise = false;
        mGLVideoDisplay.StopAudio();
        if (mDeviceInfo.getCameralist().size() > 1) {
            destroyGatewayConnect();  // destroy VConServer
        } else {
            closeChannel();
        }
        mGLVideoDisplay.mRender.DirectDestroy();
        // The snapshot path goes to the device cache listener only if a snapshot was taken.
        if (!TextUtils.isEmpty(mDeviceCacheIMG) && MainAndDisplayEvent.getInstance().getOnDeviceCacheListener() != null) {
            MainAndDisplayEvent.getInstance().getOnDeviceCacheListener().onDeviceCache(mDeviceInfo.getConnectTag(), mDeviceCacheIMG, mCurrentChannel);
        }
        // Restores the listeners replaced in addListener and releases the frame OSD,
        // playback-time and device-info listeners set there.
        GLVideoConnect.getInstance().mOnStatusListener = mOldStatusListener;
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        GLVideoConnect.getInstance().setOnFrameOSDListener(null);
        if (GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener == this) {
            GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = null;
        }
        if (GLVideoConnect.getInstance().mOnDeviceInfoListener == this) {
            GLVideoConnect.getInstance().mOnDeviceInfoListener = null;
        }
    }

    /**
     * Set by a date click and consumed at the end of the next record search.
     */
    private boolean mIsEnableStartPlayback;

    /**
     * GetConnect returns "-1" when no connect string is known; the tag is used instead, and the
     * loading indicator shows until status 15 or a frame hides it.
     */
    private void startGatewayConnect() {
        String msg = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (msg.equals("-1")) {
            msg = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "reconnectDisplay: ------>" + msg + "---view.msg:" + mGLVideoDisplay.msg + "----" + mDeviceInfo.getConnectTag()
                + " ---" + mCurrentIndex);
        GLVideoConnect.getInstance().Connect(msg, mDeviceInfo.getConnectTag(), mDeviceInfo.getVerify(), mCurrentIndex);
        mGLVideoDisplay.ShowVideoLoading(mCurrentIndex);

    }

    private void destroyGatewayConnect() {
        String msg = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (msg.equals("-1")) {
            msg = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "reconnectDisplay: ------>" + msg + "----" + mDeviceInfo.getConnectTag() + " ---" + mCurrentIndex);
        GLVideoConnect.getInstance().DisConnect(msg, mCurrentIndex);
    }

    private void logic() {
        // device_info must be present; detail info is read in a try, so a missing or wrong value
        // leaves it null and the scene comes from the device type bits.
        Bundle bundle = getArguments();
        mDeviceInfo = (DeviceInfo) bundle.getSerializable("device_info");
        try {
            mDeviceDetailInfo = (DeviceDetailInfo) bundle.getSerializable("device_type_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String channelInfo = bundle.getString("device_channel_info");
        mCurrentChannel = bundle.getInt("device_current_channel", DEFAULT_CHANNEL);

        mDeviceChannelInfo = JAGson.getInstance().fromJson(channelInfo, VConInfo.class);

        mDeviceDir = mDeviceInfo.getConnectTag() + "/";
        // init installs the VCon listener, so it must run before getDeviceVConInfo sends a
        // request.
        init();

        // Gateways get one connect string per camera: the tag followed by the index.
        if (mDeviceInfo.getCameralist().size() > 1) {
            CONNECT_MSG = new String[mDeviceInfo.getCameralist().size()];
            for (int i = 0; i < CONNECT_MSG.length; i++) {
                CONNECT_MSG[i] = mDeviceInfo.getConnectTag() + i;
            }
        } else {
            // A single device takes its zone from the passed JSON, or requests the info; the reply
            // is parsed in OnVconData.
            if (mDeviceChannelInfo != null) {
                mDeviceTimeZone = mDeviceChannelInfo.getIPCam().getSystemOperation().getTimeSync().getTimeZone();
                Log.d(TAG, "initDate: ------>" + mDeviceInfo.getConnectTag() + "-----" + mDeviceTimeZone);
            } else {
                Log.d(TAG, "initDate: ------>" + mDeviceInfo.getConnectTag() + "-----" + mDeviceTimeZone);
                getDeviceVConInfo(); // get Device Info
            }
        }
    }

    private void init() {
        // Views must be bound first; initData builds the timers and formats used later, and
        // addListener needs mManager from initView.
        ButterKnife.bind(this, mRootView);
        initData();
        initView();
        addListener();
        initDeviceFeature();
        initAnim();
    }

    private void initAnim() {
        // 讲话动效
        mShowTalkAniIv.setBackgroundResource(R.drawable.ani_talk_list);
        mTalkAniDra = (AnimationDrawable) mShowTalkAniIv.getBackground();

        // Every start waits 5 s; reaching 5 while cruising restarts cruising from a fresh pose, so
        // touches, mode changes and rotations resume cruise after a pause.
        mCruiseValueAnimator = ValueAnimator.ofInt(0, 5);
        mCruiseValueAnimator.setDuration(5000);
        mCruiseValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value == 5 && mIsEnableCruise) {
                    stopCruise();
                    startCruise();
                }
            }
        });
    }

    private void getDeviceVConInfo() {
        // The index is set before sending so the reply is parsed as VConInfo.
        mCurrentVConIndex = CALLBACK_INDEX[0];
        // 获取设备信息
        String tempDeviceInfo = DeviceProtocolUtil.getDeviceInfo(mDeviceInfo.getVerify(), "", "");
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), tempDeviceInfo.getBytes(), tempDeviceInfo.getBytes().length, mCurrentIndex);
    }

    /**
     * Listeners present before this fragment, saved in initView and put back in onDestroy.
     */
    private OnStatusListener mOldStatusListener;
    private OnVconDataListener mOldVConDataListener;

    private void initView() {
        mNetworkStateIv.setImageResource(NetworkUtil.getNetworkState(mContext) == 1 ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);

        // Read before addListener replaces the VCon listener.
        mOldStatusListener = GLVideoConnect.getInstance().mOnStatusListener;
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;

        mManager = Manager.getInstance(mGLVideoDisplay);

        mDateInfoList = new ArrayList<>();
        mDateAdapter = new DateBarRecycleAdapter(mContext);
        mDateAdapter.setOnDateBarClickListener(this);
        mDateAdapter.setData(mDateInfoList);
        // Reversed horizontal layout puts item 0, today, at the trailing edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        mDateTimeScaleView.setLayoutManager(linearLayoutManager);
        mDateTimeScaleView.addOnScrollListener(new DateRecyclerScrollListener());
        mDateTimeScaleView.setAdapter(mDateAdapter);

        mSearchVideoTypeOne = new ArrayList<>();

        // 初始化模式选择 PopWindow
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_layout, null);
        mPopupWindowModelFishEyeView = new InitModelPopupWindowView(contentView);
        mPopupWindowModelFishEye = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindowModelFishEye.setTouchable(true);
        mPopupWindowModelFishEye.setOutsideTouchable(true);
        mPopupWindowModelFishEye.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
        mPopupWindowModelFishEye.update();

        // 初始化壁纸模式选择 PopWindow
        View wallContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_wall_layout, null);
        mPopupWindowModelWallView = new InitWallModePopupWindowView(wallContentView);
        mPopupWindowModelWall = new PopupWindow(wallContentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindowModelWall.setTouchable(true);
        mPopupWindowModelWall.setOutsideTouchable(true);
        mPopupWindowModelWall.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
        mPopupWindowModelWall.update();

        if (mDeviceDetailInfo != null) {
            mScene = mDeviceDetailInfo.getDeviceInfo().getScene();
            Log.i(TAG, "initView:-------------->" + mScene);
        }
        // The type bits override any scene from detail info whenever the two differ.
        String type = Integer.toBinaryString(mDeviceInfo.getDevicetype());
        int oldScene = getDeviceType(type);
        if (mScene != oldScene) {
            mScene = oldScene;
        }
        SceneType();
        int rotation = ((Activity) mContext).getWindowManager().getDefaultDisplay().getRotation();
        // Rotation values 1 and 3 are the 90 and 270 degree rotations; the landscape layout is
        // applied after 300 ms.
        if (rotation == 1 || rotation == 3) {
            mIsLandscape = true;
            mHandler.sendEmptyMessageDelayed(2, 300);
        }
    }

    private void SceneType() {
        // 180 forces wall mode and hides the wall control; 360 starts outside wall mode with mode
        // 1 selected; 720 hides wall and cruise; 0 uses mode 0 and shows only the stream control.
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
        } else if (mScene == 720) {
            mModeWallFl.setVisibility(View.GONE);
            mTopCruiseFl.setVisibility(View.GONE);
        } else if (mScene == 0) {
            mCurrentMode = 0;
            mTopCruiseFl.setVisibility(View.GONE);
            mModeWallFl.setVisibility(View.GONE);
            mModeFishEyeFl.setVisibility(View.GONE);
            mModeStreamFl.setVisibility(View.VISIBLE);
        }
        if (mScene != 0) {
            // Posted to run after measurement; a player taller than wide gets its height set to
            // its width.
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
     * Reads the first two binary digits: a first digit of 1 gives 360, "01" gives 180, "00" gives
     * 0. So 32 ("100000") gives 360 and 16 ("010000") gives 180; from 64 up the string is longer,
     * so the two highest bits decide.
     */
    private int getDeviceType(String binaryType) {
        int scene;
        // Zeros are prepended up to six digits, so the flags always come from the same bits: 0
        // becomes "000000", so the scene is 0.
        while (binaryType.length() < 6) {
            binaryType = "0" + binaryType;
        }
        int GlobalFlag = Integer.parseInt(binaryType.substring(0, 1));
        int LocalFlag = Integer.parseInt(binaryType.substring(1, 2));
        Log.i(TAG, "getDeviceType: ---------" + GlobalFlag + "\n" + LocalFlag + "\n" + binaryType);
        if (GlobalFlag == 1) {
            scene = 360;
        } else {
            scene = 180;
        }
        if (GlobalFlag == 0 && LocalFlag == 0) {
            scene = 0;
        }
        return scene;
    }

    /**
     * The singleton fields set here are shared; onDestroy restores the VCon listener and clears
     * the others if still this fragment.
     */
    private void addListener() {
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.mRender.setConnectStateListener(this);
        mGLVideoDisplay.mRender.setConnectStateTip(false);   //--设置多路时 关闭底部提示信息
        mGLVideoDisplay.SetGestureListener(this);
        mGLVideoDisplay.mRender.mEvent = this;
        GLVideoConnect.getInstance().setOnFrameOSDListener(this);
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        GLVideoConnect.getInstance().mOnPlaybackUpdateTimeListener = this;
        GLVideoConnect.getInstance().mOnDeviceInfoListener = this;
        mGLVideoDisplay.mRender.mCaptureImageListener = this;
        mManager.setOnSearchRecDataListener(new OnSearchDateImpl());
        mHourTimeScaleView.setOnTimeScrollListener(this);
        mBottomActionTalkLl.setOnTouchListener(new TalkTouchListener());
        mBottomActionScreenshotLl.setOnTouchListener(new ScreenshotClass());
    }

    private void initData() {
        mIsLandscape = false;
        mOnCreateView++;

        // GMT is used because timestamps are shifted by the device offset before formatting, so
        // the text shows the device's local time.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        mDateFormatYear = new SimpleDateFormat("yyyy-MM-dd");
        mDateFormatYear.setTimeZone(TimeZone.getTimeZone("GMT"));

        mDecimalFormat = new DecimalFormat("0.0"); // 保留整数位，小数点后一位，不够 0 填充
        mVoiceHelper = VoiceHelper.create();

        initTiming();
    }

    /**
     * Hides the light control and starts muted.
     */
    private void initDeviceFeature() {
        mModeLightIv.setVisibility(View.GONE);
        soundController(false);
    }

    private void getData() {
        mIsGetLightData = true;
        String ledPwm = DeviceProtocolUtil.getLedPwm("modify", mDeviceInfo.getVerify(), "", "");
        Log.d(TAG, "OnVconData: ------->" + "获取:" + ledPwm);
        GLVideoConnect.getInstance().SendData(mDeviceInfo.getConnectTag(), ledPwm.getBytes(), ledPwm.getBytes().length, mCurrentIndex);
    }

    /**
     * Only the first call acts: it searches records for that day and builds 30 date items, each
     * 86,400,000 ms earlier than the one before, on a background thread, then posts them to the
     * adapter.
     */
    private void initDateTime(final long time) {
        if (!mIsHandleDateTime) {
            mIsHandleDateTime = true;
            searchPlaybackVideo(time); // request device search video data
            Log.d(TAG, "initDateTime: ------>" + ((SimpleDateFormat) mDateFormat.clone()).format(new Date(time)));
            // 最近 30 天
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
                        tempTime -= 1000 * 60 * 60 * 24;
                    }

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
     * After 20 s, if playback frames still haven't arrived, returns to live view; status 15 or a
     * frame more than 5 s from live time clears the loading flag first.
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
                    stopPlayback();
                    openChannel();
                }
            }
        });
    }

    /**
     * Posted so the measured size is ready when passed to UpdateAspect.
     */
    private void setDisplayUpdateAspect() {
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
     * close channel
     */
    private void closeChannel() {
        // Uses the current stream, channel and index, so it must run before any of them changes.
        mManager.closeVideo(mDeviceInfo.getConnectTag(), mCurrentStream, mCurrentChannel, mCurrentIndex);
    }

    /**
     * open channel
     */
    private void openChannel() {
        // Returns to live: clears the playback flag, clears the date selection and, unless
        // recording, restores the talk background.
        Log.i(TAG, "openChannel: ============" + mCurrentChannel + "\n" + mCurrentIndex);
        mManager.openVideo(mDeviceInfo.getConnectTag(), mCurrentStream, mCurrentChannel, mCurrentIndex);
        mIsPlaybackTime = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDateAdapter.clearSelect(-1);
                if (!isRecording()) {
                    mBottomActionTalkLl.setBackgroundResource(R.drawable.common_selector_item_white_bg);
                }
            }
        });
    }

    /**
     * stop playback
     */
    private void stopPlayback() {
        mManager.stopPlayback(mDeviceInfo.getConnectTag(), mCurrentChannel, mCurrentIndex);
    }

    /**
     * start playback
     */
    private void startPlayback(int time) {
        stopPlayback(); // close old playback
        mManager.startPlayback(mDeviceInfo.getConnectTag(), time, mCurrentChannel, mCurrentIndex); // open new playback
        mIsPlaybackLoading = true;
        mIsPlaybackTime = true;
        mRequestPlaybackTiming.start();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBottomActionTalkLl.setBackgroundResource(R.color.common_ui_white);
            }
        });
    }

    /**
     * Same connect string rule as startGatewayConnect, without the loading indicator.
     */
    private void reconnectDisplay() {
        String msg = GLVideoConnect.getInstance().GetConnect(mDeviceInfo.getConnectTag());
        if (msg.equals("-1")) {
            msg = mDeviceInfo.getConnectTag();
        }
        Log.d(TAG, "reconnectDisplay: ------>" + msg + "---view.msg:" + mGLVideoDisplay.msg + "----" + mDeviceInfo.getConnectTag()
                + " ---" + mCurrentIndex);
        GLVideoConnect.getInstance().Connect(msg, mDeviceInfo.getConnectTag(), mDeviceInfo.getVerify(), mCurrentIndex);
    }

    /**
     * Each time is cut to GMT midnight by format and parse, and the search covers start to start +
     * 86,399,999 ms in seconds: one day plus one hour in ms gives 86,400 to 172,799 s.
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
                        long tempEndTime = tempStartTime + 1000 * 60 * 60 * 24 - 1;
                        int startTime = (int) (tempStartTime / 1000L);
                        int endTime = (int) (tempEndTime / 1000L);
                        Log.d(TAG, "OnSearchRecData: ---------------->tempStartTime:" + tempStartTime + "---tempEndTime:" + tempEndTime);
                        mManager.searchRec(mDeviceInfo.getConnectTag(), startTime, endTime, mCurrentChannel, mCurrentIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * sound controller
     */
    private void soundController(boolean state) {
        // Sets isEnableSound, which onResume and onStop use to resume or pause audio.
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

    /**
     * Each frame updates the speed labels, hides loading, counts toward the snapshot and cruise
     * start, and starts the date bar once with device-shifted time.
     */
    @Override
    public void onFrameOSD(final int width, final int height, final long frame, final int length, final long osdTime) {
        Log.d(TAG, "onFrameOSD: ------>" + osdTime + "----" + ((SimpleDateFormat) mDateFormat.clone()).format(new Date(osdTime)) + mIsPlaybackTime);
        handleFps();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: -------> " + osdTime + "--" + offsetDeviceTime());
                // Timeline updates pause while the user drags the scale.
                if (!mHourTimeScaleView.isMove) {
                    long tempTime = osdTime + offsetDeviceTime();
                    // Playback applies only the zone offset. Frames within 5 s of the last live
                    // time are dropped as live leftovers: with mRealTime 100,000, a frame at
                    // 103,000 is skipped and one at 200,000 ends the wait.
                    if (mIsPlaybackTime) {
                        tempTime = osdTime + offsetDeviceTimeWithNoDaylightSavingTime();
                        if (mRealTime != 0) {
                            long i = tempTime - mRealTime;
                            if (Math.abs(i) < 5000) {
                                return;
                            }
                            Log.d(TAG, "run: tempTime = " + tempTime);
                            mRealTime = 0;
                            mIsPlaybackLoading = false;
                        }
                    } else {
                        mRealTime = tempTime;
                    }

                    mHourTimeScaleView.setCurrentTime(tempTime);
                    mRealTimeTv.setBackgroundResource(mIsPlaybackTime ? R.drawable.shape_reset_pwd_clicked_bg : R.drawable.shape_date_bar_item_clicked_bg);

                    if (mDateAdapter.getData().size() == 0) {
                        return;
                    }
                    // 日期切换
                    if (mIsPlaybackTime && !DateUtil.isTheSameDay(tempTime, mDateAdapter.getClickItemTime(), "GMT")) {
                        mDateAdapter.setTimeForMaker(osdTime + offsetDeviceTime());
                    }
                }
            }
        });
        mGLVideoDisplay.mRender.HideVideoLoading(mCurrentIndex); // hide video loading
        saveDeviceCacheImg(osdTime); // save device frame img cache
        initDateTime(offsetDeviceTime() + osdTime); // initDateTime
    }

    /**
     * Playback frames get only the zone offset, without daylight saving. So the same OSD time
     * lands at a different timeline point in playback than in live view whenever
     * mDaylightOffsetMinutes is non-zero.
     */
    private long offsetDeviceTimeWithNoDaylightSavingTime() {
        return mDeviceTimeZone * 3600L * 10; // time zone is stored as hours * 100
    }

    /**
     * Adds the device's zone and daylight-saving offsets to a device timestamp. mDeviceTimeZone is
     * in hundredths of an hour, so 800 gives 800 * 3600 * 10 = 28,800,000 ms (8 h).
     * mDaylightOffsetMinutes is in minutes, so 60 adds 3,600,000 ms. The long literals keep the
     * product from overflowing int.
     */
    private long offsetDeviceTime() {
        return mDeviceTimeZone * 3600L * 10 + mDaylightOffsetMinutes * 60 * 1000L; // time zone is stored as hours * 100
    }

    /**
     * On the 11th frame, with write permission, takes one snapshot: the old cached file is deleted
     * and the new one is named by frame time and cache key; gateways use the entry for the current
     * channel.
     */
    private void saveDeviceCacheImg(long frameTime) {
        mDeviceFrameCount++;
        if (!mIsHasSaveFrameState) {

        }
        if (!mIsHasSaveFrameState && mDeviceFrameCount >= 11 && PermissionUtil.isHasSDCardWritePermission(mContext)) {
            mIsHasSaveFrameState = true;
            Log.d(TAG, "saveDeviceCacheImg: ------->" + frameTime);
            String imgKey;
            String tempCachePath;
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
            String fileName = frameTime + "_" + imgKey + ".jpg";
            String newFilePath = FileUtil.getNewFilePath(FileUtil.getDeviceFrameDir(), fileName);
            if (TextUtils.isEmpty(newFilePath)) return;
            mGLVideoDisplay.mRender.setCaptureImgByMonitor(true, newFilePath);
            mDeviceCacheIMG = newFilePath;
        }
        // On exactly the 5th frame, cruise starts by itself after 200 ms, except in scenes 0 and
        // 720 or when it is already on.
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

    private void handleFps() {
        // Read on every frame, but the labels change at most once per second.
        final int fps = mManager.getFps(mDeviceInfo.getConnectTag(), 0);
        final int speed = mManager.getAllNetWorkSpeed(mDeviceInfo.getConnectTag());
        Log.d(TAG, "handleFps: -------->" + fps + "----" + speed);
        long tempTime = System.currentTimeMillis();
        if ((tempTime - mUpdateFpsTime) > 1000) {
            mUpdateFpsTime = tempTime;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Bytes become KB/s, and the flow total grows by that sample in MB: speed
                    // 524,288 shows 512.0KB/s and adds 0.5MB.
                    double temp = speed / 1024f;
                    mFlowCount += temp / 1024;
                    mFpsTv.setText(mDecimalFormat.format(speed / 1024f) + "KB/s");
                    mFlowTv.setText(mDecimalFormat.format(mFlowCount) + "MB");
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ------->" + newConfig.orientation);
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
        Log.d(TAG, "OnSearchRecData: ------>" + info.getCurrentTime() + "----" + mDateFormat.format(new Date(info.getCurrentTime())));
        mIsEnableStartPlayback = true;
        searchPlaybackVideo(info.getCurrentTime());
    }

    @Override
    public void onNetworkStateChanged(int state) {
        super.onNetworkStateChanged(state);
        Log.d(TAG, "onNetworkStateChanged: -------------->" + state);
        if (mDeviceInfo.getCameralist().size() > 1) {
            destroyGatewayConnect();  // destroy VConServer
            startGatewayConnect();
        } else {
            openChannel();
        }
    }

    @Override
    public void onTFCardFormat() {
        super.onTFCardFormat();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mHourTimeScaleView.clearTimeBlock();
            }
        });
    }

    @Override
    public void updateDeviceNick(String deviceNick) {
        if (mDeviceInfo != null) {
            mDeviceInfo.setNickname(deviceNick);
        }
    }
}
