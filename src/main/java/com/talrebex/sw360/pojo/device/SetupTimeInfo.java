/*
 * Records timings for the phases of a device setup, with one TimeInfo per phase and a list for
 * repeated connect attempts. Each phase field starts as its own empty TimeInfo, so its getter
 * returns an object unless a setter has passed null. Connect attempts work in pairs:
 * addConnectStartTime appends a new entry and addConnectEndTime closes the most recent one.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetupTimeInfo implements Serializable{
    private TimeInfo totalTime = new TimeInfo();
    private TimeInfo apTime = new TimeInfo();
    private TimeInfo randomTime = new TimeInfo();
    private TimeInfo setupTime = new TimeInfo();
    private TimeInfo waitConnectTime = new TimeInfo();
    private TimeInfo searchTime = new TimeInfo();
    private TimeInfo connectTime = new TimeInfo();
    private TimeInfo getInfoTime = new TimeInfo();
    private TimeInfo timezoneTime = new TimeInfo();
    /**
     * One entry per connect attempt, kept in the order the attempts started.
     */
    private List<TimeInfo> connectList = new ArrayList<>();

    /**
     * Must come before the matching addConnectEndTime, which only ever sets the end time on the
     * last entry.
     */
    public void addConnectStartTime(long startTime){
        TimeInfo tempTime = new TimeInfo();
        tempTime.setStartTime(startTime);
        connectList.add(tempTime);
    }

    /**
     * Closes only the newest entry. After two starts in a row, the first start keeps no end time.
     * On an empty list get(-1) throws IndexOutOfBoundsException.
     */
    public void addConnectEndTime(long endTime){
        TimeInfo tempTime = connectList.get(connectList.size() - 1);
        tempTime.setEndTime(endTime);
    }


    public TimeInfo getApTime() {
        return apTime;
    }
    public void setApTime(TimeInfo apTime) {
        this.apTime = apTime;
    }
    public TimeInfo getRandomTime() {
        return randomTime;
    }
    public void setRandomTime(TimeInfo randomTime) {
        this.randomTime = randomTime;
    }
    public TimeInfo getSetupTime() {
        return setupTime;
    }
    public void setSetupTime(TimeInfo setupTime) {
        this.setupTime = setupTime;
    }
    public TimeInfo getWaitConnectTime() {
        return waitConnectTime;
    }
    public void setWaitConnectTime(TimeInfo waitConnectTime) {
        this.waitConnectTime = waitConnectTime;
    }
    public TimeInfo getSearchTime() {
        return searchTime;
    }
    public void setSearchTime(TimeInfo searchTime) {
        this.searchTime = searchTime;
    }
    public TimeInfo getConnectTime() {
        return connectTime;
    }
    public void setConnectTime(TimeInfo connectTime) {
        this.connectTime = connectTime;
    }
    public TimeInfo getGetInfoTime() {
        return getInfoTime;
    }
    public void setGetInfoTime(TimeInfo getInfoTime) {
        this.getInfoTime = getInfoTime;
    }
    public TimeInfo getTimezoneTime() {
        return timezoneTime;
    }
    public void setTimezoneTime(TimeInfo timezoneTime) {
        this.timezoneTime = timezoneTime;
    }
    public TimeInfo getTotalTime() {
        return totalTime;
    }
    public void setTotalTime(TimeInfo totalTime) {
        this.totalTime = totalTime;
    }
    /**
     * Returns the field itself, so entries the caller adds or removes change this record.
     */
    public List<TimeInfo> getConnectList() {
        return connectList;
    }
    /**
     * Replaces the list the add methods use. A null list makes both of them throw
     * NullPointerException.
     */
    public void setConnectList(List<TimeInfo> connectList) {
        this.connectList = connectList;
    }
}
