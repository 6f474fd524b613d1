package com.talrebex.sw360;

import com.talrebex.sw360.config.MyApplication;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new application for each test but keeps static fields, so the handler
 * MyApplication made once would belong to an earlier test's application.
 */
public final class TestApplication {
    private TestApplication() {
    }

    /** Gives this test's application its own handler, as a fresh process has. */
    public static void freshApplicationHandler() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        try {
            Field handler = MyApplication.class.getDeclaredField("mApplicationHandler");
            handler.setAccessible(true);
            handler.set(null, app.new ApplicationHandler(app));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
