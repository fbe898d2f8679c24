/*
 * Stacks four state panels, loading, error, no network and empty, in one FrameLayout and shows at
 * most one of them, chosen by child index. The constructor inflates the panels, whose layouts XML
 * attributes may replace, and routes both reload buttons to one OnReloadClick. onFinishInflate
 * then hides all but the last child, and setStatus or the status property picks the visible panel.
 */
package com.talnetra.common.common.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.talnetra.common.R

class BaseLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Shared by both reload buttons, so the callback cannot tell which one was pressed.
     */
    private var mOnReloadClick: OnReloadClick? = null
    private var mLoadingView: Int = 0
    private var mErrorView: Int = 0
    private var mNetlessView: Int = 0
    private var mEmptyView: Int = 0

    init {

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BaseLoadingView,
            0, 0
        )
        try {
            mLoadingView =
                attributes.getResourceId(
                    R.styleable.BaseLoadingView_loadingView,
                    R.layout.view_status_loading
                )
            mErrorView =
                attributes.getResourceId(
                    R.styleable.BaseLoadingView_errorView,
                    R.layout.view_status_error
                )
            mNetlessView =
                attributes.getResourceId(
                    R.styleable.BaseLoadingView_netlessView,
                    R.layout.view_status_netless
                )
            mEmptyView =
                attributes.getResourceId(
                    R.styleable.BaseLoadingView_emptyView,
                    R.layout.view_status_empty
                )
            // This order fixes the indexes that setStatus and getEmptyView use: 0 loading, 1
            // error, 2 netless, 3 empty. That holds only if each layout adds exactly one child.
            LayoutInflater.from(context).inflate(mLoadingView, this, true)
            LayoutInflater.from(context).inflate(mErrorView, this, true)
            LayoutInflater.from(context).inflate(mNetlessView, this, true)
            LayoutInflater.from(context).inflate(mEmptyView, this, true)
            // A replacement error or netless layout must keep a MaterialButton with this id, or
            // the call on the null lookup throws during construction.
            findViewById<MaterialButton>(R.id.btnNetlessReload)
                .setOnClickListener(this)
            findViewById<MaterialButton>(R.id.btnErrorReload)
                .setOnClickListener(this)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Children declared in XML are appended after the four panels, and all but the last child are
     * hidden. With one content child, indexes 0 to 3 are hidden and the content stays visible;
     * with no XML child, the empty panel at index 3 stays visible.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (childCount - 1).let {
            if (it > 0) {
                for (i in 0 until it) {
                    getChildAt(i).isVisible(false)
                }
            }
        }

    }

    /**
     * Null when fewer than four children exist.
     */
    fun getEmptyView() = getChildAt(3)

    // 调用方也用属性写法
    val emptyView: View? @JvmName("emptyViewProp") get() = getEmptyView()

    /**
     * Renamed on the JVM so the setter does not clash with setStatus. Calling setStatus directly
     * leaves this getter returning the old value.
     */
    var status: LoadingStatus = LoadingStatus.COMPLETED
        @JvmName("statusProp") get
        @JvmName("statusProp") set(value) {
            field = value
            setStatus(value)
        }


    /**
     * Every child is walked, so XML content is hidden whenever a panel shows. COMPLETED hides
     * every child, content included.
     */
    public fun setStatus(loadStatus: LoadingStatus) {
        when (loadStatus) {
            LoadingStatus.LOADING -> {
                childCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            getChildAt(i).isVisible(i == 0)
                        }
                    }
                }
            }
            LoadingStatus.ERROR -> {
                childCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            getChildAt(i).isVisible(i == 1)
                        }
                    }
                }
            }
            LoadingStatus.NETLESS -> {
                childCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            getChildAt(i).isVisible(i == 2)
                        }
                    }
                }
            }
            LoadingStatus.EMPTY -> {
                childCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            getChildAt(i).isVisible(i == 3)
                        }
                    }
                }
            }
            LoadingStatus.COMPLETED -> {
                childCount.let {
                    if (it > 0) {
                        for (i in 0 until it) {
                            getChildAt(i).isVisible(false)
                        }
                    }
                }
            }
        }

    }

    public fun setOnReloadListener(onReloadClick: OnReloadClick) {
        mOnReloadClick = onReloadClick
    }

    /**
     * Hidden views become GONE rather than INVISIBLE, so they take no layout space.
     */
    private fun View.isVisible(visible: Boolean) {
        this.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun onClick(v: View?) {
        mOnReloadClick?.onReload()
    }

    public interface OnReloadClick {
        fun onReload()
    }

    /**
     * A res of 0 picks the default drawable. Missing views are skipped through safe calls, and any
     * exception is printed, not rethrown.
     */
    fun setDefaultEmptyViewInfo(res: Int = 0, hint: String) {
        try {
            getEmptyView()?.findViewById<ImageView>(R.id.ivEmpty)?.setImageResource(if (res == 0) R.drawable.ic_status_empty else res)
            getEmptyView()?.findViewById<TextView>(R.id.tvConstEmpty)?.text = hint
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
