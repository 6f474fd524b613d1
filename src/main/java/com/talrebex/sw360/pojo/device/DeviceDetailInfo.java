/*
 * Models a device's detail record as a version string plus three nested serializable parts: device
 * identity (model, serial, scene, mode), time settings (time zone and a daylight-saving block),
 * and speciality data (battery, LED PWM and a PTZ flag). Each part is a bean with direct
 * accessors. The time and speciality parts reuse types from VConInfo.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;

public class DeviceDetailInfo implements Serializable {
    /**
     * Because the id is fixed at 1L, Java does not recompute it when fields change, so stored
     * instances stay loadable across compatible edits such as adding a field.
     */
    private static final long serialVersionUID = 1L;

    private String version;
    private DeviceInfoClass deviceInfo;
    private TimeInfoClass timeInfo;
    private SpecialityClass speciality;

    public DeviceInfoClass getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoClass deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public TimeInfoClass getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(TimeInfoClass timeInfo) {
        this.timeInfo = timeInfo;
    }

    public SpecialityClass getSpeciality() {
        return speciality;
    }

    public void setSpeciality(SpecialityClass speciality) {
        this.speciality = speciality;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The nested classes declare no serialVersionUID, so unlike the outer class their stream
     * identifiers change whenever their fields change.
     */
    public static class DeviceInfoClass implements Serializable {
        private String model;
        private String serial;
        private int scene;
        private String mode;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }

    public static class TimeInfoClass implements Serializable {
        private int timeZone;
        /**
         * Serializing a TimeInfoClass with a non-null daylightSavingTime requires
         * VConInfo.DaylightSavingTimeClass to be Serializable, or writeObject throws
         * NotSerializableException.
         */
        private VConInfo.DaylightSavingTimeClass daylightSavingTime;

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public VConInfo.DaylightSavingTimeClass getDaylightSavingTime() {
            return daylightSavingTime;
        }

        public void setDaylightSavingTime(VConInfo.DaylightSavingTimeClass daylightSavingTime) {
            this.daylightSavingTime = daylightSavingTime;
        }
    }



    public static class SpecialityClass implements Serializable {
        private int battery;
        /**
         * The same rule applies here: a non-null ledPwm needs VConInfo.LedPwm to be Serializable
         * for this class to serialize.
         */
        private VConInfo.LedPwm ledPwm;
        private boolean ptz;

        public int getBattery() {
            return battery;
        }

        public void setBattery(int battery) {
            this.battery = battery;
        }

        public VConInfo.LedPwm getLedPwm() {
            return ledPwm;
        }

        public void setLedPwm(VConInfo.LedPwm ledPwm) {
            this.ledPwm = ledPwm;
        }

        public boolean isPtz() {
            return ptz;
        }

        public void setPtz(boolean ptz) {
            this.ptz = ptz;
        }
    }
}
