package com.rensanex.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>时间格式化；时长参数都以秒计</p>
 */
public class DateFormatUtils {

    /**
     * Formats a millisecond time with the pattern in the default time zone.
     */
    public static String timestamp2Date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 90 s gives "2分钟"; anything under a minute counts as one minute.
     */
    public static String formatMinute(int seconds) {
        return minutes(seconds) + "分钟";
    }

    public static String formatMinuteEnglish(int seconds) {
        return minutes(seconds) + " min";
    }

    /**
     * 3900 s gives "1小时5分钟", 600 s gives "10分钟".
     */
    public static String formatHourMinute(int seconds) {
        int minutes = minutes(seconds);
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    public static String formatHourMinuteEnglish(int seconds) {
        int minutes = minutes(seconds);
        return minutes < 60 ? minutes + " min" : minutes / 60 + " h" + (minutes % 60 == 0 ? "" : " " + minutes % 60 + " min");
    }

    private static int minutes(int seconds) {
        return Math.max(1, (seconds + 59) / 60);
    }
}
