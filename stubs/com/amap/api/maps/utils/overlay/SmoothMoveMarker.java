// Stand-in for the AMap SDK smooth-move marker (a marker stepped along its points over the duration), written for this app.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private float rotate;
    private int totalSeconds = 1;
    private Marker marker;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    public void setPoints(List<LatLng> points) {
        handler.removeCallbacksAndMessages(null);
        this.points.clear();
        this.points.addAll(points);
        if (marker != null && !points.isEmpty()) marker.setPosition(points.get(0));
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setTotalDuration(int seconds) {
        totalSeconds = seconds;
    }

    /**
     * Jumps the marker to each point at equal time steps without turning it, while AMap's
     * smooth-move marker glides it along the line.
     */
    public void startSmoothMove() {
        if (points.isEmpty()) return;
        if (marker == null)
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).rotateAngle(rotate).anchor(0.5f, 0.5f));
        handler.removeCallbacksAndMessages(null);
        long step = totalSeconds * 1000L / Math.max(1, points.size() - 1);
        for (int i = 1; i < points.size(); i++) {
            LatLng p = points.get(i);
            handler.postDelayed(() -> marker.setPosition(p), step * i);
        }
    }

    public void removeMarker() {
        handler.removeCallbacksAndMessages(null);
        if (marker != null) marker.destroy();
        marker = null;
    }
}
