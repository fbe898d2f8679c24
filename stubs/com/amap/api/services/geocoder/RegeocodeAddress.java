// Stand-in for the AMap SDK reverse geocoding address, written for this app.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, neighborhood, building;

    RegeocodeAddress(String formatAddress, String neighborhood, String building) {
        this.formatAddress = formatAddress;
        this.neighborhood = neighborhood;
        this.building = building;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }
}
