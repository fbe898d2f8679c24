/*
 * Builds cancelable `AlertDialog`s for permission prompts. One sends the user to the app's
 * settings screen. Two `showHint` overloads ask the user to enable a permission and pass the
 * positive click to the caller, through a lambda or the `onPositiveClick` interface. Each method
 * first calls `MultiClickUtils.isFastClick()` and returns without showing anything when it returns
 * false. The negative button only dismisses.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener

import com.talnetra.common.utils.MultiClickUtils
import com.talnetra.common.utils.SystemUtils
import com.talnetra.qiangshengdriver.R

object PermissionSettingDialog {
    /**
     * `permissionName` is substituted twice into the message format and defaults to an empty
     * string.
     */
    fun showSetting(context: Context, permissionName: String = "") {
        if (!MultiClickUtils.isFastClick()) {
            return
        }
        // Opens the app settings page through `SystemUtils`, then dismisses the dialog.
        val positiveButtonClickListener = OnClickListener { dialog, which ->
            SystemUtils.goAppSetting(context)
            dialog.dismiss()
        }
        val negativeButtonClickListener = OnClickListener { dialog, which -> dialog.dismiss() }
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.quanxianbeijujue, permissionName, permissionName))
            .setPositiveButton(context.getString(R.string.qushezhi), positiveButtonClickListener)
            .setNegativeButton(context.getString(R.string.quxiao), negativeButtonClickListener)
            .create().apply {
                // `show()` has to run first, because `AlertDialog.getButton` returns null until
                // the dialog has been shown; the colours are applied after that.
                show()
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.color2684FF))
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.colorFF6B6B))
            }
    }

    fun showHint(context: Context, permissionName: String = "",
                 onPositive: (dialog: DialogInterface) -> Unit) {
        if (!MultiClickUtils.isFastClick()) {
            return
        }
        // The clicked `DialogInterface` is passed to `onPositive`, which decides what to do with
        // it.
        val positiveButtonClickListener = OnClickListener { dialog, which -> onPositive(dialog) }
        val negativeButtonClickListener = OnClickListener { dialog, which -> dialog.dismiss() }
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.gongnengxuyaoquanxina, permissionName))
            .setPositiveButton(context.getString(R.string.kaiqiquanxian), positiveButtonClickListener)
            .setNegativeButton(context.getString(R.string.quxiao), negativeButtonClickListener)
            .create()
            .show()
    }

    fun showHint(context: Context, permissionName: String = "",positiveClick:onPositiveClick ) {
        if (!MultiClickUtils.isFastClick()) {
            return
        }
        // Unlike the lambda overload, this one dismisses the dialog itself before calling the
        // callback.
        val positiveButtonClickListener = OnClickListener { dialog, which ->
            dialog.dismiss()
            positiveClick.onPositive()
        }
        val negativeButtonClickListener = OnClickListener { dialog, which -> dialog.dismiss() }
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.tishi))
            .setCancelable(true)
            .setMessage(context.getString(R.string.gongnengxuyaoquanxina, permissionName))
            .setPositiveButton(context.getString(R.string.kaiqiquanxian), positiveButtonClickListener)
            .setNegativeButton(context.getString(R.string.quxiao), negativeButtonClickListener)
            .create()
            .show()
    }

    /**
     * Single-method callback taken by the second `showHint` overload.
     */
    interface onPositiveClick {
        fun onPositive()
    }
}
