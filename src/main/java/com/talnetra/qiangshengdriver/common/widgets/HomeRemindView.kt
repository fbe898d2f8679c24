/*
 * A one-line rotating banner of reminders that hides itself when the list is empty. items is the
 * single source of truth: setOrderingVisible and setReminds edit it, then render rebuilds one
 * TextView per item in the flipper in the same order, so the flipper's displayedChild index also
 * indexes items. Tapping the flipper toggles a pause flag, and the handle button reports the
 * reminder currently shown. Rotation runs only while more than one item exists and the banner is
 * not paused.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat

import com.talnetra.common.model.bean.HomeRemindBean
import com.talnetra.qiangshengdriver.R

/** 首页滚动提醒：单行轮播，点击轮播区域暂停/继续 */
class HomeRemindView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 当前轮播的提醒列表；类型 -11 的本地提醒固定在最前 */
    private val items = mutableListOf<HomeRemindBean>()
    /**
     * Holds exactly one TextView child per entry of items after each render.
     */
    private val flipper: ViewFlipper

    /**
     * Set by taps on the flipper; render clears it, so replacing the list always resumes rotation.
     */
    private var isPaused = false

    /** 点击处理按钮时的回调：参数为当前展示的那条提醒 */
    var onHandleClick: ((HomeRemindBean) -> Unit)? = null

    /**
     * The JvmName keeps this function's JVM signature from clashing with the property's generated
     * setter, so Java callers see it as onHandleClick(l).
     */
    @JvmName("onHandleClick") fun setOnHandleClick(l: (HomeRemindBean) -> Unit) {
        onHandleClick = l
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.home_remind_bg))
        val paddingH = dp(13)
        val paddingV = dp(9)
        setPadding(paddingH, paddingV, paddingH, paddingV)

        LayoutInflater.from(context).inflate(R.layout.layout_home_remind, this, true)
        flipper = findViewById(R.id.vfHomeRemind)
        // One flip period covers the scroll time plus the stay time, both read from integer
        // resources.
        flipper.flipInterval = resources.getInteger(R.integer.home_remind_scroll_duration) +
                resources.getInteger(R.integer.home_remind_stay_duration)
        flipper.setOnClickListener { togglePause() }
        findViewById<TextView>(R.id.tvHomeRemindHandle).setOnClickListener {
            // 处理按钮只响应当前展示的那条
            val current = items.getOrNull(flipper.displayedChild)
            // With no items, getOrNull returns null and the callback is skipped.
            if (current != null) onHandleClick?.invoke(current)
        }
        // Stays hidden until a render finds at least one item.
        visibility = GONE
    }

    /**
     * 本地「进行中」提醒（类型 -11）的可见性。
     * - 开启时：若最前已是该提醒则不动，否则插到轮播最前。
     * - 关闭时：仅移除该条，其它提醒继续轮播。
     */
    fun setOrderingVisible(show: Boolean) {
        // The early return stops a second -11 entry being inserted at the top when it is already
        // shown.
        if (show == isOrderingVisible()) return
        if (show) {
            items.add(0, HomeRemindBean(-11, context.getString(R.string.home_remind_ordering)))
        } else {
            items.removeAll { it.remindType == -11 }
        }
        render()
    }

    /**
     * Only the first slot is checked, because setOrderingVisible inserts the -11 entry at index 0.
     */
    fun isOrderingVisible(): Boolean = items.firstOrNull()?.remindType == -11

    /**
     * 用新列表替换提醒。
     * 若最前是本地「进行中」提醒则保持置顶，新列表中与已有类型重复的提醒被跳过。
     */
    fun setReminds(reminds: List<HomeRemindBean>) {
        val keepOrdering = items.firstOrNull()?.remindType == -11
        val next = mutableListOf<HomeRemindBean>()
        if (keepOrdering) {
            next.add(items.first())
            val seenTypes = mutableSetOf(items.first().remindType)
            // The set grows as items are kept, so later duplicates inside the new list are dropped
            // as well. Example: reminds with types [1, -11, 1, 2] produce [-11 entry, 1, 2].
            next.addAll(reminds.filter { seenTypes.add(it.remindType) })
        } else {
            // Without the pinned entry the list is copied as is, with no de-duplication.
            next.addAll(reminds)
        }
        items.clear()
        items.addAll(next)
        render()
    }

    private fun render() {
        flipper.stopFlipping()
        flipper.removeAllViews()
        // A null description becomes an empty line, which keeps the child count equal to
        // items.size.
        items.forEach { flipper.addView(createText(it.remindDesc ?: "")) }

        visibility = if (items.isEmpty()) GONE else VISIBLE
        isPaused = false
        updateFlipping()
    }

    private fun togglePause() {
        isPaused = !isPaused
        updateFlipping()
    }

    private fun updateFlipping() {
        // A single item stays static, so pausing has no visible effect in that case.
        if (items.size > 1 && !isPaused) {
            flipper.startFlipping()
        } else {
            flipper.stopFlipping()
        }
    }

    private fun createText(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, R.color.home_remind_text))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Truncates toward zero. At density 2.75, dp(13) gives 35.75, which becomes 35.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}
