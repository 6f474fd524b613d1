package com.talrebex.sw360.pojo;

import com.talrebex.sw360.base.listener.UpdateDeviceNameObserver;
import com.talrebex.sw360.base.listener.UpdateNameSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy singleton with no locking, like GWChannelNameSubject. notify passes the name on to
 * updateGWDeviceName.
 */
public class GWDeviceNameSubject implements UpdateNameSubject {
    private List<UpdateDeviceNameObserver> mDataList;
    private static GWDeviceNameSubject mSubject;

    public static GWDeviceNameSubject getInstance() {
        if (null == mSubject) {
            mSubject = new GWDeviceNameSubject();
        }
        return mSubject;
    }

    @Override
    public void attach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        mDataList.add(observer);
    }

    @Override
    public void detach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        mDataList.remove(observer);
    }

    /**
     * The list is iterated directly, so observers must not attach or detach from inside the
     * callback. With no observer ever attached there is no list and nobody to tell.
     */
    @Override
    public void notify(String deviceName) {
        if (mDataList == null) {
            return;
        }
        for (UpdateDeviceNameObserver observer : mDataList) {
            observer.updateGWDeviceName(deviceName);
        }
    }
}
