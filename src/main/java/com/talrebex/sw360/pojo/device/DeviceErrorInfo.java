/*
 * Collects per-stage result codes from a device connection attempt and packs them into one code
 * string with getErrorStr. Each stage has its own int field and its own group of constants.
 * Constants from different groups share values, so a code only means something next to the field
 * it came from.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;
import java.text.DecimalFormat;

public class DeviceErrorInfo implements Serializable { //在当前活动中记录错误信息

    private int errCode;
    private boolean isTimeout;
    private int wifiCode;
    private int searchCode;
    private int connectCode;
    private int vconCode;
    private int bluetoothCode;
    /**
     * The groups overlap: GET_LIST_FAILED and BT_INTERUPT are both 2, and TARGET_DEVICE_FOUND and
     * VCON_NO_RESPONSE are both 1, so compare each field only with its own group.
     */
    public static final int TARGET_DEVICE_FOUND=1; //目标设备已找到(Connect_Success 错误)
    public static final int GET_LIST_FAILED=2; //获取列表失败(Connect_Success 错误)
    public static final int NO_MONOPOLY_FOUND=3;//无独占权限(Connect_Failed 错误)
    public static final int BT_INTERUPT=2;//bluetooth 断开连接
    public static final int BT_CONNECTED=1;//bluetooth 链接成功
    public static final int BT_SERVICES_FOUND=3;//Services已找到，准备发送认证信息(InitListener 错误)。
    public static final int BT_DATA_RECEIVED=4;//bluetooth 接收到数据
    public static final int VCON_NO_RESPONSE=1;//VCON设备无响应
    public static final int VCON_AUTH_FAILED=2;//VCON 授权失败(手动停止倒计时)

    // 错误码(2位) + 是否超时 + wifi + 搜索 + 连接(2位) + VCON + bluetooth
    public String getErrorStr() {
        // DecimalFormat("00") pads to at least two digits but never truncates. Single-digit fields
        // are appended as plain decimals, so a value of 10 or more widens the string and shifts
        // every later position. For example, errCode 3, timeout true, wifi 1, search 0, connect 2,
        // vcon 1 and bluetooth 4 give "031100214".
        DecimalFormat df = new DecimalFormat("00");
        String str = df.format(errCode);
        // The ternary yields the int 1 or 0, so concatenation adds a digit rather than the word
        // true or false.
        str += isTimeout ? 1 : 0;
        str += wifiCode;
        str += searchCode;
        str += df.format(connectCode);
        str += vconCode;
        str += bluetoothCode;
        return str;
    }


    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public void setTimeout(boolean timeout) {
        isTimeout = timeout;
    }

    public int getWifiCode() {
        return wifiCode;
    }

    public void setWifiCode(int wifiCode) {
        this.wifiCode = wifiCode;
    }

    public int getSearchCode() {
        return searchCode;
    }

    public void setSearchCode(int searchCode) {
        this.searchCode = searchCode;
    }

    public int getBluetoothCode() {
        return bluetoothCode;
    }

    public void setBluetoothCode(int bluetoothCode) {
        this.bluetoothCode = bluetoothCode;
    }

    public int getConnectCode() {
        return connectCode;
    }

    public void setConnectCode(int connectCode) {
        this.connectCode = connectCode;
    }

    public int getVconCode() {
        return vconCode;
    }

    public void setVconCode(int vconCode) {
        this.vconCode = vconCode;
    }
}
