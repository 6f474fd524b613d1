package com.talrebex.sw360.utils;

import java.util.regex.Pattern;

/**
 * Input checks of the account and settings screens.
 */
public class RegularUtil {

    private static final String TAG = "RegularUtil";

    /**
     * name@domain.tld: letters, digits and ._%+- before the @, letters, digits, dots and hyphens
     * after it, and a top-level part of at least two letters.
     */
    private static final Pattern MAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private static final Pattern ENGLISH = Pattern.compile("[A-Za-z]");

    private static final Pattern SPACE = Pattern.compile("\\s");

    public static boolean checkMailFormat(String text) {
        return MAIL.matcher(text).matches();
    }

    public static boolean isContainChinese(String text) {
        return CHINESE.matcher(text).find();
    }

    public static boolean isContainEnglish(String text) {
        return ENGLISH.matcher(text).find();
    }

    public static boolean isContainSpace(String text) {
        return SPACE.matcher(text).find();
    }
}
