/*
 * Takes the last four characters of a card number.
 */
package com.talnetra.lib_common.app.utils;

public class CardNumberUtils {

    /** 银行卡号后四位；不足四位原样返回，null 返回 "" */
    public static String getCardNumberLast4(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Only spaces are removed, so "1234 5678" gives "5678".
        String no = cardNo.replace(" ", "");
        return no.length() <= 4 ? no : no.substring(no.length() - 4);
    }
}
