package com.app.jagles.listener;

/**
 * Callback for frame OSD events, reporting width, height, frame number, byte length and OSD
 * time (ms).
 */
public interface OnFrameOSDListener {
    void onFrameOSD(int width, int height, long frame, int length, long osdTime);
}
