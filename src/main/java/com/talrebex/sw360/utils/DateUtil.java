package com.talrebex.sw360.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date comparisons for the playback date bar.
 */
public class DateUtil {

    private static final String TAG = "DateUtil";

    /**
     * Whether two epoch-millisecond times fall on the same calendar day in the given time zone.
     */
    public static boolean isTheSameDay(long time1, long time2, String timeZoneId) {
        TimeZone zone = TimeZone.getTimeZone(timeZoneId);
        Calendar c1 = Calendar.getInstance(zone);
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance(zone);
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
