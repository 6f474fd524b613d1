/*
 * Starts each demo activity under Robolectric with a simulated camera registered first, then runs
 * the main looper. Each test checks that the GL display's Manager reports 10 from getFps for the
 * arguments "1" and 0. The first test uses DemoGlesActivity and the second uses DemoGles2Activity,
 * each with its own example device.
 */
package com.app.jagles.activity.demogles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.jagles.R;
import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.Manager;
import com.app.jagles.video.SimulatedCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoGlesActivityTest {

    /**
     * Clears the simulated cameras so that a device added by one test is not seen by the next.
     */
    @After
    public void tearDown() {
        SimulatedCamera.reset();
    }

    @Test
    public void playsTheExampleDeviceOnceConnected() {
        SimulatedCamera.add("EXAMPLEDEVICE0000001", "");
        DemoGlesActivity activity = Robolectric.buildActivity(DemoGlesActivity.class).setup().get();
        // Without idling the main looper, work that the activity queued during setup would not yet
        // have run when the rate is read.
        shadowOf(Looper.getMainLooper()).idle();
        GLVideoDisplay display = (GLVideoDisplay) activity.findViewById(R.id.gl_video_play);
        assertEquals(10, Manager.getInstance(display).getFps("1", 0));
    }

    @Test
    public void demoThroughPlayManagerPlaysTheSecondExampleDevice() {
        SimulatedCamera.add("EXAMPLEDEVICE0000002", "");
        DemoGles2Activity activity = Robolectric.buildActivity(DemoGles2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GLVideoDisplay display = (GLVideoDisplay) activity.findViewById(R.id.gl_video_play);
        assertEquals(10, Manager.getInstance(display).getFps("1", 0));
    }
}
