/*
 * Demo screen that connects to one device through a shared PlayManager and shows its video on a GL
 * display. onCreate calls initView, which binds the display and sets the aspect from the screen
 * size. It then registers this activity for connection-status and surface-created callbacks and
 * starts the connection. The video is opened from three places: onResume, surface creation, and
 * status code 6. onPause closes it. Every open and close call uses the same key mMSG and the same
 * trailing arguments, so they all target one stream.
 */
package com.app.jagles.activity.demogles;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;

import com.app.jagles.R;
import com.app.jagles.activity.base.BaseActivity;
import com.app.jagles.controller.PlayManager;
import com.app.jagles.listener.ConnectStatusListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.video.GLVideoDisplay;

public class DemoGles2Activity extends BaseActivity implements GLVideoSurfaceCreateListener, ConnectStatusListener {

    private static final String TAG = "bravora";
    private GLVideoDisplay mGLVideoDisplay;
    private static final String[] DEVICE_ID = {"EXAMPLEDEVICE0000001","EXAMPLEDEVICE0000002"};
    private PlayManager mPlayManager;
    /**
     * Key used both to look up the connection identity and for every open and close call, which
     * keeps them on the same stream.
     */
    private String mMSG = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_gles2);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the open call in onResume with identical arguments, so the stream is closed
        // while the screen is not visible.
        mPlayManager.closeVideo(mMSG,1,0,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayManager.openVideo(mMSG,1,0,0);
    }

    private void initView(){
        mGLVideoDisplay = findViewById(R.id.gl_video_play);
        mPlayManager = PlayManager.getInstance(mGLVideoDisplay);
        WindowManager manager = getWindowManager();
        // Gives the manager the full screen width and height in pixels for its aspect calculation.
        mPlayManager.setUpdateAspect(manager.getDefaultDisplay().getWidth(),manager.getDefaultDisplay().getHeight());
        mPlayManager.setConnectStatusListener(this);
        mPlayManager.setGLVideoSurfaceCreateListener(this);
        Log.d(TAG, "onStatus: 连接");
        // Both listeners are registered above before this call, so status reports for this
        // connection reach onStatus.
        mPlayManager.connectDevice(mPlayManager.getIdentityByConnect(mMSG),DEVICE_ID[1],"admin:",0);

    }

    @Override
    public void onGLVideoSurfaceCreate() {
        Log.d(TAG, "onGLVideoSurfaceCreate: ");
        // Panorama mode and page count are set on the fresh surface before the video is opened on
        // it.
        mPlayManager.setPanoramaMode(1);
        mPlayManager.setAllPage(2);
        mPlayManager.openVideo(mMSG, 1, 0, 0);
    }

    @Override
    public void onStatus(long handle, int status_code, int content_code, int index, String msg) {
        Log.d(TAG, "onStatus: "+status_code);
        // Only status code 6 opens the video; every other code is just logged.
        if (status_code == 6) {
            mPlayManager.openVideo(mMSG, 1, 0, 0);
        }
    }
}
