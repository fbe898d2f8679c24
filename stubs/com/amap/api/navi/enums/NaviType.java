// Stand-in for the AMap SDK navigation type constants, written for this app.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
}
