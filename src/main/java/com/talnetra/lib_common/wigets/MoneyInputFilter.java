/*
 * Judges each edit by building the text it would produce and checking that text. Returning null
 * keeps the edit, and returning the replaced span cancels it.
 */
package com.talnetra.lib_common.wigets;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只收数字和一个小数点，开头输入 "." 变成 "0."，不允许前导 0（如 "01"），
 * 小数位不超过 decimalLength（默认 2）；不合规的输入被丢弃。
 */
public class MoneyInputFilter implements InputFilter {

    private int mDecimalLength = 2;

    public void setDecimalLength(int decimalLength) {
        mDecimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // The whole resulting text is checked rather than the inserted piece, so pastes and
        // replacements in the middle are judged the same way.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        // 拒绝时换回原来被替换/删除的内容，即不做改动
        CharSequence reject = dest.subSequence(dstart, dend);
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".")) {
            // Only a lone "." typed at the start of text that has no dot yet becomes "0.". Any
            // other result starting with a dot is rejected.
            return dstart == 0 && ".".equals(input) && dest.toString().indexOf('.') < 0 ? "0." : reject;
        }
        if (!result.matches("\\d+(\\.\\d*)?")) {
            return reject;
        }
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            return reject;
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > mDecimalLength) {
            return reject;
        }
        return null;
    }
}
