/*
 * Drives an on-screen keyboard view for an attached EditText, in either a numeric mode or a plate
 * mode. Three Keyboard layouts are built up front. showSoftKeyboard picks one, configures the
 * MyKeyBoardView and registers the action listener, whose onKey sends each key to setNumber or
 * setPlate according to the current type. Those handlers edit the text at the cursor, and plate
 * input flips between the province and letter layouts as the field becomes empty or non-empty.
 * Callers must call attachTo before any key arrives, and setKeyboardType before showSoftKeyboard
 * for the type to take effect.
 */
package com.talnetra.keyboard

import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.LinkedList
import java.util.Random

class EtKeyboardUtil constructor(
        context: Activity,
        private var mIfRandom: Boolean = false,
        private var mKeyboardView: MyKeyBoardView?
) {
    private var isShowing = false

    private  var mEditText: EditText? = null

    var mOnOkClick:OnOkClick? = null
    var mOnCancelClick:onCancelClick? = null
    private  var mKeyboardType = KEYBOARD_TYPE_PLATE// 1：数字键盘  2:车牌键盘

    /**
     * Only onKey and the left and right swipes act. A swipe hides the keyboard only while it is
     * marked as showing.
     */
    private val mOnKeyboardActionListener:KeyboardView.OnKeyboardActionListener = object :KeyboardView.OnKeyboardActionListener{
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            if (mKeyboardType == KEYBOARD_TYPE_NUMBER){
                setNumber(primaryCode,keyCodes)
            }else{
                setPlate(primaryCode,keyCodes)
            }
        }

        override fun onPress(primaryCode: Int) {

        }

        override fun onRelease(primaryCode: Int) {

        }

        override fun onText(text: CharSequence) {

        }

        override fun swipeLeft() {
            if (isShowing()){
                hideKeyboard()
            }
        }

        override fun swipeRight() {
            if (isShowing()){
                hideKeyboard()
            }
        }

        override fun swipeDown() {
        }

        override fun swipeUp() {

        }

    }

    private var mActivity:Activity


    companion object {
        const val KEYBOARD_TYPE_NUMBER = 1
        const val KEYBOARD_TYPE_PLATE = 2
    }

    //数字键盘
    private var mKeyboardNumber: Keyboard?= null
    private var mKeyboardNumberAndLetter: Keyboard?= null
    private var mKeyboardProvence:Keyboard?= null

    fun switchToProvinces() {
        // Skipping the reassignment when this layout is already set avoids re-setting the view's
        // keyboard on every plate keystroke.
        if (mKeyboardView?.keyboard == this.mKeyboardProvence) {
            return
        }
        mKeyboardView?.keyboard = mKeyboardProvence
    }

    fun switchToLetters() {
        if (mKeyboardView?.keyboard == this.mKeyboardNumberAndLetter) {
            return
        }
        mKeyboardView?.keyboard = mKeyboardNumberAndLetter
    }

    /**
     * All three layouts are built here from the Activity passed in, so the null checks in
     * showSoftKeyboard only matter if these fields are later set to null.
     */
    init {
        mActivity = context
        mKeyboardNumber = Keyboard(mActivity,R.xml.keyboard_number)
        mKeyboardNumberAndLetter = Keyboard(mActivity,R.xml.keyboard_number_or_letters)
        mKeyboardProvence = Keyboard(mActivity,R.xml.keyboard_province_abbreviation)
    }
    //KeyboardType:设置键盘类型
    fun setKeyboardType(keyboardType:Int){
        mKeyboardType = keyboardType
    }
    // 将自定义键盘与EditText关联
    fun attachTo(editText: EditText){
        mEditText = editText
    }


     fun showSoftKeyboard() {
        // Replaces any focus listener already on the attached field: gaining focus shows the
        // keyboard view and losing it hides it. Nothing is registered when attachTo has not been
        // called.
        mEditText?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                showKeyboard()
            }else{
                hideKeyboard()
            }
        }
        if (mKeyboardNumber == null){
            mKeyboardNumber = Keyboard(mActivity,R.xml.keyboard_number)
        }
         if (mKeyboardNumberAndLetter == null){
             mKeyboardNumberAndLetter = Keyboard(mActivity,R.xml.keyboard_number_or_letters)
         }
         if (mKeyboardProvence == null){
             mKeyboardProvence = Keyboard(mActivity,R.xml.keyboard_province_abbreviation)
         }
        // When no view was passed in, it is looked up in the Activity's layout by
        // R.id.keyboard_view.
        if (mKeyboardView == null){
            mKeyboardView = mActivity.findViewById(R.id.keyboard_view)
        }

        // Random mode always shows the shuffled numeric layout, whatever mKeyboardType is.
        if (mIfRandom){
            //乱摞数字键盘
            randomKeyboardNumber()

        }else{
            // 使用自定义键盘
            mKeyboardView?.keyboard = when (mKeyboardType) {
                // Plate mode starts on the letter layout when the field already holds non-blank
                // text, and otherwise on the province layout. For example, a field holding only
                // spaces gets the province layout.
                KEYBOARD_TYPE_PLATE -> {
                    if (mEditText?.text?.isNotBlank() == true) {
                        mKeyboardNumberAndLetter
                    } else {
                        mKeyboardProvence
                    }
                }
                else -> mKeyboardNumber
            }
        }
        // 使用自定义键盘
        mKeyboardView?.setKeyboardType(mKeyboardType)
        mKeyboardView?.isEnabled = true
        mKeyboardView?.isPreviewEnabled = false
        mKeyboardView?.visibility = View.VISIBLE
        mKeyboardView?.setOnKeyboardActionListener(mOnKeyboardActionListener)
        isShowing = true
    }

    /**
     * 输入车牌
     *
     */
    private fun setPlate(primaryCode: Int, keyCodes: IntArray) {
        // A key whose code equals any of these characters is dropped without editing the text.
        val notNeedCodes = arrayOf<Int>('使'.toInt(), '领'.toInt(), '警'.toInt(),'学'.toInt(),'港'.toInt(),'澳'.toInt())
        val asList = notNeedCodes.asList()
        if (asList.contains(primaryCode)){
            return
        }
        val editable = mEditText?.text //edittext 中已有的输入
        // The !! throws unless attachTo was called. Edits happen at the selection start, so a
        // selected range is not replaced.
        val start: Int = mEditText!!.selectionStart
        // 空输入时首位不能为0
        if (editable != null && editable.isEmpty() && primaryCode == '0'.toInt()) {
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) { // 回退键
            // Deletes the single character before the cursor; with the cursor at 0 nothing is
            // removed.
            if (editable != null && editable.isNotEmpty() && start > 0) editable.delete(
                start - 1,
                start
            )
        } else {
            // Any other code is inserted as its character at the cursor; for example, code 65
            // inserts "A".
            editable?.insert(start, primaryCode.toChar().toString())
        }
        // 已有输入,切换键盘
        if (editable != null && editable.isNotEmpty()) {
            switchToLetters() // 切换为字母键盘
        } else { // 如果没有输入，切换为省份键盘
            switchToProvinces()
        }
    }

    /**
     * 输入数字
     * @param primaryCode
     */
    private fun setNumber(primaryCode: Int, keyCodes: IntArray?) {
        val editable: Editable? = mEditText?.text
        val start: Int = mEditText!!.selectionStart
        if (primaryCode == Keyboard.KEYCODE_DELETE) { // 回退键
            if (editable != null && editable.isNotEmpty() && start > 0){
                editable.delete(start - 1, start)
            }
        } else if (primaryCode == -4) {//隐藏键盘
            hideKeyboard()
            mOnOkClick?.onOkClick()
        }else if (primaryCode == -3){
            hideKeyboard()
            mOnCancelClick?.onCancellClick()
        }
        else if(primaryCode == -1){
            // -1 empties the whole field rather than removing one character.
            if(editable != null && editable.isNotEmpty()){
                editable.clear()
            }
        }else{
            // A '0' pressed while the field is empty is ignored. For example, pressing 0 on an
            // empty field does nothing, while 1 then 0 yields "10".
            if (editable == null || (editable.isEmpty() && primaryCode == '0'.toInt())) {
                return
            }
            editable.insert(start, primaryCode.toChar().toString())
        }

    }

     fun setOnOkClick(onOkClick: OnOkClick?) {
        mOnOkClick = onOkClick
    }

     fun setOnCancelClick(onCancelClick: onCancelClick?) {
        mOnCancelClick = onCancelClick
    }

    interface OnOkClick {
        fun onOkClick()
    }

    interface onCancelClick{
        fun onCancellClick()
    }



    /**
     * True when str occurs in the digit string, so each single-digit label qualifies.
     */
    private fun isNumber(str: String): Boolean {
        return "0123456789".contains(str)
    }

    /*
    * 乱摞数字键盘
    * */
    private fun randomKeyboardNumber(){
        //所有按键
        val keyList = mKeyboardNumber!!.getKeys()
        //数字键集合
        val keyNumList: MutableList<Keyboard.Key> = ArrayList()
        // Collects the digit-labelled keys of the numeric layout in layout order; keys without a
        // label are skipped.
        var i = 0
        while (i < keyList.size) {
            if (keyList[i].label != null && isNumber(keyList[i].label.toString())) {
                keyNumList.add(keyList[i])
            }
            i++
        }
        val keySize = keyNumList.size
        val keyModelLast: MutableList<KeyModel> = ArrayList()
        //数字键对应按键code数组：48 - 57 ,为ascii码
        val num: LinkedList<KeyModel> = LinkedList()
        // Builds one pair per digit key, with code 48 + j and label j. Ten digit keys give codes
        // 48..57 for labels "0".."9".
        if (keySize > 0) {
            var j = 0
            while (j < keySize) {
                num.add(KeyModel(48 + j, "" + j))
                j++
            }
        }
        //置换规则
        val ran = Random()
        //随机获取新的数字
        if (keySize > 0) {
            var j = 0
            while (j < keySize) {
                // Draws without replacement: each pass picks a random remaining pair and removes
                // it, giving a shuffled order. With 10 keys, the first pick ranges over 0..9 and
                // the last over just 0.
                val h = ran.nextInt(keySize - j)
                keyModelLast.add(KeyModel(num[h].code, num[h].lable))
                num.removeAt(h)
                j++
            }
        }
        //改变label和codes[]
        i = 0
        while (i < keyNumList.size) {
            // Changes the keys of mKeyboardNumber in place, so the shuffled order stays on that
            // layout object for any later use.
            keyNumList[i].label = keyModelLast[i].lable
            // Only the first code of each key is replaced, so a tap sends the code that matches
            // the key's new label.
            keyNumList[i].codes[0] = keyModelLast[i].code!!
            i++
        }
        mKeyboardView?.keyboard = mKeyboardNumber

    }

    /**
     * Changes only the flag and the visibility, not the layout or listener, so showSoftKeyboard
     * must have set up the view first.
     */
    fun showKeyboard() {
        isShowing = true
        val visibility = mKeyboardView?.visibility
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mKeyboardView?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses GONE so the view gives up its layout space; a view that is already invisible keeps its
     * state and only the flag changes.
     */
    fun hideKeyboard() {
        isShowing = false
        val visibility = mKeyboardView?.visibility
        if (visibility == View.VISIBLE) {
            mKeyboardView?.visibility = View.GONE
        }
    }

    fun isShowing(): Boolean {
        return this.isShowing
    }

    /**
     * 屏蔽系统键盘
     *
     * @param context
     * @param editText Edittext
     */
    fun hideSystemSofeKeyboard(context: Context, editText: EditText?) {
        // From API 11, soft input on focus is turned off by calling setShowSoftInputOnFocus(false)
        // through reflection, and any failure is only logged. Older releases clear the input type
        // instead.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                val cls = EditText::class.java
                val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(editText, false)
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            editText!!.inputType = EditorInfo.TYPE_NULL
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Also dismisses a soft keyboard already open for this window; editText must be non-null
        // here.
        imm.hideSoftInputFromWindow(editText!!.windowToken, 0)
    }

}
