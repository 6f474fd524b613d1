package com.app.jagles.util;

import android.content.Context;

import java.util.Locale;

/**
 * Language checks on the app's current configuration.
 */
public class LanguageUtil {
    private static final String TAG = "LanguageUtil";

    /**
     * True when the UI language of the context is Chinese (any region or script).
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return "zh".equals(locale.getLanguage());
    }
}
