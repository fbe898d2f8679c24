/*
 * Resolves layout, view-id and string resources by name at run time, all through one getIdentifier
 * lookup scoped to the calling context's own package.
 */
package com.talnetra.lib_jmessage.view.keyboard.utils;

import android.content.Context;

/**
 * 按资源名取资源：IM 界面的字符串、布局和控件 id 随宿主应用打包，只能在运行时按名字查找。
 */
public class IdHelper {

    public static int getLayout(Context context, String layoutName) {
        return getId(context, layoutName, "layout");
    }

    public static int getViewID(Context context, String idName) {
        return getId(context, idName, "id");
    }

    /** 找不到该字符串时返回 "" */
    public static String getString(Context context, String stringName) {
        int id = getId(context, stringName, "string");
        return id == 0 ? "" : context.getString(id);
    }

    private static int getId(Context context, String name, String type) {
        // getIdentifier returns 0 for an unknown name, and the layout and id helpers hand that 0
        // back unchanged.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
