// Stand-in for the AMap SDK location client options, written for this app.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000, httpTimeOut = 30000;
    private boolean onceLocation, onceLocationLatest, needAddress = true, sensorEnable;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = Math.max(1000, interval);
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean once) {
        onceLocationLatest = once;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public void setHttpTimeOut(long millis) {
        httpTimeOut = millis;
    }

    public void setSensorEnable(boolean enable) {
        sensorEnable = enable;
    }
}
