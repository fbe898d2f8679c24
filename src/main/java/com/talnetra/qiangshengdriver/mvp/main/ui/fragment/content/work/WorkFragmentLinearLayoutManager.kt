/*
 * Vertical, non-reversed linear layout that reports it cannot scroll vertically, so the
 * RecyclerView never scrolls its items itself.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 不允许滑动的线性布局
 */
class WorkFragmentLinearLayoutManager internal constructor(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
