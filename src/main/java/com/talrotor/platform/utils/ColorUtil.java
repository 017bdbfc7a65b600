/*
 * Blends two ARGB colours linearly by a fraction, one channel at a time. The public int overload
 * writes both colours as eight-digit hex strings. The private string overload splits each string
 * into alpha, red, green and blue, blends each channel and rebuilds a "#aarrggbb" string.
 * Color.parseColor then turns that string back into an int.
 */
package com.talrotor.platform.utils;

import android.graphics.Color;

public class ColorUtil {

    /**
     * A fraction of 0 yields startColor and 1 yields endColor. For example, 0xFF000000 to
     * 0xFFFFFFFF at 0.5 gives 255*0.5 = 127.5 per RGB channel, truncated to 127 (0x7f), so the
     * result is "#ff7f7f7f".
     */
    public static int caculateColor(int startColor, int endColor, float fraction){
        // 补足8位ARGB，避免透明度较低时十六进制串长度不足
        String colorStart = "#" + String.format("%08x", startColor);
        String colorEnd = "#" + String.format("%08x", endColor);
        String mColor = caculateColor(colorStart, colorEnd, fraction);//计算出来渐变色
        return Color.parseColor(mColor);//string转成颜色  Color.parseColor()
    }

    /**
     * 使用百分比计算渐变色
     */
    private static String caculateColor(String colorStart, String colorEnd, float fraction) {
        // The offsets skip the leading '#': 1–3 is alpha, 3–5 red, 5–7 green and 7 to the end
        // blue.
        int mStartA = Integer.parseInt(colorStart.substring(1, 3), 16);
        int mStartR = Integer.parseInt(colorStart.substring(3,5), 16);
        int mStartG = Integer.parseInt(colorStart.substring(5,7), 16);
        int mStartB = Integer.parseInt(colorStart.substring(7), 16);
        int mEndA = Integer.parseInt(colorEnd.substring(1, 3), 16);
        int mEndR = Integer.parseInt(colorEnd.substring(3,5), 16);
        int mEndG = Integer.parseInt(colorEnd.substring(5,7), 16);
        int mEndB = Integer.parseInt(colorEnd.substring(7), 16);
        // The int cast truncates toward zero, so a partial step rounds down for rising channels.
        int alpha = (int) (mStartA + (mEndA - mStartA) * fraction);
        int red = (int) (mStartR + (mEndR - mStartR) * fraction);
        int green = (int) (mStartG + (mEndG - mStartG) * fraction);
        int blue = (int) (mStartB + (mEndB - mStartB) * fraction);
        return "#" + getHexString(alpha) + getHexString(red) + getHexString(green) + getHexString(blue);
    }

    private static String getHexString(int value) {
        String hexString = Integer.toHexString(value);
        // Pads single hex digits so each channel takes exactly two characters. For example, 10
        // becomes "a", then "0a", which keeps the string at the eight digits parseColor expects.
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }
}
