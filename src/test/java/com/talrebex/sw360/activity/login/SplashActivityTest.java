package com.talrebex.sw360.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.sw360.R;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.network.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsSplashThenLoginLandingAfterFourSeconds() {
        SplashActivity splash = launch();
        // MyApplication ran its main-process start: handler, HTTP clients, crash handlers, WeChat.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.getApplicationHandler());
        assertNotNull(MyApplication.getInstance().getmWXApi());
        assertNotNull(NetworkManager.getVRCamInstance());
        assertEquals("Skip", ((TextView) splash.findViewById(R.id.skip_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensLoginLandingAtOnceAndOnlyOnce() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.skip_tv).performClick();
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusedStoragePermissionShowsItsDialog() {
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        int requestCode = shadowOf(login).getLastRequestedPermission().requestCode;
        String[] permissions = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        login.onRequestPermissionsResult(requestCode, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        JAAlertBaseDialog dialog = (JAAlertBaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.failed_to_get_file_rw_authority),
                dialog.getContentView().getText().toString());
    }
}
