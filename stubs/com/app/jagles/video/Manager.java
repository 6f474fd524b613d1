package com.app.jagles.video;

import android.os.SystemClock;
import android.util.Log;

import com.app.jagles.HWCodec.HWPlayer;
import com.app.jagles.listener.OnFrameOSDListener;
import com.app.jagles.networkCallback.OnDeviceInfoListener;
import com.app.jagles.networkCallback.OnPlaybackUpdateTimeListener;
import com.app.jagles.networkCallback.OnSearchRecDataListener;

import java.io.IOException;
import java.util.List;

/**
 * STAND-IN for the maker's native per-display controller (one per GLVideoDisplay): live video,
 * remote playback, recording search, local recording, PTZ and talk-back, all on a connection of
 * GLVideoConnect.
 * <p>
 * A stream runs only on a connected key. While it runs, every FRAME_MS on the main looper one
 * frame goes to GLVideoConnect's OnFrameOSDListener: onFrameOSD(1280, 720, frame number,
 * FRAME_BYTES, osdTime). Live frames carry the current UTC time in ms. Playback frames carry the
 * playback position (startPlayback takes device-local seconds, as searchRec returns them) turned
 * into UTC with the camera's time zone; the first one is announced with status 15, and
 * OnPlaybackUpdateTime reports each new second. Opening live video reports OnDeviceInfo (720 or
 * not). Connecting or opening a key through the Manager makes it the display's msg. A search
 * reports each block, then end = 1, on the main looper. Local recordings are
 * placeholder clips (see HWPlayer) whose duration is the recording time.
 */
public class Manager {
    private static final String TAG = "Manager";
    static final long FRAME_MS = 100;
    private static final int FRAME_BYTES = 16000;

    private final GLVideoDisplay mDisplay;
    volatile String mTag;
    private int mIndex;
    private boolean mStreaming;
    private boolean mPlayback;
    private boolean mPlaybackShown;
    private long mPlaybackMs;
    private int mStreamGeneration;
    private long mFrameCount;
    private OnSearchRecDataListener mOnSearchRecDataListener;
    private String mRecordPath;
    private long mRecordStart;

    private Manager(GLVideoDisplay display) {
        mDisplay = display;
    }

    public static Manager getInstance(GLVideoDisplay display) {
        if (display.mManager == null) {
            display.mManager = new Manager(display);
        }
        return display.mManager;
    }

    /**
     * The connect string for a display key: the key itself.
     */
    public String getConnect(String msg) {
        return msg;
    }

    public void connect(String connect, String deviceId, String verify, int index) {
        mTag = connect;
        mDisplay.msg = connect;
        GLVideoConnect.getInstance().Connect(connect, deviceId, verify, index);
    }

    public void openVideo(String tag, int stream, int channel, int index) {
        mTag = tag;
        mDisplay.msg = tag;
        mIndex = index;
        final SimulatedCamera camera = GLVideoConnect.getInstance().cameraOf(tag);
        if (camera == null) {
            Log.d(TAG, "openVideo: not connected: " + tag);
            return;
        }
        mPlayback = false;
        startStream();
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                OnDeviceInfoListener listener = GLVideoConnect.getInstance().mOnDeviceInfoListener;
                if (listener != null) {
                    listener.OnDeviceInfo(camera.isP720());
                }
            }
        }, 0);
    }

    public void closeVideo(String tag, int stream, int channel, int index) {
        if (tag != null && tag.equals(mTag)) {
            stopStream();
        }
    }

    public void startPlayback(String tag, int timeSec, int channel, int index) {
        if (GLVideoConnect.getInstance().cameraOf(tag) == null) {
            return;
        }
        mTag = tag;
        mDisplay.msg = tag;
        mIndex = index;
        mPlayback = true;
        mPlaybackShown = false;
        mPlaybackMs = timeSec * 1000L;
        startStream();
    }

    public void stopPlayback(String tag, int channel, int index) {
        if (mPlayback && tag != null && tag.equals(mTag)) {
            mPlayback = false;
            stopStream();
        }
    }

    private void startStream() {
        mStreaming = true;
        final int generation = ++mStreamGeneration;
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                if (generation != mStreamGeneration || !nextFrame()) {
                    return;
                }
                GLVideoConnect.post(this, FRAME_MS);
            }
        }, FRAME_MS);
    }

    void stopStream() {
        mStreaming = false;
        mStreamGeneration++;
    }

    private boolean nextFrame() {
        GLVideoConnect connect = GLVideoConnect.getInstance();
        SimulatedCamera camera = connect.cameraOf(mTag);
        if (camera == null || mDisplay.mRender.mDestroyed) {
            stopStream();
            return false;
        }
        mFrameCount++;
        long osdTime = System.currentTimeMillis();
        if (mPlayback) {
            mPlaybackMs += FRAME_MS;
            osdTime = mPlaybackMs - camera.timeZone() * 36000L;
            boolean first = !mPlaybackShown;
            if (first) {
                mPlaybackShown = true;
                connect.reportStatus(mTag, 15, mIndex);
            }
            OnPlaybackUpdateTimeListener listener = connect.mOnPlaybackUpdateTimeListener;
            if ((first || mPlaybackMs % 1000 < FRAME_MS) && listener != null) {
                listener.OnPlaybackUpdateTime((int) (mPlaybackMs / 1000), mIndex);
            }
        }
        OnFrameOSDListener listener = connect.mOnFrameOSDListener;
        if (listener != null) {
            listener.onFrameOSD(1280, 720, mFrameCount, FRAME_BYTES, osdTime);
        }
        mDisplay.mRender.onFrame();
        return true;
    }

    public int getFps(String tag, int channel) {
        return mStreaming && tag != null && tag.equals(mTag) ? (int) (1000 / FRAME_MS) : 0;
    }

    /**
     * Bytes per second received for the key.
     */
    public int getAllNetWorkSpeed(String tag) {
        return getFps(tag, 0) * FRAME_BYTES;
    }

    /**
     * Sets (despite its name) whether panoramas are forced into wall mode.
     */
    public void isForceWallMode(boolean force) {
        mDisplay.mRender.mForceWallMode = force;
    }

    public void setOnSearchRecDataListener(OnSearchRecDataListener listener) {
        mOnSearchRecDataListener = listener;
    }

    /**
     * Searches the camera's recordings between two device-local times (seconds).
     */
    public void searchRec(String tag, int startTime, int endTime, int channel, final int index) {
        SimulatedCamera camera = GLVideoConnect.getInstance().cameraOf(tag);
        final List<int[]> blocks = camera == null ? null : camera.searchRecordings(startTime, endTime);
        GLVideoConnect.post(new Runnable() {
            @Override
            public void run() {
                OnSearchRecDataListener listener = mOnSearchRecDataListener;
                if (listener == null) {
                    return;
                }
                if (blocks != null) {
                    for (int[] block : blocks) {
                        listener.OnSearchRecData(block[0], block[1], block[2], index, 0);
                    }
                }
                listener.OnSearchRecData(0, 0, 0, index, 1);
            }
        }, 0);
    }

    /**
     * PTZ command: 0 up, 1 down, 2 left, 3 right, 11 zoom in, 12 zoom out.
     */
    public void startPtz(String tag, int cmd, int channel, int index) {
        SimulatedCamera camera = GLVideoConnect.getInstance().cameraOf(tag);
        if (camera != null) {
            camera.ptz(cmd);
        }
    }

    /**
     * Talk-back: the phone's microphone goes to the camera's speaker until stopTalk.
     */
    public void startTalk(String tag, int channel, int index) {
        SimulatedCamera camera = GLVideoConnect.getInstance().cameraOf(tag);
        if (camera != null) {
            camera.setTalking(true);
        }
    }

    public void stopTalk(String tag, int channel, int index) {
        SimulatedCamera camera = GLVideoConnect.getInstance().cameraOf(tag);
        if (camera != null) {
            camera.setTalking(false);
        }
    }

    public void startRecord(String tag, String filePath, int index) {
        startRecordScreen(filePath);
    }

    public void stopRecord(String tag, int index) {
        stopRecordScreen();
    }

    /**
     * Starts recording the shown video into a clip file (created at once, empty).
     */
    public void startRecordScreen(String filePath) {
        if (filePath == null) {
            return;
        }
        mRecordPath = filePath;
        mRecordStart = SystemClock.uptimeMillis();
        writeClip(filePath, 0);
    }

    public void stopRecordScreen() {
        if (mRecordPath != null) {
            writeClip(mRecordPath, SystemClock.uptimeMillis() - mRecordStart);
            mRecordPath = null;
        }
    }

    boolean isRecording() {
        return mRecordPath != null;
    }

    private static void writeClip(String path, long durationMs) {
        try {
            HWPlayer.writeClip(path, durationMs);
        } catch (IOException e) {
            Log.d(TAG, "writeClip: " + path + " " + e);
        }
    }
}
