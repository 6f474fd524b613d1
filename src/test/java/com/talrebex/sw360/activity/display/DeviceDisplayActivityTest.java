package com.talrebex.sw360.activity.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.fragment.display.DeviceTypeOneFragment;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.JAGson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceDisplayActivityTest {

    private static final String ID = "1234567890";

    @Before
    public void setUp() {
        SimulatedCamera.reset();
        SimulatedCamera.add(ID, "pw");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private DeviceDisplayActivity open(String detail) {
        String verify = Base64.encodeToString("&admin&&pw".getBytes(), Base64.NO_WRAP);
        DeviceInfo info = JAGson.getInstance().fromJson("{\"device_id\":1,\"eseeid\":\"" + ID + "\",\"verify\":\"" + verify
                + "\",\"nickname\":\"Hall\",\"channel_count\":1,\"cameralist\":[],\"devicetype\":48,\"share_id\":0}", DeviceInfo.class);
        info.setDetail(detail);
        info.setConnectTag(ID);
        GLVideoConnect.getInstance().Connect(ID, ID, verify, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDisplayActivity.class);
        intent.putExtra("device_channel_info", "");
        intent.putExtra("device_info", info);
        return Robolectric.buildActivity(DeviceDisplayActivity.class, intent).setup().get();
    }

    @Test
    public void smoke() {
        DeviceDisplayActivity activity = open(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
