// Stand-in for the AMap SDK driving path (straight steps through the asked points), written for this app.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final String strategy;

    DrivePath(List<DriveStep> steps, String strategy) {
        this.steps = steps;
        this.strategy = strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (DriveStep s : steps) {
            if (points.isEmpty()) points.add(s.getPolyline().get(0));
            points.add(s.getPolyline().get(1));
        }
        return points;
    }

    public float getDistance() {
        float sum = 0;
        for (DriveStep s : steps) sum += s.getDistance();
        return sum;
    }

    /** Seconds. */
    public long getDuration() {
        long sum = 0;
        for (DriveStep s : steps) sum += (long) s.getDuration();
        return sum;
    }

    public String getStrategy() {
        return strategy;
    }

    /**
     * Restriction, toll distance, tolls and traffic-light count are fixed at 0 here, whereas the
     * SDK fills them from route data.
     */
    public int getRestriction() {
        return 0;
    }

    public float getTollDistance() {
        return 0;
    }

    public float getTolls() {
        return 0;
    }

    public int getTotalTrafficlights() {
        return 0;
    }
}
