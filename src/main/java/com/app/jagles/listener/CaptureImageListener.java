package com.app.jagles.listener;

/**
 * Renderer callback after a snapshot asked for with setCaptureImgByMonitor: success is 1 when the
 * image file was written, -1 when it was not; index is the display window.
 */
public interface CaptureImageListener {
    void OnCaptureImage(int success, int index);
}
