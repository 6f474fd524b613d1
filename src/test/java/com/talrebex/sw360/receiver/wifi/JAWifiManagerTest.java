/*
 * Exercises JAWifiManager.postMultiCast, which sends a device search built by DeviceProtocolUtil
 * to port 12306. In one test, LanDeviceStub answers the search and the reply is read through the
 * singleton's multicast listener. In the other, a plain UDP socket bound at the address in the
 * system property sw360.lan.host checks that the same search text arrives twice.
 */
package com.talrebex.sw360.receiver.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.app.jagles.lan.LanDeviceStub;
import com.talrebex.sw360.pojo.device.MultiCastResponseInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class JAWifiManagerTest {

    @Test
    public void lanSearchIsAnsweredOnLoopbackByTheDevice() throws Exception {
        // A device that answers searches on the loopback with the ID checked below.
        LanDeviceStub device = new LanDeviceStub("1234567890");
        device.start();
        JAWifiManager manager = JAWifiManager.getInstance();
        // A copy-on-write list, because replies are added by the callback while the test thread
        // polls the list.
        final List<String> replies = new CopyOnWriteArrayList<>();
        manager.setOnMultiCastCallBackListener(new JAWifiManager.OnMultiCastCallBackListener() {
            @Override
            public boolean OnMultiCastCallBack(String multiCastMsg) {
                replies.add(multiCastMsg);
                return true;
            }
        });
        try {
            WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            // The request ID 134489421 is put into the search and must come back unchanged in the
            // reply.
            manager.postMultiCast(wifi, DeviceProtocolUtil.getWifiScanDeviceInfo(134489421), 12306);
            // Polls at most 150 times 20 ms, about three seconds, and stops at the first reply.
            for (int i = 0; i < 150 && replies.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertFalse("no answer", replies.isEmpty());
            MultiCastResponseInfo reply = JAGson.getInstance().fromJson(replies.get(0), MultiCastResponseInfo.class);
            // The reply must be marked as coming from a device, not from the app.
            assertFalse(reply.isFromApp());
            assertEquals("1234567890", reply.getDeviceID());
            assertEquals(134489421, reply.getRequestID());
            assertTrue(Float.valueOf(reply.getVersion()) >= 0.4f);
        } finally {
            // The manager is a singleton, so its listener is removed and the stub stopped even
            // when an assertion fails.
            manager.setOnMultiCastCallBackListener(null);
            device.stop();
        }
    }

    @Test
    public void aSearchReachesTheDeviceByBroadcastAndByMulticast() throws Exception {
        DatagramSocket device = new DatagramSocket(null);
        // Address reuse lets this socket bind port 12306 even when another socket uses it.
        device.setReuseAddress(true);
        device.bind(new InetSocketAddress(System.getProperty("sw360.lan.host"), 12306));
        // receive throws after three seconds without a datagram, which fails the test.
        device.setSoTimeout(3000);
        try {
            WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            String search = DeviceProtocolUtil.getWifiScanDeviceInfo(134489421);
            JAWifiManager.getInstance().postMultiCast(wifi, search, 12306);
            byte[] buffer = new byte[4096];
            // Two copies are expected: one sent by broadcast and one by multicast. Each must equal
            // the search text byte for byte.
            for (int copy = 0; copy < 2; copy++) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                device.receive(packet);
                assertEquals(search, new String(packet.getData(), 0, packet.getLength(), "UTF-8"));
            }
        } finally {
            device.close();
        }
    }
}
