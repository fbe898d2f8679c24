/*
 * Splits typed characters into blocks of four separated by spaces. The watcher strips the spaces
 * and builds the grouped string. A callback then writes that string back and puts the cursor
 * beside the same character.
 */
package com.talnetra.qiangshengdriver.mvp.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText

class NumberSplitEditTextView(context: Context, attributeSet: AttributeSet? = null) :
    EditText(context, attributeSet) {
    init {
        addTextChangedListener(TextWatcher {
            val current = text
            val cursor = selectionStart.coerceIn(0, current.length)
            // Counts the non-space characters left of the cursor. After typing "12345" this is 5,
            // and the walk below stops after "1234 5" at position 6.
            val digitsBefore = current.subSequence(0, cursor).count { c -> c != ' ' }
            this.setText(it)
            var pos = 0
            var seen = 0
            while (pos < it.length && seen < digitsBefore) {
                if (it[pos] != ' ') seen++
                pos++
            }
            setSelection(pos)
        })
    }

    class TextWatcher(private val callBack: (String) -> Unit) : android.text.TextWatcher {
        /**
         * Set just before the callback. The setText that follows re-enters onTextChanged, takes
         * the else branch and clears the flag, so the nested pass does no formatting.
         */
        private var isSelfChange: Boolean = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val phone = s?.toString()?.replace(" ", "") ?: ""
            val len = phone.length
            if (!isSelfChange && phone.isNotEmpty() && len > 4) {
                val builder = StringBuilder()
                var index = 0
                // Each block closes at the next multiple of 4, and the rest is appended once at
                // most 4 remain: "123456789" becomes "1234 5678 9".
                for (i in 0 until len step 4) {
                    if (i == 0) continue
                    builder.append(phone.substring(index, i)).append(" ")
                    if ((len - i) <= 4) {
                        builder.append(phone.substring(i))
                    }
                    index = i
                }

                isSelfChange = true
                callBack.invoke(builder.toString())
            } else {
                isSelfChange = false
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
