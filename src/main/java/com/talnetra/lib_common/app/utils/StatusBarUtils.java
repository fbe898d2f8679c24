/*
 * Makes the status bar transparent and lets the layout extend under it, using window flags
 * together with system UI visibility flags.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** 透明状态栏、内容延伸到状态栏下；darkFont 为 true 时状态栏用深色图标（6.0 起） */
    public static void transparencyBar(Activity activity, boolean darkFont) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This call replaces all earlier system UI visibility flags, so when darkFont is false a
        // light status bar set elsewhere is cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
