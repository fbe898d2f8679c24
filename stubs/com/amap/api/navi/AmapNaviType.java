// Stand-in for the AMap SDK AmapNaviType values the app uses, written for this app.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
