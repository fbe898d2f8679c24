/*
 * Starts ErpWebActivity with the extras it reads: loadurl, isShowTitle and showTitle.
 */
package com.talnetra.qiangshengdriver.mvp.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talnetra.lib_common.app.constant.CommonConstant;

/**
 * 打开 H5 页面（ErpWebActivity）
 */
public class H5JumpHelper {

    // 司机服务协议
    public static void goAgreement(Context context) {
        // Empty title, so the page's own title fills the shown title bar.
        readyGo(context, CommonConstant.H5_AGREEMENT, true, "");
    }

    public static void readyGo(Context context, String url, boolean isShowTitle, String title) {
        Intent intent = new Intent(context, ErpWebActivity.class);
        intent.putExtra("loadurl", url);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("showTitle", title);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
