/*
 * Converts bytes to uppercase hex and back, two characters per byte, so serialized cookies can be
 * stored as strings.
 */
package com.talrotor.platform.http.okhttp;

/**
 * cookie序列化用的十六进制转换
 */
public final class CookieJ {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Writes the high nibble then the low nibble, and masking with 0x0F undoes sign
            // extension, so byte -1 gives FF.
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    public static byte[] hexStringToByteArray(String hex) {
        // An odd-length string loses its last character. A pair that is not hex throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
