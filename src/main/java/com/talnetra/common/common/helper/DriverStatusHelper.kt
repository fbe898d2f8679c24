/*
 * Keeps one process-wide driver status as a string code and moves it between codes as order,
 * pause, work, cancel, finish and GPS events arrive. Every public transition except pressBack
 * first calls checkDoubleLive, which forces "1" and aborts the call when
 * SettingsStore.carMachineOnline is set. Start, cancel and finish show an interim code ("11",
 * "13", "12") when their countdown starts, keep the target in needStatus, and copy it into
 * currentStatus in onFinish. lastStatus holds the earlier code, which finishOrderStatus reads.
 * initCurrentStatus seeds the state from OrderingOrderStore once, guarded by isInited.
 */
package com.talnetra.common.common.helper

import com.talnetra.common.model.store.OrderingOrderStore
import com.talnetra.common.model.store.SettingsStore

/**
 * <p/>
 * Description :司机状态管理
 * <p/>
 */
object DriverStatusHelper {

    /*当司机状态流转时   我们把老状态传递出来，方便状态的转移*/
    var currentStatus = "1"
        /**
         * Only this object can write the status; outside code can only read it.
         */
        private set
    /**
     * Previous status, updated by most transitions; only finishOrderStatus reads it, to choose
     * between "7" and "1".
     */
    private var lastStatus = "1"
    /**
     * Target status applied when a countdown finishes; pauseOrderStatus rewrites it while "11",
     * "12" or "13" is showing.
     */
    private var needStatus = "1"

    private var isInited = false
    /**
     * Each timer is created on first use and reused by later calls.
     */
    private var startWorkDownTimer: CountDownTimer? = null
    private var cancelWorkDownTimer: CountDownTimer? = null
    private var finisOrderWorkDownTimer: CountDownTimer? = null


    fun pressBack() {
        // Resets only currentStatus; lastStatus, needStatus and any running timer are left alone.
        currentStatus = "1"
    }


    /**
     * 初始化司机状态，只执行一次
     */

    fun initCurrentStatus() {
        if (!isInited) {
            // The flag is set before the double-login check, so a call blocked by that check still
            // uses up the one-time init.
            isInited = true
            //检查双 live
            if (checkDoubleLive()) {
                return
            }
            // With an open order (see hasOrderingOrder) the status starts at "6", otherwise at
            // "1", and lastStatus is set to match.
            currentStatus = if (hasOrderingOrder()) "6" else "1"
            lastStatus = currentStatus
        }
    }


    /**
     * 订单取消后的状态
     */
    fun noOrderStatus() {
        if (checkDoubleLive()) {
            return
        }
        // Only "3"→"2" and "6"→"1" change; every other code, including the countdown codes, stays
        // as it is, and lastStatus is not touched.
        when (currentStatus) {
            "3" -> {
                currentStatus = "2"
            }
            "6" -> {
                currentStatus = "1"
            }
        }
    }


    /**
     * 有待服务订单时的状态
     */
    fun hasOrderStatus() {
        if (checkDoubleLive()) {
            return
        }
        // Only "2"→"3" and "1"→"6" change; any other code is ignored.
        when (currentStatus) {
            "2" -> {
                needStatus = "3"
                currentStatus = "3"
            }
            "1" -> {
                needStatus = "6"
                currentStatus = "6"
            }
        }
    }


    /**
     * 暂停状态
     */
    fun pauseOrderStatus() {
        if (checkDoubleLive()) {
            return
        }
        when (currentStatus) {
            //倒计时中（开工/完成订单/取消订单），只修改倒计时结束后的状态
            "11", "13", "12" -> {
                needStatus = if (!hasOrderingOrder()) {
                    "7"
                } else {
                    "6"
                }
            }
            else -> {
                // Outside a countdown the change is immediate: "6" with an open order, "7"
                // without.
                if (hasOrderingOrder()) {
                    lastStatus = currentStatus
                    currentStatus = "6"
                } else {
                    lastStatus = currentStatus
                    currentStatus = "7"
                }
            }
        }
    }


    /**
     * 下班
     */
    fun offWork() {
        if (checkDoubleLive()) {
            return
        }
        // Running countdowns are cancelled first so none is left running after going off work.
        stopAllCountDown()
        if (hasOrderingOrder()) {
            lastStatus = currentStatus
            currentStatus = "6"
        } else {
            lastStatus = currentStatus
            currentStatus = "1"
        }
    }


    /**
     * 接单开工
     */
    fun startWorkStatus() {
        if (checkDoubleLive()) {
            return
        }
        stopAllCountDown()
        val workTime = SettingsStore.onWorkTime
        // A setting of zero or less skips the countdown and jumps straight to "3" with an open
        // order, or to "2" without.
        if (workTime <= 0) {
            lastStatus = currentStatus
            needStatus = if (hasOrderingOrder()) "3" else "2"
            currentStatus = needStatus
            return
        }
        if (startWorkDownTimer == null) {
            startWorkDownTimer = CountDownTimer(workTime, 1000)
        }
        startWorkDownTimer?.start(object : CountDownTimer.OnTimerCallBack {

            override fun onStart() {
                // The target is fixed when the timer starts; an order that appears during the
                // countdown does not change it unless pauseOrderStatus rewrites it.
                needStatus = if (hasOrderingOrder()) "3" else "2"
                currentStatus = "11"
            }


            override fun onFinish() {
                // lastStatus takes the interim code ("11" here), not the status from before the
                // countdown.
                lastStatus = currentStatus
                currentStatus = needStatus
                startWorkDownTimer?.cancel()
            }

            override fun onTick(second: Int) {
            }
        })
    }


    /**
     * 取消订单
     *
     */
    fun cancelOrderStatus() {
        if (checkDoubleLive()) {
            return
        }
        stopAllCountDown()
        if (cancelWorkDownTimer == null) {
            // This countdown length is the constant 60 and is not read from SettingsStore.
            cancelWorkDownTimer = CountDownTimer(60, 1000)
        }
        cancelWorkDownTimer?.start(object : CountDownTimer.OnTimerCallBack {

            override fun onStart() {
                // A status of "1" or "6" leads back to "1"; any other status leads to "2".
                needStatus = if (currentStatus == "1" || currentStatus == "6") {
                    "1"
                } else {
                    "2"
                }
                currentStatus = "13"
            }

            override fun onFinish() {
                lastStatus = currentStatus
                currentStatus = needStatus
                cancelWorkDownTimer?.cancel()
            }

            override fun onTick(second: Int) {
            }
        })
    }


    /**
     * 完成订单
     */
    fun finishOrderStatus() {
        if (checkDoubleLive()) {
            return
        }
        stopAllCountDown()
        val finishTime = SettingsStore.orderedTime
        // Same shortcut as startWorkStatus: with no finish delay the target is applied at once.
        if (finishTime <= 0) {
            lastStatus = currentStatus
            needStatus = if (currentStatus == "1" || currentStatus == "6") {
                "1"
            } else {
                "2"
            }
            currentStatus = needStatus
            return
        }
        if (finisOrderWorkDownTimer == null) {
            finisOrderWorkDownTimer = CountDownTimer(finishTime, 1000)
        }
        finisOrderWorkDownTimer?.start(object : CountDownTimer.OnTimerCallBack {

            override fun onStart() {
                needStatus = if (currentStatus == "1" || currentStatus == "6") {
                    // Example: status "6" with lastStatus "1" gives "7", while lastStatus "6"
                    // gives "1".
                    if (lastStatus != "6") {
                        "7"
                    } else {
                        "1"
                    }
                } else {
                    "2"
                }
                currentStatus = "12"
            }

            override fun onFinish() {
                lastStatus = currentStatus
                currentStatus = needStatus
                finisOrderWorkDownTimer?.cancel()
            }

            override fun onTick(second: Int) {
            }
        })
    }


    /**
     * gps信号丢失
     */
    fun gpsLostStatus(isLost: Boolean) {
        if (checkDoubleLive()) {
            return
        }
        // Only "2" and "10" swap; losing GPS while in "3", for example, changes nothing.
        if (isLost) {
            if (currentStatus == "2") {
                currentStatus = "10"
                lastStatus = "2"
            }
        } else {
            if (currentStatus == "10") {
                currentStatus = "2"
                lastStatus = "10"
            }
        }
    }


    /**
     * check 是否双端登陆
     */
    private fun checkDoubleLive(): Boolean {
        // While set, every public transition except pressBack is blocked and the status is forced
        // to "1".
        if (SettingsStore.carMachineOnline) {
            currentStatus = "1"
            return true
        }
        return false
    }


    /**
     * 关闭所有倒计时
     */
    private fun stopAllCountDown() {
        // Only timers that report themselves as started are cancelled.
        if (startWorkDownTimer != null && startWorkDownTimer?.isStart() == true) {
            startWorkDownTimer?.cancel()
        }
        if (cancelWorkDownTimer != null && cancelWorkDownTimer?.isStart() == true) {
            cancelWorkDownTimer?.cancel()
        }
        if (finisOrderWorkDownTimer != null && finisOrderWorkDownTimer?.isStart() == true) {
            finisOrderWorkDownTimer?.cancel()
        }
    }

    /**
     * 关闭接单倒计时
     */
    private fun stopStartWork() {
        // Cancels just this one timer, unlike stopAllCountDown.
        if (startWorkDownTimer != null && startWorkDownTimer?.isStart() == true) {
            startWorkDownTimer?.cancel()
        }
    }

    /**
     * 关闭取消订单定时器
     */
    private fun stopCancelOrder() {
        if (cancelWorkDownTimer != null && cancelWorkDownTimer?.isStart() == true) {
            cancelWorkDownTimer?.cancel()
        }
    }


    /**
     * 关闭完成订单定时器
     */
    private fun stopOrderderOrder() {
        if (finisOrderWorkDownTimer != null && finisOrderWorkDownTimer?.isStart() == true) {
            finisOrderWorkDownTimer?.cancel()
        }
    }

    /**
     * 是否有待服务/服务中订单
     */
    fun hasOrderingOrder(): Boolean {
        // Elvis binds tighter than >, so a missing order or order_id counts as 0 and only a
        // positive id means an open order.
        return OrderingOrderStore.orderingOrder?.order_id ?: 0 > 0
    }
}
