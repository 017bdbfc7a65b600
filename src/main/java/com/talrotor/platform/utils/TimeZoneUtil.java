/*
 * Compares the default zone's raw offset with UTC+8, and shifts a Date's wall-clock reading from
 * one zone to another.
 */
package com.talrotor.platform.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * 时区转换
 */
public final class TimeZoneUtil {

    /**
     * 当前是否东八区
     */
    public static boolean isInEasternEightZones() {
        return TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset();
    }

    /**
     * 把from时区的时间转为to时区的时间
     */
    public static Date transformTime(Date date, TimeZone from, TimeZone to) {
        if (date == null) {
            return null;
        }
        // Subtracting from's offset gives the UTC reading; adding to's offset gives the target,
        // e.g. 12:00 in UTC+8 becomes 04:00 in UTC.
        long utc = date.getTime() - from.getOffset(date.getTime());
        return new Date(utc + to.getOffset(utc));
    }
}
