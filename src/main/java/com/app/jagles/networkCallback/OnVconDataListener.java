package com.app.jagles.networkCallback;

/**
 * Reply to a message sent with GLVideoConnect.SendData: UTF-8 JSON bytes and the connection key.
 */
public interface OnVconDataListener {
    void OnVconData(int index, byte[] vconBuffer, String dev);
}
