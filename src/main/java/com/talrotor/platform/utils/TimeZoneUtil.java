package com.talrotor.platform.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * 时区换算
 */
public class TimeZoneUtil {

    /**
     * @return 当前默认时区是否为东八区
     */
    public static boolean isInEasternEightZones() {
        return TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset();
    }

    /**
     * 把按 oldZone 钟点记录的时间换成 newZone 下同一时刻的钟点
     */
    public static Date transformTime(Date date, TimeZone oldZone, TimeZone newZone) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        return new Date(time - oldZone.getOffset(time) + newZone.getOffset(time));
    }
}
