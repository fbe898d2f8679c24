// Stand-in for the AMap SDK heat map layer (its points, hit-tested within the layer's size in metres), written for this app.
package com.amap.api.maps.model;

import com.amap.api.standin.StandIn;

import java.util.List;

public class HeatMapLayer {
    private final List<HeatMapLayer> owner;
    private final HeatMapLayerOptions options;

    public HeatMapLayer(List<HeatMapLayer> owner, HeatMapLayerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    /** The data point nearest to latLng within the layer's size (metres), or null. */
    public WeightedLatLng getHeatMapItem(LatLng latLng) {
        WeightedLatLng best = null;
        double bestD = options.size;
        for (WeightedLatLng p : options.data) {
            double d = StandIn.meters(latLng.latitude, latLng.longitude, p.latLng.latitude, p.latLng.longitude);
            if (d <= bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    public void destroy() {
        owner.remove(this);
    }
}
