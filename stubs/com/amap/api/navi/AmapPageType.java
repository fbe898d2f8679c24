// Stand-in for the AMap SDK AmapPageType values the app uses, written for this app.
package com.amap.api.navi;

public enum AmapPageType {
    NAVI
}
