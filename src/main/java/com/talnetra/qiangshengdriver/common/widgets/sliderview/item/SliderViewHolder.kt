/*
 * Holds one slider item view for a RecyclerView and finds its child views by id, keeping each
 * found view in a SparseArray so later lookups skip the tree search; containerView exposes the
 * same view for extension-based lookups.
 */
package com.talnetra.qiangshengdriver.common.widgets.sliderview.item

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class SliderViewHolder(val view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
    /**
     * 注意viewCache这里使用是懒加载方式，首次查找后缓存view
     */
    private var viewCache: SparseArray<View> = SparseArray()

    fun <T : View> findViewById(viewId: Int): T? {
        var view = viewCache.get(viewId)
        // A missing id is stored as null, so each later call for it searches the tree again.
        if (view == null) {
            view = itemView.findViewById(viewId)
            viewCache.put(viewId, view)
        }

        return view as T?
    }

    /**
     * 用于替代上面的方法及view缓存，方便调用kotlin-android-extensions集成的DSL语法对应各ID取view
     */
    override val containerView: View?
        get() = view

}
