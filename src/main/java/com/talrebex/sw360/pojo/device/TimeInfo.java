package com.talrebex.sw360.pojo.device;

import java.io.Serializable;

/**
 * Start and end time (ms) of one device setup phase, held by SetupTimeInfo.
 */
public class TimeInfo implements Serializable {
    private static final String TAG = "TimeInfo";

    private long startTime;
    private long endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
