package com.app.jagles.networkCallback;

/**
 * Reports a property of the opened stream: true when the camera is a 720 (dual-lens) model.
 */
public interface OnDeviceInfoListener {
    void OnDeviceInfo(boolean isP720);
}
