/*
 * Formats a Date as a year-month-day, 24-hour timestamp in UTC, making a new SimpleDateFormat on
 * each call so no formatter is shared between threads.
 */
package com.vallerel.collage.editor.pip.camera.library.photo_editor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /** For example 2021-03-04 05:06:07, in UTC. */
    public static String toUTCDateTimeString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
