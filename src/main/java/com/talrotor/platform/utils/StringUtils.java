/*
 * Static validators and formatters for user-entered strings: regex checks for free text, mobile
 * and landline numbers, email and passwords, masking of mobile numbers, and turning prices in fen
 * and JSON SKU attribute strings into display text.
 */
package com.talrotor.platform.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 字符串校验与格式化
 */
public final class StringUtils {

    public static boolean isNull(CharSequence value) {
        // Null, blank after trimming, or exactly the text null all count as null; a padded " null
        // " does not, since that last check is untrimmed.
        return value == null || TextUtils.isEmpty(value.toString().trim()) || "null".equals(value.toString());
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Free text without emoji, other pictographs or control characters (callers that want only
     * Chinese, letters and digits pass that pattern themselves)
     */
    public static boolean checkTxtTrue(String value) {
        // An empty string fails the default pattern, since + needs at least one character.
        return checkTxtTrue(value, "^[^\\p{Cs}\\p{So}\\p{Cc}]+$");
    }

    public static boolean checkTxtTrue(String value, String regex) {
        // matches tests the whole string, so the regex needs no anchors to reject extra text; null
        // gives false.
        return value != null && value.matches(regex);
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean checkTel(String value) {
        return value != null && value.matches("^1\\d{10}$");
    }

    /**
     * 联系电话：手机号或带区号的座机号
     */
    public static boolean checkPhone(String value) {
        // The landline form is 0, two or three more digits, an optional hyphen, then 7 or 8
        // digits, e.g. 010-12345678 passes.
        return checkTel(value) || (value != null && value.matches("^0\\d{2,3}-?\\d{7,8}$"));
    }

    public static boolean checkEmail(String value) {
        return value != null && value.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 密码：6-16位字母或者数字组合
     */
    public static boolean checkZxPassword(String value) {
        return value != null && value.matches("^[0-9a-zA-Z]{6,16}$");
    }

    /**
     * 手机号中间4位*号化
     */
    public static String hideTel(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, e.g. 13812345678 becomes
        // 138****5678; longer strings keep their extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 价格(分)转为元
     *
     * @param keepZero true时总保留两位小数，false时去掉末尾的0
     */
    public static String priceFormat(long price, boolean keepZero) {
        // Moving the point two places turns 1999 fen into 19.99; setScale(2) pads, so 1000 gives
        // 10.00, while stripping gives 10.
        BigDecimal yuan = BigDecimal.valueOf(price).movePointLeft(2);
        if (keepZero) {
            return yuan.setScale(2).toPlainString();
        }
        // Negative amounts keep their sign, e.g. -150 gives -1.5.
        return price == 0 ? "0" : yuan.stripTrailingZeros().toPlainString();
    }

    /**
     * {"颜色":"红","规格":"XL"} 转为 颜色:红 规格:XL
     */
    public static String formatSkuStr(String skuStr) {
        if (isNull(skuStr)) {
            return "";
        }
        // Any exception while parsing or iterating returns the input unchanged; pairs are joined
        // with single spaces in the parsed object's iteration order.
        try {
            JSONObject object = JSON.parseObject(skuStr);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(entry.getKey()).append(":").append(entry.getValue());
            }
            return builder.toString();
        } catch (Exception e) {
            return skuStr;
        }
    }

    public static String getNoSpaceStr(TextView textView) {
        // \s removes every whitespace character, inner ones included, not only the ends.
        return textView.getText().toString().replaceAll("\\s", "");
    }

    public static String doubleFro2(double value) {
        // A fixed locale keeps the decimal separator a dot, e.g. 3.14159 gives 3.14 and 2 gives
        // 2.00.
        return String.format(java.util.Locale.CHINA, "%.2f", value);
    }
}
