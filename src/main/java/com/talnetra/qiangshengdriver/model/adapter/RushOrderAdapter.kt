/*
 * Shows the orders a driver can grab, one row per HartBackBean, each with a countdown label and a
 * grab button. onBindViewHolder fills the address, distance, time and fee texts, sets the button's
 * state, then bindCountView starts a CountDownTimer from the bean's count_down_time. When a timer
 * finishes, or a row is swiped away, RushOrderTimeUpCallback receives the position and order id,
 * while a button press goes to PressRushOrderCallback. Timers are kept both on each holder and in
 * countDownMap, so cancelAllTimers can stop them together. The list edits change mDatas and send
 * the matching notify call.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Html
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talnetra.common.base.BaseApplication
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.lib_common.wigets.slideitem.AdapterItemTouchHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.PressRushOrderCallback
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean

/**
 * 抢单 adapter
 */
class RushOrderAdapter(
    private val mDatas: MutableList<HartBackBean>,
    val mCallback: RushOrderTimeUpCallback,
    private val onClickListener: PressRushOrderCallback
) : RecyclerView.Adapter<RushOrderAdapter.ViewHolder>(), AdapterItemTouchHelper {

    /**
     * Keyed by the hashCode of a holder's time TextView, so each holder has one entry, and
     * rebinding a recycled holder replaces its earlier timer reference.
     */
    private val countDownMap = SparseArray<CountDownTimer>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_type_main_grabbing_order, parent, false))
    }

    /**
     * Cancels every timer referenced in the map, but leaves each holder's countDownTimer field
     * set.
     */
    fun cancelAllTimers() {
        if (countDownMap == null) {
            return
        }
        LogUtils.e("TAG", "size :  " + countDownMap.size())
        val size = countDownMap.size()
        for (i in 0 until size) {
            countDownMap[countDownMap.keyAt(i)]?.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bean is stored on the holder because bindCountView reads count_down_time from it,
        // and the timer reports its order_id when it finishes.
        holder.rushOrderBean = mDatas[holder.adapterPosition]
        holder.tvGrabbingOrder1.text = getStartPointAddName(
            mDatas[position].start_point_address,
            mDatas[position].start_point_name
        )
        // A blank distance or arrival time shows "计算中..." instead of an empty value.
        holder.tvGrabbingOrder2.text =
            "距您：" + if (mDatas[position].award_distance.isNullOrBlank()) {
                "计算中..."
            } else {
                mDatas[position].award_distance
            }
        holder.tvGrabbingOrder3.text =
            "预计到达：" + if (mDatas[position].award_time.isNullOrBlank()) {
                "计算中..."
            } else {
                mDatas[position].award_time
            }


        // Blank fees are passed as "0". The formatted string resource is parsed as HTML, so it can
        // carry markup.
        holder.tvGrabbingOrderFee1.text =
            Html.fromHtml(BaseApplication.instance.getString(
                R.string.instant_order5,
                if (mDatas[position].phone_call_fee.isNullOrBlank()) {
                    "0"
                } else {
                    mDatas[position].phone_call_fee
                }
            ))
        holder.tvGrabbingOrderFee2.text =  Html.fromHtml(
            BaseApplication.instance.getString(
                R.string.instant_order6,
                if (mDatas[position].passenger_award_fee.isNullOrBlank()) {
                    "0"
                } else {
                    mDatas[position].passenger_award_fee
                }
            ))
        holder.tvGrabbingOrderFee3.text = Html.fromHtml(
            BaseApplication.instance.getString(
                R.string.instant_order7,
                if (mDatas[position].platform_award_fee.isNullOrBlank()) {
                    "0"
                } else {
                    mDatas[position].platform_award_fee
                }
            ))

        // isIs_enable drives both the enabled state and the top drawable, so upDateRush clearing
        // it greys the button out on the next bind.
        holder.tvItemGrabbingOrder.isEnabled = mDatas[position].isIs_enable
        // The position is read at click time rather than bind time, so the callback gets the row's
        // current index after rows above it are inserted or removed.
        holder.tvItemGrabbingOrder.setOnClickListener {
            onClickListener.onPress(holder.adapterPosition, mDatas[holder.adapterPosition])
        }
        holder.tvItemGrabbingOrder.apply {
            val drawable = this.resources.getDrawable(
                if (mDatas[position].isIs_enable) {
                    R.drawable.ic_order_grabbing
                } else {
                    R.drawable.ic_order_grabbing_no
                }
            )
            // setCompoundDrawables draws with the bounds already set on the drawable, so bounds
            // are set to its minimum size first. Without them the icon would not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            this.setCompoundDrawables(null, drawable, null, null)
        }

        bindCountView(holder, holder.rushOrderBean)
    }


    /**
     * Returns a non-blank address unchanged, else the name, else "未知". For example, ("", "X")
     * gives "X" and (null, null) gives "未知".
     */
    private fun getStartPointAddName(add: String?, name: String?): String? {
        var address = add
        if (add.isNullOrBlank()) {
            address = if (name.isNullOrBlank()) {
                "未知"
            } else {
                name
            }
        }
        return address
    }

    fun addData(bean: HartBackBean) {
        LogUtils.e("Post -- addData " + mDatas.size)
        LogUtils.e("Post -- addData " + Gson().toJson(bean))
        // Appends at the end and notifies only that new index, so a list of 3 becomes 4 with index
        // 3 inserted.
        mDatas.add(mDatas.size, bean)
        notifyItemInserted(mDatas.size - 1)
    }


    /**
     * 更新抢单状态：重置倒计时并禁用抢单按钮
     */
    @Synchronized
    fun upDateRush(position: Int) {
        // notifyItemChanged rebinds the row, so bindCountView cancels the holder's old timer and
        // starts one from the new count_down_time, and the button shows as disabled. @Synchronized
        // makes this method and the two removal methods run one at a time on this adapter.
        val bean = mDatas[position]
        bean.count_down_time = 3L
        bean.isIs_enable = false
        notifyItemChanged(position)
    }


    @Synchronized
    fun removeData(position: Int) {
        // Out-of-range positions, including -1, are ignored. For example, a list of size 2 accepts
        // only 0 and 1.
        if (position < 0 || position > mDatas.size - 1) return
        mDatas.removeAt(position)
        notifyItemRemoved(position)
    }

    @Synchronized
    fun removeAllData() {
        // An empty list sends no change notification.
        if (mDatas.size > 0) {
            mDatas.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onItemDissmiss(position: Int) {
        LogUtils.e("倒计时 onItemDissmiss   ： ")
        // A swipe does not remove the row here; it is reported as timed up, the same way a
        // finished countdown is.
        mCallback.onOrderTimeUp(position, mDatas[position].order_id)
    }


    // 倒计时
    private fun bindCountView(holder: ViewHolder, orderBean: HartBackBean?) {
        // !! requires rushOrderBean to be set before this call, which onBindViewHolder does.
        val countDownTime = holder.rushOrderBean!!.count_down_time
        // A recycled holder may still run a timer from its earlier bind. Without cancelling it,
        // two timers would write into one label and the old one would report its order as timed
        // up.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            LogUtils.e("倒计时 将前一个缓存清除11   ： ")
        }
        if (countDownTime > 0) {


            // count_down_time is used as milliseconds with a 1000 ms tick. millisUntilFinished is
            // truncated to whole seconds, so 4500 ms left shows "4s".
            val timer = object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Once the holder no longer maps to an adapter position (-1), its timer
                    // cancels itself, though the label is still written for this tick.
                    if (holder.adapterPosition == -1 && holder.countDownTimer != null) {
                        holder.countDownTimer?.cancel()
                        LogUtils.e("倒计时 将前一个缓存清除22   ： ")
                    }
                    holder.tvItemGrabbingOrderTime.text = "" + millisUntilFinished / 1000 + "s"
                    LogUtils.e("倒计时ing： " + millisUntilFinished / 1000 + "s")
                }

                override fun onFinish() {
                    LogUtils.e("倒计时结束 ： ${orderBean?.order_id} ")
                    orderBean?.order_id?.let {
                        // adapterPosition is read when the timer finishes, so it reflects removals
                        // made while the timer ran.
                        mCallback.onOrderTimeUp(holder.adapterPosition, it)
                    }
                }
            }.start()
            holder.countDownTimer =
                timer
            countDownMap.put(holder.tvItemGrabbingOrderTime.hashCode(), timer)
        } else {
            // Zero or a negative time starts no timer, so this row never reports a time-up from
            // its countdown.
            holder.tvItemGrabbingOrderTime.text = "0s"
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItemGrabbingOrderTime: TextView =
            itemView.findViewById(R.id.tvItemGrabbingOrderTime)


        var tvGrabbingOrder1: TextView =
            itemView.findViewById(R.id.tvGrabbingOrder1)
        var tvGrabbingOrder2: TextView =
            itemView.findViewById(R.id.tvGrabbingOrder2)
        var tvGrabbingOrder3: TextView =
            itemView.findViewById(R.id.tvGrabbingOrder3)
        var tvGrabbingOrderFee1: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee1)
        var tvGrabbingOrderFee2: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee2)
        var tvGrabbingOrderFee3: TextView =
            itemView.findViewById(R.id.tvGrabbingOrderFee3)


        var tvItemGrabbingOrder: TextView =
            itemView.findViewById(R.id.tvItemGrabbingOrder)

        /**
         * The timer currently writing into this holder's label, cancelled on the next bind.
         */
        var countDownTimer: CountDownTimer? = null
        var rushOrderBean: HartBackBean? = null


    }


}
