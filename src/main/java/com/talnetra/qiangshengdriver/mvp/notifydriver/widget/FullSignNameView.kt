/*
 * Hosts a signature pad and its prompt text, both inflated from layout_notifydriver_picture into
 * this FrameLayout. The constructor first sets the pad to a transparent background, a black pen of
 * width 10 and a clear() call, then wires the clear button. Callers read isSign to check for a
 * signature and call savePic to export the drawing.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.talnetra.common.ext.isVisible
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.lib_common.app.utils.ViewSaveImageUtils
import com.talnetra.qiangshengdriver.R

class FullSignNameView(context: Context,attributeSet: AttributeSet): FrameLayout(context,attributeSet) {


    init {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.layout_notifydriver_picture, this)
        findViewById<SignNameView>(R.id.snv_view_signname).setBackColor(Color.TRANSPARENT)
        findViewById<SignNameView>(R.id.snv_view_signname).setPaintWidth(10)
        findViewById<SignNameView>(R.id.snv_view_signname).setPenColor(Color.BLACK)
        findViewById<SignNameView>(R.id.snv_view_signname).clear()
        // If UserInfoStore.name is null, %s renders it as the text "null" after the colon.
        findViewById<TextView>(R.id.tv_view_signname).text = String.format("请正楷签署您的姓名：%s",UserInfoStore.name)

        initListener()
    }

    //重置签名内容
    fun clearSignName(){
        findViewById<SignNameView>(R.id.snv_view_signname).clear()
    }


    /**
     * Read anew from the pad on every access, so a clear made through clearSignName is reflected
     * on the next read.
     */
    val isSign
        get() = findViewById<SignNameView>(R.id.snv_view_signname).getTouched()

    private fun initListener() {
        findViewById<TextView>(R.id.tv_clear).setOnClickListener{ clearSignName() }

    }

    fun savePic(): String {
        // Only the pad view is saved, so the prompt text and the clear button stay out of the
        // image.
        val path = ViewSaveImageUtils.viewSaveToImage(findViewById<SignNameView>(R.id.snv_view_signname))
        return path
    }

    fun isShow() : Boolean{
       return isVisible()
    }

}
