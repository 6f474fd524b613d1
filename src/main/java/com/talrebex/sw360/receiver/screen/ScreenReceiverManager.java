/*
 * Lazily created singleton that holds one ScreenReceiverAbs. Setting a new one replaces the
 * previous one, and the getter returns null until one is set.
 */
package com.talrebex.sw360.receiver.screen;

public class ScreenReceiverManager {
    private static ScreenReceiverManager mInstance;
    private ScreenReceiverAbs mScreenReceiverAbs;

    public static ScreenReceiverManager getInstance() {
        // Created on the first call, and later calls return the same instance.
        if (mInstance == null) {
            mInstance = new ScreenReceiverManager();
        }
        return mInstance;
    }

    public void setScreenReceiverAbs(ScreenReceiverAbs mScreenReceiverAbs) {
        this.mScreenReceiverAbs = mScreenReceiverAbs;
    }

    public ScreenReceiverAbs getScreenReceiverAbs() {
        return mScreenReceiverAbs;
    }

}
