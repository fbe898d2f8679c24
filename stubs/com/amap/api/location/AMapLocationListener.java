// Stand-in for the AMap SDK location listener, written for this app.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
