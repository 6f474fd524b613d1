package com.talrebex.sw360.pojo.message;

/**
 * One alarm message of the list. time is the alarm time in epoch seconds.
 */
public class AlertMessageInfo {

    private static final String TAG = "AlertMessageInfo";

    private long time;

    public long getTime() {
        return time;
    }
}
