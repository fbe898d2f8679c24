/*
 * Shows a 3-column number pad in a bottom dialog and writes each key press straight into the bound
 * EditText's Editable at its selection. The EditText and Context come only from the two-argument
 * constructor. When the fragment is recreated through the no-argument one, onCreate finds no
 * EditText and dismisses it. release dismisses the dialog if it is added and drops both
 * references, after which key presses do nothing.
 */
package com.talnetra.lib_common.wigets.keybord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 金额数字键盘：固定在屏幕底部，不挡住上方页面的点击，按键写入绑定的 EditText 光标处。
 * 返回键交给页面处理；release() 关闭并解除绑定。
 */
public class KeybordDialog extends DialogFragment {

    /**
     * Laid out row by row in 3 columns. The last entry is the delete key, which onKey recognises
     * by its position, so it must stay last.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除"};

    private Context mContext;
    private EditText mEditText;

    public KeybordDialog() {
    }

    public KeybordDialog(Context context, EditText editText) {
        mContext = context;
        mEditText = editText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createKeys());
        // Back is consumed on both down and up, and only the up event forwards it to the activity,
        // so one press calls onBackPressed once.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With no dimming and a not-touch-modal window, touches outside the keypad reach the
            // page below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        // Back and outside-touch cancellation are off, so the dialog closes only through dismiss
        // calls such as the ones in release and onCreate.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面重建后没有绑定的输入框
        if (mEditText == null) {
            dismissAllowingStateLoss();
        }
    }

    private View createKeys() {
        // Uses the constructor's Context when there is one, otherwise the fragment's.
        GridLayout grid = new GridLayout(mContext != null ? mContext : requireContext());
        grid.setColumnCount(3);
        grid.setBackgroundColor(Color.parseColor("#D2D5DB"));
        int gap = dp(1);
        grid.setPadding(gap, gap, gap, gap);
        for (final String key : KEYS) {
            TextView view = new TextView(grid.getContext());
            view.setText(key);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.parseColor("#1D2333"));
            // The delete label is longer than one character and gets the smaller size.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() > 1 ? 18 : 24);
            view.setBackgroundColor(Color.WHITE);
            view.setOnClickListener(v -> onKey(key));
            // A column spec with weight 1 together with width 0 splits each row equally among the
            // three keys.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(54);
            lp.setMargins(gap, gap, gap, gap);
            grid.addView(view, lp);
        }
        return grid;
    }

    private void onKey(String key) {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        // A missing selection reports -1, and clamping turns that into position 0. end is never
        // before start.
        int start = Math.max(0, mEditText.getSelectionStart());
        int end = Math.max(start, mEditText.getSelectionEnd());
        // Delete removes the selected range, or otherwise the one character before the cursor. At
        // position 0 with nothing selected it does nothing.
        if (KEYS[KEYS.length - 1].equals(key)) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Other keys replace any selection with the key text. Filters installed on the
            // EditText still run on this replace, so a MoneyInputFilter there can reject the key.
            text.replace(start, end, key);
        }
    }

    public void release() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        // Cleared after dismissal so later key presses return early and the fragment no longer
        // holds the page's view.
        mEditText = null;
        mContext = null;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
