/*
 * Shared holder for one listener that is called with no arguments after a successful WX login.
 * getInstance creates the shared instance on first use, and the setter replaces any earlier
 * listener.
 */
package com.talrebex.sw360.event;

public class WXLoginEvent {
    private WXLoginListener mListener;
    private static WXLoginEvent mEvent;

    public static WXLoginEvent getInstance() {
        if(mEvent == null) {
            mEvent = new WXLoginEvent();
        }
        return mEvent;
    }

    public void setWXLoginListener(WXLoginListener loginListener) {
        this.mListener = loginListener;
    }

    public WXLoginListener getWXLoginListener() {
        return mListener;
    }

    public interface WXLoginListener {
        void wxLoginSuccessCallback();
    }
}
