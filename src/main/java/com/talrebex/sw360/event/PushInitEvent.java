/*
 * Shared holder for one listener that is told whether push initialization succeeded, plus an error
 * string. The shared instance comes from the Holder class on the first getInstance call, and only
 * the most recently set listener is kept.
 */
package com.talrebex.sw360.event;

public class PushInitEvent {

    private static final class Holder{
        private static final PushInitEvent instance = new PushInitEvent();
    }

    public static PushInitEvent getInstance() {
        return Holder.instance;
    }

    private OnPushInitListener mOnPushInitListener;

    public OnPushInitListener getOnPushInitListener() {
        return mOnPushInitListener;
    }

    public void setOnPushInitListener(OnPushInitListener onPushInitListener) {
        mOnPushInitListener = onPushInitListener;
    }

    public interface OnPushInitListener {
        void onPushCallback(boolean success, String error);
    }
}
