/*
 * Keeps at most one pending payment in private shared preferences, so the app can ask the server
 * later whether it was paid. mark stores it as JSON with a zeroed attempt counter, replacing any
 * earlier entry. tryRecover reads it back, runs queryPaid on the IO dispatcher from a main-thread
 * coroutine, and then clears it on success, counts an unpaid answer, or leaves it untouched on
 * error. queryPaid picks the service and request body by scene.
 */
package com.talnetra.common.model.pay

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.api.ChargeService
import com.talnetra.common.model.api.LianLianApiService
import com.talnetra.common.model.api.PayRecoveryApiService
import com.talnetra.common.model.api.ServeFeeApiService
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayRecovery {

    private const val TAG = "PayRecovery"
    private const val PREFS = "pay_recovery"
    private const val KEY_PENDING = "pending"
    private const val KEY_ATTEMPT = "attempt"
    /**
     * Three unpaid answers drop the mark: the counter goes 0 to 1, then 2, and the third makes
     * next equal 3, which clears it.
     */
    private const val MAX_ATTEMPT = 3

    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls; Main lets
     * the result branch show the Toast directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val chargeService  by lazy { RetrofitClient.RETROFIT.create(ChargeService::class.java) }
    private val lianLianService by lazy { RetrofitClient.RETROFIT.create(LianLianApiService::class.java) }
    private val serveFeeService by lazy { RetrofitClient.RETROFIT.create(ServeFeeApiService::class.java) }
    private val recoveryService by lazy { RetrofitClient.RETROFIT.create(PayRecoveryApiService::class.java) }

    /**
     * A getter, so the preferences are looked up from the application again on every access.
     */
    private val prefs get() = BaseApplication.getInstance()
        .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** 发起支付前登记待核销（idempotent：同时只跟踪最近一笔） */
    fun mark(pending: PayPending) {
        // A blank id is ignored, leaving any earlier pending entry in place.
        if (pending.id.isBlank()) return
        prefs.edit()
            .putString(KEY_PENDING, gson.toJson(pending))
            .putInt(KEY_ATTEMPT, 0)
            .apply()
    }

    /** 清除待核销标记 */
    fun clear() {
        prefs.edit().remove(KEY_PENDING).remove(KEY_ATTEMPT).apply()
    }

    private fun peek(): PayPending? {
        val json = prefs.getString(KEY_PENDING, null) ?: return null
        // Unparseable JSON clears the mark and returns null, so the same bad entry is not read
        // again.
        return try { gson.fromJson(json, PayPending::class.java) }
        catch (e: Exception) { clear(); null }
    }

    /**
     * 有待核销则查服务器。已支付 → 清标记 + 事件总线通知 + Toast；
     * 未支付 → 计数+1，达上限清标记；查询出错则保持不变。
     */
    fun tryRecover() {
        // Returns without launching anything when no entry is stored.
        val pending = peek() ?: return
        scope.launch {
            // null stands for a failed query, as distinct from an answer of unpaid.
            val wasPaid = try {
                withContext(Dispatchers.IO) { queryPaid(pending) }
            } catch (e: Exception) {
                LogUtils.e(TAG, "recover query error: ${e.message}")
                null
            }
            when (wasPaid) {
                true -> {
                    clear()
                    // Subscribers receive the scene name, for example "REFUND", on the
                    // "pay_recovered" key.
                    LiveEventBus.get("pay_recovered", String::class.java).post(pending.scene.name)
                    Toast.makeText(BaseApplication.getInstance(), "支付成功", Toast.LENGTH_SHORT).show()
                }
                false -> {
                    // The counter is read after the query returns, so it reflects the stored value
                    // at that moment.
                    val next = prefs.getInt(KEY_ATTEMPT, 0) + 1
                    if (next >= MAX_ATTEMPT) clear()
                    else prefs.edit().putInt(KEY_ATTEMPT, next).apply()
                }
                null -> Unit
            }
        }
    }

    /** 按场景向服务器确认是否已支付 */
    private suspend fun queryPaid(p: PayPending): Boolean = when (p.scene) {
        PayScene.CHARGE_CARD -> {
            val r = chargeService.getOrderStatus(BaseRequestBody.OrderStatus(p.id))
            // Only status 3 counts as paid; any exception here reaches tryRecover as an error.
            r.apiData().status == 3
        }
        PayScene.LIANLIAN -> {
            // Sends an empty ll_charge_seq, and an empty coupon_code when couponCode is null.
            val rb = BaseRequestBody<Map<String, Any?>?>(mutableMapOf(
                "id" to p.id,
                "ll_charge_seq" to "",
                "service_no" to UserInfoStore.serviceCardNo,
                "coupon_code" to (p.couponCode ?: "")
            ))
            val r = lianLianService.getLianLianOrderDetail(rb)
            // A null body counts as unpaid, not as an error.
            r.apiData()?.isPaySuccess() == true
        }
        PayScene.SERVE_FEE -> {
            val rb = BaseRequestBody<Map<String, Any>>(mutableMapOf("id" to p.id))
            val r = serveFeeService.queryServeFeePayStatus(rb)
            r.apiData().isPaySuccess()
        }
        PayScene.BIG_BILL -> {
            val rb = BaseRequestBody<Map<String, Any>>(mutableMapOf("id" to p.id, "service_no" to UserInfoStore.serviceCardNo))
            val r = recoveryService.getBigBillStatus(rb)
            // Only status 2 counts as paid; a null body counts as unpaid.
            r.apiData()?.status == 2
        }
        PayScene.REFUND -> {
            val rb = BaseRequestBody<Map<String, Any>>(mutableMapOf("id" to p.id, "service_no" to UserInfoStore.serviceCardNo))
            val r = recoveryService.getRefundStatus(rb)
            r.apiData()?.status == 2
        }
    }
}
