package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.chenenyu.router.annotation.InjectParam;

import java.lang.reflect.Field;

/**
 * STAND-IN for the chenenyu router library (com.chenenyu.router:router, on no registry here), with
 * the members the built code calls.
 * <ul>
 * <li>injectParams(activity) fills each @InjectParam field of the activity from the extra of the
 * same key in the activity's intent; a field whose extra is absent keeps its value.</li>
 * <li>build(path).with(bundle).go(context) opens the screen a route table lists under path. The
 * program has no route table (the other version's generated tables stay out of the build), so
 * every path is reported as not found, as the library does for an unknown path, and nothing
 * opens.</li>
 * </ul>
 */
public class Router {
    private static final String TAG = "Router";

    private final String mPath;
    private Bundle mExtras;

    private Router(String path) {
        mPath = path;
    }

    public static Router build(String path) {
        return new Router(path);
    }

    public Router with(Bundle bundle) {
        mExtras = bundle;
        return this;
    }

    public void go(Context context) {
        Log.w(TAG, "route not found: " + mPath + " (no route table), extras " + mExtras);
    }

    public static void injectParams(Object target) {
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Field field : target.getClass().getDeclaredFields()) {
            InjectParam param = field.getAnnotation(InjectParam.class);
            if (param == null) {
                continue;
            }
            String key = TextUtils.isEmpty(param.key()) ? field.getName() : param.key();
            if (!extras.containsKey(key)) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, extras.get(key));
            } catch (IllegalAccessException e) {
                Log.e(TAG, "injectParams: " + field.getName(), e);
            }
        }
    }
}
