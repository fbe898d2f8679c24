// Stand-in for the AMap SDK route page activity (shows a navigation view), written for this app.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;

public class AmapRouteActivity extends Activity {
    private AMapNaviView naviView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviView = new AMapNaviView(this);
        naviView.onCreate(savedInstanceState);
        setContentView(naviView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        naviView.onDestroy();
        super.onDestroy();
    }
}
