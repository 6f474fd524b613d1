package com.talrebex.sw360.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Helpers for pictures and videos: resource bitmaps, video length and shape, file type and the
 * recording timer text.
 */
public class MediaUtil {

    private static final String TAG = "MediaUtil";

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"};

    public static Bitmap getBitmapResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Decodes the resource and re-encodes it as JPEG of the given quality (0-100) to save memory
     * on large guide pictures.
     */
    public static Bitmap getBitmapResource(Context context, int resId, int quality) {
        Bitmap bitmap = getBitmapResource(context, resId);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] data = out.toByteArray();
        Bitmap compressed = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (compressed == null) {
            return bitmap;
        }
        bitmap.recycle();
        return compressed;
    }

    /**
     * Width / height of a video file, or 1 when it can't be read.
     */
    public static float getVideoAspect(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            float w = Float.parseFloat(width);
            float h = Float.parseFloat(height);
            return h > 0 ? w / h : 1f;
        } catch (Exception e) {
            Log.e(TAG, "getVideoAspect: " + filePath, e);
            return 1f;
        } finally {
            release(retriever);
        }
    }

    /**
     * Length of a video file in milliseconds, or 0 when it can't be read.
     */
    public static long getVideoDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Log.e(TAG, "getVideoDuration: " + filePath, e);
            return 0;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Log.e(TAG, "release: ", e);
        }
    }

    /**
     * Whether the file name ends with a picture suffix (case ignored).
     */
    public static boolean isImageType(String filePath) {
        String name = filePath.toLowerCase(Locale.US);
        for (String suffix : IMAGE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seconds as "HH:MM:SS", e.g. 75 gives "00:01:15".
     */
    public static String secondToTimerString(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
