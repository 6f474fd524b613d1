package com.talrebex.sw360;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Accounts on the cloud stand-in through the app's own UserController, and the bounded waits the
 * tests share (the controllers answer on OkHttp's threads; the main looper is paused).
 */
public final class TestAccounts {
    private static final AtomicInteger sNext = new AtomicInteger();

    private TestAccounts() {
    }

    /** An e-mail address no other test of this JVM uses (accounts live as long as the server). */
    public static String newUser(String prefix) {
        return prefix + sNext.incrementAndGet() + "x" + Long.toString(System.nanoTime(), 36) + "@example.com";
    }

    public static void register(String user, String password) {
        TestServers.cloud();
        LoginUserInfo info = await(l -> UserController.registerUser(user, password, l));
        assertNull(info.getError_description());
    }

    /** Logs in and caches the user as UserLoginActivity does on success. */
    public static LoginUserInfo login(String user, String password) {
        LoginUserInfo info = await(l -> UserController.loginUser(user, password, l));
        assertNull(info.getError());
        CacheUser cache = CacheUser.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        cache.setLastTime(now);
        cache.setUserName(user);
        cache.setUserPassword(password);
        cache.setWeChatLogin(0);
        cache.setExpire_in(info.getExpire_in() + now / 1000);
        cache.setAccess_Token(info.getAccess_token());
        return info;
    }

    /** Runs an asynchronous call and waits (up to 5 s, running the main looper) for its result. */
    public static <T> T await(Consumer<JAResultListener<Integer, T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Integer> status = new AtomicReference<>();
        call.accept(new JAResultListener<Integer, T>() {
            @Override
            public void onResultBack(Integer integer, T t) {
                result.set(t);
                status.set(integer);
            }
        });
        waitFor(5000, () -> status.get() != null);
        return result.get();
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    public static void waitFor(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
