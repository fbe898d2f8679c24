/*
 * Limits an edit field to amounts with at most two decimal places and no more than 999. One
 * watcher is attached at construction and checks every change in onTextChanged. When a change
 * breaks a rule, the watcher rewrites the text with setText and moves the cursor to the end. That
 * rewrite fires the watcher again, so each correction is checked in turn.
 */
package com.talnetra.qiangshengdriver.mvp.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.talnetra.common.ext.showToast
import java.util.regex.Matcher
import java.util.regex.Pattern

class AmountEditTextView(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatEditText(context, attributeSet) {
    init {
        addTextChangedListener(AmountTextWatcher())
    }

    /**
     * 判断是否为最多两位小数的数字
     */
    private fun isOnlyPointNumber(number: String): Boolean {
        // Digits, an optional point, then up to two digits: "12.5" matches and "1.234" does not.
        val regex = "^\\d+\\.?\\d{0,2}$"
        val pattern = Pattern.compile(regex)
        val isNumeric: Matcher = pattern.matcher(number)
        return isNumeric.matches()
    }

    /**
     * 金额输入框监听
     */
    inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //以小数点开头时补0
            if (s?.startsWith(".") == true) {
                // setText re-enters this listener with the text prefixed by "0", which no longer
                // starts with ".", so the check stops there.
                setText("0$s")
                setSelection(length())
                return
            }

            val sText = s?.toString() ?: "0"
            //整数，小数判断
            if (sText.contains(".")) {
                // Counts the characters after the first point. For "1.234" this is 5 - 1 - 1 = 3,
                // so the last digit is dropped and the text becomes "1.23".
                if (sText.length - 1 - sText.indexOf(".") > 2) {
                    if (!isOnlyPointNumber(sText)) {
                        if (sText.isEmpty()) return
                        setText(sText.substring(0, sText.length - 1))
                        setSelection(length())
                    }
                    return
                } else {
                    // For example, "999.5" is cut to "999.", which parses as 999.0 and passes when
                    // the watcher runs again.
                    if (sText.isNotEmpty() && sText.toDouble() > 999) {
                        setText(sText.substring(0, sText.length - 1))
                        setSelection(length())
                        context.showToast("超过最大输入金额")
                    }
                }
            } else {
                // With no point, "1000" loses its last digit and becomes "100".
                if (sText.isNotEmpty() && sText.toDouble() > 999) {
                    setText(sText.substring(0, sText.length - 1))
                    setSelection(length())
                    context.showToast("超过最大可输入金额")
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
