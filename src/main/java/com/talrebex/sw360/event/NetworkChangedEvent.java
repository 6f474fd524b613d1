/*
 * Shared holder for one listener that receives an integer type when the network state changes. The
 * Holder class builds the single instance on first access. The setter overwrites the previous
 * listener, and the getter returns null until one is registered.
 */
package com.talrebex.sw360.event;

public class NetworkChangedEvent {

    private static final class Holder {
        private static final NetworkChangedEvent instance = new NetworkChangedEvent();
    }

    public static NetworkChangedEvent getInstance() {
        return Holder.instance;
    }

    private OnNetworkChangedListener mNetworkChangedListener;

    public OnNetworkChangedListener getOnNetworkChangedListener() {
        return mNetworkChangedListener;
    }

    public void setOnNetworkChangedListener(OnNetworkChangedListener onNetworkChangedListener) {
        this.mNetworkChangedListener = onNetworkChangedListener;
    }

    public interface OnNetworkChangedListener {
        void onNetworkStateChanged(int type);
    }
}
