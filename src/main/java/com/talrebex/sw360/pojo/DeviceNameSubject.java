/*
 * Broadcasts a changed device name to registered observers through one shared instance.
 * getInstance creates that instance lazily, attach and detach edit its observer list, and notify
 * calls updateDeviceName on each observer in attach order. The list itself is created lazily by
 * getDataList, attach or detach; before that, notify does nothing.
 */
package com.talrebex.sw360.pojo;

import com.talrebex.sw360.base.listener.UpdateDeviceNameObserver;
import com.talrebex.sw360.base.listener.UpdateNameSubject;

import java.util.ArrayList;
import java.util.List;

public class DeviceNameSubject implements UpdateNameSubject {

    private List<UpdateDeviceNameObserver> mDataList;
    private static DeviceNameSubject deviceNameSubject;

    public static DeviceNameSubject getInstance() {
        if (null == deviceNameSubject) {
            deviceNameSubject = new DeviceNameSubject();
        }
        return deviceNameSubject;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter which observers
     * notify reaches.
     */
    public List<UpdateDeviceNameObserver> getDataList() {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        return mDataList;
    }

    @Override
    public void attach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        // Duplicates are allowed: an observer attached twice receives each name twice, and one
        // detach removes only its first occurrence.
        mDataList.add(observer);
    }

    @Override
    public void detach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        mDataList.remove(observer);
    }

    @Override
    public void notify(String deviceName) {
        if (null == mDataList) {
            return;
        }
        for (UpdateDeviceNameObserver observer : mDataList) {
            observer.updateDeviceName(deviceName);
        }
    }
}
