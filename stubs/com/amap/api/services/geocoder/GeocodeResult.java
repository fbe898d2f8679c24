// Stand-in for the AMap SDK forward geocoding result (only in a listener signature here), written for this app.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
