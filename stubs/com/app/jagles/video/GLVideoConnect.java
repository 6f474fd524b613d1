package com.app.jagles.video;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.app.jagles.listener.OnFrameOSDListener;
import com.app.jagles.networkCallback.OnDeviceInfoListener;
import com.app.jagles.networkCallback.OnPlaybackUpdateTimeListener;
import com.app.jagles.networkCallback.OnSceneListener;
import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the maker's native device-connection library (P2P sessions to cameras). Instead of
 * the network it talks to the SimulatedCamera registered for the device id (tests and runs
 * register cameras with SimulatedCamera.add(id, password); the cloud's demo cameras are always
 * there).
 * <p>
 * Rules:
 * <ul>
 * <li>Connect(key, deviceId, credential, index) reports status 0 (connecting), then: 2 (connect
 * failed / offline) when no camera is registered for deviceId (nor for key) or the camera is
 * offline; 12 (wrong password) when the credential's password is not the camera's (see
 * SimulatedCamera); otherwise 6 (connected). Unknown ids therefore never come online. The
 * connection is known by its key, which is also the msg / dev of every callback.</li>
 * <li>A camera set offline ends its connections with status 8 (disconnected). A camera that
 * moved to another network (SimulatedCamera.joinedNetwork) keeps them: 1 s later each is
 * reported logged in again, 0 then 6. DisConnect and CloseChannel report nothing.</li>
 * <li>SendData on a connected key hands the JSON to the camera; its one reply goes to
 * mOnVconDataListener. Data for a key that is not connected is dropped.</li>
 * <li>Every callback runs on the main looper. Status, replies, search results and snapshot
 * reports are posted with no delay, so under Robolectric shadowOf(getMainLooper()).idle()
 * delivers them; video frames (Manager) and animations need the clock to advance. Status goes
 * to mOnStatusListener and to the ConnectStatusListener of every renderer whose display shows
 * that key (GLVideoDisplay.msg, set by the app or by connecting / opening the key through the
 * display's Manager). Listener fields are read when the callback runs.</li>
 * <li>GetConnect always returns "-1": there are no cached connect strings.</li>
 * </ul>
 */
public class GLVideoConnect {
    private static final String TAG = "GLVideoConnect";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long RELOGIN_MS = 1000;
    private static GLVideoConnect sInstance;

    public OnStatusListener mOnStatusListener;
    public OnVconDataListener mOnVconDataListener;
    public OnPlaybackUpdateTimeListener mOnPlaybackUpdateTimeListener;
    public OnDeviceInfoListener mOnDeviceInfoListener;
    public OnSceneListener mOnSceneListener;
    OnFrameOSDListener mOnFrameOSDListener;

    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    private final List<GLVideoRender> mRenders = new CopyOnWriteArrayList<>();
    private long mNextHandle = 1;

    private static class Session {
        final SimulatedCamera mCamera;
        final long mHandle;
        volatile boolean mOnline;

        Session(SimulatedCamera camera, long handle) {
            mCamera = camera;
            mHandle = handle;
        }
    }

    public static synchronized GLVideoConnect getInstance() {
        if (sInstance == null) {
            sInstance = new GLVideoConnect();
        }
        return sInstance;
    }

    static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }

    public String GetConnect(String tag) {
        return "-1";
    }

    public void Connect(final String key, String deviceId, final String credential, final int index) {
        final SimulatedCamera camera = SimulatedCamera.get(deviceId) != null ? SimulatedCamera.get(deviceId)
                : SimulatedCamera.get(key);
        final Session session;
        synchronized (this) {
            session = new Session(camera, mNextHandle++);
        }
        mSessions.put(key, session);
        Log.d(TAG, "Connect: " + key + " device " + deviceId);
        reportStatus(key, 0, index);
        post(new Runnable() {
            @Override
            public void run() {
                if (mSessions.get(key) != session) {
                    return;
                }
                int code = 6;
                if (camera == null || !camera.isOnline()) {
                    code = 2;
                } else if (!camera.acceptsCredential(credential)) {
                    code = 12;
                }
                if (code == 6) {
                    session.mOnline = true;
                } else {
                    mSessions.remove(key, session);
                }
                deliverStatus(key, session.mHandle, code, index);
            }
        }, 0);
    }

    public void DisConnect(String key, int index) {
        Log.d(TAG, "DisConnect: " + key);
        mSessions.remove(key);
    }

    /**
     * Closes the video channels of the connection: every display streaming this key stops.
     */
    public void CloseChannel(String key, int stream, int channel, int index) {
        for (GLVideoRender render : mRenders) {
            Manager manager = render.mDisplay.mManager;
            if (manager != null && key.equals(manager.mTag)) {
                manager.closeVideo(key, stream, channel, index);
            }
        }
    }

    public void SendData(final String key, byte[] data, int length, final int index) {
        Session session = mSessions.get(key);
        if (session == null || !session.mOnline) {
            Log.d(TAG, "SendData: not connected, dropped: " + key);
            return;
        }
        final byte[] reply = session.mCamera.handle(new String(data, 0, length, UTF8)).getBytes(UTF8);
        post(new Runnable() {
            @Override
            public void run() {
                OnVconDataListener listener = mOnVconDataListener;
                if (listener != null) {
                    listener.OnVconData(index, reply, key);
                }
            }
        }, 0);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        mOnStatusListener = listener;
    }

    public void setOnFrameOSDListener(OnFrameOSDListener listener) {
        mOnFrameOSDListener = listener;
    }

    /**
     * The camera behind a connected key, or null.
     */
    SimulatedCamera cameraOf(String key) {
        Session session = key == null ? null : mSessions.get(key);
        return session != null && session.mOnline ? session.mCamera : null;
    }

    void reportStatus(String key, int code, int index) {
        Session session = mSessions.get(key);
        postStatus(key, session == null ? 0 : session.mHandle, code, index);
    }

    private void postStatus(final String key, final long handle, final int code, final int index) {
        post(new Runnable() {
            @Override
            public void run() {
                deliverStatus(key, handle, code, index);
            }
        }, 0);
    }

    private void deliverStatus(String key, long handle, int code, int index) {
        OnStatusListener listener = mOnStatusListener;
        if (listener != null) {
            listener.OnStatus(handle, code, 0, index, key);
        }
        for (GLVideoRender render : mRenders) {
            if (render.mConnectStatusListener != null && key.equals(render.boundKey())) {
                render.mConnectStatusListener.onStatus(handle, code, 0, index, key);
            }
        }
    }

    void cameraOffline(SimulatedCamera camera) {
        for (Map.Entry<String, Session> entry : mSessions.entrySet()) {
            Session session = entry.getValue();
            if (session.mCamera == camera && mSessions.remove(entry.getKey(), session) && session.mOnline) {
                postStatus(entry.getKey(), session.mHandle, 8, 0);
            }
        }
    }

    /**
     * The camera moved to another network: RELOGIN_MS later the library logs its connections in
     * again, reporting 0 and then 6 on each.
     */
    void cameraMoved(SimulatedCamera camera) {
        for (Map.Entry<String, Session> entry : mSessions.entrySet()) {
            final String key = entry.getKey();
            final Session session = entry.getValue();
            if (session.mCamera == camera && session.mOnline) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mSessions.get(key) == session) {
                            deliverStatus(key, session.mHandle, 0, 0);
                            deliverStatus(key, session.mHandle, 6, 0);
                        }
                    }
                }, RELOGIN_MS);
            }
        }
    }

    void addRender(GLVideoRender render) {
        mRenders.add(render);
    }

    void removeRender(GLVideoRender render) {
        mRenders.remove(render);
    }

    void reset() {
        mSessions.clear();
        mRenders.clear();
    }
}
