/*
 * Draws one driving route on an AMap and can move the camera to fit it. addToMap builds a single
 * polyline from the start point, the points of every step's traffic segments and the end point.
 * The line is coloured per point by traffic status or drawn in one colour. It then adds start,
 * end, through-point and optional step markers. Every added object is kept so removeFromMap can
 * take it off again.
 */
package com.talnetra.lib_map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起终点、途经点、可选的路段节点，路线可按路况着色
 */
public class DrivingRouteOverlay {

    private final AMap mAMap;
    private final DrivePath mDrivePath;
    private final LatLng mStart, mEnd;
    private final List<LatLonPoint> mThroughPoints;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    /**
     * Both flags are read only inside addToMap, so they take effect only if set before it runs.
     */
    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        mAMap = amap;
        mDrivePath = path;
        mStart = toLatLng(start);
        mEnd = toLatLng(end);
        mThroughPoints = throughPointList;
    }

    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    // 是否用颜色展示交通拥堵情况
    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    public void addToMap() {
        if (mAMap == null || mDrivePath == null) return;
        PolylineOptions options = new PolylineOptions().width(18f);
        // A colour is added for every point added, keeping colors the same length as the point
        // list.
        List<Integer> colors = new ArrayList<>();
        options.add(mStart);
        colors.add(Color.parseColor("#537EDC"));
        for (DriveStep step : mDrivePath.getSteps()) {
            // Step markers sit on the first point of each step's polyline, and steps without
            // points get none.
            if (mNodeIconVisible && !step.getPolyline().isEmpty()) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(step.getPolyline().get(0))).anchor(0.5f, 0.5f)));
            }
            // The drawn line uses only the traffic segment points, not the step polyline itself.
            for (TMC tmc : step.getTMCs()) {
                int color = colorOf(tmc.getStatus());
                for (LatLonPoint p : tmc.getPolyline()) {
                    options.add(toLatLng(p));
                    colors.add(color);
                }
            }
        }
        options.add(mEnd);
        // The end point repeats the previous colour. With no traffic segments that is the start
        // colour, so the list is never empty here.
        colors.add(colors.get(colors.size() - 1));
        // In single-colour mode the collected colours are ignored.
        if (mColorfulLine) options.colorValues(colors); else options.color(Color.parseColor("#537EDC"));
        mPolylines.add(mAMap.addPolyline(options));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart)));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd)));
        if (mThroughPoints != null) {
            for (LatLonPoint p : mThroughPoints) mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(p))));
        }
    }

    public void removeFromMap() {
        for (Marker m : mMarkers) m.destroy();
        for (Polyline p : mPolylines) p.remove();
        mMarkers.clear();
        mPolylines.clear();
    }

    public void zoomToSpan() {
        if (mAMap == null || mStart == null || mEnd == null) return;
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
    }

    // 路线占地图中间区域，上下左右各留出地图宽高的 1/6
    public void zoomToSpanCommon(TextureMapView mapView) {
        if (mAMap == null || mStart == null || mEnd == null) return;
        // For a 1080 x 1920 view this gives 180 px left and right and 320 px top and bottom.
        int h = mapView.getWidth() / 6, v = mapView.getHeight() / 6;
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getBounds(), h, h, v, v));
    }

    /**
     * Bounds cover start, end and all step polyline points, which is a different point set from
     * the traffic points the line is drawn from.
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder().include(mStart).include(mEnd);
        for (DriveStep step : mDrivePath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) b.include(toLatLng(p));
        }
        return b.build();
    }

    /**
     * Any status other than the four listed, including null, falls back to the start-point colour.
     */
    private static int colorOf(String status) {
        if ("畅通".equals(status)) return Color.parseColor("#00BA1F");
        if ("缓行".equals(status)) return Color.parseColor("#FFBA00");
        if ("拥堵".equals(status)) return Color.parseColor("#F31D20");
        if ("严重拥堵".equals(status)) return Color.parseColor("#A8090B");
        return Color.parseColor("#537EDC");
    }

    private static LatLng toLatLng(LatLonPoint p) {
        // A null point becomes a null LatLng, which both zoom methods check for before using start
        // or end.
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }
}
