// Stand-in for the AMap SDK AMapNaviParallelRoadStatus (only passed through a listener signature here), written for this app.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
}
