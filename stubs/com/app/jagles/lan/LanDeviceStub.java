package com.app.jagles.lan;

import com.app.jagles.video.SimulatedCamera;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Base64;

/**
 * STAND-IN for a camera on the local network, answering the app's UDP requests
 * (JAWifiManager.postMultiCast, messages from DeviceProtocolUtil) on port 12306.
 * <p>
 * It listens on the host of the setting sw360.lan.host (default 127.0.0.1), the address the app
 * then sends its "broadcast" to. Every request with "fromApp":true whose "deviceID" is absent or
 * equal to this device's id is answered with the ASCII line
 * {"fromApp":false,"deviceID":id,"requestID":the request's,"version":"1.0"} (no UID and no devKey):
 * the random-number request (L1), the Wi-Fi credentials (L2, whose "ssid" and "password" are kept,
 * Base64-decoded, as the network the device joins) and the LAN search (L3). The answer goes to
 * port 12306 at the broadcast address of the host's network (127.255.255.255 for a loopback
 * host), where the app's listener is bound to all addresses, REPLY_DELAY_MS after the request.
 * The first LAN search after the credentials counts as the device being on the new network: the
 * SimulatedCamera of the same id, if any, is told joinedNetwork().
 * Tests: new LanDeviceStub(id).start() ... stop().
 */
public class LanDeviceStub {
    private static final String TAG = "LanDeviceStub";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int PORT = 12306;
    /**
     * A device takes a moment to answer; the app opens its listener while it sends.
     */
    private static final long REPLY_DELAY_MS = 100;

    private final String mDeviceId;
    private DatagramSocket mSocket;
    private volatile String mWifiSsid;
    private volatile String mWifiPassword;
    private volatile boolean mJoinPending;

    public LanDeviceStub(String deviceId) {
        mDeviceId = deviceId;
    }

    public synchronized void start() throws IOException {
        String host = System.getProperty("sw360.lan.host", "127.0.0.1");
        final DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(host, PORT));
        final InetAddress replyAddress = InetAddress.getByName(
                InetAddress.getByName(host).isLoopbackAddress() ? "127.255.255.255" : "255.255.255.255");
        mSocket = socket;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[4096];
                while (!socket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                        String reply = answer(new String(packet.getData(), 0, packet.getLength(), UTF8));
                        if (reply != null) {
                            Thread.sleep(REPLY_DELAY_MS);
                            byte[] data = reply.getBytes(UTF8);
                            socket.send(new DatagramPacket(data, data.length, replyAddress, PORT));
                        }
                    } catch (IOException | InterruptedException e) {
                        return;
                    }
                }
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     * The Wi-Fi network name received with the credentials, or null.
     */
    public String getWifiSsid() {
        return mWifiSsid;
    }

    public String getWifiPassword() {
        return mWifiPassword;
    }

    private String answer(String text) {
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!request.has("fromApp") || !request.get("fromApp").getAsBoolean()
                || request.has("deviceID") && !mDeviceId.equals(request.get("deviceID").getAsString())) {
            return null;
        }
        if (request.has("ssid")) {
            mWifiSsid = decode(request.get("ssid").getAsString());
            mWifiPassword = decode(request.get("password").getAsString());
            mJoinPending = true;
        } else if (mJoinPending && !request.has("deviceID") && !request.has("random")) {
            mJoinPending = false;
            SimulatedCamera camera = SimulatedCamera.get(mDeviceId);
            if (camera != null) {
                camera.joinedNetwork();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("fromApp", false);
        reply.addProperty("deviceID", mDeviceId);
        reply.addProperty("requestID", request.get("requestID").getAsInt());
        reply.addProperty("version", "1.0");
        return reply.toString();
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64), UTF8);
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }
}
