/*
 * Shared holder for one listener that receives a position when a resource refresh is requested.
 * getInstance creates the shared instance on its first call. Each set overwrites the single
 * listener slot, so only the last registered listener can be fetched and fired.
 */
package com.talrebex.sw360.event;

public class ResourceRefreshEvent {
    private OnResourceRefreshListener mOnResourceRefreshListener;
    private static ResourceRefreshEvent mResourceRefreshEvent;

    public static ResourceRefreshEvent getInstance() {
        if(mResourceRefreshEvent == null) {
            mResourceRefreshEvent = new ResourceRefreshEvent();
        }
        return mResourceRefreshEvent;
    }

    public OnResourceRefreshListener getOnResourceRefreshListener() {
        return mOnResourceRefreshListener;
    }

    public void setOnResourceRefreshListener(OnResourceRefreshListener onResourceRefreshListener) {
        this.mOnResourceRefreshListener = onResourceRefreshListener;
    }

    public interface OnResourceRefreshListener {
        void onResourceRefresh(int position);
    }
}
