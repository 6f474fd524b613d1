/*
 * Gives every WifiReceiverListener callback an empty body, so a subclass overrides only the events
 * it needs; JAWifiManager stores one such object through setJAWifiReceiverAbs.
 */
package com.talrebex.sw360.receiver.wifi;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Declared abstract although none of its methods is, so only subclasses can be instantiated.
 */
public abstract class JAWifiReceiverAbs implements
		WifiReceiverListener {

	@Override
	public void onWifiConnected(Intent intent, NetworkInfo networkInfo) {
	}

	@Override
	public void onErrorAuthenticating() {
	}

	@Override
	public void onWifiFailed(Intent intent, NetworkInfo networkInfo) {
	}

	@Override
	public void onWifiDisConnected(Intent intent, NetworkInfo networkInfo) {
	}

	@Override
	public void onWifiConnecting(Intent intent, NetworkInfo networkInfo) {
	}

	@Override
	public void onWifiDisConnecting(Intent intent, NetworkInfo networkInfo) {
	}
	
	@Override
	public void onWifiDefault(Intent intent, NetworkInfo networkInfo) {
	}

	@Override
	public void onWifiScan(Intent intent, List<ScanResult> wifiScanResult) {
	}

	@Override
	public void onScreenState(Intent intent, boolean state) {
	}

}
