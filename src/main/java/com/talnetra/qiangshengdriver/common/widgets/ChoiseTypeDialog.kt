/*
 * Builds a top-anchored dialog that lists ConditionBean labels as tags in a flow layout, lets the
 * user select any number of them, and reports the chosen positions. showDialog shows the dialog
 * and then runs initData, which binds the data, sets the title and wires the buttons. Confirm
 * passes the set of selected positions and reset passes null; both then dismiss.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.model.bean.ConditionBean
import com.talnetra.qiangshengdriver.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ChoiseTypeDialog {
    class Builder : BaseDialog.Builder<Builder> {


        private var mData: List<ConditionBean>? = null
        private var mTitle: String? = null
        private var view: View
        private var onConfirmClick: OnConfirmClick? = null

        /**
         * Keeps the data and title for initData; nothing is bound until showDialog runs.
         */
        constructor(context: Context, data: List<ConditionBean>?, title: String) : super(context) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choise_type, null)
            setContentView(view)
            mData = data;
            mTitle = title
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setThemeStyle(R.style.TopTheme)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.TOP)
            setCancelable(true)
        }


        private fun initData(view: View) {

            // With null data no adapter is set, so the layout shows no tags.
            mData?.let { it ->
                val layout = view.findViewById<TagFlowLayout>(R.id.flChoiseType)
                // A limit of -1 sets no cap on how many tags can be selected at once.
                layout.setMaxSelectCount(-1)
                layout.adapter = object : TagAdapter<ConditionBean>(it) {
                    override fun getView(parent: FlowLayout, position: Int, bean: ConditionBean?): View {
                        val view = LayoutInflater.from(layout.context).inflate(R.layout.layout_choise_type_item, null)
                        view.findViewById<TextView>(R.id.tv_content).text = bean?.label ?: "未知"
                        return view
                    }

                    // Sets the activated state on select and clears it on unselect, so state-based
                    // drawables on the item can show the selection.
                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        view?.isActivated = true
                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        view?.isActivated = false
                    }
                }
            }
            view.findViewById<TextView>(R.id.tvChoiseTypeTitle).text = mTitle ?: "未知"
            view.findViewById<CustomToolBar>(R.id.toolChoiseType).setLeftIconClickListener {
                dismiss()
            }

            view.findViewById<MaterialButton>(R.id.btnChoiseTypeReset).setOnClickListener {

                // Reset reports null rather than an empty set, so callers can tell reset apart
                // from confirming with nothing selected.
                onConfirmClick?.confirmtime(null)
                dismiss()
            }
            view.findViewById<MaterialButton>(R.id.btnChoiseTypeConfirm).setOnClickListener {
                // Sends positions within mData, not the beans; the caller maps them back.
                onConfirmClick?.confirmtime(view.findViewById<TagFlowLayout>(R.id.flChoiseType).getSelectedList())
                dismiss()
            }

        }


        fun setOnConfirmClick(onConfirmClick: OnConfirmClick?): Builder {
            this.onConfirmClick = onConfirmClick
            return this
        }

        fun showDialog() {
            show()
            initData(view)
        }

        interface OnConfirmClick {
            fun confirmtime(selectedTags: Set<Int>?)
        }


    }
}
