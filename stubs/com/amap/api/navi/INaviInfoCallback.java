// Stand-in for the AMap SDK route-page callback (the app passes null), written for this app.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
