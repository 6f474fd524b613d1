package com.app.jagles.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.app.jagles.HWCodec.HWPlayer;
import com.app.jagles.listener.CaptureImageListener;
import com.app.jagles.listener.ConnectStatusListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * STAND-IN for the maker's native OpenGL renderer behind GLVideoDisplay (field mRender). It keeps
 * the view state the app sets (panorama mode, pages, aspect, border colour, object position /
 * zoom / rotation, loading mark) and draws a plain frame: black, with a grey picture area once a
 * stream has delivered frames. Snapshots are written as a small real JPEG (PNG for a .png path)
 * made with Bitmap.compress. Local clips are played with HWPlayer.
 */
public class GLVideoRender {
    private static final String TAG = "GLVideoRender";
    private static final int SNAPSHOT_WIDTH = 320;
    private static final int SNAPSHOT_HEIGHT = 180;

    public CaptureImageListener mCaptureImageListener;
    public ConnectStatusListener mConnectStatusListener;
    public AnimationEvent mEvent;
    public GLVideoSurfaceCreateListener mGLVideoSurfaceCreateListener;
    /**
     * Handle of the projection state, handed back to the position calls.
     */
    public long mParametricManager = 1;

    final GLVideoDisplay mDisplay;
    /**
     * Object position (0), zoom (1) and rotation (2), x / y / z each.
     */
    final float[][] mObject = new float[3][3];
    int mMode;
    int mPages = 1;
    int mSurfaceWidth;
    int mSurfaceHeight;
    boolean mForceWallMode;
    volatile boolean mLoading;
    volatile long mFrames;
    volatile boolean mDestroyed;
    private boolean mKeepAspect;
    private float mAspect = 16f / 9f;
    private int mBorderColor = Color.DKGRAY;
    private boolean mShowTip = true;
    private HWPlayer mPlayer;
    private HWPlayer.PresentTimeCallback mPresentTimeCallback;
    private final Paint mPaint = new Paint();

    GLVideoRender(GLVideoDisplay display) {
        mDisplay = display;
        GLVideoConnect.getInstance().addRender(this);
    }

    /**
     * The connection key this display shows.
     */
    String boundKey() {
        return mDisplay.msg;
    }

    void onFrame() {
        mFrames++;
        mDisplay.postInvalidate();
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.BLACK);
        if (mFrames > 0 && width > 0 && height > 0) {
            float pictureWidth = width;
            float pictureHeight = height;
            if (mKeepAspect && mAspect > 0) {
                if (width / (float) height > mAspect) {
                    pictureWidth = height * mAspect;
                } else {
                    pictureHeight = width / mAspect;
                }
            }
            float left = (width - pictureWidth) / 2;
            float top = (height - pictureHeight) / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.GRAY);
            canvas.drawRect(left, top, left + pictureWidth, top + pictureHeight, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            canvas.drawRect(left, top, left + pictureWidth, top + pictureHeight, mPaint);
        }
        if (mLoading && mShowTip) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(32);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Loading", width / 2f, height / 2f, mPaint);
        }
    }

    /**
     * Writes a snapshot of the current frame to path, then reports OnCaptureImage(1, 0), or -1
     * when the file could not be written.
     */
    public void setCaptureImgByMonitor(boolean capture, String path) {
        if (!capture || path == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT);
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        boolean written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = path.toLowerCase(Locale.US).endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            written = bitmap.compress(format, 90, out);
        } catch (IOException e) {
            Log.d(TAG, "setCaptureImgByMonitor: " + path + " " + e);
            written = false;
        }
        final int result = written ? 1 : -1;
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                CaptureImageListener listener = mCaptureImageListener;
                if (listener != null) {
                    listener.OnCaptureImage(result, 0);
                }
            }
        }, 0);
    }

    public void setConnectStateListener(ConnectStatusListener listener) {
        mConnectStatusListener = listener;
    }

    /**
     * Turns the loading text on the picture on or off.
     */
    public void setConnectStateTip(boolean show) {
        mShowTip = show;
    }

    public void HideVideoLoading(int index) {
        mLoading = false;
        mDisplay.postInvalidate();
    }

    public void KeepAspect(boolean keep, int index) {
        mKeepAspect = keep;
        mDisplay.postInvalidate();
    }

    public void SetKeepAspect(long parametricManager, float aspect, int index) {
        mAspect = aspect;
        mKeepAspect = true;
        mDisplay.postInvalidate();
    }

    public void SetBorderColor(int color) {
        mBorderColor = color;
        mDisplay.postInvalidate();
    }

    /**
     * A copy of the object position (type 0), zoom (1) or rotation (2).
     */
    public float[] GetObjectPosition(long parametricManager, int type, boolean animated, int window) {
        return type >= 0 && type < mObject.length ? mObject[type].clone() : new float[3];
    }

    public void ResetPosition(long parametricManager, boolean animated, int window) {
        for (float[] values : mObject) {
            values[0] = 0;
            values[1] = 0;
            values[2] = 0;
        }
        mDisplay.postInvalidate();
    }

    void playFile(String path) {
        CloseFilePlay();
        mPlayer = new HWPlayer(path);
        mPlayer.setPresentTimeCallback(mPresentTimeCallback);
        if (mPlayer.play()) {
            mFrames++;
        }
    }

    public void SetPresentTimeCallback(HWPlayer.PresentTimeCallback callback) {
        mPresentTimeCallback = callback;
        if (mPlayer != null) {
            mPlayer.setPresentTimeCallback(callback);
        }
    }

    public void ContinuePlay() {
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    public void PausePlay() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void StopPlay() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    public void CloseFilePlay() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
    }

    /**
     * Seeks the local clip; false when there is none or the time is outside it.
     */
    public boolean SeekToTime(long timeUs) {
        return mPlayer != null && mPlayer.seekTo(timeUs);
    }

    /**
     * Length of the local clip in microseconds, 0 when none is open.
     */
    public long GetPlayFileTime() {
        return mPlayer == null ? 0 : mPlayer.getDurationUs();
    }

    /**
     * Ends everything this renderer drives: clip playback, the display's stream and animations.
     */
    public void DirectDestroy() {
        mDestroyed = true;
        CloseFilePlay();
        Manager manager = mDisplay.mManager;
        if (manager != null) {
            manager.stopStream();
        }
        GLVideoConnect.getInstance().removeRender(this);
    }
}
