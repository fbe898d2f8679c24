/*
 * Converts each ASCII digit of a number string to its spoken Chinese character by indexing DIGITS
 * with c - '0'. A null input gives an empty string.
 */
package com.talnetra.lib_common.app.utils;

/**
 * 把号码逐位读成中文（播报用，1 读作“幺”），如 "1024" → "幺零二四"；非数字字符原样保留。
 */
public class Integer2ChineseUtils {

    private static final String[] DIGITS = {"零", "幺", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String phoneNo2StringChinses(String phoneNo) {
        if (phoneNo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : phoneNo.toCharArray()) {
            sb.append(c >= '0' && c <= '9' ? DIGITS[c - '0'] : String.valueOf(c));
        }
        return sb.toString();
    }
}
