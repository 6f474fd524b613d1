/*
 * Demo screen that drives the GL display and a Manager directly, with no PlayManager in between.
 * onCreate runs initViews and then initData, in that order, because initData uses the display that
 * initViews finds. initViews hooks this activity into the display's renderer by assigning the
 * renderer's listener fields. initData sets the aspect, binds the Manager to the display and
 * connects to the device. The video is opened on resume, when the surface is created and when
 * status code 6 arrives; onPause closes it with matching arguments.
 */
package com.app.jagles.activity.demogles;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;

import com.app.jagles.R;
import com.app.jagles.activity.base.BaseActivity;
import com.app.jagles.listener.ConnectStatusListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.Manager;

public class DemoGlesActivity extends BaseActivity implements ConnectStatusListener, GLVideoSurfaceCreateListener {

    private GLVideoDisplay mGLVideoDisplay;
    /**
     * Key passed to getConnect and to every open and close call, so they all refer to the same
     * stream.
     */
    private String mPlayMsg = "1";
    private int mScreenWidth;
    private Manager mManager;
    private static final String TAG = "DemoGlesActivity";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_gles);
        Log.d(TAG, "onCreate: 创建");
        initViews();
        // Must come after initViews, because it reads mGLVideoDisplay.
        initData();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mManager.closeVideo(mPlayMsg, 1, 0, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mManager.openVideo(mPlayMsg, 1, 0, 0);

    }

    private void initViews() {
        mGLVideoDisplay = findViewById(R.id.gl_video_play);
        // The renderer's listener fields are assigned directly, so this activity receives
        // surface-created and status callbacks from the renderer.
        mGLVideoDisplay.mRender.mGLVideoSurfaceCreateListener = this;
        mGLVideoDisplay.mRender.mConnectStatusListener = this;
    }

    private void initData() {
        WindowManager manager = getWindowManager();
        mGLVideoDisplay.UpdateAspect(manager.getDefaultDisplay().getWidth(), manager.getDefaultDisplay().getHeight());
        // The Manager is obtained for this display before connect, since connect and the later
        // openVideo calls go through it.
        mManager = Manager.getInstance(mGLVideoDisplay);
        mManager.connect(mManager.getConnect(mPlayMsg), "EXAMPLEDEVICE0000001", "admin:", 0);

    }

    @Override
    public void onStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "onStatus: code:" + status_code + "---index:" + index);
        // Only status code 6 triggers openVideo; other codes are just logged together with the
        // index.
        if (status_code == 6) {
            mManager.openVideo(mPlayMsg, 1, 0, 0);
        }
    }

    @Override
    public void onGLVideoSurfaceCreate() {
        Log.d(TAG, "onGLVideoSurfaceCreate: ------------------------->");
        // Mode and page count are applied to the display before the video is opened.
        mGLVideoDisplay.SwitchPanoramaMode(1);
        mGLVideoDisplay.SetAllPage(2);
        mManager.openVideo(mPlayMsg, 1, 0, 0);
    }
}
