/*
 * Shows a loading dialog whose message comes from a string resource passed to show, falling back
 * to the default loading string. show stores the message and cancelability before adding the
 * fragment, and onViewCreated reads the message later, once the view exists.
 */
package com.talnetra.common.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.talnetra.common.R

/**
 * 进度条Loading弹窗
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    /**
     * Null until show is called; it is then read once the view is created.
     */
    private var messageResId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvMessage).apply {
            // Uses the stored resource when one is set, otherwise R.string.loading.
            text = getString(messageResId?.let {
                messageResId!!
            } ?: let {
                R.string.loading
            })
        }
    }

    fun show(fragmentManager: FragmentManager, @StringRes messageResId: Int, isCancelable: Boolean = false) {
        this.messageResId = messageResId
        this.isCancelable = isCancelable
        // isAdded is false until the add has run, so a second call in the same frame is skipped
        // here; adding the shared instance twice would throw.
        if (adding) return
        try {
            show(fragmentManager, "progressDialogFragment")
            adding = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var adding = false

    /**
     * Attaching means the pending add has run, so the guard in show is cleared for later calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adding = false
    }

}
