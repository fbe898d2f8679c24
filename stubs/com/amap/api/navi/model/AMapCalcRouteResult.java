// Stand-in for the AMap SDK route calculation result, written for this app.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeIds;
    private final String errorDetail;

    public AMapCalcRouteResult(int errorCode, int[] routeIds, String errorDetail) {
        this.errorCode = errorCode;
        this.routeIds = routeIds;
        this.errorDetail = errorDetail;
    }

    /** Drive routes only. */
    public int getCalcRouteType() {
        return 0;
    }

    public int[] getRouteid() {
        return routeIds;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode=" + errorCode + ", errorDetail=" + errorDetail;
    }
}
