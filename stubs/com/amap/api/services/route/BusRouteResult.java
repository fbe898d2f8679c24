// Stand-in for the AMap SDK BusRouteResult (only in a listener signature here), written for this app.
package com.amap.api.services.route;

public class BusRouteResult {
}
