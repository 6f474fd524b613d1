package com.app.jagles.listener;

/**
 * Connection status as seen by a renderer (see OnStatusListener for the codes); msg is the
 * connection key.
 */
public interface ConnectStatusListener {
    void onStatus(long handle, int status_code, int content_code, int index, String msg);
}
