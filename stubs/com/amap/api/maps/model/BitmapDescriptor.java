// Stand-in for the AMap SDK marker icon (keeps what the icon was made from), written for this app.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
