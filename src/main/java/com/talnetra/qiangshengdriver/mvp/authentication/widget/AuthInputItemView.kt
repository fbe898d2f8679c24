/*
 * Draws one labelled form row that shows one of three editors, chosen by inputType: a free-text
 * EditText, a selection TextView, or a minus/plus stepper with a clamped quantity. In init, the
 * XML attributes are read first and fed through the public setters, and then applyInputType
 * switches the editor visibility, so the attribute type decides how the initial content is routed.
 * The selection view keeps its hint in tvContent's tag, which lets setContent restore the hint and
 * getContent tell the hint apart from real content. onContentChanged fires on text edits and on
 * setContent for non-input types. onQuantityChanged fires on every quantity assignment.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnetra.qiangshengdriver.R

class AuthInputItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_INPUT = 0
        const val TYPE_SELECTION = 1
        const val TYPE_STEPPER = 2
    }

    private val tvStar: TextView
    private val tvTitle: TextView
    private val etContent: EditText
    private val tvContent: TextView
    private val llStepper: LinearLayout
    private val tvQuantity: TextView
    private val tvMinus: TextView
    private val tvPlus: TextView
    private val ivArrow: ImageView
    private val viewDivider: View

    private var inputType = TYPE_INPUT
    var onQuantityChanged: ((Int) -> Unit)? = null
    var onContentChanged: ((String) -> Unit)? = null

    var minQuantity = 1
    var maxQuantity = 12
    /**
     * The setter clamps to minQuantity..maxQuantity, and it calls back even when the value did not
     * change. For example, at 12 a plus tap assigns 13, which is stored as 12, and the callback
     * receives 12. coerceIn throws if minQuantity is greater than maxQuantity.
     */
    var quantity = 1
        set(value) {
            val newValue = value.coerceIn(minQuantity, maxQuantity)
            field = newValue
            tvQuantity.text = newValue.toString()
            onQuantityChanged?.invoke(newValue)
        }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_auth_input_item, this)
        tvStar = findViewById(R.id.tvAuthItemStar)
        tvTitle = findViewById(R.id.tvAuthItemTitle)
        etContent = findViewById(R.id.etAuthItemContent)
        tvContent = findViewById(R.id.tvAuthItemContent)
        llStepper = findViewById(R.id.llAuthItemStepper)
        tvQuantity = findViewById(R.id.tvAuthItemQuantity)
        tvMinus = findViewById(R.id.tvAuthItemMinus)
        tvPlus = findViewById(R.id.tvAuthItemPlus)
        ivArrow = findViewById(R.id.ivAuthItemArrow)
        viewDivider = findViewById(R.id.viewAuthItemDivider)

        tvMinus.setOnClickListener { quantity-- }
        tvPlus.setOnClickListener { quantity++ }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                onContentChanged?.invoke(s?.toString().orEmpty())
            }
        })

        // Without attributes, the row keeps its defaults (text input, no title or hint), and only
        // applyInputType runs.
        attrs?.let {
            // Styleable indices: 0 content, 1 hint, 2 input type, 3 must, 4 show arrow, 5 show divider, 6 title
            val array = context.obtainStyledAttributes(it, R.styleable.AuthInputItemView)
            tvTitle.text = array.getString(6).orEmpty()
            val hint = array.getString(1).orEmpty()
            val content = array.getString(0).orEmpty()
            // Required star, arrow and divider all default to shown, and the type defaults to
            // TYPE_INPUT.
            val must = array.getBoolean(3, true)
            val showArrow = array.getBoolean(4, true)
            val showDivider = array.getBoolean(5, true)
            inputType = array.getInt(2, TYPE_INPUT)
            array.recycle()

            // The hint must be set before the content, so that blank selection content can fall
            // back to the hint stored in the tag.
            setHint(hint)
            setContent(content)
            setMust(must)
            setShowArrow(showArrow)
            setShowDivider(showDivider)
        }
        applyInputType()
    }

    private fun applyInputType() {
        etContent.visibility = if (inputType == TYPE_INPUT) View.VISIBLE else View.GONE
        tvContent.visibility = if (inputType == TYPE_SELECTION) View.VISIBLE else View.GONE
        llStepper.visibility = if (inputType == TYPE_STEPPER) View.VISIBLE else View.GONE
        // The stepper hides the arrow even if the showArrow attribute was true, because this runs
        // after the attributes are applied.
        if (inputType == TYPE_STEPPER) {
            tvQuantity.text = quantity.toString()
            ivArrow.visibility = View.GONE
        }
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    /**
     * The displayed selection text is replaced only while it is empty. The tag, however, always
     * takes the new hint, because getContent compares against the tag.
     */
    fun setHint(hint: CharSequence?) {
        etContent.hint = hint
        if (tvContent.text.isNullOrEmpty()) {
            tvContent.text = hint
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.auth_text_hint))
        }
        tvContent.tag = hint
    }

    fun setContent(content: CharSequence?) {
        if (inputType == TYPE_INPUT) {
            etContent.setText(content)
        } else {
            // Null or blank content shows the hint in hint colour; any other content shows in
            // primary colour.
            if (content.isNullOrBlank()) {
                tvContent.text = tvContent.tag as? CharSequence
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.auth_text_hint))
            } else {
                tvContent.text = content
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.auth_text_primary))
            }
            onContentChanged?.invoke(content?.toString().orEmpty())
        }
    }

    /**
     * For selection rows, text equal to the stored hint counts as empty. For example, with hint
     * "Choose" still showing, the result is "". A stepper returns the clamped number as text.
     */
    fun getContent(): String = when (inputType) {
        TYPE_INPUT -> etContent.text.toString()
        TYPE_STEPPER -> quantity.toString()
        else -> {
            val hint = tvContent.tag as? CharSequence
            val value = tvContent.text?.toString().orEmpty()
            if (value == hint?.toString()) "" else value
        }
    }

    fun setMust(must: Boolean) {
        // INVISIBLE keeps the star's space, so titles stay aligned whether or not the row is
        // required. The arrow setter below works the same way.
        tvStar.visibility = if (must) View.VISIBLE else View.INVISIBLE
    }

    fun setShowArrow(show: Boolean) {
        ivArrow.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setShowDivider(show: Boolean) {
        viewDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only the EditText focus and the row's own clickability change here. The stepper buttons keep
     * their listeners.
     */
    fun setReadOnly(readOnly: Boolean) {
        etContent.isFocusable = !readOnly
        etContent.isFocusableInTouchMode = !readOnly
        etContent.isCursorVisible = !readOnly
        isClickable = !readOnly
    }
}
