/*
 * Gson fills this tree from a device reply by matching each field's exact spelling and case to a
 * JSON key, so a renamed field silently stays null or at its default. VConInfo is the envelope,
 * and IPCamClass gathers one object per device area, each its own nested class. Sections the app
 * only reads expose getters; sections it changes also have setters, and since the getters return
 * the held objects, edits made through them change this tree in place.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;
import java.util.List;

/**
 * A device's VCON reply (JSON, parsed with Gson). Field names are the JSON keys. A "get" reply
 * carries the IPCam sections asked for and echoes the request's Authorization; "set" replies
 * carry "option":"success" instead. Sections a reply does not carry stay null.
 */
public class VConInfo {
    private static final String TAG = "VConInfo";

    private String Version;
    /**
     * Written only through setMethod; no getter exists, and when the object is serialized Gson
     * includes it like any other field.
     */
    private String Method;
    private AuthorizationClass Authorization;
    /**
     * Null when the reply lacks an IPCam object, and every section below it may be null too, so a
     * chain like getIPCam().getTfcardManager().getStatus() throws NullPointerException if either
     * step is absent.
     */
    private IPCamClass IPCam;

    public AuthorizationClass getAuthorization() {
        return Authorization;
    }

    public IPCamClass getIPCam() {
        return IPCam;
    }

    public void setMethod(String method) {
        Method = method;
    }

    /**
     * Only getters: the credentials are read from the reply and never changed through this class.
     */
    public static class AuthorizationClass {
        private String Verify;
        private String Username;
        private String Password;

        public String getVerify() {
            return Verify;
        }

        public String getUsername() {
            return Username;
        }

        public String getPassword() {
            return Password;
        }
    }

    /**
     * Gson leaves a field null when its key is missing, so an absent ChannelInfo or ChannelStatus
     * is null, not a list of size 0.
     */
    public static class IPCamClass {
        private DeviceInfoClass DeviceInfo;
        private SystemOperationClass SystemOperation;
        private PromptSoundsClass PromptSounds;
        private AlarmSettingClass AlarmSetting;
        private ModeSettingClass ModeSetting;
        private TfcardManagerClass TfcardManager;
        /**
         * Field and type share the name LedPwm; in getLedPwm the name in the return expression
         * resolves to the field, while the return type names the nested class.
         */
        private LedPwm LedPwm;
        private RecordManagerClass RecordManager;
        private ChannelManagerClass ChannelManager;
        /**
         * Both lists keep the element order of the JSON arrays they are read from.
         */
        private List<ChannelInfoClass> ChannelInfo;
        private List<ChannelStatusClass> ChannelStatus;

        public DeviceInfoClass getDeviceInfo() {
            return DeviceInfo;
        }

        public SystemOperationClass getSystemOperation() {
            return SystemOperation;
        }

        public PromptSoundsClass getPromptSounds() {
            return PromptSounds;
        }

        public AlarmSettingClass getAlarmSetting() {
            return AlarmSetting;
        }

        public ModeSettingClass getModeSetting() {
            return ModeSetting;
        }

        public TfcardManagerClass getTfcardManager() {
            return TfcardManager;
        }

        public LedPwm getLedPwm() {
            return LedPwm;
        }

        public RecordManagerClass getRecordManager() {
            return RecordManager;
        }

        public ChannelManagerClass getChannelManager() {
            return ChannelManager;
        }

        public List<ChannelInfoClass> getChannelInfo() {
            return ChannelInfo;
        }

        public List<ChannelStatusClass> getChannelStatus() {
            return ChannelStatus;
        }
    }

    /**
     * Identity and firmware strings, read-only and kept as text exactly as the device sent them.
     */
    public static class DeviceInfoClass {
        private String Model;
        private String FWVersion;
        private String FWMagic;
        private String OEMNumber;
        private String ID;

        public String getModel() {
            return Model;
        }

        public String getFWVersion() {
            return FWVersion;
        }

        public String getFWMagic() {
            return FWMagic;
        }

        public String getOEMNumber() {
            return OEMNumber;
        }

        public String getID() {
            return ID;
        }
    }

    /**
     * Groups three subsections; of them only TimeSyncClass offers a setter.
     */
    public static class SystemOperationClass {
        private TimeSyncClass TimeSync;
        private DaylightSavingTimeClass DaylightSavingTime;
        private UpgradeStatusClass UpgradeStatus;

        public TimeSyncClass getTimeSync() {
            return TimeSync;
        }

        public DaylightSavingTimeClass getDaylightSavingTime() {
            return DaylightSavingTime;
        }

        public UpgradeStatusClass getUpgradeStatus() {
            return UpgradeStatus;
        }
    }

    /**
     * TimeZone is hours * 100, e.g. 800 for UTC+8 and 550 for UTC+5:30.
     */
    public static class TimeSyncClass {
        /**
         * Decimal hours times 100, not hours and minutes: UTC+5:30 is 5.5 * 100 = 550 rather than
         * 530, and UTC-3:30 is -350.
         */
        private int TimeZone;

        public int getTimeZone() {
            return TimeZone;
        }

        public void setTimeZone(int timeZone) {
            TimeZone = timeZone;
        }
    }

    /**
     * Offset is in minutes; Week holds the "start" and "end" rules.
     */
    public static class DaylightSavingTimeClass implements Serializable {
        /**
         * No setters: the daylight-saving settings are only read from a reply.
         */
        private boolean Enabled;
        private int Offset;
        private List<WeekClass> Week;

        public boolean isEnabled() {
            return Enabled;
        }

        public int getOffset() {
            return Offset;
        }

        public List<WeekClass> getWeek() {
            return Week;
        }
    }

    /**
     * Month 1-12, Week the week of the month, Weekday as Calendar.DAY_OF_WEEK (1 = Sunday).
     */
    public static class WeekClass implements Serializable {
        /**
         * Example: Month 3, Week 2, Weekday 1, Hour 2, Minute 0 names the second Sunday of March
         * at 02:00.
         */
        private String Type;
        private int Month;
        private int Week;
        private int Weekday;
        private int Hour;
        private int Minute;

        public String getType() {
            return Type;
        }

        public int getMonth() {
            return Month;
        }

        public int getWeek() {
            return Week;
        }

        public int getWeekday() {
            return Weekday;
        }

        public int getHour() {
            return Hour;
        }

        public int getMinute() {
            return Minute;
        }
    }

    /**
     * Status is one of not_init, downloading_fireware, upgrading_device, completed, error or "";
     * DeviceIndex 0 is the device itself, n the gateway channel n - 1.
     */
    public static class UpgradeStatusClass {
        private String Status;
        private String Error;
        /**
         * By the rule above, DeviceIndex 3 means gateway channel 2.
         */
        private int DeviceIndex;
        private int Progress;

        public String getStatus() {
            return Status;
        }

        public String getError() {
            return Error;
        }

        public int getDeviceIndex() {
            return DeviceIndex;
        }

        public int getProgress() {
            return Progress;
        }
    }

    /**
     * Both fields have setters, so the prompt-sound section can be edited through the object
     * getPromptSounds returns.
     */
    public static class PromptSoundsClass {
        private boolean Enabled;
        private String Type;

        public boolean isEnabled() {
            return Enabled;
        }

        public void setEnabled(boolean enabled) {
            Enabled = enabled;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }

    public static class AlarmSettingClass {
        private boolean MessagePushEnabled;
        private MotionDetectionClass MotionDetection;
        private List<MessagePushScheduleClass> MessagePushSchedule;

        public boolean isMessagePushEnabled() {
            return MessagePushEnabled;
        }

        public void setMessagePushEnabled(boolean messagePushEnabled) {
            MessagePushEnabled = messagePushEnabled;
        }

        /**
         * Returns the held object itself, so setEnabled or setSensitivityLevel on the result
         * changes this AlarmSettingClass directly.
         */
        public MotionDetectionClass getMotionDetection() {
            return MotionDetection;
        }

        public List<MessagePushScheduleClass> getMessagePushSchedule() {
            return MessagePushSchedule;
        }
    }

    /**
     * SensitivityLevel is one of lowest, low, normal, high, highest.
     */
    public static class MotionDetectionClass {
        private boolean Enabled;
        private String SensitivityLevel;

        public boolean isEnabled() {
            return Enabled;
        }

        public void setEnabled(boolean enabled) {
            Enabled = enabled;
        }

        public String getSensitivityLevel() {
            return SensitivityLevel;
        }

        public void setSensitivityLevel(String sensitivityLevel) {
            SensitivityLevel = sensitivityLevel;
        }
    }

    /**
     * Only carried through: the app sends the list back as it came.
     */
    public static class MessagePushScheduleClass {
        /**
         * No accessors at all: Gson reads and writes the private fields by reflection, which is
         * enough to pass each entry through untouched.
         */
        private String Weekday;
        private String BeginTime;
        private String EndTime;
    }

    /**
     * Definition is auto, fluency, HD or BD; IRCutFilterMode is absent on devices without it.
     */
    public static class ModeSettingClass {
        private String Definition;
        private String IRCutFilterMode;

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String definition) {
            Definition = definition;
        }

        public String getIRCutFilterMode() {
            return IRCutFilterMode;
        }

        public void setIRCutFilterMode(String IRCutFilterMode) {
            this.IRCutFilterMode = IRCutFilterMode;
        }
    }

    /**
     * Status is ok, no_tfcard, formatting, exception, already_format or ""; sizes are MB as text.
     */
    public static class TfcardManagerClass {
        /**
         * Sizes arrive as text and must be parsed before any arithmetic; for example
         * TotalSpacesize "30436" stands for 30436 MB.
         */
        private String Status;
        private String TotalSpacesize;
        private String LeaveSpacesize;
        private List<RecordScheduleClass> TFcard_recordSchedule;

        public String getStatus() {
            return Status;
        }

        public String getTotalSpacesize() {
            return TotalSpacesize;
        }

        public String getLeaveSpacesize() {
            return LeaveSpacesize;
        }

        public List<RecordScheduleClass> getTFcard_recordSchedule() {
            return TFcard_recordSchedule;
        }

        /**
         * Replaces the whole schedule list with the one passed in; no elements are merged.
         */
        public void setTFcard_recordSchedule(List<RecordScheduleClass> TFcard_recordSchedule) {
            this.TFcard_recordSchedule = TFcard_recordSchedule;
        }
    }

    /**
     * Weekday is a comma list of days, 0 = Sunday to 6 = Saturday; times are "HH:mm:ss".
     */
    public static class RecordScheduleClass implements Serializable {
        /**
         * Example: Weekday "1,2,3,4,5", BeginTime "08:00:00", EndTime "18:00:00" covers Monday to
         * Friday from 08:00 to 18:00.
         */
        private String Weekday;
        private String BeginTime;
        private String EndTime;

        public String getWeekday() {
            return Weekday;
        }

        public void setWeekday(String weekday) {
            Weekday = weekday;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }
    }

    /**
     * Light settings of a light camera (see VConLightInfo); kept in the device detail too.
     */
    public static class LedPwm implements Serializable {
        /**
         * Only ChannelCount, ChannelInfo and Project have getters; NewSwitch, Product and
         * InfraredLampSwitch are filled by Gson and kept without accessors.
         */
        private int ChannelCount;
        private List<VConLightInfo.ChannelInfo> ChannelInfo;
        private int Project;
        private int NewSwitch;
        private String Product;
        private int InfraredLampSwitch;

        public int getChannelCount() {
            return ChannelCount;
        }

        public List<VConLightInfo.ChannelInfo> getChannelInfo() {
            return ChannelInfo;
        }

        public int getProject() {
            return Project;
        }
    }

    /**
     * Mode is none, motion or another recording mode of a gateway channel.
     */
    public static class RecordManagerClass {
        private String Mode;

        public String getMode() {
            return Mode;
        }

        /**
         * Stores the string as given; it is not checked against the listed modes.
         */
        public void setMode(String mode) {
            Mode = mode;
        }
    }

    /**
     * Operation and ChannelList name the gateway channel a "set" applies to.
     */
    public static class ChannelManagerClass {
        /**
         * EnableChannel can only be read, while Operation and ChannelList can only be written
         * through their setters.
         */
        private int EnableChannel;
        private String Operation;
        private String ChannelList;

        public int getEnableChannel() {
            return EnableChannel;
        }

        public void setOperation(String operation) {
            Operation = operation;
        }

        public void setChannelList(String channelList) {
            ChannelList = channelList;
        }
    }

    public static class ChannelInfoClass {
        private String Model;
        private String Version;
        private String OdmNum;
        private String SerialNum;
        private String FWMagic;

        public String getModel() {
            return Model;
        }

        public String getVersion() {
            return Version;
        }

        public String getOdmNum() {
            return OdmNum;
        }

        public String getSerialNum() {
            return SerialNum;
        }

        public String getFWMagic() {
            return FWMagic;
        }
    }

    /**
     * Lastest false means a firmware update is available; BatteryStatus is None, Abnormal or OK
     * with Battery in percent.
     */
    public static class ChannelStatusClass {
        private boolean Lastest;
        private String BatteryStatus;
        /**
         * An int, so a reply without Battery gives 0, the same value as a reported 0 percent.
         */
        private int Battery;

        public boolean isLastest() {
            return Lastest;
        }

        public String getBatteryStatus() {
            return BatteryStatus;
        }

        public int getBattery() {
            return Battery;
        }
    }
}
