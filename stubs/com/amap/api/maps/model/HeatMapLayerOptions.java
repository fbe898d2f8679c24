// Stand-in for the AMap SDK heat map layer options, written for this app.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMapLayerOptions {
    final List<WeightedLatLng> data = new ArrayList<>();
    Gradient gradient;
    float size = 2000, gap, minZoom = 3, maxZoom = 20, zIndex;
    int type;

    public HeatMapLayerOptions weightedData(Collection<WeightedLatLng> points) {
        data.clear();
        data.addAll(points);
        return this;
    }

    public HeatMapLayerOptions gradient(Gradient gradient) {
        this.gradient = gradient;
        return this;
    }

    public HeatMapLayerOptions size(float size) {
        this.size = size;
        return this;
    }

    public HeatMapLayerOptions gap(float gap) {
        this.gap = gap;
        return this;
    }

    public HeatMapLayerOptions minZoom(float minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    public HeatMapLayerOptions maxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public HeatMapLayerOptions type(int type) {
        this.type = type;
        return this;
    }

    public HeatMapLayerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
