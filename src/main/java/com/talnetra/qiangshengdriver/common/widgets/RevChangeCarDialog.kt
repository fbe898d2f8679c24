/*
 * Builds a centered dialog that compares two cars for a reservation: setData fills four text views
 * from a RevChangeCarBean and wires the close icon, while setConfirmClickListener attaches the
 * confirm button's callback. The close icon gets its handler only inside setData, so setData must
 * be called for that icon to dismiss the dialog.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.View

import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.qiangshengdriver.R

class RevChangeCarDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The dialog can be cancelled with the back key, but not by touching outside it.
         */
        init {
            setContentView(R.layout.layout_dialog_reserve_change_car)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        fun setData(bean: RevChangeCarBean?): Builder {
            bean?.let {
                setText(R.id.tv_rev_change_car_old_cartype_value, it.showCarInfoNew)
                setText(R.id.tv_rev_change_car_old_carno_value, it.newCarNo)
                setText(R.id.tv_rev_change_car_new_cartype_value, it.showCarInfoOld)
                setText(R.id.tv_rev_change_car_new_carno_value, it.oldCarNo)
            }

            // This runs even when bean is null; the safe call skips dismissing when no dialog
            // exists yet.
            findViewById<View>(R.id.iv_rev_change_car_close).noQuickClick {
                dialog?.dismiss()
            }
            return this
        }

        fun setConfirmClickListener(listener: BaseDialog.OnClickListener<View>): Builder {
            setOnClickListener(R.id.btn_confirm_change_rev_car, listener)
            return this
        }
    }
}
