/*
 * Shared holder for a single listener that is notified when a display disconnects, with a
 * connection tag and an integer state. The nested Holder class creates the instance on the first
 * getInstance call, and class initialization makes sure this happens only once.
 */
package com.talrebex.sw360.event;

public class DisplayDisconnectEvent {

    private static final class Holder {
        private static final DisplayDisconnectEvent instance = new DisplayDisconnectEvent();
    }
    public static DisplayDisconnectEvent getInstance() {
        return Holder.instance;
    }

    private OnDisplayDisConnectListener mDisconnectListener;

    public OnDisplayDisConnectListener getOnDisplayDisConnectListener() {
        return mDisconnectListener;
    }

    public void setOnDisplayDisConnectListener(OnDisplayDisConnectListener listener) {
        this.mDisconnectListener = listener;
    }

    public interface OnDisplayDisConnectListener {
        void onDisplayDisconnect(String connectTag, int state);
    }
}
