/*
 * Robolectric tests of the change-password screen, reached from the person centre through the
 * personal information screen. submit fills both fields, taps confirm and idles. message then
 * waits until the latest JAProgressDialog shows text that is neither empty nor the loading text.
 * The tests cover a successful change, checked by logging in against the cloud with both
 * passwords, the local input checks, and the cloud's refusals.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talrebex.commonui.dialog.JAProgressDialog;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.UserLoginActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUpPersonCentre() {
        PersonCentre.setUp();
    }

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    /**
     * Follows the user's path: the person-centre entry opens personal information, and its
     * change-password row opens this screen.
     */
    private ModifyPasswordActivity openFromPersonCentre() {
        PersonalInformationActivity info = PersonCentre.fromPersonCentre(R.id.start_personal_information_ll,
                PersonalInformationActivity.class);
        return PersonCentre.open(info, info.findViewById(R.id.change_password_ll), ModifyPasswordActivity.class);
    }

    private static void submit(ModifyPasswordActivity screen, String oldPassword, String newPassword) {
        ((EditText) screen.findViewById(R.id.old_pwd_et)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.new_pwd_et)).setText(newPassword);
        screen.findViewById(R.id.confirm_btn).performClick();
        // Idles so the validation, and any dialog it shows, runs before the caller reads the
        // message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the message dialog the screen shows (waiting for the cloud's answer if any). */
    private static String message(ModifyPasswordActivity screen) {
        AtomicReference<String> text = new AtomicReference<>();
        // The lambda can only write through a final holder, so the text goes into an
        // AtomicReference. The last text read is the one returned.
        PersonCentre.waitFor(() -> {
            JAProgressDialog dialog = (JAProgressDialog) ShadowDialog.getLatestDialog();
            text.set(dialog.getContentTextView().getText().toString());
            // the loading dialog shows until the cloud answers
            return !text.get().isEmpty() && !text.get().equals(screen.getString(R.string.loading));
        });
        return text.get();
    }

    @Test
    public void changesThePasswordOnTheCloudAndGoesBackToLogin() {
        String user = PersonCentre.loggedIn("oldpass1");
        ModifyPasswordActivity screen = openFromPersonCentre();
        submit(screen, "oldpass1", "newpass2");
        // After a successful change the screen finishes, starts the login screen and clears the
        // cached password.
        PersonCentre.waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", CacheUser.getInstance(RuntimeEnvironment.getApplication()).getUserPassword());

        // Logging in with the new password gives no error, while the old password is now refused.
        LoginUserInfo withNew = PersonCentre.await(l -> UserController.loginUser(user, "newpass2", l));
        assertNull(withNew.getError());
        LoginUserInfo withOld = PersonCentre.await(l -> UserController.loginUser(user, "oldpass1", l));
        assertEquals("3208", withOld.getError());
    }

    @Test
    public void checksBothPasswordsBeforeAsking() {
        PersonCentre.loggedIn("oldpass1");
        ModifyPasswordActivity screen = openFromPersonCentre();
        // Each case breaks one rule: an empty old password; a new one too short (5 characters) or
        // too long (21 characters); one with Chinese characters; one with a space.
        submit(screen, "", "newpass2");
        assertEquals(screen.getString(R.string.passwordEmpty), message(screen));
        submit(screen, "oldpass1", "short");
        assertEquals(screen.getString(R.string.password_not_match), message(screen));
        submit(screen, "oldpass1", "123456789012345678901");
        assertEquals(screen.getString(R.string.password_not_match), message(screen));
        submit(screen, "oldpass1", "新密码新密码");
        assertEquals(screen.getString(R.string.cannot_contain_chinese), message(screen));
        submit(screen, "oldpass1", "new pass2");
        assertEquals(screen.getString(R.string.contain_space), message(screen));
    }

    @Test
    public void showsTheCloudsRefusal() {
        PersonCentre.loggedIn("oldpass1");
        ModifyPasswordActivity screen = openFromPersonCentre();
        // 3208: the old password is wrong.
        submit(screen, "wrongold", "newpass2");
        assertEquals(screen.getString(R.string.password_not_match), message(screen));
        // 3002: the change failed (the stand-in refuses a new password equal to the old one).
        ((JAProgressDialog) ShadowDialog.getLatestDialog()).getContentTextView().setText("");
        submit(screen, "oldpass1", "oldpass1");
        assertEquals(screen.getString(R.string.resetPwd_error_changePasswordFail), message(screen));
    }
}
