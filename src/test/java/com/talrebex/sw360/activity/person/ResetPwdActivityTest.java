/*
 * Starts two password screens directly. ResetPwdActivity is given the old and new password of a
 * logged-in user. It changes the password on the cloud and then starts the login landing; the test
 * proves the change by logging in again with the new password. PersonCenterResetPWDActivity, given
 * only a new password, shows a toast whose text is empty.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.MainLoginActivity;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Nothing in the program starts these two screens; started directly they do what their code does.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    @Before
    public void setUpPersonCentre() {
        PersonCentre.setUp();
    }

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    @Test
    public void resetPwdChangesThePasswordAndOpensTheLoginLanding() {
        String user = PersonCentre.loggedIn("oldpass1");
        ResetPwdActivity screen = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.reset_old_pwd_et)).setText("oldpass1");
        ((EditText) screen.findViewById(R.id.reset_new_pwd_et)).setText("newpass2");
        screen.findViewById(R.id.reset_sure_btn).performClick();
        // The answer comes back over the network, so the test polls with PersonCentre.waitFor for
        // a started activity instead of idling the looper once.
        PersonCentre.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
        // A fresh login with the new password returning no error shows the cloud kept the change.
        LoginUserInfo info = PersonCentre.await(l -> UserController.loginUser(user, "newpass2", l));
        assertNull(info.getError());
    }

    @Test
    public void personCenterResetPwdOnlyShowsAnEmptyToast() {
        PersonCenterResetPWDActivity screen = Robolectric.buildActivity(PersonCenterResetPWDActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.reset_new_pwd_et)).setText("newpass2");
        screen.findViewById(R.id.reset_sure_btn).performClick();
        PersonCentre.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast's text is empty even though a new password was entered.
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
