package com.app.jagles.listener;

/**
 * Callback for frame OSD events, reporting error, message and file size.
 */
public interface OnFrameOSDListener {
    void onFrameOSD(int index, int error, long handler, int message, long fileSize);
}
