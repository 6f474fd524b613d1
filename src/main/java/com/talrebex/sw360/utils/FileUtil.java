package com.talrebex.sw360.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * The folders on external storage the app writes to:
 * <ul>
 * <li>{@code <sd>/DCIM/Camera/}: screenshots and recordings. The local media screen
 * (NativeResourcesActivity) lists exactly this folder, without descending into sub folders, so
 * everything the user captures is saved straight into it.</li>
 * <li>{@code <sd>/Pano360s/DeviceFrame/}: one cached frame per device for the device list.</li>
 * <li>{@code <sd>/Pano360s/Log/}: setup logs.</li>
 * </ul>
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    private static final String APP_DIR = "/Pano360s";
    private static final String DCIM_CAMERA_DIR = "/DCIM/Camera";

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Where a capture of a device is saved. Captures of all devices share the system camera
     * folder that the local media screen lists; deviceDir is not made a sub folder, since that
     * screen does not look into sub folders.
     */
    public static String getDownloadDir(String deviceDir) {
        return getSDCardPath() + DCIM_CAMERA_DIR;
    }

    public static String getDeviceFrameDir() {
        return getSDCardPath() + APP_DIR + "/DeviceFrame";
    }

    public static String getLogPath() {
        return getSDCardPath() + APP_DIR + "/Log";
    }

    /**
     * Returns the path of fileName inside dir, creating dir first; null when dir can't be made.
     */
    public static String getNewFilePath(String dir, String fileName) {
        File dirFile = new File(dir);
        if (!dirFile.isDirectory() && !dirFile.mkdirs()) {
            Log.e(TAG, "getNewFilePath: can't create " + dir);
            return null;
        }
        return new File(dirFile, fileName).getAbsolutePath();
    }

    /**
     * Returns the path for fileName in the system camera folder, or null when it can't be made.
     */
    public static String saveFileToSystemDCIM(String fileName) {
        return getNewFilePath(getSDCardPath() + DCIM_CAMERA_DIR, fileName);
    }
}
