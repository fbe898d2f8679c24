/*
 * Cleans an amount as it is typed by editing the Editable one rule at a time. Each edit re-enters
 * afterTextChanged, which applies the next rule. Only text that passes every rule updates the two
 * buttons.
 */
package com.talnetra.lib_common.wigets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * 金额输入规则：以 "." 开头补成 "0."，去掉多余的前导 0，只留一个小数点，最多两位小数。
 * 直接改 Editable，所以之后添加的 TextWatcher 看到的已是修正后的文字。金额大于 0 时按钮才可点（按钮可为 null）。
 */
public class AmtTextWatcher implements TextWatcher {

    private static final int DECIMAL_LENGTH = 2;

    private final EditText mEditText;
    private final Button mButton1;
    private final Button mButton2;

    public AmtTextWatcher(EditText editText, Button button1, Button button2) {
        mEditText = editText;
        mButton1 = button1;
        mButton2 = button2;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Each branch makes one edit and returns, and that edit calls this method again with the
        // new text. For example "05.678" becomes "5.678" and then "5.67" over two nested passes.
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        // A leading 0 followed by anything but a dot is dropped, while "0" alone and "0.x" are
        // kept.
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        if (dot >= 0 && text.indexOf('.', dot + 1) >= 0) {
            int second = text.indexOf('.', dot + 1);
            s.delete(second, second + 1);
            return;
        }
        if (dot >= 0 && text.length() - dot - 1 > DECIMAL_LENGTH) {
            s.delete(dot + 1 + DECIMAL_LENGTH, text.length());
            return;
        }
        // Reached only when no rule changed the text. Text that cannot be parsed, such as "",
        // counts as 0 and disables the buttons, while "5." parses as 5 and enables them.
        boolean enabled = parse(text) > 0;
        if (mButton1 != null) mButton1.setEnabled(enabled);
        if (mButton2 != null) mButton2.setEnabled(enabled);
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
