/*
 * Shows a notice screen before the face check, colouring the middle part of the notice text with
 * the danger colour and keeping the inherited next button enabled only while the agreement
 * checkbox is ticked. Layout, title and next-button text come from BaseAuthActivity overrides.
 */
package com.talnetra.qiangshengdriver.mvp.authentication

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnetra.qiangshengdriver.R

class AuthFaceCheckNoticeActivity : BaseAuthActivity() {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,AuthFaceCheckNoticeActivity::class.java))
        }
    }

    override fun initView() {
        //富文本
        buildNoticeText()
        //协议勾选框，勾选后才可进行下一步
        val btnUpload = findViewById<CheckBox>(R.id.cbAuthFaceAgreement)
        // Sets the starting state from the box, since the listener below only fires on later
        // changes.
        getBtnNext()?.isEnabled = btnUpload.isChecked
        btnUpload.setOnCheckedChangeListener { _, isChecked ->
            getBtnNext()?.isEnabled = isChecked
        }
    }

    /**
     * 构建说明文案
     */
    private fun buildNoticeText(){
        val notice2 = getString(R.string.auth_face_check_notice2)
        val notice3 = getString(R.string.auth_face_check_notice3)
        val notice4 = getString(R.string.auth_face_check_notice4)
        val span = SpannableStringBuilder(notice2).append(notice3).append(notice4)
        // Colours just notice3: the start is notice2's length and the exclusive end adds notice3's
        // length, so lengths 6 and 4 give the range 6 to 10.
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.auth_danger)),
            notice2.length,
            notice2.length+notice3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvAuthFaceNoticeDesc).apply { text = span }
    }

    override fun layoutRes(): Int  = R.layout.activity_auth_face_check_notice

    override fun titleRes(): Int = R.string.auth_face_check

    override fun nextButtonTextRes(): Int = R.string.auth_go_face_check

}
