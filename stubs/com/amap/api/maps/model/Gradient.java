// Stand-in for the AMap SDK heat map gradient, written for this app.
package com.amap.api.maps.model;

public class Gradient {
    final int[] colors;
    final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors.length != startPoints.length) throw new IllegalArgumentException("colors and startPoints differ in length");
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
