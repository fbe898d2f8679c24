/*
 * Binds reservation order beans to one of four row layouts in a load-more list. The base
 * multi-item adapter works out each row's view type from its bean. The init block maps each type
 * constant to a layout, and convert sends each row to one handler per type. Each handler finds
 * views through synthetic accessors on the row's itemView and copies bean fields into them. Three
 * of the handlers pick a title tag from two payment flags, and every visibility is set both ways
 * on each bind because the list reuses row views.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.qiangshengdriver.R
import kotlinx.android.synthetic.main.item_reservation_orders.view.btnReservationCancel
import kotlinx.android.synthetic.main.item_reservation_orders.view.btnReservationCatch
import kotlinx.android.synthetic.main.item_reservation_orders.view.groupReserveOrdered
import kotlinx.android.synthetic.main.item_reservation_orders.view.ivReservationCarCreateTime
import kotlinx.android.synthetic.main.item_reservation_orders.view.ivReservationCarInfo
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationCarInfo
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationCarType
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationCreateTime
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationDis
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationEnd
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationFee
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationPhone
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationStart
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationTag
import kotlinx.android.synthetic.main.item_reservation_orders.view.tvReservationTime
import kotlinx.android.synthetic.main.item_reservation_orders.view.tv_title_tag_baoche1
import kotlinx.android.synthetic.main.item_reservation_orders.view.tv_title_tag_baoche2
import kotlinx.android.synthetic.main.item_reservation_orders.view.tv_title_tag_realtime1
import kotlinx.android.synthetic.main.item_reservation_orders.view.tv_title_tag_realtime2
import kotlinx.android.synthetic.main.item_reservation_orders_group.view.tv_reservation_count
import kotlinx.android.synthetic.main.item_reservation_orders_group.view.tv_reservation_group_time
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationCarTypeBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationCarTypeTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationDisBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationDisTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationEndBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationEndTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationFeeBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationFeeTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationStartBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationStartTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationStatusTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationTagBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationTagTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationTimeBottom
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tvReservationTimeTop
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tv_title_tag_baoche_multi1
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tv_title_tag_baoche_multi2
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tv_title_tag_realtime_multi1
import kotlinx.android.synthetic.main.item_reservation_orders_multi.view.tv_title_tag_realtime_multi2
import kotlinx.android.synthetic.main.item_reservation_orders_single.view.tv_title_tag_baoche_sigle1
import kotlinx.android.synthetic.main.item_reservation_orders_single.view.tv_title_tag_baoche_sigle2
import kotlinx.android.synthetic.main.item_reservation_orders_single.view.tv_title_tag_realtime_sigle1
import kotlinx.android.synthetic.main.item_reservation_orders_single.view.tv_title_tag_realtime_sigle2

/**
 * Uses the base library's multi-item adapter together with LoadMoreModule, so paging comes from
 * the library and this class only binds rows.
 */
class ResservationAdapter :
    BaseMultiItemQuickAdapter<ReservationOrdersBean, BaseViewHolder>(),
    LoadMoreModule {
    /**
     * The view types that beans report must use these values, because convert and the init mapping
     * recognise only these four. ITEM_TYPE_NOMORE maps to the full order card layout, not to an
     * empty footer.
     */
    companion object {
        private const val ITEM_TYPE_NOMORE = 0
        private const val ITEM_TYPE_SINGLE = 1
        private const val ITEM_TYPE_MULTI = 2
        private const val ITEM_TYPE_GROUP = 3
    }

    /**
     * This mapping from view type to layout must be in place before the first row is created, so
     * it is registered at construction.
     */
    init {
        addItemType(ITEM_TYPE_NOMORE, R.layout.item_reservation_orders)
        addItemType(ITEM_TYPE_SINGLE, R.layout.item_reservation_orders_single)
        addItemType(ITEM_TYPE_MULTI, R.layout.item_reservation_orders_multi)
        addItemType(ITEM_TYPE_GROUP, R.layout.item_reservation_orders_group)
    }

    /**
     * A view type outside the four constants matches no branch, and that row is left with whatever
     * its inflated or reused views already show.
     */
    override fun convert(helper: BaseViewHolder, item: ReservationOrdersBean) {
        when (helper.itemViewType) {
            ITEM_TYPE_NOMORE -> {
                handleNomore(helper, item)
            }
            ITEM_TYPE_SINGLE -> {
                handleSingle(helper, item)
            }
            ITEM_TYPE_MULTI -> {
                handleMulti(helper, item)
            }
            ITEM_TYPE_GROUP -> {
                handleGroup(helper, item)
            }
        }
    }

    /**
     * Fills a group header with the order count and time range, then fills the Top detail views
     * with the bean's outbound trip. Synthetic accessors look views up by id on itemView, so the
     * group layout must also declare the multi layout's Top ids used here.
     */
    private fun handleGroup(helper: BaseViewHolder, item: ReservationOrdersBean) {
        helper.itemView.run {
            // The count is put in front of the fixed suffix, so a groupOrderCount of 3 shows as
            // "3单预约单".
            tv_reservation_count.text = "${item.groupOrderCount}单预约单"
            tv_reservation_group_time.text = item.groupStartEndTime
            tvReservationCarTypeTop.text = item.userCarType
            tvReservationTimeTop.text = item.startTime
            tvReservationStartTop.text = item.startName
            tvReservationEndTop.text = item.endName
            tvReservationDisTop.text = item.distance
            tvReservationFeeTop.text = item.phoneCallFee
            // No title tags or day/count status are set for group rows, unlike the other handlers.
            tvReservationTagTop.text = item.tag
        }
    }

    /**
     * Binds a round trip. The Top views take the outbound time and places, and the Bottom views
     * take the back* time and places.
     */
    private fun handleMulti(helper: BaseViewHolder, item: ReservationOrdersBean) {
        helper.itemView.run {
            // The four conditions cover every combination of the two flags, so exactly one is
            // true. For example, isPaymentType=true with isFixedPayType=false shows only the
            // second realtime tag.
            tv_title_tag_realtime_multi1.show(!item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_realtime_multi2.show(item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_baoche_multi1.show(!item.isPaymentType && item.isFixedPayType)
            tv_title_tag_baoche_multi2.show(item.isPaymentType && item.isFixedPayType)

            // Null totals fall back to 0 before formatting. For example, total_days 2 with a null
            // total_count shows "2天/0单".
            tvReservationStatusTop.text = "${item.total_days?.toInt()
                    ?: 0}天/${item.total_count?.toInt() ?: 0}单"

            tvReservationCarTypeTop.text = item.userCarType
            tvReservationTimeTop.text = item.startTime
            tvReservationStartTop.text = item.startName
            tvReservationEndTop.text = item.endName
            tvReservationDisTop.text = item.distance
            tvReservationFeeTop.text = item.phoneCallFee
            tvReservationTagTop.text = item.tag

            // Only time, start and end differ from the Top half. Car type, distance, fee and tag
            // reuse the same outbound fields.
            tvReservationCarTypeBottom.text = item.userCarType
            tvReservationTimeBottom.text = item.backTime
            tvReservationStartBottom.text = item.backStartName
            tvReservationEndBottom.text = item.backEndName
            tvReservationDisBottom.text = item.distance
            tvReservationFeeBottom.text = item.phoneCallFee
            tvReservationTagBottom.text = item.tag
        }
    }

    /**
     * Same as the Top half of handleMulti, without a return leg. The single layout must declare
     * the same Top ids, because these accessors are imported from the multi layout.
     */
    private fun handleSingle(helper: BaseViewHolder, item: ReservationOrdersBean) {
        helper.itemView.run {
            tv_title_tag_realtime_sigle1.show(!item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_realtime_sigle2.show(item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_baoche_sigle1.show(!item.isPaymentType && item.isFixedPayType)
            tv_title_tag_baoche_sigle2.show(item.isPaymentType && item.isFixedPayType)
            tvReservationCarTypeTop.text = item.userCarType
            tvReservationTimeTop.text = item.startTime
            tvReservationStartTop.text = item.startName
            tvReservationEndTop.text = item.endName
            tvReservationDisTop.text = item.distance
            tvReservationFeeTop.text = item.phoneCallFee
            tvReservationTagTop.text = item.tag

            // Uses the same null-to-zero day/count format as multi rows.
            tvReservationStatusTop.text = "${item.total_days?.toInt()
                    ?: 0}天/${item.total_count?.toInt() ?: 0}单"
        }
    }

    /**
     * Binds the full order card, including contact, creation time, car info and the action
     * buttons. The isOrdered flag decides which of these extra views are visible.
     */
    private fun handleNomore(helper: BaseViewHolder, item: ReservationOrdersBean) {
        helper.itemView.run {
            // This follows the same one-of-four tag rule as the other handlers, applied to this
            // layout's own tag views.
            tv_title_tag_realtime1.show(!item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_realtime2.show(item.isPaymentType && !item.isFixedPayType)
            tv_title_tag_baoche1.show(!item.isPaymentType && item.isFixedPayType)
            tv_title_tag_baoche2.show(item.isPaymentType && item.isFixedPayType)
            // The when covers both values of a non-null Boolean, so every item gets a label.
            // Cancelable true selects R.string.querengaipai, and false selects
            // R.string.shenqinggaipai.
            btnReservationCancel.text = context.getString(
                when (item.cancelable) {
                    true -> {
                        R.string.querengaipai
                    }
                    false -> {
                        R.string.shenqinggaipai
                    }
                }
            )
            // The texts are rewritten on every bind so that a reused row never keeps another
            // order's values.
            tvReservationCarType.text = item.userCarType
            tvReservationTime.text = item.startTime
            tvReservationStart.text = item.startName
            tvReservationEnd.text = item.endName
            tvReservationDis.text = item.distance
            tvReservationFee.text = item.phoneCallFee
            tvReservationTag.text = item.tag
            tvReservationPhone.text = item.phoneShow
            tvReservationCreateTime.text = item.createTimeFor
            // Car info text is filled even when the view ends up hidden below, so the text is
            // already correct when an item's ordered state changes.
            tvReservationCarInfo.text = item.carInfo

            // Ordered items show car info; unordered ones show the catch button and create time
            val ordered = item.isOrdered
            // The ordered and unordered views are driven by the same flag with opposite signs, so
            // the two sets never show at once.
            ivReservationCarInfo.show(ordered)
            tvReservationCarInfo.show(ordered)
            btnReservationCatch.show(!ordered)
            // groupReserveOrdered follows the same ordered flag as the car info views, so all
            // views it controls appear only for ordered items.
            groupReserveOrdered.show(ordered)

            // The creation time icon and text are hidden together, so one never shows without the
            // other.
            ivReservationCarCreateTime.show(!ordered)
            tvReservationCreateTime.show(!ordered)
        }
    }
}
