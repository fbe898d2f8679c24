/*
 * Edits a transport number as two parts, a city in one EditText and a number in another. One
 * shared TextWatcher fires onContentChanged after any change in either field, including the
 * setText calls made by setContent and fillIfNotBlank. getFullNumber joins the two raw inputs with
 * fixed string resources to build the final text.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.talnetra.qiangshengdriver.R

class AuthTransportNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val etCity: EditText
    private val etNumber: EditText

    /**
     * 用户输入变化时的回调。
     */
    var onContentChanged: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_auth_transport_number, this)
        etCity = findViewById(R.id.etAuthTransportCity)
        etNumber = findViewById(R.id.etAuthTransportNumber)

        // One watcher instance serves both fields, and only afterTextChanged does any work, so
        // each text change produces one callback.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                onContentChanged?.invoke()
            }
        }
        etCity.addTextChangedListener(textWatcher)
        etNumber.addTextChangedListener(textWatcher)
    }

    fun getCity(): String = etCity.text.toString()

    fun getNumber(): String = etNumber.text.toString()

    /** 组合为完整编号：省份 + 城市 + 城市后缀 + 字 + 号码 + 号码后缀；任一输入为空白时返回空串 */
    fun getFullNumber(): String {
        val city = getCity()
        val number = getNumber()
        // Inputs are not trimmed, so a city of " a" passes this check and is inserted into the
        // result with its spaces.
        if (city.isBlank() || number.isBlank()) return ""
        return context.getString(R.string.auth_transport_province) + city +
                context.getString(R.string.auth_transport_city_suffix) +
                context.getString(R.string.auth_transport_word) + number +
                context.getString(R.string.auth_transport_number_suffix)
    }

    /**
     * A null value clears the field, and each setText here triggers onContentChanged.
     */
    fun setContent(city: String?, number: String?) {
        etCity.setText(city ?: "")
        etNumber.setText(number ?: "")
    }

    /**
     * 仅当传入值非空白时回填。
     */
    fun fillIfNotBlank(city: String?, number: String?) {
        // Null or blank values leave the current text untouched, whereas setContent would clear
        // the field.
        if (!city.isNullOrBlank()) etCity.setText(city)
        if (!number.isNullOrBlank()) etNumber.setText(number)
    }
}
