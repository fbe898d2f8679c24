/*
 * Non-cancelable alert built through its Builder. Its positive button opens the system app-details
 * screen for the activity's own package, and its negative button runs the Builder's listener if
 * one was set.
 */
package com.talnetra.lib_permission.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 权限被永久拒绝后，引导去系统设置页打开
 */
class AppSettingDialog private constructor(private val builder: Builder) {

    fun show() {
        val activity = builder.activity
        AlertDialog.Builder(activity)
            .setTitle("需要权限")
            .setMessage("所需权限已被拒绝且不再询问，请到“设置-应用-权限”中打开")
            .setCancelable(false)
            .setPositiveButton("去设置") { dialog, _ ->
                dialog.dismiss()
                // The package: URI names which app's details page the settings intent opens.
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton("取消", builder.listener)
            .show()
    }

    class Builder(internal val activity: Activity) {

        /** 点“取消”时的回调 */
        internal var listener: DialogInterface.OnClickListener? = null

        /**
         * Returns the builder so calls can be chained before build.
         */
        fun setListener(listener: DialogInterface.OnClickListener) = apply { this.listener = listener }

        fun build() = AppSettingDialog(this)
    }
}
