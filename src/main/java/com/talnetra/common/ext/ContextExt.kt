/*
 * Copies text to the clipboard and shows centred short toasts through one shared Toast instance.
 */
package com.talnetra.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.talnetra.common.R

/**
 * Returns silently on null or empty text, or when no ClipboardManager is available.
 */
fun Context.copyTextIntoClipboard(text: CharSequence?, label: String = "") {
  if (text.isNullOrEmpty()) return
  val clipboardManager = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
  val clipData = ClipData.newPlainText(label, text)
  clipboardManager.setPrimaryClip(clipData)
}

/**
 * One shared toast, so repeated calls replace the text instead of queuing. It keeps the application
 * Context.
 */
var toast: Toast? = null

/**
 * An existing toast only gets new text; a new one is created just when none exists, and gravity is
 * set and show called each time.
 */
fun Context.showToast(message: CharSequence) {
  toast?.setText(message) ?: let {
    toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
  }
  toast?.setGravity(Gravity.CENTER, 0, 0)
  toast?.show()
}

/**
 * Same flow as above, with a string resource id as the text.
 */
fun Context.showToast(message: Int) {
  toast?.setText(message) ?: let {
    toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
  }
  toast?.setGravity(Gravity.CENTER, 0, 0)
  toast?.show()
}

/**
 *  复制订单号
 */
fun Context.copyOrderId(orderId: String) {
  // Uses a hard cast and the fixed label ORDERID, then confirms with a toast from a string
  // resource.
  val mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val plainTextClipData = ClipData.newPlainText("ORDERID", orderId)
  mClipboard.setPrimaryClip(plainTextClipData)
  showToast(
      getString(R.string.order_details1)
  )
}
