/*
 * Robolectric tests drive the forgot-password flow against the cloud stub, from the login screen's
 * row through the e-mail form and the "code sent" dialog to the new-password screen and a login
 * with the new password. open(), confirmCodeSent() and codeFromMail() are chained in that order:
 * the third reads the mail the stub recorded for the address. The brand test changes the
 * application label, which switches the screen between its SW360 form (e-mail only) and the other
 * brands' form (user name plus e-mail). tearDown() undoes that change after each test.
 */
package com.talrebex.sw360.activity.login;

import static com.talrebex.sw360.activity.login.AccountScreens.awaitMessage;
import static com.talrebex.sw360.activity.login.AccountScreens.awaitStarted;
import static com.talrebex.sw360.activity.login.AccountScreens.click;
import static com.talrebex.sw360.activity.login.AccountScreens.closeLatestDialog;
import static com.talrebex.sw360.activity.login.AccountScreens.follow;
import static com.talrebex.sw360.activity.login.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.talrebex.cloudstub.CloudState;
import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeActivityTest {
    /**
     * Finds six digits that come right after ": " and before a space; group 1 is the code alone,
     * so "...: 123456 ..." gives "123456".
     */
    private static final Pattern CODE = Pattern.compile(": (\\d{6}) ");

    /**
     * The cloud stub's state, read here only for the last mail sent to an address.
     */
    private CloudState mCloud;

    @Before
    public void setUp() {
        mCloud = TestServers.cloud().getState();
        // Each test then starts without a cached login, so the login screen opens with its
        // forgot-password row.
        AccountScreens.forgetLogin();
    }

    @After
    public void tearDown() {
        // Only the brand test sets a label; clearing it keeps the SW360 form for the other tests.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = null;
    }

    /** The login screen's forgot-password row opens this screen. */
    private VerifyCodeActivity open() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.forgot_pwd_ll);
        return follow(login, VerifyCodeActivity.class);
    }

    /** Waits for the "code sent" dialog and goes on to the new-password screen. */
    private ResetPasswordActivity confirmCodeSent(VerifyCodeActivity screen, String email) {
        // The dialog appears only after the send request answers off the main thread, so the
        // helper waits until the latest dialog is this alert type and is showing.
        AccountScreens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof JAAlertBaseDialog
                && ShadowDialog.getLatestDialog().isShowing());
        JAAlertBaseDialog dialog = (JAAlertBaseDialog) ShadowDialog.getLatestDialog();
        // The title carries the address the code went to, and the body carries the fixed "sent"
        // text.
        assertEquals(email, dialog.getTitleView().getText().toString());
        assertEquals(screen.getString(R.string.verify_code_has_been_sent_to_your_mail),
                dialog.getContentView().getText().toString());
        // The right button confirms; the verify screen must finish itself while it starts the
        // reset screen.
        dialog.getRightView().performClick();
        assertTrue(screen.isFinishing());
        return follow(screen, ResetPasswordActivity.class);
    }

    private String codeFromMail(String email) {
        Matcher matcher = CODE.matcher(mCloud.lastMail(email));
        // A missing code fails here with a plain assertion, before group(1) could throw.
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        // A registered account is needed: an unknown address gets the "user does not exist"
        // message instead, as the last test shows.
        String email = AccountScreens.newUser();
        AccountScreens.register(email, "secret1");
        VerifyCodeActivity screen = open();
        // This build is SW360: the e-mail is the user name, so the user-name row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.username_ll).getVisibility());

        type(screen, R.id.email_et, email);
        click(screen, R.id.confirm_btn);
        ResetPasswordActivity reset = confirmCodeSent(screen, email);

        // The code comes from the stub's mail, so a wrong or stale code would make the reset fail.
        type(reset, R.id.verify_code_et, codeFromMail(email));
        type(reset, R.id.new_password_et, "newpass1");
        click(reset, R.id.confirm_btn);
        // The success text stays up for two seconds, then closes as the login screen opens.
        awaitMessage(reset.getString(R.string.resetPwd_success_changePasswordSuccess));
        Dialog success = ShadowDialog.getLatestDialog();
        // Moves the main looper on by the two seconds the success text waits, so its delayed close
        // and the start of the login screen both run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        UserLoginActivity login = follow(reset, UserLoginActivity.class);
        assertTrue(reset.isFinishing());
        assertFalse(success.isShowing());

        // The login screen is filled with the reset address.
        assertEquals(email, AccountScreens.text(login, R.id.username_et));
        type(login, R.id.password_et, "newpass1");
        click(login, R.id.login_btn);
        // Logging in with "newpass1" only reaches MainActivity if the new password replaced
        // "secret1".
        awaitStarted(login, MainActivity.class);
    }

    @Test
    public void otherBrandsShowTheUserNameRowAndAnEmailNameStandsForTheEmail() {
        // Any label other than SW360's switches the screen to the form with the user-name row.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "VRCam";
        String email = AccountScreens.newUser();
        AccountScreens.register(email, "secret1");
        VerifyCodeActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.username_ll).getVisibility());

        // A user name that is not a mail leaves the e-mail row shown for a separate address;
        // typing a mail as the user name hides that row, and the name is then used as the address.
        type(screen, R.id.username_et, "not a mail");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.email_ll).getVisibility());
        type(screen, R.id.username_et, email);
        assertEquals(View.GONE, screen.findViewById(R.id.email_ll).getVisibility());
        click(screen, R.id.confirm_btn);

        // The dialog title must show the mail typed as the user name.
        confirmCodeSent(screen, email);
    }

    @Test
    public void emailFormatAndUnknownUserShowTheirMessages() {
        VerifyCodeActivity screen = open();

        // No account is needed here: a malformed address gets the format message, and the dialog
        // is closed before the next try.
        type(screen, R.id.email_et, "not-a-mail");
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.resetPwd_error_emailFormatFail));
        closeLatestDialog();

        // newUser() gives a well-formed address that was never registered.
        type(screen, R.id.email_et, AccountScreens.newUser());
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.login_error_userNotExist));
    }
}
