/*
 * A focus listener meant for an EditText. It reads the text only when focus changes, so typing
 * while the field has focus does not update the clear button.
 */
package com.talnetra.lib_common.app.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 输入框的清除按钮：有焦点且有内容时显示，否则隐藏。
 */
public class MyEdittextOnFocus implements View.OnFocusChangeListener {

    private final ImageView mClear;

    public MyEdittextOnFocus(ImageView clear) {
        mClear = clear;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        boolean hasText = v instanceof EditText && ((EditText) v).getText().length() > 0;
        mClear.setVisibility(hasFocus && hasText ? View.VISIBLE : View.GONE);
    }
}
