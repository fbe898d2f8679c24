// Stand-in for the AMap SDK AmapNaviTheme values the app uses, written for this app.
package com.amap.api.navi;

public enum AmapNaviTheme {
    WHITE
}
