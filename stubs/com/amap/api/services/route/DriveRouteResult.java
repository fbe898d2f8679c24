// Stand-in for the AMap SDK driving route result, written for this app.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveRouteResult {
    private final List<DrivePath> paths;
    private final LatLonPoint start, target;

    DriveRouteResult(List<DrivePath> paths, LatLonPoint start, LatLonPoint target) {
        this.paths = paths;
        this.start = start;
        this.target = target;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return start;
    }

    public LatLonPoint getTargetPos() {
        return target;
    }

    /** Taxi fare (yuan) by the distance: 14 for the first 3 km, then 2.5 a km. */
    public float getTaxiCost() {
        float km = paths.isEmpty() ? 0 : paths.get(0).getDistance() / 1000;
        return 14 + Math.max(0, km - 3) * 2.5f;
    }
}
