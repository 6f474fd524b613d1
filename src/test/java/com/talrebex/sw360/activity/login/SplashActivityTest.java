/*
 * Robolectric tests of the app's start: the launcher intent must resolve to SplashActivity, which
 * after a timed delay, or a skip tap, opens the login landing. With an unexpired cached token it
 * opens MainActivity at once and hides skip; with an expired one it opens nothing right away. Time
 * is moved with the main looper's idleFor, so the delays need no real waiting. setUp clears the
 * cached token so a login left by an earlier test cannot trigger quick login. A last test denies
 * the landing screen's permission request and checks the dialog it shows.
 */
package com.talrebex.sw360.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talrebex.cloudstub.CloudState;
import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.network.NetworkManager;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // A login of an earlier test must not lead to quick login here.
        AccountScreens.forgetLogin();
    }

    /**
     * Resolves the launcher intent from the package manager, so the test also checks the
     * manifest's launcher entry, and builds the splash from that intent.
     */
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

        // After 3500 ms of looper time nothing has started; after 600 ms more (4100 in all) the
        // landing has, which pins the delay between those bounds.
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
        // Skip starts the landing at once; the 5 s idle that follows shows the timer does not
        // start it a second time.
        splash.findViewById(R.id.skip_tv).performClick();
        assertEquals(MainLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unexpiredCachedTokenOpensMainAtOnce() {
        // Logs in through the real login screen so the cache holds a token the cloud issued.
        String user = AccountScreens.newUser();
        AccountScreens.register(user, "secret1");
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        AccountScreens.type(login, R.id.username_et, user);
        AccountScreens.type(login, R.id.password_et, "secret1");
        AccountScreens.click(login, R.id.login_btn);
        AccountScreens.awaitStarted(login, MainActivity.class);

        SplashActivity splash = launch();

        // Skip is hidden and MainActivity starts without any idling.
        assertEquals(View.GONE, splash.findViewById(R.id.skip_tv).getVisibility());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredTokenIsNoQuickLoginAndTheCloudRefusesIt() throws Exception {
        CloudState cloud = TestServers.cloud().getState();
        String user = AccountScreens.newUser();
        AccountScreens.register(user, "secret1");
        // A lifetime of 0 makes the cloud issue a token that is already expired; finally restores
        // 30 days (2,592,000 s) so other tests get normal tokens.
        cloud.setTokenLifetime(0);
        try {
            UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
            AccountScreens.type(login, R.id.username_et, user);
            AccountScreens.type(login, R.id.password_et, "secret1");
            AccountScreens.click(login, R.id.login_btn);
            AccountScreens.awaitStarted(login, MainActivity.class);
        } finally {
            cloud.setTokenLifetime(30L * 24 * 3600);
        }
        // Lets the clock move past the moment the zero-lifetime token was issued.
        Thread.sleep(10);

        SplashActivity splash = launch();
        // No quick login: nothing starts at once and the splash stays open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        AtomicReference<LoginUserInfo> answer = new AtomicReference<>();
        // The expired token is still cached, and the cloud answers a request made with it with
        // error "3003".
        String token = CacheUser.getInstance(splash).getAccess_Token();
        UserController.getLastLoginTime(token, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer code, LoginUserInfo info) {
                answer.set(info);
            }
        });
        AccountScreens.waitFor(() -> answer.get() != null);
        assertEquals("3003", answer.get().getError());
    }

    @Test
    public void refusedStoragePermissionShowsItsDialog() {
        // The landing screen asks for permissions on setup; the test answers that last request
        // with two denials.
        MainLoginActivity login = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        int requestCode = shadowOf(login).getLastRequestedPermission().requestCode;
        String[] permissions = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        login.onRequestPermissionsResult(requestCode, permissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The denial brings up a dialog explaining that file read/write access was not granted.
        JAAlertBaseDialog dialog = (JAAlertBaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.failed_to_get_file_rw_authority),
                dialog.getContentView().getText().toString());
    }
}
