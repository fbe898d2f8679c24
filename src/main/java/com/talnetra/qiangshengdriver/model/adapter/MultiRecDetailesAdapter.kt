/*
 * Binds reservation order rows in a paged list. Eight text fields of ReservationOrdersBean are
 * copied into their TextViews. isOrdered decides whether the row offers the catch button or shows
 * the ordered group.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.qiangshengdriver.R

class MultiRecDetailesAdapter(layoutResId: Int = R.layout.item_reservation_orders) :
    BaseQuickAdapter<ReservationOrdersBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ReservationOrdersBean) {
        with(helper.itemView){
            findViewById<TextView>(R.id.tvReservationTime).text=item.startTime
            findViewById<TextView>(R.id.tvReservationCarType).text=item.userCarType
            findViewById<TextView>(R.id.tvReservationStart).text=item.startName
            findViewById<TextView>(R.id.tvReservationEnd).text=item.endName
            findViewById<TextView>(R.id.tvReservationDis).text=item.distance
            findViewById<TextView>(R.id.tvReservationFee).text=item.phoneCallFee
            findViewById<TextView>(R.id.tvReservationTag).text=item.tag
            findViewById<TextView>(R.id.tvReservationPhone).text=item.phoneShow
            // The two views are always toggled in opposite directions, so a row shows either the
            // catch button (not yet ordered) or the ordered group, never both. The Group changes
            // the visibility of every view it references.
            item.isOrdered.let {
                findViewById<MaterialButton>(R.id.btnReservationCatch).show(!it)
                findViewById<Group>(R.id.groupReserveOrdered).show(it)
            }
        }
    }

}
