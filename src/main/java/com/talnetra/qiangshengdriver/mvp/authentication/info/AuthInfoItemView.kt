/*
 * Single row view that inflates its own layout and exposes setters for the title and for a status.
 * The status drives the status text, its color and the badge, while AuthInfoActivity sets the
 * title once and calls setStatus on each load.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnetra.qiangshengdriver.R

/** 认证信息页的一行：证件名称 + 认证状态，未填写时显示标记 */
class AuthInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val tvStatus: TextView
    private val ivBadge: ImageView

    init {
        orientation = VERTICAL
        // Inflating into this view before the lookups lets the three child views be found, so the
        // layout must contain all three ids.
        inflate(context, R.layout.layout_auth_info_item, this)
        tvTitle = findViewById(R.id.tvAuthInfoTitle)
        tvStatus = findViewById(R.id.tvAuthInfoStatus)
        ivBadge = findViewById(R.id.ivAuthInfoBadge)
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    /**
     * All three values come from the status entry: textRes, colorRes resolved to a color through
     * the context, and showBadge choosing VISIBLE or GONE.
     */
    fun setStatus(status: AuthLicenseStatus) {
        tvStatus.setText(status.textRes)
        tvStatus.setTextColor(ContextCompat.getColor(context, status.colorRes))
        ivBadge.visibility = if (status.showBadge) View.VISIBLE else View.GONE
    }
}
