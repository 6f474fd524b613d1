package com.talrebex.sw360.base.listener;

/**
 * Observers passed to attach are the ones notify is meant to reach until detach removes them.
 */
public interface UpdateNameSubject {
    /**
     * 添加observer
     * @param updateDeviceNameObserver
     */
    void attach(UpdateDeviceNameObserver updateDeviceNameObserver);

    /**
     * 移除observer
     * @param updateDeviceNameObserver
     */
    void detach(UpdateDeviceNameObserver updateDeviceNameObserver);

    /**
     * 通知observer
     * @param name
     */
    void notify(String name);
}
