package com.talrebex.sw360;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.app.jagles.HWCodec.HWPlayer;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.FileUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test support: saves photos and clips where and as the live view saves them
 * (FileUtil.saveFileToSystemDCIM, "<app name>_<local ms>.jpg|.mp4").
 */
public final class LocalFiles {
    private LocalFiles() {
    }

    public static String name(long localMillis, String suffix) {
        return AppVersionUtil.getAppName(RuntimeEnvironment.getApplication()) + "_" + localMillis + suffix;
    }

    public static String savePhoto(long localMillis) throws IOException {
        String path = FileUtil.saveFileToSystemDCIM(name(localMillis, ".jpg"));
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path;
    }

    /**
     * A recorded clip as the camera library stand-in writes it; its length is also told to
     * Robolectric's media retriever, as a real clip's header would tell it.
     */
    public static String saveClip(long localMillis, long durationMs) throws IOException {
        String path = FileUtil.saveFileToSystemDCIM(name(localMillis, ".mp4"));
        HWPlayer.writeClip(path, durationMs);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs));
        return path;
    }
}
