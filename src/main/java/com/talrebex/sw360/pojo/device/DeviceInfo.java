/*
 * Describes one device entry as a serializable bean: several independent identifiers, display
 * data, credentials and keys, sharing data, a camera list, and connection and error state. Every
 * method reads or writes one field directly. Nothing validates values or keeps related fields
 * consistent, so callers own that consistency.
 */
package com.talrebex.sw360.pojo.device;

import com.talrebex.sw360.pojo.share.ShareTargetUser;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any field change alters the derived id, and instances
 * serialized earlier fail to deserialize.
 */
public class DeviceInfo implements Serializable {

    //是否教学视频外部控制
    private boolean isShowTeach;
    /**
     * cameraType starts at 0, so it matches CAMERA_TYPE_GATEWAY (1) only after setCameraType(1)
     * has run.
     */
    private int cameraType;
    /**
     * device_id (a long) and deviceId (a String) are separate fields, and setting one does not
     * change the other.
     */
    private long device_id;
    private int channel_count;
    private String serial_id;//设备系列号
    private String deviceId;
    private int status;
    private String verify;
    private String eseeid;
    private int devicetype;
    private String tutkid;
    private String uid;
    private String sn;
    private String imgurl;
    private int type; //设备类型（0-普通类型设备  1-添加类型）
    private String nickname;
    /**
     * Serializing needs both the list implementation and every CameraInfo element to be
     * Serializable. The getter returns this same list, so edits through it change this object.
     */
    private List<CameraInfo> cameralist;
    private String detail;
    private String deviceCachePath;
    private boolean checked;
    private int is_editpwd;//设备密码是否可被修改 0-不可 1-可以

    //网关设备，如果外部查询过此网关下设备不在线，不再在接口里在查询子设备的在线状态
    private String connectState;
    /**
     * error starts at 0 and error_description at an empty string, so both have values before any
     * setter runs; most other strings start null.
     */
    private int error = 0;
    private String error_description = "";
    private String connectTag;
    private int connectParameter;
    /*****************************
     网关设备使用 start
     ****************************/
    public static final int CAMERA_TYPE_GATEWAY = 1;

    public static final String IMG_NVR = "_nvr_";

    /**
     * TYPE_CONTENT (0) and TYPE_ADD (1) are the two values described for type, and TYPE_NVR adds
     * 2. Because 0 is the int default, a DeviceInfo whose type was never set reads as
     * TYPE_CONTENT.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_NVR = 2;

    private String devKey;
    private String deviceCachePathKey;

    public int getIs_editpwd() {
        return is_editpwd;
    }

    public void setIs_editpwd(int is_editpwd) {
        this.is_editpwd = is_editpwd;
    }

    public boolean isShowTeach() {
        return isShowTeach;
    }

    public void setShowTeach(boolean showTeach) {
        isShowTeach = showTeach;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public String getDeviceCachePathKey() {
        return deviceCachePathKey;
    }

    public void setDeviceCachePathKey(String deviceCachePathKey) {
        this.deviceCachePathKey = deviceCachePathKey;
    }

    public int getConnectParameter() {
        return connectParameter;
    }

    public void setConnectParameter(int connectParameter) {
        this.connectParameter = connectParameter;
    }

    public String getDeviceCachePath() {
        return deviceCachePath;
    }

    public void setDeviceCachePath(String deviceCachePath) {
        this.deviceCachePath = deviceCachePath;
    }

    public String getConnectState() {
        return connectState;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }

    public String getConnectTag() {
        return connectTag;
    }

    public void setConnectTag(String connectTag) {
        this.connectTag = connectTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Kept as text, so callers compare it with the strings "1" and "0" rather than ints; it stays
     * null when never set.
     */
    private String monopoly; //1：是 0：不是（只有在独占锁打开时才有此属性，一般独占账户关闭此属性）
    /**
     * Like cameralist, serialization needs every ShareTargetUser to be Serializable, and
     * getTarget_user exposes this same list for edits.
     */
    private List<ShareTargetUser> target_user;
    private String devPrivateKey;
    /**
     * share_id is a long like device_id, so ids above the int range are kept without truncation.
     */
    private long share_id;

    /*****************************
     网关设备使用 end
     ****************************/

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public String getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<CameraInfo> getCameralist() {
        return cameralist;
    }

    public void setCameralist(List<CameraInfo> cameralist) {
        this.cameralist = cameralist;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTutkid() {
        return tutkid;
    }

    public void setTutkid(String tutkid) {
        this.tutkid = tutkid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDevKey() {
        return devKey;
    }

    public void setDevKey(String devKey) {
        this.devKey = devKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public long getShare_id() {
        return share_id;
    }

    public void setShare_id(long share_id) {
        this.share_id = share_id;
    }

    public String getDevPrivateKey() {
        return devPrivateKey;
    }

    public void setDevPrivateKey(String devPrivateKey) {
        this.devPrivateKey = devPrivateKey;
    }

    public List<ShareTargetUser> getTarget_user() {
        return target_user;
    }

    public void setTarget_user(List<ShareTargetUser> target_user) {
        this.target_user = target_user;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    /**
     * Declared here, after most accessors, but it is an ordinary instance field, serialized like
     * the others.
     */
    private String device_password;

    public String getDevice_password() {
        return device_password;
    }

    public void setDevice_password(String device_password) {
        this.device_password = device_password;
    }

    public String getMonopoly() {
        return monopoly;
    }

    public void setMonopoly(String monopoly) {
        this.monopoly = monopoly;
    }
}
