package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.activity.main.PersonCenterFragment;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.device.DeviceInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Steps the person-centre tests share: accounts on the cloud stand-in (registered and logged in
 * through UserController, cached as the login screen caches them), the person-centre tab, and
 * the screens its rows open.
 */
final class PersonCentre {

    private static final AtomicInteger sNext = new AtomicInteger();

    private PersonCentre() {
    }

    /** A name no other test of this JVM uses (accounts and devices live as long as the server). */
    static String unique(String prefix) {
        return prefix + sNext.incrementAndGet() + "x" + Long.toString(System.nanoTime(), 36);
    }

    static String register(String password) {
        String user = TestAccounts.newUser("person");
        TestAccounts.register(user, password);
        return user;
    }

    static void login(String user, String password) {
        TestAccounts.login(user, password);
    }

    static String loggedIn(String password) {
        String user = register(password);
        login(user, password);
        return user;
    }

    static String token() {
        return CacheUser.getInstance(RuntimeEnvironment.getApplication()).getAccess_Token();
    }

    /** Binds a device with this id to the logged-in user. */
    static void addDevice(String eseeid, String nick) {
        DeviceInfo info = await(l -> DeviceController.addDevice(token(), eseeid, "admin", "", nick, "", "", "", l));
        assertEquals(0, info.getError());
    }

    static <T> T await(Consumer<JAResultListener<Integer, T>> call) {
        return TestAccounts.await(call);
    }

    static void waitFor(Condition condition) {
        TestAccounts.waitFor(5000, condition::holds);
    }

    interface Condition {
        boolean holds();
    }

    /**
     * The person-centre tab of a logged-in user, hosted alone (the rest of the main screen has
     * its own tests), with the host activity the rows start their screens from.
     */
    static PersonCenterFragment personTab() {
        clicksEnabled();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonCenterFragment centre = new PersonCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return centre;
    }

    /** Before each test: clicks on (see clicksEnabled). */
    static void setUp() {
        clicksEnabled();
    }

    /**
     * After each test: runs what the test left on the main looper (ButterKnife's click re-enable
     * among it) and forgets the cached user, whose CacheUser instance outlives the test.
     */
    static void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        CacheUser cache = CacheUser.getInstance(RuntimeEnvironment.getApplication());
        cache.setAccess_Token("");
        cache.setExpire_in(0L);
        cache.setUserName("");
        cache.setUserPassword("");
        cache.setUserEmail("");
        cache.setLastTime(0L);
    }

    /**
     * ButterKnife's debounce re-enables clicks through a runnable on the main looper; a test that
     * ends before running it leaves clicks off for the rest of the JVM, since Robolectric drops
     * the queue but not the static flag.
     */
    static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a row of the person centre (or any screen) and starts the screen its intent names. */
    static <A extends Activity> A open(Activity from, android.view.View row, Class<A> type) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the person-centre row rowId of a logged-in user. */
    static <A extends Activity> A fromPersonCentre(int rowId, Class<A> type) {
        PersonCenterFragment centre = personTab();
        return open(centre.getActivity(), centre.getView().findViewById(rowId), type);
    }
}
