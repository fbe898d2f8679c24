// Stand-in for the AMap SDK traffic section of a step (no traffic data: status unknown), written for this app.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {
    private final List<LatLonPoint> polyline;

    TMC(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public String getStatus() {
        return "未知";
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
