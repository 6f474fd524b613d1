/*
 * Declares callbacks for Wi-Fi scan results, connection state changes, authentication errors and
 * screen state. Each callback receives the triggering Intent together with the NetworkInfo, scan
 * list or screen flag, except onErrorAuthenticating, which takes no arguments.
 */
package com.talrebex.sw360.receiver.wifi;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;

import java.util.List;

public interface WifiReceiverListener {

	public void onWifiScan(Intent intent, List<ScanResult> wifiScanResult);

	public void onWifiConnected(Intent intent, NetworkInfo networkInfo);

	public void onWifiFailed(Intent intent, NetworkInfo networkInfo);

	public void onErrorAuthenticating();

	public void onWifiDisConnected(Intent intent, NetworkInfo networkInfo);

	public void onWifiConnecting(Intent intent, NetworkInfo networkInfo);

	public void onWifiDisConnecting(Intent intent, NetworkInfo networkInfo);

	public void onWifiDefault(Intent intent, NetworkInfo networkInfo);

	public void onScreenState(Intent intent, boolean state);
}
