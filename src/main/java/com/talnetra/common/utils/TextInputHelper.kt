/*
 * Keeps a main view enabled only while every registered TextView holds text. addViews attaches
 * this object as a TextWatcher to each view, so every edit reruns onTextChanged, which scans all
 * views and calls setEnabled; removeViews detaches them and drops the list. Enabling a
 * MaterialButton is skipped while its text shows the countdown phrase.
 */
package com.talnetra.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import java.util.ArrayList

class TextInputHelper(private var mMainView: View?, private var isAlpha: Boolean = true) : TextWatcher {
    private var mViewSet: MutableList<TextView>? = null
    /**
     * 添加关联view
     * @param views 关联view
     */
    fun addViews(vararg views: TextView) {
        mViewSet?: run {
            // The list is created once, so later addViews calls append to it.
            mViewSet = ArrayList(views.size - 1)
        }
        views.apply {
            forEach {
                it.addTextChangedListener(this@TextInputHelper)
                mViewSet!!.add(it)
            }
        }
        // Runs a check at once so the main view matches text already present.
        onTextChanged(null, 0, 0, 0)
    }

    /**
     * 移除
     */
    fun removeViews() {
        mViewSet?.run {
            forEach {
                it.removeTextChangedListener(this@TextInputHelper)
            }
            clear()
            mViewSet = null
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mViewSet ?: return
        for (view: TextView in mViewSet!!) {
            // Only a fully empty string disables; whitespace counts as text.
            if ("" == view.text.toString()) {
                setEnabled(false)
                return
            }
        }
        setEnabled(true)
    }

    private fun setEnabled(enabled: Boolean) {
        // Does nothing when the main view is already in the requested state.
        if (enabled == mMainView!!.isEnabled) {
            return
        }
        // Only enabling is blocked here; disabling a counting-down button still applies.
        if (enabled && mMainView is MaterialButton) {
            // 倒计时中的按钮保持不可用
            if ((mMainView as MaterialButton).text.contains("后重新获取")) {
                return
            }
        }
        mMainView!!.isEnabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
