/*
 * Builds a top-anchored dialog for picking a start and an end time from three non-cyclic wheels
 * (day, hour, minute) and reports both as display strings. Tapping the start or end label decides
 * which one the wheels edit. Each wheel change rewrites that label, stores a numeric key for it
 * and calls checkTime, which enables confirm only when both labels are filled and start is not
 * after end. Callers must use showDialog rather than show, because adapters and listeners are
 * attached only after the dialog is shown.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.utils.CalenderUtils
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R

class ChoiseReserTimeDialog {

    class Builder : BaseDialog.Builder<Builder> {
        /**
         * Inflated content view; every label, button and wheel lookup goes through it.
         */
        private var view: View
        /**
         * Numeric keys built by selectChanged for the end and start labels; each stays 0 until the
         * wheels have set its label, and checkTime compares them.
         */
        private var endTime: Long = 0L;
        private var startTime: Long = 0L;
        /**
         * True while the wheels edit the start label; only tapping the start or end label changes
         * it.
         */
        private var isStartChoised: Boolean = true
        private var onConfirmClick: OnConfirmClick? = null
        private var dayList: List<String>? = null
        private var hoursList: List<String>? = null
        private var minList: List<String>? = null

        val wheelView1: WheelView
        val wheelView2: WheelView
        val wheelView3: WheelView


        /**
         * Lists come from CalenderUtils here, but wheels get their adapters later in initData.
         */
        constructor(context: Context, passDays: Int = 0, currTime: Long = 0) : super(context) {
            dayList = CalenderUtils.getPaseDays(passDays, currTime)
            hoursList = CalenderUtils.getHoursList()
            minList = CalenderUtils.getMinList()
            view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choise_resver_time, null)
            setContentView(view)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setThemeStyle(R.style.TopTheme)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.TOP)
            setCancelable(true)
            wheelView1 = view.findViewById<WheelView>(R.id.options1)
            wheelView2 = view.findViewById<WheelView>(R.id.options2)
            wheelView3 = view.findViewById<WheelView>(R.id.options3)
        }

        /**
         * Runs once from showDialog, after show(), binding each list to its wheel and wiring
         * toolbar, buttons and label taps.
         */
        private fun initData(view: View) {
            wheelView1.setCyclic(false)
            wheelView1.adapter = ArrayWheelAdapter(dayList)
            // All three wheels share one handler, so any wheel change rebuilds the whole time for
            // the active label.
            wheelView1.setOnItemSelectedListener { selectChanged() }
            wheelView2.setCyclic(false)
            wheelView2.adapter = ArrayWheelAdapter(hoursList)
            wheelView2.setOnItemSelectedListener { selectChanged() }
            wheelView3.setCyclic(false)
            wheelView3.adapter = ArrayWheelAdapter(minList)
            wheelView3.setOnItemSelectedListener { selectChanged() }
            view.findViewById<CustomToolBar>(R.id.toolResverTime).setLeftIconClickListener {
                dismiss()
            }

            // Reset reports two empty strings rather than null, then closes.
            view.findViewById<MaterialButton>(R.id.btnResveReset).setOnClickListener {
                onConfirmClick?.confirmtime("", "")
                dismiss()
            }
            // Confirm sends the label texts as shown, not the numeric keys.
            view.findViewById<MaterialButton>(R.id.btnResveConfirm).setOnClickListener {
                onConfirmClick?.confirmtime(view.findViewById<TextView>(R.id.tvChoiseResverStartTime).getText().toString(), view.findViewById<TextView>(R.id.tvChoiseResverEndTime).getText().toString())
                dismiss()
            }
            // Makes start the active label: its text and underline turn blue and the end pair goes
            // back to the primary color; the end handler below mirrors this.
            view.findViewById<TextView>(R.id.tvChoiseResverStartTime).setOnClickListener {
                isStartChoised = true
                view.findViewById<TextView>(R.id.tvChoiseResverStartTime).setTextColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.colorCommonBlueText, null))
                view.findViewById<TextView>(R.id.tvChoiseResverEndTime).setTextColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.textColorPrimary, null))
                view.findViewById<View>(R.id.vChoiseResverStartTime).setBackgroundColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.colorCommonBlueText, null))
                view.findViewById<View>(R.id.vChoiseResverEndTime).setBackgroundColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.textColorPrimary, null))
            }
            view.findViewById<TextView>(R.id.tvChoiseResverEndTime).setOnClickListener {
                isStartChoised = false
                view.findViewById<TextView>(R.id.tvChoiseResverStartTime).setTextColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.textColorPrimary, null))
                view.findViewById<TextView>(R.id.tvChoiseResverEndTime).setTextColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.colorCommonBlueText, null))
                view.findViewById<View>(R.id.vChoiseResverStartTime).setBackgroundColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.textColorPrimary, null))
                view.findViewById<View>(R.id.vChoiseResverEndTime).setBackgroundColor(ResourcesCompat.getColor((BaseApplication.instance.getResources()), R.color.colorCommonBlueText, null))

            }
        }

        /**
         * Reads all three wheels, builds a digits-only key and a readable label for whichever side
         * is active, then rechecks the confirm button.
         */
        private fun selectChanged() {
            // Keeps the first ten characters of the day entry with hyphens removed, then appends
            // the hour and minute text. A day entry shorter than ten characters throws here, and
            // toLong throws if any part has non-digits. Ordering by number is chronological only
            // if every hour and minute entry has the same width.
            val times = StringBuilder().append(dayList!![wheelView1.currentItem!!].substring(0, 10).replace("-", "")).append(hoursList!![wheelView2.currentItem!!]).append(minList!![wheelView3.currentItem!!]).toString()
            if (isStartChoised) {
                startTime = times.toLong()
                view.findViewById<TextView>(R.id.tvChoiseResverStartTime).setText(StringBuilder().append(dayList!![wheelView1.currentItem!!].substring(0, 10).trim()).append(" ").append(hoursList!![wheelView2.currentItem!!]).append(":").append(minList!![wheelView3.currentItem!!]).toString())
            } else {
                endTime = times.toLong()
                view.findViewById<TextView>(R.id.tvChoiseResverEndTime).setText(StringBuilder().append(dayList!![wheelView1.currentItem!!].substring(0, 10).trim()).append(" ").append(hoursList!![wheelView2.currentItem!!]).append(":").append(minList!![wheelView3.currentItem!!]).toString())
            }
            checkTime()
        }

        /**
         * The checks run in order: start unset, end unset, then order; the first match disables
         * confirm and returns.
         */
        private fun checkTime() {
            when {

                // A label still showing the qingxuanze string counts as not chosen.
                view.findViewById<TextView>(R.id.tvChoiseResverStartTime).text == context.getText(R.string.qingxuanze) -> {
                    view.findViewById<MaterialButton>(R.id.btnResveConfirm).isEnabled = false
                    return
                }
                view.findViewById<TextView>(R.id.tvChoiseResverEndTime).text == context.getText(R.string.qingxuanze) -> {
                    view.findViewById<MaterialButton>(R.id.btnResveConfirm).isEnabled = false
                    return
                }
                // Equal keys pass, so an end time equal to the start time can be confirmed.
                startTime > endTime -> {
                    context.showToast("结束时间需大于开始时间")
                    view.findViewById<MaterialButton>(R.id.btnResveConfirm).isEnabled = false
                    return
                }
            }
            view.findViewById<MaterialButton>(R.id.btnResveConfirm).isEnabled = true


        }

        fun setOnConfirmClick(onConfirmClick: OnConfirmClick?): Builder {
            this.onConfirmClick = onConfirmClick
            return this
        }

        /**
         * Shows first, then initData wires the views, so listeners exist only once the dialog is
         * visible.
         */
        fun showDialog() {
            show()
            initData(view)
        }

        interface OnConfirmClick {
            fun confirmtime(startTime: String, endTime: String)
        }


    }
}
