/*
 * Keeps a process-wide first-in, first-out queue of HartBackBean orders and tells one
 * OnTaskListener which order to run next. addOrder starts an order at once only when the queue was
 * empty; otherwise the order just waits. exOk removes the finished or cancelled order, then passes
 * the new head to exNextOrder, or calls noOrder when nothing is left. The other delete methods
 * remove queued orders by order_id without notifying the listener.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content

import android.text.TextUtils
import android.util.Log
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import java.util.LinkedList

class WattingDistanceOrderHelper private constructor() {
    private var onTaskListener: OnTaskListener? = null
    fun setOnTaskListener(onTaskListener: OnTaskListener?): WattingDistanceOrderHelper {
        this.onTaskListener = onTaskListener
        return this
    }

    interface OnTaskListener {
        /**
         * 执行第一个任务
         */
        fun exNextOrder(task: HartBackBean)

        /**
         * 无任务
         */
        fun noOrder()
    }

    /**
     * The head of the list is the order currently running, and later entries wait in arrival
     * order.
     */
    private val lineUpBeans = LinkedList<HartBackBean>()

    /**
     * 添加任务
     */
    fun addOrder(order: HartBackBean) {
        if (lineUpBeans != null) {
            Log.e("Post", checkTask().toString() + "  任务加入排队中" + order.order_id)
            // The listener is called before the order is appended, so inside exNextOrder the queue
            // is still empty and first is null. Example: an empty queue plus A gives
            // exNextOrder(A) and [A]; adding B then gives [A, B] with no callback.
            if (!checkTask()) {
                Log.e("Post", "任务加入排队中" + order.order_id)
                if (onTaskListener != null) {
                    onTaskListener!!.exNextOrder(order)
                }
            }
            lineUpBeans.addLast(order)
        }
    }

    /**
     * 检测是否还有任务
     */
    fun checkTask(): Boolean {
        return lineUpBeans != null && lineUpBeans.size > 0
    }

    val first: HartBackBean?
        get() = lineUpBeans?.peekFirst()
    /**
     * Removes only the first entry whose order_id equals the task's.
     */
    private fun deleteTask(task: HartBackBean) {
        if (lineUpBeans != null) {
            var i = 0
            val size = lineUpBeans.size - 1
            if (i <= size) {
                do {
                    val lineUpBean: HartBackBean = lineUpBeans.get(i)
                    if (task.order_id.equals(lineUpBean.order_id)) {
                        lineUpBeans.remove(lineUpBean)
                        return
                    }
                } while (i++ != size)
            }
        }
    }

    /*** 取消计划单执行的任务 */
    fun deletePlanNoAll(orderId: String) {
        if (lineUpBeans != null) {
            val iterator = lineUpBeans.iterator()
            if (TextUtils.isEmpty(orderId)) return
            while (iterator.hasNext()) {
                val lineUpBean = iterator.next() as HartBackBean
                if (lineUpBean.order_id.equals(orderId)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Unlike deletePlanNoAll, this stops after the first matching entry; an empty orderId leaves
     * the queue unchanged in both.
     */
    fun deleteTaskNoAll(orderId: String) {
        if (lineUpBeans != null) {
            val iterator = lineUpBeans.iterator()
            if (TextUtils.isEmpty(orderId)) return
            while (iterator.hasNext()) {
                val lineUpBean = iterator.next() as HartBackBean
                if (lineUpBean.order_id.equals(orderId)) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    fun deleteAll() {
        if (lineUpBeans != null) lineUpBeans.clear()
    }

    /**
     * 任务执行/任务取消
     */
    fun exOk(task: HartBackBean) {
        // Example: with [A, B], exOk(A) leaves [B] and calls exNextOrder(B); with [A], it leaves
        // [] and calls noOrder.
        deleteTask(task)
        if (lineUpBeans != null) {
            if (checkTask()) {
                if (onTaskListener != null) {
                    onTaskListener!!.exNextOrder(lineUpBeans.first)
                }
            } else {
                if (onTaskListener != null) {
                    onTaskListener!!.noOrder()
                }
            }
        }
    }

    fun realse() {
        deleteAll()
    }

    companion object {
        /**
         * Created lazily on first access to instance and kept afterwards; realse empties the queue
         * but keeps this object and its listener.
         */
        private var wattingDistanceOrderHelper: WattingDistanceOrderHelper? = null
        val instance: WattingDistanceOrderHelper
            get() {
                if (wattingDistanceOrderHelper == null) {
                    wattingDistanceOrderHelper = WattingDistanceOrderHelper()
                }
                return wattingDistanceOrderHelper!!
            }
    }
}
