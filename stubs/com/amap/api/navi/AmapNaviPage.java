// Stand-in for the AMap SDK route page launcher (starts the given activity), written for this app.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback, Class<?> activity) {
        Intent intent = new Intent(context, activity == null ? AmapRouteActivity.class : activity);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
