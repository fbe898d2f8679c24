/*
 * Drives an in-app keyboard view taken from the activity layout, offering a digits layout or a
 * plate flow that moves between a province-abbreviation layout and a letters-and-numbers layout.
 * Callers attach an EditText, optionally bind a PlateView, set a type and then call
 * showSoftKeyboard, which picks the layout and installs the key listener. Each key press reaches
 * onKey, which sends it to setNumber or setPlate according to the current type. Both edit the
 * attached EditText at its cursor. In plate mode the text is mirrored to the PlateView and the
 * layout follows whether the text is empty.
 */
package com.talnetra.keyboard

import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.talnetra.keyboard.plate.PlateView
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Random

/**
 * When mIfRandom is true, showSoftKeyboard shuffles the digit keys instead of choosing a layout by
 * type.
 */
class KeyboardUtil(context: Activity, private var mIfRandom: Boolean = false) {
    private var mActivity: Activity
    private var mKeyboardView: MyKeyBoardView?
    private var mKeyboardNumber: Keyboard?
    private var mKeyboardNumberAndLetter: Keyboard?
    private var mKeyboardProvence: Keyboard?
    private var mKeyboardType = KEYBOARD_TYPE_NUMBER
    /**
     * Set true by showSoftKeyboard and showKeyboard and false by hideKeyboard; other changes to
     * the view's visibility do not update it.
     */
    var isShowing = false
    private var mEditText: EditText? = null
    private var mPlateView: PlateView? = null
    private var mOnOkClick: OnOkClick? = null
    private var mOnCancelClick: onCancelClick? = null

    private val PROVINCES = "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领警学港澳"

    private val mOnKeyboardActionListener: KeyboardView.OnKeyboardActionListener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            if (mKeyboardType == KEYBOARD_TYPE_NUMBER) {
                setNumber(primaryCode, keyCodes)
            } else {
                setPlate(primaryCode, keyCodes)
            }
        }

        override fun swipeDown() {
        }

        override fun onText(text: CharSequence) {
        }

        // A horizontal swipe in either direction hides a showing keyboard.
        override fun swipeRight() {
            if (isShowing()) {
                hideKeyboard()
            }
        }

        override fun swipeUp() {
        }

        override fun swipeLeft() {
            if (isShowing()) {
                hideKeyboard()
            }
        }

        override fun onPress(primaryCode: Int) {
        }

        override fun onRelease(primaryCode: Int) {
        }

    }

    interface OnOkClick {
        fun onOkClick()
    }

    interface onCancelClick {
        fun onCancellClick()
    }

    /**
     * All three layouts are built once here; if the layout has no keyboard_view, the view stays
     * null, most calls become no-ops through safe calls, and showSoftKeyboard looks it up again.
     */
    init {
        mActivity = context
        mKeyboardNumber = Keyboard(mActivity, R.xml.keyboard_number)
        mKeyboardNumberAndLetter = Keyboard(mActivity, R.xml.keyboard_number_or_letters);
        mKeyboardProvence = Keyboard(mActivity, R.xml.keyboard_province_abbreviation);
        mKeyboardView = mActivity.findViewById(R.id.keyboard_view)

    }

    /**
     * Skips the assignment when the layout is already shown, since setPlate calls this on every
     * keystroke.
     */
    fun switchToProvinces() {
        if (mKeyboardView?.keyboard == mKeyboardProvence) {
            return
        }
        mKeyboardView?.keyboard = mKeyboardProvence
    }

    fun switchToLetters() {
        if (mKeyboardView?.keyboard == mKeyboardNumberAndLetter) {
            return
        }
        mKeyboardView?.keyboard = mKeyboardNumberAndLetter
    }

    fun setKeyboardType(keyboardType: Int) {
        mKeyboardType = keyboardType
    }
    fun bindPlate(plateView:PlateView?) {
        mPlateView = plateView
    }
    /**
     * 绑定edittext
     *
     * @param editText
     */
    fun attachTo(editText: EditText?) {
        mEditText = editText
    }

    /**
     * 显示键盘
     */
    fun showSoftKeyboard() {
        // Rebuilds any layout or view that is null before choosing one.
        if (mKeyboardNumber == null) {
            mKeyboardNumber = Keyboard(mActivity, R.xml.keyboard_number)
        }
        if (mKeyboardNumberAndLetter == null) {
            mKeyboardNumberAndLetter = Keyboard(mActivity, R.xml.keyboard_number_or_letters);
        }
        if (mKeyboardProvence == null) {
            mKeyboardProvence = Keyboard(mActivity, R.xml.keyboard_province_abbreviation);
        }
        if (mKeyboardView == null) {
            mKeyboardView = mActivity.findViewById(R.id.keyboard_view);
        }
        if (mIfRandom) {
            randomKeyboardNumber()
        } else {
            if (mKeyboardView != null) {
                // In plate mode an empty or blank field gets the province layout and any text gets
                // the letter layout; number mode always gets the digit layout.
                mKeyboardView?.keyboard =
                        if (mKeyboardType == KEYBOARD_TYPE_PLATE)
                            if (mEditText?.text.isNullOrBlank())
                                mKeyboardProvence
                            else
                                mKeyboardNumberAndLetter
                        else
                                mKeyboardNumber
            }
        }
        mKeyboardView?.setKeyboardType(mKeyboardType)
        mKeyboardView?.isEnabled = true
        // Disables key preview popups.
        mKeyboardView?.isPreviewEnabled = false
        mKeyboardView?.visibility = View.VISIBLE

        // The key listener is installed only here.
        mKeyboardView?.setOnKeyboardActionListener(mOnKeyboardActionListener)

        isShowing = true
    }

    private fun setPlate(primaryCode: Int, keyCodes: IntArray) {
        // 屏蔽使、领、警、学、港、澳的按键
        for(code in listOf<Int>(
            20351,
            39046,
            35686,
            23398,
            28207,
            28595)){
            // A blocked key returns before any edit, so it changes neither the text nor the
            // PlateView.
            if(code==primaryCode){
                return
            }
        }
        // Without a bound PlateView every plate key is ignored, including delete.
        if(mPlateView == null){
            return
        }
        val editable = mEditText?.text
        // Requires attachTo with a non-null EditText; the !! throws otherwise.
        val start = mEditText!!.selectionStart
        if (editable != null) {
            // A zero typed into an empty field is dropped.
            if (editable.length == 0 && primaryCode == 48) {
                return
            }
            if (primaryCode == Keyboard.KEYCODE_DELETE) {//回退
                if (editable.isNotEmpty() && start > 0) {
                    editable.delete(start - 1, start)
                }
            } else {
                // Every code other than delete is inserted as the character of that code, for
                // example 65 becomes "A".
                editable.insert(start, primaryCode.toChar().toString())
            }
            // 设置车牌号
            mPlateView?.showText(editable)

            // Deleting the last character leaves the field empty and brings back the province
            // layout.
            if (editable.isNotEmpty()) {
                // 已有内容时切换成字母数字，为空时切换成省份简称
                switchToLetters()
            } else {
                switchToProvinces()
            }
        }
    }

    private fun setNumber(primaryCode: Int, keyCodes: IntArray) {
        val editable = mEditText?.text
        val start = mEditText!!.selectionStart
        // Delete removes the character before the cursor; with the cursor at 0 nothing changes.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {  //回退

            if (editable != null && editable.isNotEmpty()) {
                if (start > 0) {
                    editable.delete(start - 1, start)
                }
            }

        } else if (primaryCode == Keyboard.KEYCODE_DONE) {  //点击确定按钮

            // Hides before the callback runs, so the callback sees isShowing as false.
            hideKeyboard()

            if (mOnOkClick != null) {
                mOnOkClick?.onOkClick()
            }

        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            hideKeyboard();
            if (mOnCancelClick != null) {
                mOnCancelClick?.onCancellClick()
            }

        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {  // 清空
            // The shift key clears the whole field.
            if (editable != null && editable.isNotEmpty()) {
                editable.clear()
            }

        } else {
            if (editable != null) {
                // Only a leading zero is refused: with text "5", a 48 is inserted and gives "50"
                // or "05" depending on the cursor.
                if (editable.length == 0 && primaryCode == 48) {   //第一位不能为零
                    return
                }
                editable.insert(start, primaryCode.toChar().toString())
            }
        }
    }



    fun getMOnOkClick(): OnOkClick?{
        return mOnOkClick
    }

    /**
     * This setter and setOnOkClick write the same field, so the later call wins.
     */
    fun setMOnOkClick(mOnOkClick: OnOkClick?) {
        this.mOnOkClick = mOnOkClick
    }

    fun getMOnCancelClick(): onCancelClick? {
        return mOnCancelClick
    }

    fun setMOnCancelClick(mOnCancelClick: onCancelClick?) {
        this.mOnCancelClick = mOnCancelClick
    }



    /**
     * 设置确定按钮点击事件
     *
     * @param onOkClick
     */
    fun setOnOkClick(onOkClick: OnOkClick?) {
        mOnOkClick = onOkClick
    }

    /**
     * 设置取消按钮点击事件
     *
     * @param onCancellClick
     */
    fun setOnCancelClick(onCancellClick: onCancelClick?) {
        mOnCancelClick = onCancellClick
    }


    /**
     * True when str occurs anywhere in the digit string.
     */
    private fun isNumber(str: String): Boolean {
        val wordstr = "0123456789"
        return wordstr.contains(str)
    }

    private fun randomKeyboardNumber() {
        // Assumes the digit layout exists; keys without a digit label, such as delete or done,
        // keep their place.
        val keys = mKeyboardNumber!!.keys
        val keyList: MutableList<Keyboard.Key> = ArrayList()
        for (i in keys.indices) {
            if (keys[i].label != null && isNumber(keys[i].label.toString())) {
                keyList.add(keys[i])
            }
        }
        val length = keyList.size
        val keyModelList: MutableList<KeyModel> = ArrayList()
        val listSrc: MutableList<KeyModel> = LinkedList()
        if (length > 0) {
            for (i in 0 until length) {
                // With n digit keys the models hold codes 48 to 47+n and labels "0" to the
                // matching digit; with ten keys that is 48..57 and "0".."9".
                listSrc.add(KeyModel(i + 48, i.toString() + ""))
            }
        }
        val random = Random()
        if (length > 0) {
            for (i in 0 until length) {
                // Picks from the length-i entries still left and removes the pick, so each digit
                // is used exactly once.
                val j = random.nextInt(length - i)
                keyModelList.add(KeyModel(listSrc[j].code, listSrc[j].lable))
                listSrc.removeAt(j)
            }
        }

        //随机设置键盘按钮
        for (i in keyList.indices) {
            // Changes the key objects of mKeyboardNumber itself, so the order holds until the next
            // shuffle.
            keyList[i].label = keyModelList[i].lable
            keyList[i].codes[0] = keyModelList[i].code!!
        }
        // Shows the digit layout whatever mKeyboardType is.
        mKeyboardView?.keyboard = mKeyboardNumber
    }


    /**
     * Only restores visibility; unlike showSoftKeyboard it neither picks a layout nor sets the
     * listener.
     */
    fun showKeyboard() {
        isShowing = true
        val visibility = mKeyboardView?.visibility
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mKeyboardView?.visibility = View.VISIBLE
        }
    }

    fun hideKeyboard() {
        isShowing = false
        val visibility = mKeyboardView?.visibility
        if (visibility == View.VISIBLE) {
            mKeyboardView?.visibility = View.GONE
        }
    }


    /**
     * The JvmName keeps this function's JVM signature apart from the isShowing property getter,
     * which would otherwise also be isShowing().
     */
    @JvmName("isKeyboardShowing")
    fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * 隐藏系统软键盘
     */
    fun hideSystemSofeKeyboard(context: Context, edit: EditText?) {
        // Calls setShowSoftInputOnFocus(false) by reflection so focusing the field does not raise
        // the system keyboard; any failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                val setShowSoftInputOnFocus: Method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                setShowSoftInputOnFocus.isAccessible = true
                setShowSoftInputOnFocus.invoke(edit, false)
            } catch (e: java.lang.SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // On older releases TYPE_NULL is used instead to keep the system keyboard away.
            edit!!.inputType = InputType.TYPE_NULL
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides a system keyboard already showing for this window; edit must be non-null here.
        imm.hideSoftInputFromWindow(edit!!.windowToken, 0)
    }


    /**
     * Values for setKeyboardType; any value other than KEYBOARD_TYPE_NUMBER makes onKey use the
     * plate path.
     */
    companion object {
        const val KEYBOARD_TYPE_NUMBER = 1
        const val KEYBOARD_TYPE_PLATE = 2
    }
}
