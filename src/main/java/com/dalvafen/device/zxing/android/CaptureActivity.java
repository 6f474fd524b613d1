/*
 * Abstract base activity for barcode-scanning screens that drives the camera preview, decoding and
 * surrounding controls. Each onResume builds a fresh CameraManager and SurfaceView and registers
 * this activity as the surface callback. surfaceCreated then opens the camera through initCamera
 * and starts a CaptureHandler for industrial and QR formats. The first time, it also places the
 * prompt, flash button and function buttons around the framing rectangle. onPause tears this down
 * in reverse: it stops the handler, closes the camera driver and unregisters the callback, while
 * InactivityTimer follows the same lifecycle. Subclasses supply the layout and the reaction to a
 * camera failure.
 */
package com.dalvafen.device.zxing.android;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.zxing.camera.CameraManager;
import com.dalvafen.device.zxing.decode.DecodeFormatManager;
import com.dalvafen.device.zxing.view.ViewfinderView;
import com.bravora.modulemain.R2;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

public abstract class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, ResultPointCallback, ViewfinderView.OnFrameTapListener {

    private static final String TAG = "CaptureActivity";

    /**
     * Created lazily in initCamera and nulled in onPause, so each resume cycle gets a new handler
     * bound to the newly opened camera.
     */
    private CaptureHandler mCaptureHandler;
    @BindView(R2.id.main_activity_service_regest_layout)
    protected ViewfinderView mFinderView;
    @BindView(R2.id.main_activity_common_title_bg_fl)
    FrameLayout mCommonTitlBgFl;
    @BindView(R2.id.main_item_select_channel_layout)
    TextView mPromptTv;
    @BindView(R2.id.main_include_base_display_bottom_mode_layout)
    ImageView mLightIv;
    @BindView(R2.id.main_popup_menu_layout)
    FrameLayout mRootFl;
    @BindView(R2.id.main_activity_setting_device_wifi_list_v2)
    protected LinearLayout mFunctionBtnLl;

    protected CameraManager mCameraManager;
    /**
     * Set on the first surfaceCreated so the margin layout runs once; it is protected so a
     * subclass can clear it to force another layout pass.
     */
    protected boolean mRelayoutView;
    private InactivityTimer mInactivityTimer;
    /**
     * Replaced on every onResume; it is the only surface view this activity inserts into mRootFl.
     */
    private SurfaceView mSurface;

    /**
     * Passed to setContentView before ButterKnife binding, so the layout must contain every view
     * bound above.
     */
    protected abstract int getLayoutId();

    /**
     * Invoked from surfaceCreated when initCamera returns false; layout of the frame and controls
     * still proceeds afterwards.
     */
    protected abstract void onCameraError();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initData must run before onResume, because onResume and onPause call mInactivityTimer
        // without a null check.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        // A new manager per resume pairs with closeDriver in onPause, so the camera is reopened
        // each time the screen returns.
        mCameraManager = new CameraManager(getApplication());

        if (mSurface != null) {
            // Dropping the previous surface keeps a single preview surface in the root frame
            // across pause/resume cycles.
            mRootFl.removeView(mSurface);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSurface = new SurfaceView(this);
        // Index 0 puts the preview beneath the frame's other children, so the viewfinder and
        // buttons draw on top of it.
        mRootFl.addView(mSurface, 0, params);

        // Camera opening is deferred to surfaceCreated, since openDriver needs a holder whose
        // surface exists.
        mSurface.getHolder().addCallback(this);

        mInactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
        if (mCaptureHandler != null) {
            // The handler is stopped before closeDriver so no decode work is still using the
            // camera when it closes.
            mCaptureHandler.quitSynchronously();
            mCaptureHandler = null;
        }
        mInactivityTimer.onPause();
        mCameraManager.closeDriver();

        if (mSurface != null) {
            // Unregistering stops the old surface's callbacks from reaching this activity after it
            // is paused.
            mSurface.getHolder().removeCallback(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInactivityTimer.shutdown();
        mFinderView.release();
    }

    private void initData() {
        mInactivityTimer = new InactivityTimer(this);

    }


    private void initView() {
        // set the lightIv button
        if (!isSupportFlash()) {
            mLightIv.setVisibility(View.GONE);
        }
        mFinderView.setOnFrameTapListener(this);
    }

    @Override
    public void onFrameTap(Point touchPoint) {
        Log.d(TAG, "onFrameTap() called with: touchPoint = [" + touchPoint + "]");
    }

    /**
     * Returns true if the camera was already open or opens now, and false when opening throws an
     * IOException or RuntimeException. It throws only for a null holder.
     */
    protected boolean initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (mCameraManager.isOpen()) {
            return true;
        }
        try {
            // Offset is twice the default padding plus the surface's bottom padding; for example,
            // padding 16px and bottom padding 0 give offsetY 32.
            int offsetY = getResources().getDimensionPixelSize(com.dalvafen.device.R.dimen.common_utils_default_padding) * 2 +
                    mSurface.getPaddingBottom();
            mCameraManager.openDriver(surfaceHolder, offsetY);
            int orientation = getResources().getConfiguration().orientation;
            // Portrait maps to 0 and every other orientation to 1.
            mCameraManager.setCameraOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);
            // A handler that survived, without a pause in between, is reused rather than
            // recreated.
            if (mCaptureHandler == null) {
                // EnumSet keeps one entry per format, so a format present in both groups is added
                // only once.
                Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
                decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                mCaptureHandler = new CaptureHandler(this, decodeFormats, null, null, mCameraManager);

            }
            return true;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated: ");
        boolean success = initCamera(holder);
        if (!success) {
            // The failure is only reported here; the method continues and still reads the framing
            // rectangles.
            onCameraError();
        }

        Rect framingRect = mCameraManager.getFramingRect(true);
        Rect framingRectInPreview = mCameraManager.getFramingRectInPreview();

        // 重新排布界面
        if (!mRelayoutView) {
            mRelayoutView = true;
            // 得到布局配置
            int padding = getResources().getDimensionPixelSize(com.dalvafen.device.R.dimen.common_utils_default_padding);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPromptTv.getLayoutParams();
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The prompt sits above the frame. In landscape with top 300 and padding 16, the
                // margin is 300 - (32 + 10) = 258; in portrait it is 300 - 64 = 236.
                lp.topMargin = framingRect.top - (padding * 2 + 10);
            } else {
                lp.topMargin = framingRect.top - padding * 4;
            }

            mPromptTv.setLayoutParams(lp);

            // 调整手电位置
            lp = (FrameLayout.LayoutParams) mLightIv.getLayoutParams();
            // This aligns the flash button's bottom one padding above the frame bottom; it relies
            // on getHeight, which is 0 if the button has not been measured yet.
            lp.topMargin = framingRect.bottom - mLightIv.getHeight() - padding;
            mLightIv.setLayoutParams(lp);

            if (mLightIv.getVisibility() != View.GONE) {
                // The button is VISIBLE only when the camera opened; otherwise INVISIBLE keeps its
                // space without showing it.
                mLightIv.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
            }

            lp = (FrameLayout.LayoutParams) mFunctionBtnLl.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The buttons go below the frame. With bottom 700 and padding 16, landscape gives
                // 732 and portrait gives 764.
                lp.topMargin = framingRect.bottom + padding * 2;
            } else {
                lp.topMargin = framingRect.bottom + padding * 4;
            }
            mFunctionBtnLl.setLayoutParams(lp);
        }
        // Unlike the margins, the viewfinder rectangles are refreshed on every surface creation.
        mFinderView.setFrame(framingRect);
        mFinderView.setPreviewFrame(framingRectInPreview);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed: ");
    }

    public void handleDecode(final Result rawResult, Bitmap barcode, float scaleFactor,
                             boolean fromLiveScan) {
        // The base only resets the inactivity timer; subclasses are expected to override this to
        // consume the result.
        mInactivityTimer.onActivity();
    }

    protected void restartPreviewAndDecode() {
        // 4秒后再重新启动扫描
        if (mCaptureHandler != null) {
            // This posts message code 3 to the handler after 4000 ms. It does nothing while the
            // handler is null, for example after onPause.
            mCaptureHandler.sendEmptyMessageDelayed(3, 4000);
        }
    }

    public void drawViewfinder() {
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
    }

    /**
     * Returns the manager's toggle result, or -1 when no manager exists yet (before the first
     * onResume).
     */
    protected int toggleFlash() {
        if (mCameraManager != null) {
            return mCameraManager.toggleFlash();
        }
        return -1;
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    public CaptureHandler getCaptureHandler() {
        return mCaptureHandler;
    }

    // 检测当前设备是否支持闪光灯
    private boolean isSupportFlash() {
        // 闪光灯
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

}
