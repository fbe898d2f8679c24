/*
 * A bottom-anchored dialog that lists service phone entries and passes the one the user taps to a
 * listener. The Builder inflates the layout and sets width, theme, gravity and cancelability in
 * its initializer. The list and the close button are wired only in initData, which runs when
 * showDialog is called after show(). Tapping an entry that has a phone number calls confirmtime
 * with it and closes the dialog; tapping an entry whose phone is null does nothing.
 */
package com.talnetra.qiangshengdriver.common.widgets.callservicedialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.model.bean.ServicePhoneBean
import com.talnetra.qiangshengdriver.R

class ChoiseServicePhoneDialog {

    /**
     * data may be null; then no list is bound, but the close button is still wired.
     */
    class Builder @JvmOverloads constructor(context: Context, data: List<ServicePhoneBean>?) : BaseDialog.Builder<Builder>(context) {

        private val view: View = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choise_service_phone, null)
        private var phoneAdapter: ChosieServicePhoneAdapter? = null
        private var onConfirmClick: OnConfirmClick? = null

        private val mData = data

        init {
            setContentView(view)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setThemeStyle(R.style.TopTheme)
            setGravity(Gravity.BOTTOM)
            setCancelable(true)
        }

        private fun initData(v: View) {
            mData?.let { data ->
                phoneAdapter = ChosieServicePhoneAdapter(
                        context, data
                ).apply {
                    // position indexes the same list handed to the adapter, so data[position] is
                    // the tapped row's bean.
                    setOnItemClickListener { _, position ->
                        data[position].phone?.let { phone ->
                            onConfirmClick?.confirmtime(phone)
                            dismiss()
                        }
                    }
                }
                v.findViewById<RecyclerView>(R.id.rv_choise_servive_phone).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = phoneAdapter
                }
            }

            v.findViewById<TextView>(R.id.btn_choise_servive_phone).setOnClickListener {
                dismiss()
            }
        }

        interface OnConfirmClick {
            fun confirmtime(phoneNo: String)
        }

        /**
         * The listener is read at tap time, so it only has to be set before the user taps. Returns
         * the builder for chaining.
         */
        fun setOnConfirmClick(onConfirmClick: OnConfirmClick?): Builder {
            this.onConfirmClick = onConfirmClick
            return this
        }

        fun showDialog() {
            show()
            // Only this path calls initData, so calling show() alone leaves the list empty and the
            // close button without a listener. Each call builds a new adapter and sets the
            // listeners again.
            initData(view)
        }

    }

}
