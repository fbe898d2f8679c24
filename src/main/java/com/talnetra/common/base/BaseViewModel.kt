/*
 * Runs view-model coroutine work in viewModelScope and turns its exceptions into UI state and
 * toasts. launch wraps the block: cancellation goes only to the cancel callback, while any other
 * exception sets isNetError, passes through onError, and then reaches the caller's error callback.
 * onError maps ApiException codes, and network, parsing and IO exception types, to one of three
 * outcomes: a toast, an update dialog, or clearing stored login data and setting
 * loginStatusInvalid. The Activity base class observes loginStatusInvalid.
 */
package com.talnetra.common.base

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.talnetra.common.R
import com.talnetra.common.ext.parseObject
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.model.net.ApiException
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

	/**
	 * 是否登录状态失效，如果是，退出到登录界面，重新登录。
	 */
	val loginStatusInvalid = MutableLiveData<Boolean>()

	/**
	 * 网络是否出错
	 */
	val isNetError = MutableLiveData<Boolean>()

	// 调用方也用方法写法
	@JvmName("netError") fun isNetError(): MutableLiveData<Boolean> = isNetError

	/**
	 * Read from BaseActivity.mContext on every access rather than held by the view model.
	 */
	protected val context: Context
		get() {
			return BaseActivity.mContext
		}

	/**
	 * 用来处理常规请求数据状态。
	 * @param block 协程代码块 请求逻辑写在这里
	 * @param error 错误回调
	 * @param cancel 取消回调
	 * @param showErrorToast 是否显示错误Toast，默认显示
	 */
	protected fun launch(
		block: suspend () -> Unit,
		error: (suspend (Exception) -> Unit)? = null,
		cancel: (suspend (Exception) -> Unit)? = null,
		showErrorToast: Boolean = true
	): Job {
		// viewModelScope cancels this job when the view model is cleared, and the returned Job
		// lets callers stop it early through cancelJob.
		return viewModelScope.launch {
			try {
				block()
			} catch (e: Exception) {
				// Cancellation is matched first, so a cancelled job never sets isNetError or shows
				// a toast.
				when (e) {
					is CancellationException -> {
						cancel?.invoke(e)
					}

					else -> {
						// 网络错误处理
						isNetError.value = (e is SocketTimeoutException) || e is UnknownHostException
								|| (e is HttpException) || (e is ConnectException)

						// isNetError has already been written for every non-cancel failure, so a
						// failure such as an ApiException resets it to false; onError runs before
						// the caller's error callback, so toasts and any login clearing happen
						// first.
						onError(e, showErrorToast)
						error?.invoke(e)
					}
				}
			}
		}
	}

	// 调用方也用 isShowError 这个参数名
	protected fun launch(block: suspend () -> Unit, error: (suspend (Exception) -> Unit)? = null, isShowError: Boolean): Job =
		launch(block, error, showErrorToast = isShowError)

	// 以及 onError 这个参数名
	protected fun launch(block: suspend () -> Unit, onError: (suspend (Exception) -> Unit)?): Job = launch(block, error = onError)

	/**
	 * 不过滤请求结果
	 * @param block 协程代码块 可能返回的数据是空  或者没有data等情况  不过滤请求结果
	 */
	protected fun <T> async(block: suspend () -> T): Deferred<T> {
		// Exceptions thrown by the block bypass onError and isNetError; they stay in the Deferred
		// and are rethrown when the caller awaits it.
		return viewModelScope.async {
			block()
		}
	}

	/**
	 * 关闭协程，用来停止耗时操作，比如关闭正在轮训的请求
	 */
	protected fun cancelJob(job: Job?) {
		// A null job, or one that has already finished or been cancelled, makes this a no-op.
		if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
			job.cancel()
		}
	}

	internal fun onError(e: Exception, showErrorToast: Boolean) {
		Log.d("统一处理错误 ", "onError ==> message: " + e.message + " cause: " + e.cause + " ")
		e.printStackTrace()
		when (e) {
			is ApiException -> {
				// Codes are compared as strings. For 4010 and 40250, user info, settings and
				// cookies are cleared and loginStatusInvalid is set, whatever showErrorToast says.
				when (e.code) {
					"5000000" ->
					{
						if (showErrorToast)
							BaseApplication.getInstance().showToast(R.string.upgrade_version_not_set)
					}

					"40240" -> {
						//  获取版本更新信息 错误
						val data = e.data ?: return
						// A null parse result falls into the error-toast branch, and both branches
						// here ignore showErrorToast.
						val upgradeBean =
							parseObject(data, UpgradeBean::class.java)
						if (null == upgradeBean || upgradeBean.url.isBlank() || upgradeBean.version_name.isBlank() || upgradeBean.type == -1) {
							BaseApplication.getInstance()
								.showToast(R.string.upgrade_version_get_error)
						} else {
							BaseApplication.getInstance().showAppUpdateDialog(upgradeBean)
						}
					}

					"4010" //   用户没有权限
					,
					"40250" -> //  账号已在其它设备登录
					{
						//  清除 用户信息
						UserInfoStore.clearUserInfo()
						//  清除 设置信息
						SettingsStore.clearSettingsInfo()
						//  清除 cookie
						RetrofitClient.clearCookie()
						//  状态 更新信息
						loginStatusInvalid.value = true
					}

					else -> {
						if (showErrorToast)
							// Shows the server-supplied message carried by the ApiException.
							BaseApplication.getInstance().showToast(e.message)
					}
				}
			}

			is ConnectException //连接失败
			, is SocketTimeoutException  // 连接超时
			, is UnknownHostException //找不到主机名
			, is HttpException // HTTP 错误
			-> {
				// This case must stay above the IOException case, because ConnectException,
				// SocketTimeoutException and UnknownHostException are IOExceptions and would
				// otherwise get the timeout message.
				if (showErrorToast)
					BaseApplication.getInstance().showToast(R.string.network_request_failed)
			}

			is JsonParseException ->  // 数据解析错误
			{
				if (showErrorToast)
					BaseApplication.getInstance().showToast(R.string.api_data_parse_error)
			}

			is IOException //IO异常
			, is TimeoutException //请求超时
			-> {
				if (showErrorToast)
					BaseApplication.getInstance().showToast(R.string.network_request_timeout)
			}

			else -> {
				if (showErrorToast)
					// A null message returns without showing any toast.
					BaseApplication.getInstance().showToast(e.message ?: return)
			}
		}
	}
}
