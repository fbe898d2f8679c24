package com.talnetra.qiangshengdriver.mvp.pay

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talnetra.common.ext.showToast
import com.talnetra.common.utils.LogUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付入口的支付方式门控。
 *
 * 进入支付流程前先调 getPayTypeConfig，根据 `pay_type` 决定实际支付方式：
 *   - 1 → 闪德支付
 *   - 3 → 原生支付（由 onNative 分支处理；未传时提示 MSG_UNSUPPORTED）
 *   - 其他 → 提示 MSG_UNSUPPORTED，**不跳转**
 *   - 请求失败 → 提示 MSG_ERROR
 *
 * 使用方式：在各入口点把“直接起支付”的代码包进 lambda，而非立即调用：
 * ```
 * PayTypeGate.resolve(
 *     owner = this, context = this,
 *     onShanDe = { doStartPayment(...) },
 *     onLoading = { showLoading = it },
 * )
 * ```
 */
object PayTypeGate {

    private const val TAG = "PayTypeGate"

    /** 支付方式：闪德 */
    const val PAY_TYPE_SHANDE = 1
    /** 支付方式：交行 */
    const val PAY_TYPE_JIAOHANG = 2
    /** 支付方式：原生 */
    const val PAY_TYPE_NATIVE = 3

    /**
     * Created on first resolve and shared by every caller of this object.
     */
    private val repository: PayTypeRepository by lazy { PayTypeRepository() }

    /**
     * 单飞锁：解析期间忽略对 resolve 的重复调用，协程结束时释放。
     */
    @Volatile private var inFlight: Boolean = false

    /**
     * 解析支付配置并分发到对应分支回调；配置拉到前的 loading 状态通过 [onLoading] 回到调用方，
     * 由调用方决定是否显示底部 loading / toast 等。
     *
     * @param owner LifecycleOwner（Activity / Fragment），协程从属于此 owner 的 lifecycleScope，
     *              owner 销毁时协程取消、onLoading(false) 不触发，同时清除 inFlight 锁
     * @param context 用于默认 toast
     * @param onShanDe pay_type=1 分支：后续支付流程由调用方自行发起
     * @param onNative pay_type=3 分支：未传时落 MSG_UNSUPPORTED 提示
     * @param onUnsupported pay_type 非预期值 / 请求失败时回调；默认走 [com.talnetra.common.ext.showToast]
     * @param onLoading 进入请求 / 请求完成（不论成功、失败）两个时点回调；入参 true=进入 loading，false=结束 loading
     */
    fun resolve(
        owner: LifecycleOwner,
        context: Context,
        onShanDe: () -> Unit,
        onNative: ((payType: Int) -> Unit)? = null,
        onUnsupported: (message: String) -> Unit = { context.showToast(it) },
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        // Single-flight: a second call while one is running returns silently, with no onLoading
        // and no callback.
        if (inFlight) return
        inFlight = true
        // Fires synchronously before launch, so the caller can show loading before any request
        // starts.
        onLoading?.invoke(true)
        owner.lifecycleScope.launch {
            try {
                val payType = try {
                    // Only the request runs on IO; the callbacks after it run back on the
                    // lifecycleScope dispatcher.
                    withContext(Dispatchers.IO) {
                        repository.getPayTypeConfig().pay_type
                    }
                } catch (e: CancellationException) {
                    // 协程取消必须向上抛，不能吞
                    throw e
                } catch (e: Exception) {
                    LogUtils.e(TAG, "getPayTypeConfig error: ${e.message}")
                    // Loading ends before the error message, so the caller can hide it first.
                    onLoading?.invoke(false)
                    onUnsupported(MSG_ERROR)
                    return@launch
                }
                onLoading?.invoke(false)
                // pay_type 2 (PAY_TYPE_JIAOHANG) has no branch and falls through to
                // MSG_UNSUPPORTED.
                when (payType) {
                    PAY_TYPE_SHANDE -> onShanDe()
                    PAY_TYPE_NATIVE -> {
                        if (onNative != null) onNative(payType) else onUnsupported(MSG_UNSUPPORTED)
                    }
                    else -> onUnsupported(MSG_UNSUPPORTED)
                }
            } finally {
                // Runs after success, after the early return on failure, and on cancellation.
                inFlight = false
            }
        }.invokeOnCompletion { inFlight = false }
    }

    const val MSG_ERROR = "网络异常，请稍后重试"
    const val MSG_UNSUPPORTED = "当前支付方式暂未开通，请稍后再试"
}
