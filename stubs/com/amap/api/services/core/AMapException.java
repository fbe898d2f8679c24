// Stand-in for the AMap SDK search exception (unchecked here, so callers may catch it or not), written for this app.
package com.amap.api.services.core;

public class AMapException extends RuntimeException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Invalid parameters (e.g. a missing start or end point). */
    public static final int CODE_AMAP_INVALID_PARAMS = 1901;

    public AMapException(String message) {
        super(message);
    }
}
