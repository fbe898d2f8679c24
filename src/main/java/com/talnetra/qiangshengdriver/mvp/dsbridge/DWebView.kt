/*
 * Registers a single "_dsbridge" interface through which page script calls native methods by
 * "namespace.method" name. Bridge.call finds the object registered under that namespace and picks
 * a public method of that name that carries @JavascriptInterface. It invokes that method with the
 * data field of the JSON argument. A two-parameter method is called asynchronously, and its result
 * is later pushed to the page function named in _dscbstub; otherwise a one-parameter method
 * returns its value at once. Each call answers with a JSON string of code and data: code 0 on
 * success, -1 when no method matches or the call throws.
 */
package com.talnetra.qiangshengdriver.mvp.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import java.net.URLEncoder

/**
 * DSBridge 方式的 WebView：页面用 window._dsbridge.call("命名空间.方法", "{data, _dscbstub}") 调原生，
 * 原生对象的方法要加 @JavascriptInterface，参数为 (data) 同步返回，或 (data, CompletionHandler) 异步回调
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Keyed by namespace. A null namespace is stored as the empty one, and a second object under
     * the same key replaces the first.
     */
    private val objects = HashMap<String, Any>()

    init {
        settings.javaScriptEnabled = true
        super.addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        objects[namespace ?: ""] = obj
    }

    /**
     * For example, result(0, "ok") gives {"code":0,"data":"ok"}; null data is written as JSON
     * null.
     */
    private fun result(code: Int, data: Any?) = JSONObject().put("code", code).put("data", data ?: JSONObject.NULL).toString()

    private inner class Bridge {
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String {
            // Splits at the last dot: "a.b.fn" looks up namespace "a.b" and method "fn", while
            // "fn" alone uses the empty namespace.
            val dot = methodName.lastIndexOf('.')
            val target = objects[if (dot < 0) "" else methodName.substring(0, dot)]
            val name = methodName.substring(dot + 1)
            // A null or empty argument is treated as an empty object, so data becomes JSON null
            // and there is no callback name.
            val arg = JSONObject(if (argStr.isNullOrEmpty()) "{}" else argStr)
            val data = arg.opt("data") ?: JSONObject.NULL
            val cb = arg.optString("_dscbstub")
            // An unknown namespace yields no methods, and the call ends with code -1.
            val methods = target?.javaClass?.methods.orEmpty().filter { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
            try {
                // A two-parameter overload is preferred. It answers code 0 at once and sends its
                // real result later through the handler.
                methods.firstOrNull { it.parameterTypes.size == 2 }?.let {
                    it.invoke(target, data, object : CompletionHandler<Any> {
                        override fun complete(retValue: Any?) = callback(cb, retValue)
                    })
                    return result(0, null)
                }
                methods.firstOrNull { it.parameterTypes.size == 1 }?.let { return result(0, it.invoke(target, data)) }
            } catch (e: Exception) {
                // Failures are logged and fall through to code -1.
                Log.e("DWebView", "call $methodName failed", e)
            }
            return result(-1, null)
        }
    }

    // 异步结果：调用页面登记的回调函数后删除它
    private fun callback(cb: String, value: Any?) {
        if (cb.isEmpty()) return
        // URLEncoder turns spaces into +, which decodeURIComponent would keep, so they are
        // rewritten as %20; "a b" goes through as "a%20b".
        val json = URLEncoder.encode(result(0, value), "UTF-8").replace("+", "%20")
        // Posted to the view's thread because the handler may complete on the bridge thread.
        post { evaluateJavascript("try{window.$cb(JSON.parse(decodeURIComponent(\"$json\")).data);delete window.$cb;}catch(e){};", null) }
    }
}
