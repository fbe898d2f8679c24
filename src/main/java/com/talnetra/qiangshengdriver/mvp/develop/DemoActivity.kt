/*
 * Demo screen that drives a CountDownTimer from four buttons: start, cancel, restart and reset to
 * 20. saveData wires the buttons and builds the timer, and onClick sends each press to one timer
 * call. The start callback writes each tick value into tvTime, and writes "finish" there when the
 * timer ends.
 */
package com.talnetra.qiangshengdriver.mvp.develop

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.helper.CountDownTimer
import com.talnetra.qiangshengdriver.R

class DemoActivity : BaseActivity(),View.OnClickListener {
    override fun layoutRes(): Int {
        return R.layout.activity_demo
    }
    /**
     * Assigned in saveData, and every onClick branch uses it, so it must be set before any button
     * press is handled.
     */
    private lateinit var  time:CountDownTimer

    override fun saveData(savedInstanceState: Bundle?) {
        findViewById<MaterialButton>(R.id.btnStart).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnRe).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnReSet).setOnClickListener(this)

        time=CountDownTimer(60,1000)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStart -> {
                // Only the start branch supplies a callback; cancel, reStart and reSetTimes(20)
                // act on the same timer instance without passing one.
                time.start(object :CountDownTimer.OnTimerCallBack{
                    override fun onTick(times: Int) {
                        findViewById<TextView>(R.id.tvTime).text = times.toString()
                    }
                    override fun onStart() {
                    }
                    override fun onFinish() {
                        findViewById<TextView>(R.id.tvTime).text = "finish"
                    }
                })
            }
            R.id.btnCancel -> time.cancel()
            R.id.btnRe -> time.reStart()
            R.id.btnReSet -> time.reSetTimes(20)

        }
    }
}
