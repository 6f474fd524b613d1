package com.app.jagles.networkCallback;

/**
 * One recording block per call (times in device-local seconds), then a last call with end = 1.
 */
public interface OnSearchRecDataListener {
    void OnSearchRecData(int startTime, int endTime, int recType, int index, int end);
}
