/*
 * Shared holder for two listeners: one is signalled when a push message arrives, and the other is
 * given a boolean red-flag state. getInstance builds the shared instance on its first call. Each
 * slot holds one listener, so a later set replaces an earlier one and passing null clears it.
 */
package com.talrebex.sw360.event;

public class MessageArrivedEvent {
    private OnPushMessageListener mOnPushMessageListener;
    private PersonRedListener mPersonRedListener;
    private static MessageArrivedEvent mMessageArrivedEvent;

    public static MessageArrivedEvent getInstance() {
        if(mMessageArrivedEvent == null) {
            mMessageArrivedEvent = new MessageArrivedEvent();
        }
        return mMessageArrivedEvent;
    }

    public OnPushMessageListener getOnPushMessageListener() {
        return mOnPushMessageListener;
    }

    public void setOnPushMessageListener(OnPushMessageListener onPushMessageListener) {
        this.mOnPushMessageListener = onPushMessageListener;
    }

    public PersonRedListener getPersonRedListener() {
        return mPersonRedListener;
    }

    public void setPersonRedListener(PersonRedListener personRedListener) {
        this.mPersonRedListener = personRedListener;
    }

    public interface OnPushMessageListener {
        void onMessageArrived();
    }

    public interface PersonRedListener{
        void getPersonRed(boolean isPersonRed);
    }
}
