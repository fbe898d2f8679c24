/*
 * Keeps one draggable emergency button over each resumed activity while a login token exists,
 * except on the splash and login screens. Callbacks registered in init attach the shared ImageView
 * to the resumed activity's decor view and remove it when that activity stops, so one view moves
 * between windows. savedX and savedY hold its position; they are set once from the screen size and
 * again whenever a drag ends by snapping to the nearer side. A tap without a drag starts the
 * emergency screen from the topmost tracked activity.
 */
package com.talnetra.common.common.floating

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.simple.ActivityLifecycleCallbacksAdapter

import kotlin.math.abs

object EmergencyFloatingManager {

    /**
     * These are the button side, the edge gap after a snap, and the right gap for the first
     * position, all in dp and multiplied by screen density.
     */
    private const val SIZE_DP = 64f
    private const val EDGE_MARGIN_DP = 12f
    private const val DEFAULT_MARGIN_RIGHT_DP = 12f
    private const val DRAWABLE_NAME = "ic_emergency_floating_bar"

    /** 不显示浮标的 Activity：登录/闪屏 */
    private val EXCLUDED_ACTIVITIES = setOf(
        "SplashActivity",
        "LoginActivity",
    )

    private var initialized = false

    /** 共享视图，宿主 activity 切换时只 reparent，不重建 */
    private var floatingView: ImageView? = null

    /**
     * Both stay null until the first resolvePosition; after that, the button reappears where it
     * was last left.
     */
    private var savedX: Float? = null
    private var savedY: Float? = null

    fun init(application: Application) {
        if (initialized) return
        initialized = true
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksAdapter(
                onActivityResumed = { activity -> attachIfNeeded(activity) },
                onActivityStopped = { activity -> detach(activity)         }
            )
        )
    }

    private fun shouldShow(activity: Activity): Boolean {
        if (UserInfoStore.token.isBlank()) return false
        return activity::class.java.simpleName !in EXCLUDED_ACTIVITIES
    }

    private fun attachIfNeeded(activity: Activity) {
        // Hides the button on excluded screens or after logout by removing it from this activity's
        // window.
        if (!shouldShow(activity)) { detach(activity); return }
        val root = activity.window?.decorView as? ViewGroup ?: return
        val view = floatingView ?: createFloatingView(activity).also { floatingView = it }
        val sizePx = (SIZE_DP * activity.resources.displayMetrics.density).toInt()
        // Removes the view from the previous window first, since adding a view that already has a
        // parent throws.
        if (view.parent !== root) {
            (view.parent as? ViewGroup)?.removeView(view)
            root.addView(view, FrameLayout.LayoutParams(sizePx, sizePx).apply {
                gravity = Gravity.TOP or Gravity.START
            })
        }
        // Reapplied on every resume so the button sits at the saved spot in each host window.
        val pos = resolvePosition(activity, sizePx)
        view.x = pos.first
        view.y = pos.second
        view.visibility = android.view.View.VISIBLE
    }

    private fun detach(activity: Activity) {
        val view = floatingView ?: return
        val root = activity.window?.decorView as? ViewGroup ?: return
        // Removes the view only while this activity still hosts it; a stop arriving after the next
        // activity's resume must not take the button from the new window.
        if (view.parent === root) root.removeView(view)
    }

    private fun createFloatingView(activity: Activity): ImageView = ImageView(activity.applicationContext).apply {
        val resId = activity.resources.getIdentifier(DRAWABLE_NAME, "drawable", activity.packageName)
        if (resId != 0) setImageResource(resId)
        scaleType = ImageView.ScaleType.FIT_CENTER
        setBackgroundColor(Color.TRANSPARENT)
        bindDrag(this)
    }

    private fun resolvePosition(activity: Activity, sizePx: Int): Pair<Float, Float> {
        savedX?.let { sx -> savedY?.let { sy -> return sx to sy } }
        val metrics = activity.resources.displayMetrics
        val density = metrics.density
        // Example: width 1080 px, density 2 and a 128 px button give x = 1080 - 128 - 24 = 928,
        // just inside the right edge.
        val sx = metrics.widthPixels - sizePx - DEFAULT_MARGIN_RIGHT_DP * density
        // Starts y below the status bar and the theme's action bar, each taken as 0 when it is not
        // found.
        val sy = (statusBarHeight(activity) + actionBarHeight(activity)).toFloat()
        return (clamp(sx, 0f, (metrics.widthPixels - sizePx).toFloat()) to
            clamp(sy, 0f, (metrics.heightPixels - sizePx).toFloat())).also {
                savedX = it.first
                savedY = it.second
            }
    }

    private fun statusBarHeight(activity: Activity): Int {
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
    }

    private fun actionBarHeight(activity: Activity): Int {
        val tv = TypedValue()
        return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
        } else 0
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindDrag(view: ImageView) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downRawX = 0f
        var downRawY = 0f
        var orgX = 0f
        var orgY = 0f
        var isDragging = false

        view.setOnTouchListener { v, event ->
            val parent = (v.parent as? ViewGroup) ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    orgX = v.x
                    orgY = v.y
                    isDragging = false
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // Movement within the touch slop still counts as a tap; once past it, the
                    // gesture stays a drag until the next DOWN.
                    if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        isDragging = true
                    }
                    if (isDragging) {
                        // Raw-coordinate offsets from touch-down are added to the starting
                        // position, then kept inside the parent.
                        v.x = clamp(orgX + dx, 0f, (parent.width - v.width).toFloat())
                        v.y = clamp(orgY + dy, 0f, (parent.height - v.height).toFloat())
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        snapToEdge(v, parent)
                    } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                        openEmergency()
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun snapToEdge(view: android.view.View, parent: ViewGroup) {
        val margin = EDGE_MARGIN_DP * view.resources.displayMetrics.density
        // Picks the side holding the view's center. With parent 1080, view 128 and density 2, x =
        // 300 gives center 364 < 540, so the target is 24; otherwise it is 928.
        val targetX = if (view.x + view.width / 2f < parent.width / 2f) margin
                      else parent.width.toFloat() - view.width - margin
        val targetY = clamp(view.y, 0f, (parent.height - view.height).toFloat())
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            val startX = view.x
            val distX = targetX - startX
            addUpdateListener { view.x = startX + distX * (it.animatedValue as Float) }
        }.start()
        view.y = targetY
        // These are saved as the animation's end values, so the next window shows the snapped spot
        // even if it resumes mid-animation.
        savedX = targetX
        savedY = targetY
    }

    /** 按类名从最上层 Activity 启动应急页 */
    private fun openEmergency() {
        // Treats the last entry of ActivityHelper.activities as the top activity; with none, the
        // tap is ignored.
        val top = ActivityHelper.activities.lastOrNull() ?: return
        try {
            top.startActivity(
                Intent().setClassName(
                    top,
                    "com.talnetra.qiangshengdriver.mvp.emergency.EmergencyActivity"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the range is inverted, as with a parent smaller than the view, the lower bound wins
     * instead of coerceIn throwing.
     */
    private fun clamp(value: Float, min: Float, max: Float): Float =
        if (max < min) min else value.coerceIn(min, max)
}
