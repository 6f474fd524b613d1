/*
 * Plays one local video file in a GL video display, with a play/pause button, ten-second skip
 * buttons, a seek bar and a delete action. Startup binds the views, reads the path, sets up the
 * views, schedules the layout pass, builds the bar animators and then registers the listeners.
 * Playback begins only when the render surface reports creation. From then on the renderer's
 * present-time callback drives the time labels, seek bar, end detection and confirmation of
 * pending seeks. mPlayState and mSeekTimeUs are the shared state that the buttons, seek bar and
 * callbacks read and change.
 */
package com.talrebex.sw360.activity.display;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.HWCodec.HWPlayer;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.listener.GestureListener;
import com.app.jagles.video.GLVideoDisplay;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.event.ResourceRefreshEvent;
import com.talrebex.sw360.utils.AnimatorUtil;
import com.talrebex.sw360.utils.DisplayUtil;
import com.talrebex.sw360.utils.MediaUtil;

import java.io.File;

/**
 * Implements the seek bar, gesture, present-time and surface-creation callbacks itself;
 * addListener registers this instance and onDestroy unhooks the surface and gesture ones.
 */
public class NativePlayActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, GestureListener,
        HWPlayer.PresentTimeCallback, GLVideoSurfaceCreateListener {

    private static final String TAG = "NativePlayActivity";
    /**
     * Intent extra holding the path of the file to play; initData builds mFile from it.
     */
    public static final String INTENT_FILE_PATH = "INTENT_FILE_PATH";

    /**
     * Length in milliseconds of every bar animation, also reused as the delay before relayout
     * after rotation and before the bars first appear.
     */
    private static final int ANIMATOR_TIME = 500;
    /**
     * STATE_NONE lasts until the first presented frame with a known total, STATE_OVER is set once
     * playback is within 100 ms of the end.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_OVER = 3;
    @BindView(R.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_iv)
    ImageView mTitleBarFuncIv;
    @BindView(R.id.title_line_v)
    View mTitleLineV;
    @BindView(R.id.play_pause_iv)
    ImageView mPlayPauseIv;
    @BindView(R.id.display_ll)
    LinearLayout mDisplayLl;
    @BindView(R.id.current_time_tv)
    TextView mCurrentTimeTv;
    @BindView(R.id.progress_sb)
    SeekBar mProgressSb;
    @BindView(R.id.total_time_tv)
    TextView mTotalTimeTv;
    @BindView(R.id.gl_video_display)
    GLVideoDisplay mGLVideoDisplay;
    @BindView(R.id.operate_bar_ll)
    LinearLayout mOperateBarLl;
    @BindView(R.id.title_bar_layout)
    RelativeLayout mTitleBarLayout;

    private int mPlayState;
    /**
     * Pending seek target in microseconds, or -1 when no seek awaits confirmation; it starts at 0
     * so the first frames go through checkSeekStatus, which dismisses the loading dialog shown in
     * addListener.
     */
    private long mSeekTimeUs;
    private File mFile;
    /**
     * Total length in microseconds, 0 until PresentTime reads it from the renderer.
     */
    private long mTotalPlayTimeUs;
    private boolean mIsLandscape;
    /**
     * Guards onGLVideoSurfaceCreate so aspect setup and playFile run once even if the surface is
     * created again.
     */
    private boolean mIsInit;

    private ValueAnimator mAniBottomBarAppear, mAniBottomBarDisappear, mAniTopBarAppear, mAniTopBarDisappear;
    private Handler mHandler = new Handler();
    /**
     * Frames counted since the last seek check; checkSeekStatus compares positions only when this
     * reaches 5.
     */
    private int mFrameArrivedCount;
    /**
     * Latest presented position in microseconds, the base for the ten-second skip buttons.
     */
    private long mCurrentPlayTimeUs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_play);
        ButterKnife.bind(this);

        // initData must precede initView, which names the title after mFile, and initAnimator must
        // precede addListener, which attaches listeners to the animators.
        initData();
        initView();
        initPlayer();
        initAnimator();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a video that was playing resumes; onPause leaves mPlayState as PLAYING so this
        // check still matches, while a user pause stays paused.
        if (mPlayState == STATE_PLAYING) {
            mPlayPauseIv.setImageResource(R.mipmap.icon_pause);
            mGLVideoDisplay.mRender.ContinuePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayState == STATE_PLAYING) {
            mPlayPauseIv.setImageResource(R.mipmap.icon_play);
            mGLVideoDisplay.mRender.PausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks and queued handler tasks are removed before the renderer is stopped and
        // destroyed, so no delayed relayout, seek retry or audio enable runs afterwards.
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = null;
        mGLVideoDisplay.SetGestureListener(null);
        mHandler.removeCallbacksAndMessages(null);
        mGLVideoDisplay.mRender.StopPlay();
        mGLVideoDisplay.mRender.DirectDestroy();
    }

    private void initData() {
        String path = getIntent().getStringExtra(INTENT_FILE_PATH);
        mFile = new File(path);
        mSeekTimeUs = 0;
        // Starting at 3 makes the second presented frame reach 5 and run the first seek check
        // against target 0.
        mFrameArrivedCount = 3;
    }

    private void initView() {
        String title = "VIDEO";
        String fileName = mFile.getName();
        // Strips the extension, so "clip.mp4" becomes "clip" and the title "VIDEOclip"; a name
        // without a dot stays whole.
        int indexOfPoint = fileName.lastIndexOf('.');
        if (indexOfPoint > -1 && indexOfPoint < fileName.length()) {
            fileName = fileName.substring(0, indexOfPoint);
        }
        title += fileName;

        // Hidden at first; the delayed appear animation from initAnimator reveals it.
        mTitleBarLayout.setVisibility(View.INVISIBLE);
        mTitleBarLayout.setBackgroundColor(Color.BLACK);
        mTitleBarBackIv.setImageResource(R.mipmap.icon_back_normal);
        mTitleBarThemeTv.setText(title);
        mTitleBarThemeTv.setTextColor(Color.WHITE);
        mTitleBarFuncIv.setVisibility(View.VISIBLE);
        mTitleBarFuncIv.setImageResource(R.mipmap.icon_delete);
        mTitleLineV.setBackgroundColor(Color.BLACK);
    }

    private void initPlayer() {
        // In landscape the relayout waits ANIMATOR_TIME; in portrait it is posted to the display
        // view's queue instead.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            mIsLandscape = true;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePlayer();
                }
            }, ANIMATOR_TIME);
        } else {
            mGLVideoDisplay.post(new Runnable() {
                @Override
                public void run() {
                    updatePlayer();
                }
            });
        }
    }

    private void initAnimator() {
        // Title bar animates between 0 and its dimension height, operate bar between 0 and 100 dp,
        // each over 500 ms.
        int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_title_bar_height);
        int operateBarHeight = DisplayUtil.dip2px(this, 100);
        mAniTopBarAppear = AnimatorUtil.getHeightTransactionAni(0, titleBarHeight, ANIMATOR_TIME, mTitleBarLayout);
        mAniTopBarDisappear = AnimatorUtil.getHeightTransactionAni(titleBarHeight, 0, ANIMATOR_TIME, mTitleBarLayout);
        mAniBottomBarAppear = AnimatorUtil.getHeightTransactionAni(0, operateBarHeight, ANIMATOR_TIME, mOperateBarLl);
        mAniBottomBarDisappear = AnimatorUtil.getHeightTransactionAni(operateBarHeight, 0, ANIMATOR_TIME, mOperateBarLl);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAniTopBarAppear.start();
                mAniBottomBarAppear.start();
            }
        }, ANIMATOR_TIME);
    }

    private void addListener() {
        // Registering for surface creation is what later triggers playFile through
        // onGLVideoSurfaceCreate.
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.SetGestureListener(this);
        mGLVideoDisplay.mRender.SetPresentTimeCallback(this);
        mProgressSb.setOnSeekBarChangeListener(this);

        // Appear listeners make a bar visible as it starts growing; disappear listeners set it
        // GONE when shrinking ends, and onSingleClick and updatePlayer test GONE to choose the
        // direction.
        mAniBottomBarAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mOperateBarLl.setVisibility(View.VISIBLE);
            }
        });
        mAniBottomBarDisappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mOperateBarLl.setVisibility(View.GONE);
            }
        });
        // Stays up until checkSeekStatus finds the first frames within 2 s of position 0.
        showLoadingDialog(null);
        mAniTopBarAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });
        mAniTopBarDisappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mTitleBarLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values leave mIsLandscape unchanged; the relayout still runs after
        // ANIMATOR_TIME.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsLandscape = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsLandscape = true;
        }
        Log.d(TAG, "onConfigurationChanged: mIsLandscape = " + mIsLandscape);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePlayer();
            }
        }, ANIMATOR_TIME);
    }

    @OnClick({R.id.title_bar_back_iv})
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.title_bar_func_iv)
    public void onDeleteClicked() {
        // Playback is paused before the dialog appears; cancelling leaves the state PAUSE.
        if (mPlayState == STATE_PLAYING) {
            mPlayState = STATE_PAUSE;
            mGLVideoDisplay.mRender.PausePlay();
            mPlayPauseIv.setImageResource(R.mipmap.icon_play);
        }
        showConfirmDialog();
    }

    @OnClick(R.id.play_pause_iv)
    public void onPlayClicked() {
        // Clicks do nothing in STATE_NONE; from OVER the file is reopened through playFile instead
        // of continued.
        switch (mPlayState) {
            case STATE_NONE:

                break;
            case STATE_PAUSE:
                mPlayState = STATE_PLAYING;
                // The loading dialog returns only if a seek is still unconfirmed, since
                // checkSeekStatus will dismiss it.
                if (mSeekTimeUs != -1) {
                    showLoadingDialog(null);
                }
                mPlayPauseIv.setImageResource(R.mipmap.icon_pause);
                mGLVideoDisplay.mRender.ContinuePlay();
                break;
            case STATE_PLAYING:
                mPlayState = STATE_PAUSE;
                mPlayPauseIv.setImageResource(R.mipmap.icon_play);
                mGLVideoDisplay.mRender.PausePlay();
                break;
            case STATE_OVER:
                mPlayState = STATE_PLAYING;
                mPlayPauseIv.setImageResource(R.mipmap.icon_pause);
                playFile();
                break;
            default:

                break;
        }
    }

    @OnClick({R.id.backward_iv, R.id.forward_iv})
    public void onPlaySeekClicked(View view) {
        // While playing, a skip is allowed only when no seek is pending, so taps do not stack
        // seeks; when paused it is always allowed.
        boolean canRequest = false;
        if (mPlayState == STATE_PLAYING) {
            canRequest = mSeekTimeUs == -1;
        } else if (mPlayState == STATE_PAUSE) {
            canRequest = true;
        }
        if (canRequest) {
            int moveTime = view.getId() == R.id.forward_iv ? 1 : -1;
            // Moves 10,000,000 microseconds (10 s) either way and keeps only targets strictly
            // between 0 and the total; at 5 s, backward gives -5 s and is ignored.
            long tempTime = mCurrentPlayTimeUs + 10000000L * moveTime;
            if (tempTime > 0 && tempTime < mTotalPlayTimeUs) {
                // Set in both branches, so after a paused skip the next resume shows the loading
                // dialog and checkSeekStatus confirms the position.
                mSeekTimeUs = tempTime;
                // While playing, the seek is delayed and confirmed by later frames; while paused,
                // it seeks at once and updates the bar and label here, e.g. 40 s of 120 s sets
                // progress 33.
                if (mPlayState == STATE_PLAYING) {
                    showLoadingDialog(null);
                    seekToVideo(tempTime);
                } else {
                    mCurrentPlayTimeUs = tempTime;
                    if (!mGLVideoDisplay.mRender.SeekToTime(tempTime)) {
                        mPlayState = STATE_OVER;
                    }
                    int progress = (int) (tempTime * 1.0 / mTotalPlayTimeUs * 100);
                    mProgressSb.setProgress(progress);
                    mCurrentTimeTv.setText(secondToStr((int) (tempTime / 1000 / 1000)));
                }
            }
        }
    }

    private void showConfirmDialog() {
        // Only the confirm button deletes; cancel has no listener and just closes the dialog.
        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setTitleHide();
        dialog.setContent(R.string.confirm_to_delete_selected_files);
        dialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, null);
        dialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile();
            }
        });
    }

    private void deleteFile() {
        if (mFile != null) {
            // Playback is closed and stopped before deleting; on failure the screen stays open
            // with playback stopped.
            mGLVideoDisplay.mRender.CloseFilePlay();
            mGLVideoDisplay.StopPlay();
            if (mFile.delete()) {
                ResourceRefreshEvent.OnResourceRefreshListener refreshListener = ResourceRefreshEvent.getInstance()
                        .getOnResourceRefreshListener();
                if (refreshListener != null) {
                    refreshListener.onResourceRefresh(-1);
                }
                JAToast.show(this, R.string.file_deleted);
                finish();
            } else {
                JAToast.show(this, R.string.file_delete_failed);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Renderer pauses while dragging, but mPlayState is left as it was.
        mGLVideoDisplay.mRender.PausePlay();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // From OVER the file restarts from its beginning and the dragged position is ignored;
        // otherwise any paused state becomes PLAYING.
        mPlayPauseIv.setImageResource(R.mipmap.icon_pause);
        if (mPlayState == STATE_OVER) {
            mPlayState = STATE_PLAYING;
            playFile();
            return;
        }
        if (mPlayState == STATE_PAUSE) {
            mPlayState = STATE_PLAYING;
        }
        showLoadingDialog(null);
        // Progress is a percentage of the total: 25 of a 120,000,000 microsecond video gives a
        // 30,000,000 target; if SeekToTime fails the file is reopened.
        mSeekTimeUs = mTotalPlayTimeUs * seekBar.getProgress() / 100;
        Log.d(TAG, "onStopTrackingTouch: temp.longValue() = " + mSeekTimeUs);
        if (mGLVideoDisplay.mRender.SeekToTime(mSeekTimeUs)) {
            mGLVideoDisplay.mRender.ContinuePlay();
        } else {
            playFile();
        }
    }

    @Override
    public void onUp() {

    }

    @Override
    public void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isMoving, int speed, int direction) {
        // Bars toggle only in landscape and not during a title bar animation; in portrait
        // updatePlayer keeps them shown.
        if (mAniTopBarAppear.isRunning() || mAniTopBarDisappear.isRunning() ||
                !mIsLandscape) {
            return;
        }
        if (mTitleBarLayout.getVisibility() == View.GONE) {
            mAniTopBarAppear.start();
        } else {
            mAniTopBarDisappear.start();
        }

        if (mOperateBarLl.getVisibility() == View.GONE) {
            mAniBottomBarAppear.start();
        } else {
            mAniBottomBarDisappear.start();
        }
    }

    @Override
    public void onDoubleClick(int pageCount, int currentPage, int screenMode, boolean isMoving, int speed, int direction) {

    }

    @Override
    public void onPageChange(int pageCount, int currentPage, int screenMode, boolean isMoving, int speed, int direction) {

    }

    @Override
    public void onScale(ScaleGestureDetector detector) {

    }

    @Override
    public void onScroll() {

    }

    @Override
    public void onGLVideoSurfaceCreate() {
        Log.d(TAG, "onGLVideoSurfaceCreate: --> mIsInit = " + mIsInit);
        if (!mIsInit) {
            mIsInit = true;
            updatePlayerAspect();
            playFile();
        }
    }

    private void updatePlayerAspect() {
        mGLVideoDisplay.SwitchPanoramaMode(0);
        mGLVideoDisplay.SetAllPage(1);
        mGLVideoDisplay.mRender.SetBorderColor(0);
        if (mFile != null) {
            // Aspects within 0.1 of 1 are forced to 1.01, so 0.95 becomes 1.01 while 1.2 stays.
            float aspect = MediaUtil.getVideoAspect(mFile.getAbsolutePath());
            if (Math.abs(aspect - 1.0f) <= 0.1f) {
                aspect = 1.01f;
            }
            mGLVideoDisplay.mRender.SetKeepAspect(mGLVideoDisplay.mRender.mParametricManager, aspect, 0);
        }
    }

    private void playFile() {
        if (mFile != null) {
            // Opens the file on the UI thread and enables audio 500 ms later through mHandler.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mGLVideoDisplay.Playfile(mFile.getAbsolutePath());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mGLVideoDisplay.enableAudio(true);
                        }
                    }, 500);
                }
            });
        }
    }

    private void seekToVideo(final long seekTimeUs) {
        // Pauses, then seeks after 300 ms; if SeekToTime fails the file is reopened from the
        // start, and checkSeekStatus calls this again until the position lands within 2 s.
        mGLVideoDisplay.mRender.PausePlay();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGLVideoDisplay.mRender.SeekToTime(seekTimeUs)) {
                    mGLVideoDisplay.mRender.ContinuePlay();
                } else {
                    playFile();
                }
            }
        }, 300);
    }

    @Override
    public void PresentTime(long ms) {
        Log.d(TAG, "PresentTime: --> ms = " + ms);
        // Converts milliseconds to microseconds; the total is fetched until positive, and views
        // are not updated while it is still 0 or less.
        mCurrentPlayTimeUs = ms * 1000;
        if (mSeekTimeUs != -1) {
            checkSeekStatus();
        }
        if (mTotalPlayTimeUs == 0) {
            mTotalPlayTimeUs = mGLVideoDisplay.mRender.GetPlayFileTime();
        }
        if (mTotalPlayTimeUs > 0) {
            updatePlayerView((int) ms);
        }
    }

    private void checkSeekStatus() {
        if (mSeekTimeUs != -1) {
            mFrameArrivedCount++;
            if (mFrameArrivedCount >= 5) {
                mFrameArrivedCount = 0;
                // Example: target 30 s and current 31.5 s differ by 1.5 s, so the seek is cleared
                // and the dialog dismissed; at 33 s the 3 s gap triggers another seek.
                long diff = Math.abs(mCurrentPlayTimeUs - mSeekTimeUs);
                Log.d(TAG, "PresentTime: diff = " + diff);
                if (diff < 2000000) {
                    mSeekTimeUs = -1;
                    dismissLoadingDialog();
                } else {
                    seekToVideo(mSeekTimeUs);
                }
            }
        }
    }

    private void updatePlayerView(final int currentPlayTime) {
        // Runs on the UI thread because it changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int totalPlayTime = (int) (mTotalPlayTimeUs / 1000);
                int currentPlayTimeOfSecond = currentPlayTime / 1000;
                int totalPlayTimeOfSecond = totalPlayTime / 1000;
                Log.d(TAG, "updatePlayView: currentPlayTime = " + currentPlayTime + ", totalPlayTime = " + totalPlayTime);
                // Within 100 ms of the end, playback stops, the bar fills to 100 and both bars are
                // shown again.
                if (totalPlayTime - currentPlayTime < 100) {
                    mPlayState = STATE_OVER;
                    mGLVideoDisplay.StopPlay();
                    mPlayPauseIv.setImageResource(R.mipmap.icon_play);
                    mProgressSb.setProgress(100);
                    if (mTitleBarLayout.getVisibility() == View.GONE) {
                        mAniTopBarAppear.start();
                    }
                    if (mOperateBarLl.getVisibility() == View.GONE) {
                        mAniBottomBarAppear.start();
                    }
                } else {
                    // The first update after start moves NONE to PLAYING and sets the total label
                    // once.
                    if (mPlayState == STATE_NONE) {
                        mPlayState = STATE_PLAYING;
                        mPlayPauseIv.setImageResource(R.mipmap.icon_pause);
                        mTotalTimeTv.setText(secondToStr(totalPlayTimeOfSecond));
                    }
                    // Example: 30,000 ms of 120,000 ms gives progress 25.
                    float progress = ((float) currentPlayTime / totalPlayTime) * 100;
                    mProgressSb.setProgress((int) progress);
                }
                mCurrentTimeTv.setText(secondToStr(currentPlayTimeOfSecond));
            }
        });
    }

    private void updatePlayer() {
        // Assumes mDisplayLl sits in a FrameLayout; landscape removes both margins, portrait uses
        // 94 dp top and 175 dp bottom and forces both bars visible.
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) mDisplayLl.getLayoutParams();
        if (mIsLandscape) {
            linearLayoutParams.bottomMargin = 0;
            linearLayoutParams.topMargin = 0;
        } else {
            linearLayoutParams.bottomMargin = DisplayUtil.dip2px(this, 175);
            linearLayoutParams.topMargin = DisplayUtil.dip2px(this, 94);
            if (mTitleBarLayout.getVisibility() == View.GONE) {
                mAniTopBarAppear.start();
            }
            if (mOperateBarLl.getVisibility() == View.GONE) {
                mAniBottomBarAppear.start();
            }
        }
        mDisplayLl.setLayoutParams(linearLayoutParams);
    }

    private String secondToStr(int second) {
        // Minutes wrap at 60 and hours are not part of the returned text, so 3725 seconds gives
        // "02:05".
        String hour = second / (3600) + "";
        String min = (second / 60) % (60) + "";
        String sec = second % 60 + "";
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        if (min.length() < 2) {
            min = "0" + min;
        }
        if (sec.length() < 2) {
            sec = "0" + sec;
        }
        return min + ":" + sec;
    }

}
