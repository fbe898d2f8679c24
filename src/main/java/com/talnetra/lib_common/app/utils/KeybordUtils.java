/*
 * Shows or hides the soft keyboard through InputMethodManager. hideSoftKeyBoard takes the window
 * token from the focused view, or from the decor view when nothing has focus.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统软键盘的显示与收起。
 */
public class KeybordUtils {

    public static void showInputManager(Context context, View view) {
        if (view == null) {
            return;
        }
        // showSoftInput needs the view to hold focus. SHOW_IMPLICIT lets the system ignore the
        // request when the user did not ask for input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 收起当前焦点所在的软键盘 */
    public static void hideSoftKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Every view in a window shares the same window token, so the decor view works when
        // nothing is focused.
        closeKeybord(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }
}
