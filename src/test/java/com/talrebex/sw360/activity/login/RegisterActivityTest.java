/*
 * Robolectric tests of the registration screen, opened from the login landing's register row and
 * run against the cloud server from TestServers. Each test types e-mail, password and repeated
 * password and presses confirm, then waits through AccountScreens for the dialog or screen the
 * answer brings, since answers come back on the HTTP thread. Every test takes a fresh address from
 * newUser, so accounts made by other tests in the JVM never collide. The cloud state lets tests
 * check whether the cloud mailed an address.
 */
package com.talrebex.sw360.activity.login;

import static com.talrebex.sw360.activity.login.AccountScreens.awaitMessage;
import static com.talrebex.sw360.activity.login.AccountScreens.awaitStarted;
import static com.talrebex.sw360.activity.login.AccountScreens.click;
import static com.talrebex.sw360.activity.login.AccountScreens.closeLatestDialog;
import static com.talrebex.sw360.activity.login.AccountScreens.follow;
import static com.talrebex.sw360.activity.login.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.talrebex.cloudstub.CloudState;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The cloud's state, read to see whether an address received mail.
     */
    private CloudState mCloud;

    @Before
    public void setUp() {
        // Fetched before each test so every test reads the state of the server the app talks to.
        mCloud = TestServers.cloud().getState();
    }

    /** The login landing screen's register row opens this screen. */
    private RegisterActivity open() {
        // Built without an intent, the way the landing screen starts on its own.
        MainLoginActivity landing = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        click(landing, R.id.register_ll);
        return follow(landing, RegisterActivity.class);
    }

    /**
     * Sets all three fields, then confirms; click drains the main looper before and after the
     * click.
     */
    private void fill(RegisterActivity screen, String email, String password, String again) {
        type(screen, R.id.email_et, email);
        type(screen, R.id.password_et, password);
        type(screen, R.id.ensure_password_et, again);
        click(screen, R.id.confirm_btn);
    }

    @Test
    public void registerSendsTheMailVerifyThenActivationDialogThenLogin() {
        RegisterActivity screen = open();
        String email = AccountScreens.newUser();

        fill(screen, email, "secret1", "secret1");

        // Waits up to 10 s for the activation dialog, which shows only after the cloud has
        // answered.
        AccountScreens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof JAAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        JAAlertDialog dialog = (JAAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.activationPassword), dialog.getContentView().getText().toString());
        // The left button is hidden, so the right button is the single way on.
        assertEquals(View.GONE, dialog.getLeftView().getVisibility());
        // The mail-verify request bound the address, and the cloud mailed it.
        assertNotNull(mCloud.lastMail(email));
        // After registering, the cache holds the address both as e-mail and as user name.
        assertEquals(email, CacheUser.getInstance(screen).getUserEmail());
        assertEquals(email, CacheUser.getInstance(screen).getUserName());

        // Pressing the right button leads to the login screen and finishes the register screen.
        dialog.getRightView().performClick();
        awaitStarted(screen, UserLoginActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emailAndPasswordChecks() {
        RegisterActivity screen = open();
        String email = AccountScreens.newUser();
        // Each row: e-mail, password, repeated password, expected message. "12345" (5 characters)
        // and the 21-digit password both fail the length rule with password_not_match; "a@b" fails
        // the e-mail format; "secret1" against "" reports the empty repeat.
        String[][] cases = {
                {"not-an-email", "secret1", "secret1", screen.getString(R.string.resetPwd_error_emailFormatFail)},
                {"a@b", "secret1", "secret1", screen.getString(R.string.resetPwd_error_emailFormatFail)},
                {email, "12345", "12345", screen.getString(R.string.password_not_match)},
                {email, "123456789012345678901", "123456789012345678901", screen.getString(R.string.password_not_match)},
                {email, "sec ret1", "sec ret1", screen.getString(R.string.contain_space)},
                {email, "secret密码", "secret密码", screen.getString(R.string.register_password_tips)},
                {email, "secret1", "secret2", screen.getString(R.string.register_passwordNotSame)},
                {email, "secret1", "", screen.getString(R.string.passwordEmpty)},
        };
        // The dialog is closed after each case so awaitMessage cannot pass on the previous case's
        // dialog, which matters where two cases in a row expect the same text.
        for (String[] each : cases) {
            fill(screen, each[0], each[1], each[2]);
            awaitMessage(each[3]);
            closeLatestDialog();
        }
        // None of the rejected attempts reached the cloud, so the valid address never got mail.
        assertEquals(null, mCloud.lastMail(email));
    }

    @Test
    public void takenEmailShowsUserExists() {
        String email = AccountScreens.newUser();
        // Registers the address first through UserController, so the screen's request hits an
        // existing account.
        AccountScreens.register(email, "secret1");
        RegisterActivity screen = open();

        fill(screen, email, "secret2", "secret2");

        awaitMessage(screen.getString(R.string.register_userExist));
    }

    @Test
    public void haveAnAccountRowOpensLogin() {
        RegisterActivity screen = open();
        // The have-an-account row opens login and finishes this screen.
        click(screen, R.id.start_user_login_act_ll);
        awaitStarted(screen, UserLoginActivity.class);
        assertTrue(screen.isFinishing());
    }
}
