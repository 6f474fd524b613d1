package com.app.jagles.listener;

import android.view.ScaleGestureDetector;

/**
 * Touch gestures on a GLVideoDisplay. The click and page callbacks carry the display state: page
 * count, current page, panorama mode, recording flag, bitrate and the touched window.
 */
public interface GestureListener {
    void onUp();

    void onSingleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window);

    void onDoubleClick(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window);

    void onPageChange(int pageCount, int currentPage, int screenMode, boolean isRecording, int bitrate, int window);

    void onScale(ScaleGestureDetector detector);

    void onScroll();
}
