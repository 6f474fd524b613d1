package com.app.jagles.networkCallback;

/**
 * Connection status of a device connection; msg is the connection key. Codes: 0 connecting,
 * 6 connected, 2 connect failed / offline, 8 disconnected, 12 wrong password, 15 playback video
 * arrived.
 */
public interface OnStatusListener {
    void OnStatus(long handle, int status_code, int content_code, int index, String msg);
}
