package com.talrebex.sw360.receiver.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.MulticastLock;
import android.util.Log;

import com.talrebex.sw360.utils.PermissionUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Random;

public class JAWifiManager {
    private static final String TAG = "JAWifiManager";
    /**
     * Lazily created instance, volatile so that the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile JAWifiManager mJAJaWifiManager = null;
    private WifiManager mWifiManager;
    private JAWifiReceiverAbs mJAWifiReceiverAbs;
    private OnMultiCastCallBackListener mMultiCastListener;
    public static JAWifiManager getInstance() {
        if (mJAJaWifiManager == null) {
            synchronized (JAWifiManager.class) {
                if (mJAJaWifiManager == null) {
                    mJAJaWifiManager =  new JAWifiManager();
                }
            }
        }
        return mJAJaWifiManager;
    }
    /**
     * Whether Wi-Fi was on at the last startWifiScan or startWifiScan2 call; false until one of
     * them runs.
     */
    private boolean mIsWifiEnabled;
    private JAWifiManager() {
    }

    /**
     * 开启WiFi扫描
     * 如果wifi没有打开,则尝试打开
     */
    public boolean startWifiScan(Context mContext) {
        // If Wi-Fi was off, this returns the result of setWifiEnabled and starts no scan on this
        // call. If it was on, it requests location permission, starts a scan and returns true
        // whatever startScan reports.
        boolean stampIt = true;
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled()) {
            mIsWifiEnabled = false;
            stampIt = wifiManager.setWifiEnabled(true);
        } else {
            mIsWifiEnabled = true;
            //扫描前申请定位权限
            PermissionUtil.requestLocationPermission(mContext);
            stampIt = true;
            wifiManager.startScan();
        }
        return stampIt;
    }

    /**
     * Same as startWifiScan, except that it never tries to switch Wi-Fi on and returns nothing.
     */
    public void startWifiScan2(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled()) {
            mIsWifiEnabled = false;
        } else {
            mIsWifiEnabled = true;
            //扫描前申请定位权限
            PermissionUtil.requestLocationPermission(mContext);
            wifiManager.startScan();
        }
    }

    public JAWifiReceiverAbs getJAWifiReceiverAbs() {
        return mJAWifiReceiverAbs;
    }

    public void setJAWifiReceiverAbs(JAWifiReceiverAbs mJAWifiReceiver) {
        this.mJAWifiReceiverAbs = mJAWifiReceiver;
    }

    /**
     * Only one listener is kept: a new call replaces the previous one, and null stops delivery of
     * replies.
     */
    public void setOnMultiCastCallBackListener (OnMultiCastCallBackListener listener) {
        mMultiCastListener = listener;
    }
    public interface OnMultiCastCallBackListener {
        /**
         * Called on the sending thread with each received datagram as text; this class never reads
         * the return value.
         */
        public boolean OnMultiCastCallBack(String multiCastMsg);
    }
    /**
     * Starts two threads at once, one for broadcast and one for multicast, so replies from both
     * can reach the listener interleaved; returns before anything is sent.
     */
    public void postMultiCast(final WifiManager wifiManager, final String msg, final int mPort) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                broadcast(wifiManager, msg, mPort);
            }
        }).start();
        new Thread(new Runnable() {

            @Override
            public void run() {
                multicast(wifiManager, msg, mPort);
            }
        }).start();
    }
    /**
     * Uses one thread that runs broadcast and then multicast, so the multicast send waits until
     * the broadcast listen window of about one second ends. receiverBufferSize counts units of
     * 1024 bytes, so 4 gives a 4096-byte buffer.
     */
    public void postMultiCast(final WifiManager wifiManager, final String msg, final int mPort, final int receiverBufferSize) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                broadcast(wifiManager, msg, mPort, receiverBufferSize);
                multicast(wifiManager, msg, mPort , receiverBufferSize);
            }
        }).start();
    }
    public boolean isWifiEnabled() {
        return mIsWifiEnabled;
    }
    private void multicast(WifiManager mWifiManager, String mPostMsg, int mPort) {
        // getBytes encodes with the platform default charset.
        byte[] postByte = mPostMsg.getBytes();
        MulticastSocket socket = null;
        Random mRandom = new Random(10000);
        // A new lock is made on every call, so isHeld is false here and the body normally runs;
        // holding the lock keeps Wi-Fi passing multicast packets while listening.
        MulticastLock mLock = mWifiManager.createMulticastLock(""+mRandom);
        if (!mLock.isHeld()) {
            mLock.acquire();

            try {
                try {
                    socket = new MulticastSocket(mPort);
                    // Passing false asks to keep loopback on, so this device's own message may
                    // come back through receive and be handed to the listener.
                    socket.setLoopbackMode(false);
                    // The system property sw360.lan.host overrides the group address. If it names
                    // a non-multicast address, joinGroup is skipped but the packet is still sent
                    // there.
                    InetAddress group = InetAddress.getByName(System.getProperty("sw360.lan.host", "224.2.3.4"));
                    if (group.isMulticastAddress()) socket.joinGroup(group);
                    //设置超时2秒，无论收到收不到，都停止收取
                    socket.setSoTimeout(2000);
                    DatagramPacket dp1 = new DatagramPacket(postByte, postByte.length, group, mPort);
                    socket.send(dp1);
                    String inMsg;
                    // Start of the listen window; it is only checked after a packet arrives.
                    long receiveTime = System.currentTimeMillis();
                    while(true) {

                        byte[] buf = new byte[4096];//接收数据的buffer
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        //收消息
                        socket.receive(packet);
                        //显示接收到的内容
                        inMsg = "";
                        // Widens each byte to a char one at a time, with no charset decoding.
                        for (int i=0; i<packet.getLength(); i++) {
                            inMsg = inMsg + (char)(buf[i]);
                        }
                        Log.d(TAG, "postMsgToDevice --组播-->" + inMsg);
                        if(mMultiCastListener != null) {
                            mMultiCastListener.OnMultiCastCallBack(inMsg);
                        }
                        long currentTime = System.currentTimeMillis();
                        // Example: replies at 500 ms and 1800 ms keep the loop going, and a reply
                        // at 2100 ms is delivered and then ends it. If nothing comes within the
                        // 2000 ms socket timeout, receive throws SocketTimeoutException, which the
                        // catch below logs.
                        if(currentTime - receiveTime < 2000) {
                            continue;
                        } else {
                            break; //跳出接收
                        }
                    }

                    socket.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Log.d(TAG, "OnMultiCastCallBack: -组播-->" + e1.toString());
                }
            } finally {
                if (socket != null) {
                    socket.close();
                }
                // Runs only on paths that acquired the lock, since the whole try sits inside the
                // isHeld check.
                mLock.release();
            }
        }
    }
    /**
     * Same flow as the three-argument multicast, but with a five-second timeout and window and a
     * buffer of 1024 * receiverBufferSize bytes.
     */
    private void multicast(WifiManager mWifiManager, String mPostMsg, int mPort , int receiverBufferSize) {
        byte[] postByte = mPostMsg.getBytes();
        MulticastSocket socket = null;
        Random mRandom = new Random(10000);
        MulticastLock mLock = mWifiManager.createMulticastLock(""+mRandom);
        if (!mLock.isHeld()) {
            mLock.acquire();

            try {
                try {
                    socket = new MulticastSocket(mPort);
                    socket.setLoopbackMode(false);
                    InetAddress group = InetAddress.getByName(System.getProperty("sw360.lan.host", "224.2.3.4"));
                    if (group.isMulticastAddress()) socket.joinGroup(group);
                    //设置超时5秒，无论收到收不到，都停止收取
                    socket.setSoTimeout(5000);
                    DatagramPacket dp1 = new DatagramPacket(postByte, postByte.length, group, mPort);
                    socket.send(dp1);
                    String inMsg;
                    long receiveTime = System.currentTimeMillis();
                    while(true) {

                        // A size of zero gives an empty buffer, so every datagram is cut to
                        // nothing. A negative size throws NegativeArraySizeException, which the
                        // IOException catch does not handle.
                        byte[] buf = new byte[1024 * receiverBufferSize];//接收数据的buffer
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        //收消息
                        socket.receive(packet);
                        //显示接收到的内容
                        inMsg = "";
                        for (int i=0; i<packet.getLength(); i++) {
                            inMsg = inMsg + (char)(buf[i]);
                        }
                        Log.d(TAG, "postMsgToDevice --组播-->" + inMsg);
                        if(mMultiCastListener != null) {
                            mMultiCastListener.OnMultiCastCallBack(inMsg);
                        }
                        long currentTime = System.currentTimeMillis();
                        if(currentTime - receiveTime < 5000) {
                            continue;
                        } else {
                            break; //跳出接收
                        }
                    }

                    socket.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    Log.d(TAG, "OnMultiCastCallBack: -组播-->" + e1.toString());
                }
            } finally {
                if (socket != null) {
                    socket.close();
                }
                mLock.release();
            }
        }
    }



    private void broadcast (WifiManager mWifiManager, String mPostMsg, int mPort) {

        byte[] postByte = mPostMsg.getBytes();
        // Shared lock: if another broadcast call holds it, this call sends nothing and returns.
        MulticastLock mLock = MulticastLockSingleton.getInstance(mWifiManager);
        if (!mLock.isHeld()) {
            mLock.acquire();
            DatagramSocket socket = null;
            try {
                // A fresh socket on an ephemeral port, closed in finally; this form only sends and
                // never listens.
                socket = new DatagramSocket();
                socket.setBroadcast(true);
                // Reads the same override property as multicast, so setting it points both paths
                // at one address.
                InetAddress mBroadcastAddr = InetAddress.getByName(System.getProperty("sw360.lan.host", "255.255.255.255"));
                /* Send the data to broadcast */
                DatagramPacket dp1 = new DatagramPacket(postByte, postByte.length, mBroadcastAddr, mPort);
                socket.send(dp1); //发送消息
                Log.d(TAG, "broadcast: 广播发送");
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (socket != null) {
                    socket.close();
                }
                mLock.release();
            }
        }
    }
    private void broadcast (WifiManager mWifiManager, String mPostMsg, int mPort, int receiverBufferSize) {

        byte[] postByte = mPostMsg.getBytes();
        MulticastLock mLock = MulticastLockSingleton.getInstance(mWifiManager);
        // Both broadcast forms use the same lock, so while one runs the other skips its work.
        if (!mLock.isHeld()) {
            mLock.acquire();
            try {
                // Shared socket on an ephemeral port, so replies sent back to that port arrive
                // here. It is closed only after the loop; after an exception it stays open and the
                // next call reuses it.
                DatagramSocket socket = MulticastLockSingleton.getDatagramSocketInstance();
                socket.setBroadcast(true);
                InetAddress mBroadcastAddr = InetAddress.getByName(System.getProperty("sw360.lan.host", "255.255.255.255"));
                /* Send the data to broadcast */
                DatagramPacket dp1 = new DatagramPacket(postByte, postByte.length, mBroadcastAddr, mPort);
                socket.send(dp1); //发送消息
                Log.d(TAG, "broadcast: 广播发送");
                //-----监听广播发来的消息-----//
                socket.setBroadcast(true);
                socket.setSoTimeout(1000);
                String inMsg;
                long receiveTime = System.currentTimeMillis();
                while(true) {
                    byte[] buf = new byte[1024 * receiverBufferSize];//接收广播数据的buffer
                    //用于接收广播数据
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    //收消息
                    socket.receive(packet);
                    //显示接收到的内容
                    inMsg = "";
                    for (int i=0; i<packet.getLength(); i++) {
                        inMsg = inMsg + (char)(buf[i]);
                    }
                    Log.d(TAG, "postMsgToDevice --广播-->" + inMsg);
                    if(mMultiCastListener != null) {
                        mMultiCastListener.OnMultiCastCallBack(inMsg);
                    }
                    long currentTime = System.currentTimeMillis();
                    // One-second window: a reply at 900 ms keeps the loop going, and one at 1100
                    // ms is delivered and ends it. Silence for 1000 ms raises
                    // SocketTimeoutException, which is caught as an IOException below.
                    if(currentTime - receiveTime < 1000) {
                        continue;
                    } else {
                        break; //跳出接收
                    }
                }
                socket.close();
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mLock.release();
            }
        }
    }
    /**
     * Static holders shared by all JAWifiManager calls. The getters are not synchronized, so
     * concurrent first calls may each create an object.
     */
    public static class MulticastLockSingleton {
        private static MulticastLock mLock;
        private static MulticastSocket mSocket;
        private static DatagramSocket mDatagramSocket;
        /**
         * The WifiManager matters only on the first call; later calls return the same lock
         * whatever is passed.
         */
        public static MulticastLock getInstance(WifiManager mWifiManager) {
            if (mLock == null) {
                mLock = mWifiManager.createMulticastLock("" + new Random(10000));
            }
            return mLock;
        }

        /**
         * The port is used only when the socket is first created; later calls return it unchanged.
         */
        public static MulticastSocket getMulticastSocketInstance(int port) throws IOException {
            if(mSocket == null) {
                mSocket = new MulticastSocket(port);
            }
            return mSocket;
        }

        public static DatagramSocket getDatagramSocketInstance() throws SocketException {
            // a closed socket cannot be reused, create a new one
            if(mDatagramSocket == null || mDatagramSocket.isClosed()) {
                mDatagramSocket = new DatagramSocket();
            }
            return mDatagramSocket;
        }
    }
}
