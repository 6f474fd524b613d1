/*
 * Holds one light-settings reply as nested objects that mirror its JSON: Authorization, and
 * IPCam.LedPwm with its channel list. A caller reads the switches and per-channel brightness
 * through the getters and changes only the members that have setters; all other values go back as
 * they were read.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A light camera's light settings as read with DeviceProtocolUtil.getLedPwm (JSON, parsed with
 * Gson; field names are the JSON keys). The app edits it and sends it back with Method "set".
 */
public class VConLightInfo {
    private static final String TAG = "VConLightInfo";

    /**
     * The upper-case names must stay as they are. Gson maps each field to the key with the same
     * spelling, so renaming a field silently drops it from the JSON.
     */
    private String Method;
    /**
     * Filled in through its setters before sending, so the message carries the current credentials
     * rather than the ones the reply echoed.
     */
    private AuthorizationClass Authorization;
    private IPCamClass IPCam;

    public void setMethod(String method) {
        Method = method;
    }

    public AuthorizationClass getAuthorization() {
        return Authorization;
    }

    public IPCamClass getIPCam() {
        return IPCam;
    }

    public static class AuthorizationClass {
        private String Verify;
        private String Username;
        private String Password;

        public void setVerify(String verify) {
            Verify = verify;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String username) {
            Username = username;
        }

        public void setPassword(String password) {
            Password = password;
        }
    }

    public static class IPCamClass {
        private LedPwmClass LedPwm;

        public LedPwmClass getLedPwm() {
            return LedPwm;
        }
    }

    /**
     * Project 0 has no "intelligent" mode. Product is standard, auto or intelligent; NewSwitch and
     * InfraredLampSwitch are 0 or 1.
     */
    public static class LedPwmClass {
        /**
         * Read from the device as is; nothing here checks that it agrees with the size of the
         * ChannelInfo list.
         */
        private int ChannelCount;
        /**
         * The field and its element type share the name ChannelInfo. Java keeps field names and
         * type names apart, and Gson needs the field spelled this way.
         */
        private List<ChannelInfo> ChannelInfo;
        private int Project;
        private int NewSwitch;
        private String Product;
        private int InfraredLampSwitch;

        public int getChannelCount() {
            return ChannelCount;
        }

        public List<ChannelInfo> getChannelInfo() {
            return ChannelInfo;
        }

        public int getProject() {
            return Project;
        }

        public int getNewSwitch() {
            return NewSwitch;
        }

        public void setNewSwitch(int newSwitch) {
            NewSwitch = newSwitch;
        }

        public String getProduct() {
            return Product;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public void setInfraredLampSwitch(int infraredLampSwitch) {
            InfraredLampSwitch = infraredLampSwitch;
        }
    }

    /**
     * One light: Type 1, 2 or 3 and its brightness Num, 0-100.
     */
    public static class ChannelInfo implements Serializable {
        private int Channel;
        private int Type;
        private int Num;

        public void setChannel(int channel) {
            Channel = channel;
        }

        public int getType() {
            return Type;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }
    }
}
