// Stand-in for the AMap SDK location fix (a Location with an error code and address fields), written for this app.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode, locationType;
    String errorInfo = "success", province = "", city = "", cityCode = "", district = "", adCode = "", address = "", aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }
}
