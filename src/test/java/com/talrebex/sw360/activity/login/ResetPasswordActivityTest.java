/*
 * Robolectric test of the password-reset screen: it first has the cloud mail a code for a new
 * account and caches the user name, then builds the screen and feeds it one bad input after
 * another. Each confirm press must bring up its own message dialog, which is closed before the
 * next try so awaitMessage waits for a new one. The checks run from empty code, through password
 * length and spaces, to a code the cloud rejects.
 */
package com.talrebex.sw360.activity.login;

import static com.talrebex.sw360.activity.login.AccountScreens.awaitMessage;
import static com.talrebex.sw360.activity.login.AccountScreens.click;
import static com.talrebex.sw360.activity.login.AccountScreens.closeLatestDialog;
import static com.talrebex.sw360.activity.login.AccountScreens.type;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void wrongCodeAndBadNewPasswordShowTheirMessages() {
        String email = AccountScreens.newUser();
        AccountScreens.register(email, "secret1");
        // What VerifyCodeActivity does before it opens this screen: the code request, the cached name.
        AtomicReference<Integer> sent = new AtomicReference<>();
        // Any LoginUserInfo in the answer counts as failure and stores -2; otherwise the result
        // code is stored, and the test expects 1.
        UserController.getModifyPwdLinkbyEmail(email, email, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer code, LoginUserInfo info) {
                sent.set(info == null ? code : -2);
            }
        });
        // The answer comes on the HTTP thread, so the main looper runs until it arrives.
        AccountScreens.waitFor(() -> sent.get() != null);
        assertEquals(Integer.valueOf(1), sent.get());
        assertNotNull(TestServers.cloud().getState().lastMail(email));
        // Set before the screen is built, since the screen is created afterwards and reads the
        // cached name.
        CacheUser.getInstance(RuntimeEnvironment.getApplication()).setUserName(email);
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();

        // An empty code is reported first, with the code field's placeholder text as the message.
        type(screen, R.id.verify_code_et, "");
        type(screen, R.id.new_password_et, "newpass1");
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.forgotPwd_authCode_placeholder));
        closeLatestDialog();

        // "short" has 5 characters, below the length the screen accepts; the code "12345x" stays
        // in its field for the remaining tries.
        type(screen, R.id.verify_code_et, "12345x");
        type(screen, R.id.new_password_et, "short");
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.password_not_match));
        closeLatestDialog();

        // Only the password changes; the space is rejected with its own message.
        type(screen, R.id.new_password_et, "new pass1");
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.contain_space));
        closeLatestDialog();

        // 3206 from the cloud: the code is not the one it mailed.
        type(screen, R.id.new_password_et, "newpass1");
        // Both fields now pass the local checks, so the request goes to the cloud.
        click(screen, R.id.confirm_btn);
        awaitMessage(screen.getString(R.string.resetPwd_error_authCodeFail));
    }
}
