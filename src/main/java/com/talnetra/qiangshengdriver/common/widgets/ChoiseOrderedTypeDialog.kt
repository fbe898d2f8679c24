/*
 * A dialog anchored at the top of the screen that lets the user pick one of three order-sorting
 * options on a non-cyclic wheel. The Builder inflates the layout and sets up the window in init.
 * The wheel and the buttons are wired only in showDialog, after show(), so callers must use
 * showDialog. Confirm reports the wheel index 0–2, reset reports -1, and the toolbar's left icon
 * closes the dialog without reporting anything.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.button.MaterialButton
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R

class ChoiseOrderedTypeDialog {

    class Builder(context: Context,orderByType: Int) : BaseDialog.Builder<Builder>(context) {

        //默认 不选择
        private var mOrderByType = -1
        /**
         * Holds the wheel position most recently selected, and is seeded from the preselected
         * item.
         */
        private var currentIndex = 0
        private val dataList = mutableListOf(
            "上车点距离优先",
            "出发时间优先",
            "下单时间优先"
        )
        private val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_dialog_ordered_type, null)
        private var onConfirmClick: OnConfirmClick? = null

        init {
            mOrderByType=orderByType
            setContentView(view)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setThemeStyle(R.style.TopTheme)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.TOP)
            setCancelable(true)
        }

        private fun initData(view: View) {
            wheelView.setCyclic(false)
            wheelView.setAdapter(ArrayWheelAdapter(dataList))
            wheelView.setOnItemSelectedListener { index -> currentIndex = index }
            // Only positive values preselect an item. For example, 2 selects 下单时间优先, while 0 or -1
            // both select the first entry.
            wheelView.currentItem = if (mOrderByType > 0) mOrderByType else 0
            currentIndex = wheelView.currentItem
            view.findViewById<MaterialButton>(R.id.btnOrderedTypeReset).setOnClickListener {
                // -1 stands for "no ordering", which matches the default of mOrderByType.
                onConfirmClick?.confirmtime(-1)
                dismiss()
            }
            view.findViewById<MaterialButton>(R.id.btnOrderedTypeConfirm).setOnClickListener {
                onConfirmClick?.confirmtime(currentIndex)
                dismiss()
            }
            view.findViewById<CustomToolBar>(R.id.toolOrderedType).setLeftIconClickListener {
                dismiss()
            }
        }

        /**
         * Properties are initialized in declaration order, so this runs after view is inflated. It
         * also runs after the init block, so init must not touch wheelView.
         */
        val wheelView: WheelView = view.findViewById(R.id.optionsOrderedType)

        interface OnConfirmClick {
            fun confirmtime(currentIndex: Int)
        }

        fun setOnConfirmClick(onConfirmClick: OnConfirmClick?): Builder {
            this.onConfirmClick = onConfirmClick
            return this
        }
        fun showDialog(){
            show()
            // Wiring happens only after show(), which means a dialog opened with plain show() has
            // no working wheel listener or buttons.
            initData(view)
        }
    }
}
