package com.app.jagles.HWCodec;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * STAND-IN for the maker's hardware-decoder player of local recordings. It plays the placeholder
 * clips that the stand-in Manager writes when the app records: text lines "SW360CLIP",
 * "duration=&lt;ms&gt;", "width=1280", "height=720". Playing advances the position by TICK_MS every
 * TICK_MS on the main looper and reports it through PresentTimeCallback, ending at the duration.
 */
public class HWPlayer {
    private static final String TAG = "HWPlayer";
    public static final long TICK_MS = 100;

    /**
     * Reports the playing position in milliseconds.
     */
    public interface PresentTimeCallback {
        void PresentTime(long ms);
    }

    private final long mDurationMs;
    private long mPositionMs;
    private boolean mPlaying;
    private int mGeneration;
    private PresentTimeCallback mCallback;

    /**
     * Opens a clip; a file that is not a readable clip has no duration and does not play.
     */
    public HWPlayer(String path) {
        mDurationMs = readClipDuration(path);
    }

    public void setPresentTimeCallback(PresentTimeCallback callback) {
        mCallback = callback;
    }

    public long getDurationUs() {
        return Math.max(mDurationMs, 0) * 1000;
    }

    public boolean play() {
        if (mDurationMs <= 0) {
            return false;
        }
        if (!mPlaying) {
            mPlaying = true;
            schedule(++mGeneration);
        }
        return true;
    }

    public void pause() {
        mPlaying = false;
        mGeneration++;
    }

    public void stop() {
        pause();
        mPositionMs = 0;
    }

    public boolean seekTo(long us) {
        if (mDurationMs <= 0 || us < 0 || us > mDurationMs * 1000) {
            return false;
        }
        mPositionMs = us / 1000;
        return true;
    }

    private void schedule(final int generation) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation != mGeneration) {
                    return;
                }
                mPositionMs = Math.min(mPositionMs + TICK_MS, mDurationMs);
                if (mPositionMs >= mDurationMs) {
                    mPlaying = false;
                    mGeneration++;
                } else {
                    schedule(generation);
                }
                if (mCallback != null) {
                    mCallback.PresentTime(mPositionMs);
                }
            }
        }, TICK_MS);
    }

    /**
     * Writes a placeholder clip of the given length, creating its folder.
     */
    public static void writeClip(String path, long durationMs) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer writer = new FileWriter(file)) {
            writer.write("SW360CLIP\nduration=" + durationMs + "\nwidth=1280\nheight=720\n");
        }
    }

    /**
     * The duration of a placeholder clip in ms, or -1 when the file is not one.
     */
    static long readClipDuration(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            if (!"SW360CLIP".equals(reader.readLine())) {
                return -1;
            }
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("duration=")) {
                    return Long.parseLong(line.substring("duration=".length()).trim());
                }
            }
        } catch (IOException | NumberFormatException e) {
            Log.d(TAG, "readClipDuration: " + path + " " + e);
        }
        return -1;
    }
}
