/*
 * Title bar for the main page, with two tab labels, an underline under the selected tab, a count
 * badge, a smart code entry and a menu icon. The layout is inflated directly into this FrameLayout
 * and the click handlers are set in init. After that, the host changes the bar's look through
 * setCounts, hasShowSmartCode and isMian.
 */
package com.talnetra.qiangshengdriver.mvp.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.talnetra.common.ext.show
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.ChoiseTypePop
import com.talnetra.qiangshengdriver.mvp.yangzhao.ui.SmartQrCodeActivity

class MainPageTitleView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * Created on the first tap of the right icon and then kept, so later taps show the same popup.
     */
    private var menuPopWindow: BasePopupView?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.base_title_main, this)
        hasShowSmartCode(false)
        findViewById<TextView>(R.id.tv_smart_code).setOnClickListener {
           context.startActivity(Intent(context, SmartQrCodeActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_yuyuedan).setOnClickListener {
        }
        findViewById<ImageView>(R.id.iv_basetitle_right).setOnClickListener {
            if (menuPopWindow==null){
                // Anchored to the tapped icon, with no dimmed background.
                menuPopWindow= XPopup.Builder(getContext()).atView(it).hasShadowBg(false).asCustom(ChoiseTypePop(context))
            }
            menuPopWindow?.show()
        }
    }

    fun setCounts(counts: Int) {
        // Zero hides the badge; any other value, including a negative one, is shown as text.
        findViewById<TextView>(R.id.tv_yuyuedan_count).visibility = if (counts == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_yuyuedan_count).text = counts.toString()
    }

    /**
     * Holds the last value applied, so a call that asks for the recorded state returns without
     * touching the view.
     */
    private var lastSmartCodeIsShow: Boolean = false
    fun hasShowSmartCode(show: Boolean) {
        if (lastSmartCodeIsShow == show) return
        findViewById<TextView>(R.id.tv_smart_code).run {
            this.show(show)
            lastSmartCodeIsShow = show
        }
    }

    /**
     * True highlights the home tab; false highlights the other tab. The two underlines always get
     * opposite values.
     */
    fun isMian(isMain: Boolean) {
        findViewById<TextView>(R.id.tv_home).setTextColor(
            ContextCompat.getColor(
                context,
                if (isMain) R.color.color507FFF else R.color.textColorCommon
            )
        )
        findViewById<TextView>(R.id.tv_yuyuedan).setTextColor(
            ContextCompat.getColor(
                context,
                if (isMain) R.color.textColorCommon else R.color.color507FFF
            )
        )

        findViewById<View>(R.id.view_home_line).run { show(isMain) }
        findViewById<View>(R.id.view_yuyue_line).run { show(!isMain) }
    }
}
