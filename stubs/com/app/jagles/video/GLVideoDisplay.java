package com.app.jagles.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.listener.GestureListener;

/**
 * STAND-IN for the maker's OpenGL video view. A plain View (usable in layouts) whose renderer
 * mRender draws a plain frame. The surface counts as created each time the view is attached to
 * a window: mRender.mGLVideoSurfaceCreateListener is then called on the main looper. Touches are
 * passed to the GestureListener (single / double tap, scroll, scale, up). Animations started
 * with StartAnimation move the object position (type 0), zoom (1) or rotation (2) to the target
 * after their duration and then call mRender.mEvent.AnimationEndEvent(msgid).
 */
public class GLVideoDisplay extends View {
    private static final String TAG = "GLVideoDisplay";
    private static final long MIN_ANIMATION_MS = 40;

    public GLVideoRender mRender;
    /**
     * Connection key of the stream shown (set by the Manager, or by the app).
     */
    public String msg;
    public boolean isPlayAudio_;
    Manager mManager;
    private GestureListener mGestureListener;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private int mAnimationGeneration;

    public GLVideoDisplay(Context context) {
        this(context, null);
    }

    public GLVideoDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRender = new GLVideoRender(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onSingleClick(mRender.mPages, 0, mRender.mMode, isRecording(), bitrate(), 0);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onDoubleClick(mRender.mPages, 0, mRender.mMode, isRecording(), bitrate(), 0);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mGestureListener != null) {
                    mGestureListener.onScroll();
                }
                return true;
            }
        });
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mGestureListener != null) {
                    mGestureListener.onScale(detector);
                }
                return true;
            }
        });
    }

    private boolean isRecording() {
        return mManager != null && mManager.isRecording();
    }

    private int bitrate() {
        return mManager == null || mManager.mTag == null ? 0 : mManager.getAllNetWorkSpeed(mManager.mTag);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                GLVideoSurfaceCreateListener listener = mRender.mGLVideoSurfaceCreateListener;
                if (listener != null && !mRender.mDestroyed) {
                    listener.onGLVideoSurfaceCreate();
                }
            }
        }, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRender.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mGestureListener != null) {
            mGestureListener.onUp();
        }
        return true;
    }

    public void SetGestureListener(GestureListener listener) {
        mGestureListener = listener;
    }

    public void SwitchPanoramaMode(int mode) {
        mRender.mMode = mode;
        postInvalidate();
    }

    public void SetAllPage(int pages) {
        mRender.mPages = pages;
        postInvalidate();
    }

    /**
     * Tells the renderer the size of the drawing surface.
     */
    public void UpdateAspect(int width, int height) {
        mRender.mSurfaceWidth = width;
        mRender.mSurfaceHeight = height;
        postInvalidate();
    }

    public void ShowVideoLoading(int index) {
        mRender.mLoading = true;
        postInvalidate();
    }

    /**
     * Zooms in on a double tap, and out again on the next one.
     */
    public void defaultDoubleClick(int mode, int scene, int window, int index) {
        float[] zoom = mRender.mObject[1];
        zoom[2] = zoom[2] == 0f ? 1f : 0f;
        postInvalidate();
    }

    public void StartAnimation(float[] target, int duration, int delay, boolean relative, final int type,
                               boolean keep, int window, boolean loop, final int msgid) {
        final int generation = mAnimationGeneration;
        final float[] values = target.clone();
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                if (generation != mAnimationGeneration || mRender.mDestroyed) {
                    return;
                }
                if (type >= 0 && type < mRender.mObject.length) {
                    System.arraycopy(values, 0, mRender.mObject[type], 0, Math.min(values.length, 3));
                }
                postInvalidate();
                AnimationEvent event = mRender.mEvent;
                if (event != null) {
                    event.AnimationEndEvent(msgid);
                }
            }
        }, Math.max(duration, MIN_ANIMATION_MS));
    }

    /**
     * Cancels the animations not yet ended; they report no end event.
     */
    public void ClearAnimation() {
        mAnimationGeneration++;
    }

    /**
     * Plays the device audio of the live stream.
     */
    public void PlayAudio() {
        isPlayAudio_ = true;
    }

    public void StopAudio() {
        isPlayAudio_ = false;
    }

    /**
     * Audio of a local clip.
     */
    public void enableAudio(boolean enable) {
        isPlayAudio_ = enable;
    }

    /**
     * Plays a local clip written by the stand-in Manager (see HWPlayer).
     */
    public void Playfile(String path) {
        mRender.playFile(path);
    }

    public void StopPlay() {
        mRender.StopPlay();
    }
}
