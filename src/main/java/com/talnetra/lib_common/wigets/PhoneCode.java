/*
 * Shows a verification code as a row of boxes, while the digits are really typed into a
 * transparent EditText laid over them. build recreates the boxes and the length limit whenever the
 * count or the prefix changes. Each text change redraws the boxes from the prefix plus the typed
 * digits before telling the listener. onSucess fires on every change that leaves the combined code
 * exactly as long as the box count.
 */
package com.talnetra.lib_common.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排方格显示数字，实际输入在盖在上面的透明 EditText（et_code）里。
 * 默认 6 位短信验证码；setType(1) 为 4 位手机尾号。setJust2 预填前几位，只需输入剩下的。输满时回调 onSucess。
 */
public class PhoneCode extends FrameLayout {

    /**
     * onInput fires on every text change, including the clearing done by build and reset. onSucess
     * follows it when the code is full.
     */
    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private static final int TYPE_SMS = 0;
    private static final int TYPE_TAIL_NUMBER = 1;

    public EditText et_code;
    private final LinearLayout mBoxes;
    private int mCount = 6;
    private String mPrefix = "";
    private OnInputListener mListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxes = new LinearLayout(context);
        mBoxes.setGravity(Gravity.CENTER);
        addView(mBoxes, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.CENTER));
        et_code = new EditText(context);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setTextColor(Color.TRANSPARENT);
        et_code.setBackground(null);
        et_code.setCursorVisible(false);
        et_code.setLongClickable(false);
        // Added after the box row so it is drawn on top and receives the taps. Its text is
        // transparent, so only the boxes show digits.
        addView(et_code, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.CENTER));
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode();
                if (mListener != null) {
                    mListener.onInput();
                    // The length counts the prefix plus the typed digits, e.g. prefix "12" with 4
                    // typed digits completes a 6-box code.
                    if (getPhoneCode().length() == mCount) {
                        mListener.onSucess(getPhoneCode());
                    }
                }
            }
        });
        build();
    }

    /** 0：6 位短信验证码；1：4 位手机尾号 */
    public void setType(int type) {
        // Any type other than 1 gives 6 boxes.
        mCount = type == TYPE_TAIL_NUMBER ? 4 : 6;
        build();
    }

    /** just2 为 true 时前几位固定为 prefix（显示出来），只需输入其余位；false 恢复全部手动输入 */
    public void setJust2(String prefix, boolean just2) {
        // A null prefix or just2 false clears the prefix. Through build, the call also clears any
        // typed digits.
        mPrefix = just2 && prefix != null ? prefix : "";
        build();
    }

    /** 清空已输入的内容（预填的前几位保留） */
    public void reset() {
        et_code.setText("");
    }

    /** 完整的验证码：预填部分 + 输入部分 */
    public String getPhoneCode() {
        return mPrefix + et_code.getText().toString();
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    private void build() {
        // Limits typing to the boxes the prefix leaves free, e.g. 6 boxes with prefix "12" allow 4
        // digits. Math.max keeps a prefix longer than mCount from giving a negative limit.
        et_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.max(0, mCount - mPrefix.length()))});
        // Clearing runs the text watcher, so a registered listener gets onInput. It also gets
        // onSucess when the prefix alone fills every box.
        et_code.setText("");
        mBoxes.removeAllViews();
        // The boxes are rebuilt from scratch on each call, so setType and setJust2 discard the
        // earlier ones.
        for (int i = 0; i < mCount; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTypeface(Typeface.DEFAULT_BOLD);
            box.setTextColor(Color.parseColor("#1D2333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(6));
            // 密度小于 1 时 dp(1) 取整为 0，0 宽的描边不画：边框至少 1 像素
            bg.setStroke(Math.max(1, dp(1)), Color.parseColor("#C5CAD5"));
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(44), dp(48));
            lp.leftMargin = lp.rightMargin = dp(5);
            mBoxes.addView(box, lp);
        }
        showCode();
    }

    /**
     * Fills box i with character i of prefix plus input and blanks the remaining boxes. Characters
     * beyond the box count are not shown.
     */
    private void showCode() {
        String code = getPhoneCode();
        for (int i = 0; i < mBoxes.getChildCount(); i++) {
            ((TextView) mBoxes.getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /**
     * Converts dp to whole pixels by truncation, e.g. 44dp at density 2.75 gives 121 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
