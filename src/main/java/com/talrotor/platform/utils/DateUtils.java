/*
 * Date and time helpers built on SimpleDateFormat. They convert between second-based Unix
 * timestamps and "yyyy-MM-dd HH:mm:ss" strings, compute differences between time strings, and
 * build relative labels such as "minutes ago" or "yesterday". Labels come from string resources
 * reached through the static mContext, which each getTimeFormatText overload overwrites with the
 * caller's application context. The two ThreadLocal formatters give each thread its own
 * SimpleDateFormat, because that class keeps mutable state during format and parse. Other methods
 * create a fresh formatter on every call.
 */
package com.talrotor.platform.utils;

import android.content.Context;

import com.talrotor.platform.BuildConfig;
import com.talrotor.platform.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String DT_LONG = "yyyyMMddHHmmss";
    public static final String DT_SHORT = "yyyyMMdd";
    public static final String SIMPLE = "yyyy-MM-dd HH:mm:ss";
    public static final String FM = "yyyy-MM-dd";
    public static final long MILLIS_IN_SECOND = 1000L;
    public static final long MILLIS_IN_MINUTE = 60000L;
    public static final long MILLIS_IN_HOUR = 3600000L;
    public static final long MILLIS_IN_DAY = 86400000L;
    /**
     * A month here is 31 days (2678400000 / 86400000). The year is twelve such months, 372 days,
     * and getTimeFormatText(Date, Context) uses it as its first cut-off.
     */
    public static final long MILLIS_IN_MONTH = 2678400000L;
    public static final long MILLIS_IN_YEAR = 32140800000L;

    public static Context mContext;
    /**
     * Weekday characters indexed from Sunday at 0.
     */
    protected static final String[] M_NAME = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Backs toDate(String) with the full SIMPLE pattern. Each thread gets its own instance on
     * first get().
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(SIMPLE);
        }
    };

    /**
     * Day-only formatter, used by getTimeFormatText(String, Context) to compare calendar days and
     * to print older dates.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };


    private DateUtils(){}

    /**
     * 大家耳熟能详的时间格式代码
     * @param date
     * @param dateFormat : 时间格式
     * @return String
     */
    public static String getDateFormat(Date date, String dateFormat){
        // Uses the default locale and time zone and builds a new formatter each call, so any
        // pattern string works.
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * 将秒级时间戳格式化为 yyyy-MM-dd
     */
    public static String getDateToString(long time) {
        // The input is seconds and is multiplied by 1000 for Date's milliseconds. The printed day
        // follows the default time zone.
        Date d = new Date(time * 1000);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    public static String getDate() {
        Date cDate = new Date();
        // Locale.CHINA fixes the locale only; the time zone stays the device default.
        SimpleDateFormat dFormat = new SimpleDateFormat(DT_SHORT, Locale.CHINA);
        return dFormat.format(cDate);

    }

    public static String getDate(String format) {
        Date cDate = new Date();
        SimpleDateFormat dFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dFormat.format(cDate);

    }

    /**
     * 通过时间字符串获取日期
     */
    public static Date getDateByTimeStr(String timeStr) throws ParseException {
        SimpleDateFormat smd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Unlike toDate, a mismatch throws ParseException instead of returning null.
        return smd.parse(timeStr);
    }

    /**
     * 根据时间差 获得时间差值
     * @param endTime 结束时间
     * @param startTime 开始时间
     * @return mm:ss 格式 的时间差值，解析失败返回空字符串
     */
    public static String getTimeDifference(String endTime, String startTime) {
        // 格式化时间
        SimpleDateFormat formatter = new SimpleDateFormat(SIMPLE);
        try {
            Date now = formatter.parse(endTime);
            Date specTime = formatter.parse(startTime);

            // The millisecond gap is formatted as a Date with "mm:ss", so whole hours are dropped.
            // For example, 3,725,000 ms (1 h 2 min 5 s) prints "02:05" in a zone whose offset is
            // whole hours. Any parse failure returns "".
            long msTime = now.getTime() - specTime.getTime();
            System.out.println("");

            // 格式化需要的时间格式
            SimpleDateFormat formatter2 = new SimpleDateFormat("mm:ss");
            return formatter2.format(new Date(msTime));

        } catch (Exception e) {
            return "";
        }

    }

    public static String getTimeFormatText(Date date, Context context) {
        // mContext is set before the null check, so it is updated even when date is null.
        mContext = context.getApplicationContext();
        if (date == null) {
            return "";
        }
        long diff = (System.currentTimeMillis() - date.getTime());

        // The bands are tested from the largest down. Above 372 days the full date and time is
        // shown. Above 2 days it is month-day and time. Above 1 day it is "昨天" and the time. Above
        // an hour, whole hours are counted, so 7,200,001 ms gives 2. Above a minute, whole minutes
        // are counted. Anything else, including future dates with a negative diff, gives "刚刚".
        if (diff > MILLIS_IN_YEAR) {
            return getDateFormat(date, "yyyy-MM-dd HH:mm");
        } else if (diff > 2 * MILLIS_IN_DAY) {
            return getDateFormat(date, "MM-dd HH:mm");
        } else if (diff > MILLIS_IN_DAY) {
            return "昨天" + getDateFormat(date, "HH:mm");
        } else if (diff > MILLIS_IN_HOUR) {
            return (diff / MILLIS_IN_HOUR) + mContext.getResources().getString(R.string.hoursago);
        } else if (diff > MILLIS_IN_MINUTE) {
            return (diff / MILLIS_IN_MINUTE) + mContext.getResources().getString(R.string.minutesago);
        }
        return "刚刚";
    }


    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {
        // Shares the calling thread's SIMPLE formatter and yields null instead of throwing on bad
        // input.
        return toDate(sdate, dateFormater.get());
    }

    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @param dateFormat
     * @return
     */
    public static Date toDate(String sdate, SimpleDateFormat dateFormat) {
        try {
            return dateFormat.parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按东八区时间计算时间差,当天返回多少分钟/小时前,否则返回昨天、多少天前或日期
     */
    public static String getTimeFormatText(String time, Context context) {
        mContext = context.getApplicationContext();
        Date date;
        Date sdate;
        // When the device is outside UTC+8, the parsed time is passed through
        // TimeZoneUtil.transformTime from GMT+08 to the default zone. Inside UTC+8 the parsed
        // value is used as is.
        if (TimeZoneUtil.isInEasternEightZones()) {
            date = toDate(time);
        } else {
            sdate = toDate(time);
            date = TimeZoneUtil.transformTime(sdate, TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
        }
        if (date == null) {
            // A string that fails to parse yields "Unknown" rather than an empty label.
            return "Unknown";
        }

        String text = "";
        Calendar c = Calendar.getInstance();

        // The same-day test compares yyyy-MM-dd strings in the default zone. A gap under a minute
        // gives amomentago. Under an hour it shows minutes, at least 1. Otherwise it shows whole
        // hours.
        if (dateFormater2.get().format(c.getTime()).equals(dateFormater2.get().format(date))) {
            int h = (int) ((c.getTimeInMillis() - date.getTime()) / (3600 * 1000));
            if (h == 0) {
                if (c.getTimeInMillis() - date.getTime() < 60 * 1000) {
                    text = mContext.getResources().getString(R.string.amomentago);
                } else {
                    text = Math.max((c.getTimeInMillis() - date.getTime()) / (60 * 1000), 1) + mContext.getResources().getString(R.string.minutesago);
                }

            } else {
                text = h + mContext.getResources().getString(R.string.hoursago);
            }

        } else {
            // Days are counted by dividing epoch milliseconds by a day length, so day boundaries
            // fall at UTC midnight. day 0 repeats the same-day rules. 1 is yesterday, and 2–30
            // shows "N days ago". 31 or more, or a negative value for a future date, prints
            // yyyy-MM-dd.
            long d = (date.getTime() / (24 * 60 * 60 * 1000));
            long d2 = (c.getTimeInMillis() / (24 * 60 * 60 * 1000));
            int day = (int) (d2 - d);
            if (day == 0) {

                int h = (int) ((c.getTimeInMillis() - date.getTime()) / (3600 * 1000));
                if (h == 0) {
                    if (c.getTimeInMillis() - date.getTime() < 60 * 1000) {
                        text = mContext.getResources().getString(R.string.amomentago);
                    } else {
                        text = Math.max((c.getTimeInMillis() - date.getTime()) / (60 * 1000), 1) + mContext.getResources().getString(R.string.minutesago);
                    }

                } else {
                    text = h + mContext.getResources().getString(R.string.hoursago);
                }

            } else if (day == 1) {
                text = mContext.getResources().getString(R.string.yesterday);
            } else if (day >= 2 && day < 31) {
                text = day + mContext.getResources().getString(R.string.daysago);
            } else {
                text = dateFormater2.get().format(date);
            }
        }
        return text;
    }


    /**
     * 计算两个时间之间相差的时间
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 相差时间
     */

    public static String timeToTime(String startDate, String endDate) {
            // Each part stays empty unless its value is positive. As a result, equal, reversed or
            // unparseable times all return "".
            String day = "", hour = "", minute = "", second = "";
            // 格式化时间
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                Date now = formatter.parse(startDate);
                Date specTime = formatter.parse(endDate);
                long milliseconds = specTime.getTime() - now.getTime();// 两时间相差的毫秒时间
                // 计算出天数
                long days = milliseconds / (1000 * 60 * 60 * 24);
                // 计算剩余小时数
                long hours = milliseconds / (1000 * 60 * 60) - (days * 24);
                // 计算剩余分数
                long minutes = (milliseconds / (1000 * 60) - (days * 24 * 60) - (hours * 60));
                // 计算剩余秒数
                long seconds = ((milliseconds / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60));

                if (days > 0) {
                    day = days + "天";
                }
                if (hours > 0) {
                    hour = hours + "时";
                }
                if (minutes > 0) {
                    minute = minutes + "分";
                }
                if (seconds > 0) {
                    second = seconds + "秒";
                }
            } catch (Exception e) {
                // The stack trace is printed only when BuildConfig.LOG_SWITCH is on; the method
                // still returns the empty parts.
                if (BuildConfig.LOG_SWITCH) {
                    e.printStackTrace();
                }
            }
            return day + hour + minute + second;
    }


    /**
     *时间戳  转 字符串时间
     */
    public static String timeStamp2Date(String timeStamp) {
        if (timeStamp == null || StringUtils.isNull(timeStamp)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Expects seconds. Long.valueOf runs outside any try, so non-numeric text throws
        // NumberFormatException.
        long l = Long.valueOf(timeStamp);
        String s = formatter.format(new Date(l *1000 ));
        return s;
    }

    /**
     * 字符串转时间戳
     */
    public static String date2TimeStamp(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Dividing by 1000 drops the millisecond part to give Unix seconds. A parse failure
            // prints the trace and returns "".
            long timestamp = sdf.parse(date).getTime() / 1000L;
            return String.valueOf(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据订单时间戳显示剩余取消时间
     */
    public static String orderTime2Time(String tiemstamp) {
        String day = "", hour = "";
            // The cancel window is 15 days from the order time in seconds. For an order placed 36
            // hours ago, 360 h − 36 h = 324 h, so days = 13, hours = 324 − 312 = 12, and the
            // result is "13天12时". An expired window gives "". The parse sits before the try, so
            // bad input throws.
            long endTime = 15*24*60*60*1000L;
            long countTime = System.currentTimeMillis() - Long.parseLong(tiemstamp)*1000 ;
            long diffrenctTime = endTime - countTime;
        try {
            // 计算出天数
            long days = diffrenctTime / (1000 * 60 * 60 * 24);
            // 计算剩余小时数
            long hours = diffrenctTime / (1000 * 60 * 60) - (days * 24);

            if (days > 0) {
                day = days + "天";
            }
            if (hours > 0) {
                hour = hours + "时";
            }
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
        return day + hour;
    }
}
