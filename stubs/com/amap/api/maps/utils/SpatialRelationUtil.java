// Stand-in for the AMap SDK spatial helper (nearest point on a polyline), written for this app.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.amap.api.standin.StandIn;

import java.util.List;

public class SpatialRelationUtil {
    /** The point of the line nearest to point, with the index of the line point that starts its segment. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty()) return null;
        double[][] pts = new double[points.size()][];
        for (int i = 0; i < pts.length; i++) pts[i] = new double[]{points.get(i).latitude, points.get(i).longitude};
        double[] p = StandIn.project(pts, point.latitude, point.longitude);
        return new Pair<>((int) p[0], new LatLng(p[1], p[2]));
    }
}
