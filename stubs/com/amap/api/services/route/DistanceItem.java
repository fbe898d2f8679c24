// Stand-in for the AMap SDK distance result item, written for this app.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance, duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
