/*
 * Forwards a gateway channel name change to observers through one lazily created shared instance.
 * attach and detach maintain the observer list, and notify calls updateGWChannelName on each
 * observer in attach order.
 */
package com.talrebex.sw360.pojo;

import com.talrebex.sw360.base.listener.UpdateDeviceNameObserver;
import com.talrebex.sw360.base.listener.UpdateNameSubject;

import java.util.ArrayList;
import java.util.List;

public class GWChannelNameSubject implements UpdateNameSubject {
    private List<UpdateDeviceNameObserver> mDataList;
    private static GWChannelNameSubject mSubject;

    public static GWChannelNameSubject getInstance() {
        if (null == mSubject) {
            mSubject = new GWChannelNameSubject();
        }
        return mSubject;
    }

    @Override
    public void attach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        // An observer attached twice is called twice per notify; detach removes only its first
        // occurrence.
        mDataList.add(observer);
    }

    @Override
    public void detach(UpdateDeviceNameObserver observer) {
        if (null == mDataList) {
            // detach creates the list even when there is nothing to remove, so afterwards notify
            // walks an empty list instead of returning early.
            mDataList = new ArrayList<>();
        }
        mDataList.remove(observer);
    }

    @Override
    public void notify(String channelName) {
        // Nothing to notify until attach or detach has run once, since mDataList starts null.
        if (null == mDataList) {
            return;
        }
        for (UpdateDeviceNameObserver observer : mDataList) {
            observer.updateGWChannelName(channelName);
        }
    }
}
