/*
 * Registers the device-adding module's screen classes into a map passed in by the caller, keyed by
 * a string name, so a later lookup by that string yields the Class to open. The one method,
 * handle, only writes into the map it is given. It keeps no state and returns nothing. Each call
 * makes 48 put calls with distinct keys, so their order has no effect. A key already in the map,
 * for example one added earlier by another route table, is replaced by this table's class.
 */
package com.chenenyu.router;

import com.dalvafen.device.activity.AddPrepareActivity;
import com.dalvafen.device.activity.CloudPromotionActivity;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.ConnectWifiActivityV2;
import com.dalvafen.device.activity.ConnectWifiActivityV4;
import com.dalvafen.device.activity.DeviceNotFoundActivity;
import com.dalvafen.device.activity.PreConnectDeviceActivity;
import com.dalvafen.device.activity.PreViewDeviceVideoActivity;
import com.dalvafen.device.activity.QrPairCodeActivity;
import com.dalvafen.device.activity.QrPairFailedActivity;
import com.dalvafen.device.activity.QrPairOperationActivity;
import com.dalvafen.device.activity.ResetDeviceActivity;
import com.dalvafen.device.activity.ResetQrPairDeviceActivity;
import com.dalvafen.device.activity.SearchDeviceHelpV2Activity;
import com.dalvafen.device.activity.SearchGuidedActivity;
import com.dalvafen.device.activity.SelectWifiActivity;
import com.dalvafen.device.activity.SelectWifiForQrPairActivity;
import com.dalvafen.device.activity.SelectWifiSetActivity;
import com.dalvafen.device.activity.SelectWifiV2Activity;
import com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivityV2;
import com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity;
import com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity;
import com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity;
import com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivityV2;
import com.dalvafen.device.activity.scan.CodeScanActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.activity.scan.CodeScanV3Activity;
import com.dalvafen.device.activity.scan.CodeScanV4Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity;
import com.dalvafen.device.activity.server.AddIDDeviceActivity;
import com.dalvafen.device.activity.server.AddIDDeviceV3Activity;
import com.dalvafen.device.activity.server.AddIPDeviceActivity;
import com.dalvafen.device.activity.server.AddIPDeviceV3Activity;
import com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity;
import com.dalvafen.device.activity.server.GroupChannelSelectActivity;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity;
import com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity;
import com.dalvafen.device.activity.wired.SearchWiredDeviceActivity;

import java.util.Map;

/**
 * 模块设备添加---页面路由表
 */
public class ModuleDeviceRouteTable implements RouteTable {

    /**
     * Expects a non-null map that accepts put. Map.put on a null map throws NullPointerException,
     * and an unmodifiable map throws UnsupportedOperationException. Calling it twice on the same
     * map leaves the same contents, because each put writes the same class under the same key
     * again.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Most keys are the fully qualified name of the class they map to, so the key can be built
        // from the class's package and simple name. Two entries below differ from this pattern and
        // are noted where they occur.
        routes.put("com.dalvafen.device.activity.scan.CodeScanV2Activity", CodeScanV2Activity.class);
        routes.put("com.dalvafen.device.activity.common.AddDeviceTypeActivity", AddDeviceTypeActivity.class);
        routes.put("com.dalvafen.device.activity.discover.AddLanDeviceActivity", AddLanDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.CloudPromotionActivity", CloudPromotionActivity.class);
        routes.put("com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity", ConnectQrPairDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiSetActivity", SelectWifiSetActivity.class);
        routes.put("com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity", AddQrPairDeviceTypeActivity.class);
        routes.put("com.dalvafen.device.activity.server.GroupNameInputActivity", GroupNameInputActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity", WifiInfoSettingActivity.class);
        // Versioned screens such as CodeScanActivity and CodeScanV2 to V4 are separate entries.
        // Each key resolves only to its own class, so moving a flow to another version means
        // looking up another key, not changing this one.
        routes.put("com.dalvafen.device.activity.scan.CodeScanV4Activity", CodeScanV4Activity.class);
        routes.put("com.dalvafen.device.activity.AddPrepareActivity", AddPrepareActivity.class);
        // ConnectWifiActivityV2 and ConnectWifiActivityV4 are registered here, but no V3 is, so a
        // lookup for a V3 key of this screen finds no entry.
        routes.put("com.dalvafen.device.activity.ConnectWifiActivityV2", ConnectWifiActivityV2.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkActivity", SmartLinkActivity.class);
        routes.put("com.dalvafen.device.activity.PreConnectDeviceActivity", PreConnectDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.QrPairFailedActivity", QrPairFailedActivity.class);
        routes.put("com.dalvafen.device.activity.DeviceNotFoundActivity", DeviceNotFoundActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity", AddDeviceSuccessV2Activity.class);
        routes.put("com.dalvafen.device.activity.ResetDeviceActivity", ResetDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.discover.AddLanDeviceActivityV2", AddLanDeviceActivityV2.class);
        routes.put("com.dalvafen.device.activity.ResetQrPairDeviceActivity", ResetQrPairDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddIDDeviceActivity", AddIDDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity", AboutSmartLinkActivity.class);
        routes.put("com.dalvafen.device.activity.QrPairOperationActivity", QrPairOperationActivity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiForQrPairActivity", SelectWifiForQrPairActivity.class);
        // The key places this class under the common package, but the imported class is in the
        // server package. A lookup must use this exact string. A key built from the class's real
        // package name, server.GroupChannelSelectActivity, finds nothing.
        routes.put("com.dalvafen.device.activity.common.GroupChannelSelectActivity", GroupChannelSelectActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity", SmartLinkConnectFailedActivity.class);
        // The key names the discover package, but the imported class is in the wired package. As
        // above, only this exact string finds the class, and a name built from the class itself
        // has no entry.
        routes.put("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity", SearchWiredDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity", ConnectQrDeviceHostActivity.class);
        routes.put("com.dalvafen.device.activity.common.AddDeviceTypeActivityV2", AddDeviceTypeActivityV2.class);
        routes.put("com.dalvafen.device.activity.server.AddIPDeviceV3Activity", AddIPDeviceV3Activity.class);
        routes.put("com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity", ConfirmScanDeviceV4Activity.class);
        routes.put("com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity", AddCommonDeviceV4Activity.class);
        routes.put("com.dalvafen.device.activity.SearchDeviceHelpV2Activity", SearchDeviceHelpV2Activity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiActivity", SelectWifiActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddIDDeviceV3Activity", AddIDDeviceV3Activity.class);
        routes.put("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity", AddDeviceGuideTipVoiceV2Activity.class);
        routes.put("com.dalvafen.device.activity.PreViewDeviceVideoActivity", PreViewDeviceVideoActivity.class);
        routes.put("com.dalvafen.device.activity.SearchGuidedActivity", SearchGuidedActivity.class);
        // AddIPDeviceActivity and AddIPDeviceV3Activity have keys that differ only by V3, so each
        // stays reachable on its own. The same holds for the AddIDDevice pair and the
        // AddDeviceSuccess V2 and V3 pair.
        routes.put("com.dalvafen.device.activity.server.AddIPDeviceActivity", AddIPDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.ConnectDeviceHostActivity", ConnectDeviceHostActivity.class);
        routes.put("com.dalvafen.device.activity.QrPairCodeActivity", QrPairCodeActivity.class);
        routes.put("com.dalvafen.device.activity.ConnectWifiActivityV4", ConnectWifiActivityV4.class);
        routes.put("com.dalvafen.device.activity.SelectWifiV2Activity", SelectWifiV2Activity.class);
        routes.put("com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity", AddDeviceSuccessV3Activity.class);
        routes.put("com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity", AddQrPairDeviceSuccessActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity", SmartLinkDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.scan.CodeScanV3Activity", CodeScanV3Activity.class);
        // The last registration. A new screen needs its import and one put here. Its key must not
        // match any existing key, or it silently replaces that entry, because Map.put keeps only
        // the latest value for a key.
        routes.put("com.dalvafen.device.activity.scan.CodeScanActivity", CodeScanActivity.class);
    }
}
