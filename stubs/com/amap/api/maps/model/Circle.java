// Stand-in for the AMap SDK circle overlay, written for this app.
package com.amap.api.maps.model;

public final class Circle {
    private volatile double radius;

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
