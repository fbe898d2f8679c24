// Stand-in for the AMap SDK point of interest (name, place, id), written for this app.
package com.amap.api.maps.model;

public class Poi {
    private final String name, poiId;
    private final LatLng coordinate;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
