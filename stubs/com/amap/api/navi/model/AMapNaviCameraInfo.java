// Stand-in for the AMap SDK AMapNaviCameraInfo (only passed through listener signatures here), written for this app.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
