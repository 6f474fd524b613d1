/*
 * Callback interface with three methods, each receiving a new name string.
 */
package com.talrebex.sw360.base.listener;

public interface UpdateDeviceNameObserver {
    void updateDeviceName(String name);
    void updateGWDeviceName(String name);
    void updateGWChannelName(String name);
}
