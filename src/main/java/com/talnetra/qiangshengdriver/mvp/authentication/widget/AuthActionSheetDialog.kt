/*
 * Shows a bottom-anchored sheet dialog listing the caller's option labels, with one inflated row
 * per label. Tapping a row closes the dialog and passes that row's zero-based index to the
 * callback. The cancel button, or a tap outside the sheet, closes the dialog without calling back.
 * showPictureSource is a preset with two fixed options.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talnetra.qiangshengdriver.R

object AuthActionSheetDialog {

    fun show(
        context: Context,
        options: List<CharSequence>,
        onSelected: (Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.MaterialDialogSheet)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_auth_action_sheet, null)
        val optionsLayout = contentView.findViewById<LinearLayout>(R.id.llAuthSheetOptions)

        // An empty list still shows the sheet, with only the cancel button. The divider is hidden
        // on the first row, so separators appear only between rows: three options give two visible
        // dividers.
        options.forEachIndexed { index, label ->
            val optionView = LayoutInflater.from(context)
                .inflate(R.layout.item_auth_action_sheet, optionsLayout, false)
            optionView.findViewById<View>(R.id.viewAuthSheetItemDivider).visibility =
                if (index == 0) View.GONE else View.VISIBLE
            optionView.findViewById<TextView>(R.id.tvAuthSheetItem).text = label
            optionView.setOnClickListener {
                // Dismissing first means the sheet is already closing when the callback runs, and
                // each tap fires the callback at most once per row click.
                dialog.dismiss()
                onSelected(index)
            }
            optionsLayout.addView(optionView)
        }

        contentView.findViewById<TextView>(R.id.tvAuthSheetCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(true)
        // The window can be null, hence the safe call. Full width, wrapped height and bottom
        // gravity together make the dialog sit as a sheet along the bottom edge.
        dialog.window?.apply {
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        dialog.show()
    }

    fun showPictureSource(
        context: Context,
        onSelected: (Int) -> Unit
    ) {
        // Index 0 is the album option and index 1 is the take-picture option, in list order.
        show(
            context = context,
            options = listOf(
                context.getString(R.string.auth_picture_album),
                context.getString(R.string.auth_take_picture)
            ),
            onSelected = onSelected
        )
    }
}
