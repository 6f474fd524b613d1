package com.talrebex.sw360.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Steps the account tests share: waiting for the cloud's answers, typing, following the screen
 * the app starts, and accounts registered through the app's own UserController.
 */
final class AccountScreens {
    private static final AtomicLong sCounter = new AtomicLong();

    private AccountScreens() {
    }

    /** A user name (an e-mail address) no test of this JVM has used. */
    static String newUser() {
        return "user" + System.nanoTime() + "-" + sCounter.incrementAndGet() + "@example.com";
    }

    /** Runs the main looper until the condition holds, for at most 10 s (the OkHttp thread answers meanwhile). */
    static void waitFor(BooleanSupplier condition) {
        TestAccounts.waitFor(10000, condition);
    }

    /** Registers an account at the cloud stand-in through UserController.registerUser. */
    static void register(String user, String password) {
        TestAccounts.register(user, password);
    }

    /** Forgets the cached login, so no token of an earlier test leads to quick login. */
    static void forgetLogin() {
        CacheUser cacheUser = CacheUser.getInstance(RuntimeEnvironment.getApplication());
        cacheUser.setAccess_Token("");
        cacheUser.setExpire_in(0);
    }

    static void type(Activity activity, int editTextId, String text) {
        ((EditText) activity.findViewById(editTextId)).setText(text);
    }

    static void click(Activity activity, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(viewId).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another screen and returns that intent, checking its class. */
    static Intent awaitStarted(Activity activity, Class<? extends Activity> expected) {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            started.set(nextScreen(activity));
            return started.get() != null;
        });
        assertEquals(expected.getName(), started.get().getComponent().getClassName());
        return started.get();
    }

    /** The next screen the activity started, passing over the system's permission requests; or null. */
    static Intent nextScreen(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Follows the screen the activity started, the way the user gets there. */
    static <T extends Activity> T follow(Activity activity, Class<T> expected) {
        return Robolectric.buildActivity(expected, awaitStarted(activity, expected)).setup().get();
    }

    /** Waits until a JAProgressDialog shows this message (the screens' text dialogs). */
    static void awaitMessage(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof JAProgressDialog && dialog.isShowing()
                    && message.equals(((JAProgressDialog) dialog).getContentTextView().getText().toString());
        });
    }

    /** Closes the latest dialog, so that awaitMessage waits for the next one. */
    static void closeLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getText().toString();
    }
}
