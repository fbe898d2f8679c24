package com.talnetra.qiangshengdriver.mvp.web

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.utils.showToast

class WebHelper {

    /**
     * 系统默认的一些scheme跳转
     */
    fun handleSystemScheme(context: Context, url: String): Boolean {
        // Failures outside the email branch are swallowed, and true is returned in every case,
        // including when a step fails.
        try {
            if (url.startsWith("phone://")) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${url.substring(8)}")
                context.startActivity(intent)
            } else if (url.startsWith("email://")) {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:${url.substring(8)}")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is ActivityNotFoundException)
                        showToast(context, "手机中没有安装邮件app")
                }
            } else if (url.startsWith("copy://")) {
                val content = url.substring(7)
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setText(content)
                showToast(context, "已复制到剪贴板")
            } else {
                val uri = Uri.parse(url)
                if (uri.scheme.contentHasValue())
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: Exception) {
        }
        return true
    }
}
