/*
 * Robolectric tests of the password login screen, opened from the login landing's login button and
 * run against the TestServers cloud. A successful login must finish the screen, open MainActivity
 * and cache the user name, a 32-character token and an expiry 30 days ahead. Passwords outside 6
 * to 20 characters are rejected before any request, and the cloud's error codes, including the
 * lock after five wrong passwords, each map to a message. Further tests cover the local controls,
 * the hardware back key and the WeChat request, which is watched through a proxy placed in the
 * application's SDK field.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.EditText;

import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.config.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @Before
    public void setUp() {
        // Fetches the cloud server before any screen is built; forgetLogin then removes a token an
        // earlier test may have cached.
        TestServers.cloud();
        AccountScreens.forgetLogin();
    }

    /** The login landing screen's login button opens this screen. */
    private UserLoginActivity open() {
        MainLoginActivity landing = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        click(landing, R.id.login_btn);
        return follow(landing, UserLoginActivity.class);
    }

    /**
     * Overwrites both fields on each call, so tests can repeat logins on one screen.
     */
    private void login(UserLoginActivity screen, String user, String password) {
        type(screen, R.id.username_et, user);
        type(screen, R.id.password_et, password);
        click(screen, R.id.login_btn);
    }

    @Test
    public void passwordLoginSavesTheTokenAndOpensMain() {
        String user = AccountScreens.newUser();
        AccountScreens.register(user, "secret1");
        UserLoginActivity screen = open();

        login(screen, user, "secret1");

        Intent main = awaitStarted(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
        CacheUser cache = CacheUser.getInstance(screen);
        assertEquals(user, cache.getUserName());
        // A password login stores a 32-character token and marks the login as not WeChat (0).
        assertEquals(32, cache.getAccess_Token().length());
        assertEquals(0, cache.isWeChatLogin());
        // Expiry is in seconds: now plus 30 days (2,592,000 s), with 60 s of slack for the time
        // between the cloud issuing it and this check.
        long inThirtyDays = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        assertTrue(Math.abs(cache.getExpire_in() - inThirtyDays) < 60);
        // The main screen the login opens starts and stays.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mainActivity.isFinishing());
    }

    @Test
    public void passwordMustBe6To20CharactersBeforeAnythingIsSent() {
        UserLoginActivity screen = open();
        // The length message differs from the unknown-user one, so the two tell a local rejection
        // from the cloud's answer.
        String lengthMessage = screen.getString(R.string.register_passwordFormatFail);
        String unknownUser = screen.getString(R.string.login_error_userNotExist);
        String user = AccountScreens.newUser();

        // 5 and 21 characters are rejected locally; 6 and 20 are the bounds that pass.
        login(screen, user, "12345");
        awaitMessage(lengthMessage);
        closeLatestDialog();
        login(screen, user, "123456789012345678901");
        awaitMessage(lengthMessage);
        closeLatestDialog();
        // 6 and 20 characters go to the cloud, which does not know the user.
        login(screen, user, "123456");
        awaitMessage(unknownUser);
        closeLatestDialog();
        login(screen, user, "12345678901234567890");
        awaitMessage(unknownUser);
    }

    @Test
    public void cloudErrorsShowTheirMessages() {
        String user = AccountScreens.newUser();
        AccountScreens.register(user, "secret1");
        UserLoginActivity screen = open();
        String userNotExist = screen.getString(R.string.login_error_userNotExist);
        String wrongPassword = screen.getString(R.string.password_not_match);

        // 3007: no such user.
        login(screen, AccountScreens.newUser(), "secret1");
        awaitMessage(userNotExist);
        closeLatestDialog();
        // 3210: a user name with a space is not valid.
        login(screen, "no such name", "secret1");
        awaitMessage(userNotExist);
        closeLatestDialog();
        // 3208: wrong password; the fifth in a row locks the account.
        for (int i = 0; i < 5; i++) {
            login(screen, user, "wrong-password");
            awaitMessage(wrongPassword);
            closeLatestDialog();
        }
        // 3209: locked, so even the right password is refused.
        login(screen, user, "secret1");
        awaitMessage(wrongPassword);
        // Even after the right password no MainActivity was started.
        assertNull(AccountScreens.nextScreen(screen));
    }

    @Test
    public void clearShowPasswordForgotRegisterAndBackControls() {
        UserLoginActivity screen = open();
        EditText username = screen.findViewById(R.id.username_et);
        EditText password = screen.findViewById(R.id.password_et);

        type(screen, R.id.username_et, "someone@example.com");
        type(screen, R.id.password_et, "secret1");
        // The clear icon empties both the user name and the password.
        click(screen, R.id.clean_content_iv);
        assertEquals("", username.getText().toString());
        assertEquals("", password.getText().toString());

        // assertSame works because each getInstance returns one shared instance; the eye icon
        // toggles between the two methods.
        assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());
        click(screen, R.id.password_hide_or_show_iv);
        assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        click(screen, R.id.password_hide_or_show_iv);
        assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());

        // awaitStarted consumes each started intent, so every check sees only the screen its own
        // click opened; back then opens the landing and finishes this screen.
        click(screen, R.id.forgot_pwd_ll);
        awaitStarted(screen, VerifyCodeActivity.class);
        click(screen, R.id.register_ll);
        awaitStarted(screen, RegisterActivity.class);
        click(screen, R.id.title_bar_back_iv);
        awaitStarted(screen, MainLoginActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hardwareBackGoesToTheHomeScreen() {
        UserLoginActivity screen = open();
        // onKeyDown returns true, so the key is handled here; it starts the home screen
        // (ACTION_MAIN with CATEGORY_HOME) rather than finishing.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent home = AccountScreens.nextScreen(screen);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void weChatButtonSendsItsAuthRequestThroughTheSdk() {
        MyApplication application = MyApplication.getInstance();
        IWXAPI sdk = application.getmWXApi();
        List<Object> sent = new ArrayList<>();
        // Watches the SDK's sendReq; the call still goes to the SDK.
        IWXAPI watched = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Forwards every call to the real SDK and for sendReq records the request and
                    // its result, so sent holds two entries per call.
                    Object result = method.invoke(sdk, args);
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                        sent.add(result);
                    }
                    return result;
                });
        // Swapped into the application before open, so the screen's click reaches the proxy.
        ReflectionHelpers.setField(application, "mWXApi", watched);
        UserLoginActivity screen = open();

        click(screen, R.id.wechat_iv);

        // Two entries mean exactly one sendReq call.
        assertEquals(2, sent.size());
        SendAuth.Req request = (SendAuth.Req) sent.get(0);
        // The request asks for the user-info scope and carries the state string the SDK returns
        // with its answer.
        assertEquals("snsapi_userinfo", request.scope);
        assertEquals("com_juanversion_vrcam", request.state);
        // The WeChat app is absent, so the SDK refuses to hand the request on.
        assertEquals(false, sent.get(1));
    }
}
