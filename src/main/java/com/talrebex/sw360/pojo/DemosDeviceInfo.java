/*
 * Holds the data for one demo device as a plain serializable bean. Every getter and setter reads
 * or writes its field directly, with no checks, conversion or shared state. Unset fields keep Java
 * defaults, so string getters return null and numeric getters return 0 until a setter runs.
 */
package com.talrebex.sw360.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class DemosDeviceInfo implements Serializable {
    private String desc;
    private String deviceCachePath;
    private String connectTag;
    private String eseeid;
    private int channelid;
    private int shareid;
    /**
     * playcount is a long while praisecount is an int, so only playcount can hold values above
     * 2,147,483,647.
     */
    private long playcount;
    private int praisecount;
    private int status;
    private int devicetype;
    private int ddns_mode; //1-支持DDNS服务 0-不支持DDNS服务
    /**
     * No values are defined for demo_mode here; the setter stores any int unchanged.
     */
    private int demo_mode;
    private String verify;

    public String getDeviceCachePath() {
        return deviceCachePath;
    }

    public void setDeviceCachePath(String deviceCachePath) {
        this.deviceCachePath = deviceCachePath;
    }

    public String getConnectTag() {
        return connectTag;
    }

    public void setConnectTag(String connectTag) {
        this.connectTag = connectTag;
    }

    public int getShareid() {
        return shareid;
    }

    public void setShareid(int shareid) {
        this.shareid = shareid;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public int getDdns_mode() {
        return ddns_mode;
    }

    public void setDdns_mode(int ddns_mode) {
        this.ddns_mode = ddns_mode;
    }

    public int getDemo_mode() {
        return demo_mode;
    }

    public void setDemo_mode(int demo_mode) {
        this.demo_mode = demo_mode;
    }

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public int getChannelid() {
        return channelid;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public long getPlaycount() {
        return playcount;
    }

    public void setPlaycount(long playcount) {
        this.playcount = playcount;
    }

    public int getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
