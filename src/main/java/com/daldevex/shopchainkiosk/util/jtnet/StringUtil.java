package com.daldevex.shopchainkiosk.util.jtnet;

import java.nio.charset.Charset;

/**
 * String helpers for fixed-width request fields and for reading daemon replies. Widths count
 * characters; a value longer than the width is cut so that the field keeps its width.
 */
public class StringUtil {

    /** Character set of the daemon's text fields and replies. */
    public static final Charset EUC_KR = Charset.forName("EUC-KR");

    private StringUtil() {
    }

    /**
     * Left-pads str with '0' to len characters: getLPadZero(12, "345") gives "000000000345".
     * A longer value keeps its last len characters, the low digits of a number. null counts as "".
     */
    public static String getLPadZero(int len, String str) {
        return pad(len, str, '0', true);
    }

    /**
     * Right-pads str with spaces to len characters: getRPadSpace(4, "ab") gives "ab  ". A longer
     * value keeps its first len characters. null counts as "".
     */
    public static String getRPadSpace(int len, String str) {
        return pad(len, str, ' ', false);
    }

    /**
     * Decodes a daemon reply as EUC-KR, every byte kept (no trim), so a character position in the
     * result equals the byte position of the reply as long as the text before it is ASCII. null
     * gives "".
     */
    public static String byteArrayToString(byte[] data) {
        if (data == null) return "";
        return new String(data, EUC_KR);
    }

    private static String pad(int len, String str, char fill, boolean left) {
        if (str == null) str = "";
        if (str.length() >= len) {
            return left ? str.substring(str.length() - len) : str.substring(0, len);
        }
        StringBuilder sb = new StringBuilder(len);
        if (!left) sb.append(str);
        for (int i = str.length(); i < len; i++) sb.append(fill);
        if (left) sb.append(str);
        return sb.toString();
    }
}
