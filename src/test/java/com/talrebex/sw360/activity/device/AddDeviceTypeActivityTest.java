/*
 * Checks that the type-choice screen shows only the camera row and that tapping it opens the
 * hotspot search.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talrebex.sw360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTypeActivityTest {

    @Test
    public void cameraRowOpensHotspotSearchAndNvrRowStaysHidden() {
        AddDeviceTypeActivity activity = Robolectric.buildActivity(AddDeviceTypeActivity.class).setup().get();
        // The NVR row is gone even though it is in the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.add_nvr_ll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_camera_ll).getVisibility());

        // The tap runs through the click helper, so the posted debounce release runs as well.
        PhoneWifi.click(activity.findViewById(R.id.add_camera_ll));
        assertEquals(AddDeviceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
