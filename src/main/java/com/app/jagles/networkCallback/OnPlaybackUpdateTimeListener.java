package com.app.jagles.networkCallback;

/**
 * Playback clock of a remote recording, in device-local seconds since 1970, for a display window.
 */
public interface OnPlaybackUpdateTimeListener {
    void OnPlaybackUpdateTime(int time, int index);
}
