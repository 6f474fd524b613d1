/*
 * Creates a crash folder on external storage, chosen by app name, and passes its path and the app
 * version name to the native crash capture library.
 */
package com.talrebex.sw360.crash;

import android.content.Context;
import android.os.Environment;

import com.app.jagles.crash.NativeCrashCapture;
import com.talrebex.sw360.utils.AppVersionUtil;

import java.io.File;

public class JNICrashManager {

    private static final JNICrashManager mInstance = new JNICrashManager();
    private static final String JNI_FILE_PATH = "JNICrash";

    public static JNICrashManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        String sdPath = Environment.getExternalStorageDirectory().toString();
        File file = new File(sdPath + "/" + ("SW360".equals(AppVersionUtil.getAppName(context)) ? "SW360" : "Pano360s/Crash/JNICrash"));
        if (!file.exists()) {
            // mkdir fails if parent folders are missing, as on the nested path, and mkdirs then
            // builds the whole chain.
            if (!file.mkdir()) {
                file.mkdirs();
            }
        }

        String savePath = file.getAbsolutePath();
        NativeCrashCapture.init(savePath, AppVersionUtil.getAppVersionName(context));
    }

}
