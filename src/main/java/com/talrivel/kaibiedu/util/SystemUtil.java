package com.talrivel.kaibiedu.util;

import java.util.Locale;

public class SystemUtil {

    /**
     * Formats seconds as "mm:ss", or "h:mm:ss" from one hour up. For example, 83 gives "01:23".
     */
    public static String secondToStr(int seconds) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
