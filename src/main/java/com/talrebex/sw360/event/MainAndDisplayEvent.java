/*
 * Shared holder for two independent listeners that pass device cache data between parts of the
 * app. One takes a nick name, device id and group id, and the other takes an id and a name. The
 * Holder class yields one shared instance. Each setter replaces only its own previous listener,
 * and each getter returns null until it is set.
 */
package com.talrebex.sw360.event;

public class MainAndDisplayEvent {

    private static final class Holder {
        private static final MainAndDisplayEvent instance = new MainAndDisplayEvent();
    }

    public static MainAndDisplayEvent getInstance() {
        return Holder.instance;
    }

    // 设备缓存
    private OnDeviceCacheListener mOnDeviceCacheListener;

    public OnDeviceCacheListener getOnDeviceCacheListener() {
        return mOnDeviceCacheListener;
    }

    public void setOnDeviceCacheListener(OnDeviceCacheListener onDeviceCacheListener) {
        this.mOnDeviceCacheListener = onDeviceCacheListener;
    }

    private OnDemosDeviceCacheListener mOnDemosDeviceCacheListener;

    public void setOnDemosDeviceCacheListener(OnDemosDeviceCacheListener demosDeviceCacheListener) {
        mOnDemosDeviceCacheListener = demosDeviceCacheListener;
    }

    public OnDemosDeviceCacheListener getOnDemosDeviceCacheListener() {
        return mOnDemosDeviceCacheListener;
    }

    public interface OnDeviceCacheListener {
        void onDeviceCache(String nickName, String deviceId, int groupId);
    }

    public interface OnDemosDeviceCacheListener {
        void onDemosDeviceCache(String demosId, String name);
    }
}
