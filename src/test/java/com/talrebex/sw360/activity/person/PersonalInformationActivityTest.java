/*
 * Checks the personal-information screen opened from the person-centre tab of a freshly
 * registered, logged-in user. It shows the cached account and asks before logging out. Only on
 * confirmation does it stop push work, blank the cached login and start the login screen. Its
 * change-password row starts the password screen. The before and after hooks reset ButterKnife's
 * click flag and the shared CacheUser, so no test inherits another's login.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.UserLoginActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    @Before
    public void setUpPersonCentre() {
        PersonCentre.setUp();
    }

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    @Test
    public void showsTheAccountAndLogsOutAfterConfirmation() {
        String user = PersonCentre.loggedIn("secret11");
        CacheUser cache = CacheUser.getInstance(RuntimeEnvironment.getApplication());
        // Sets the cached email to the user name, so the account row and the email row can both be
        // compared with that one string.
        cache.setUserEmail(user);
        PersonalInformationActivity info = PersonCentre.fromPersonCentre(R.id.start_personal_information_ll,
                PersonalInformationActivity.class);
        assertEquals(user, ((TextView) info.findViewById(R.id.personal_info_account_tv)).getText().toString());
        assertEquals(user, ((TextView) info.findViewById(R.id.personal_info_email_tv)).getText().toString());

        // The first tap only raises the confirmation dialog; nothing is cleared until a dialog
        // button is pressed.
        info.findViewById(R.id.logout_ll).performClick();
        JAAlertDialog dialog = (JAAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.userInfo_logout_alern), dialog.getContentView().getText().toString());
        // Cancel keeps the user logged in.
        dialog.getLeftView().performClick();
        assertFalse(cache.getAccess_Token().isEmpty());

        // Runs the click re-enable that ButterKnife posted after the first tap; without it the
        // second tap on the logout row would be swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.logout_ll).performClick();
        ((JAAlertDialog) ShadowDialog.getLatestDialog()).getRightView().performClick();
        // Push shutdown is seen only through the PushManager log tag, as a message starting with
        // stopWork.
        assertTrue(ShadowLog.getLogsForTag("PushManager").stream().anyMatch(l -> l.msg.startsWith("stopWork")));
        assertEquals("", cache.getAccess_Token());
        assertEquals("", cache.getUserPassword());
        assertEquals("", cache.getUserEmail());
        assertEquals(0L, cache.getExpire_in());
        // Logout moves on to the login screen and finishes this one, so going back cannot return
        // to the cleared account.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void changePasswordOpensTheChangeScreen() {
        PersonCentre.loggedIn("secret12");
        PersonalInformationActivity info = PersonCentre.fromPersonCentre(R.id.start_personal_information_ll,
                PersonalInformationActivity.class);
        // open itself asserts that the started intent names ModifyPasswordActivity and then builds
        // that screen, so the test needs no assertion of its own.
        PersonCentre.open(info, info.findViewById(R.id.change_password_ll), ModifyPasswordActivity.class);
    }
}
