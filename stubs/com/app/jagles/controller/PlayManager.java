package com.app.jagles.controller;

import com.app.jagles.listener.ConnectStatusListener;
import com.app.jagles.listener.GLVideoSurfaceCreateListener;
import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.Manager;

/**
 * STAND-IN for the maker's play controller: one facade over a GLVideoDisplay and its Manager for
 * connecting a device and showing its video.
 */
public class PlayManager {
    private static final String TAG = "PlayManager";

    private final GLVideoDisplay mDisplay;
    private final Manager mManager;

    private PlayManager(GLVideoDisplay display) {
        mDisplay = display;
        mManager = Manager.getInstance(display);
    }

    public static PlayManager getInstance(GLVideoDisplay display) {
        return new PlayManager(display);
    }

    public String getIdentityByConnect(String msg) {
        return mManager.getConnect(msg);
    }

    public void connectDevice(String identity, String deviceId, String verify, int index) {
        mManager.connect(identity, deviceId, verify, index);
    }

    public void openVideo(String tag, int stream, int channel, int index) {
        mManager.openVideo(tag, stream, channel, index);
    }

    public void closeVideo(String tag, int stream, int channel, int index) {
        mManager.closeVideo(tag, stream, channel, index);
    }

    public void setConnectStatusListener(ConnectStatusListener listener) {
        mDisplay.mRender.setConnectStateListener(listener);
    }

    public void setGLVideoSurfaceCreateListener(GLVideoSurfaceCreateListener listener) {
        mDisplay.mRender.mGLVideoSurfaceCreateListener = listener;
    }

    public void setPanoramaMode(int mode) {
        mDisplay.SwitchPanoramaMode(mode);
    }

    public void setAllPage(int pages) {
        mDisplay.SetAllPage(pages);
    }

    public void setUpdateAspect(int width, int height) {
        mDisplay.UpdateAspect(width, height);
    }
}
