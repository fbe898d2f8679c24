// Stand-in for the AMap SDK navigation view options (kept; only screenAlwaysBright has an effect without a renderer), written for this app.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {
    private boolean layoutVisible = true, settingMenuEnabled, autoNaviViewNightMode, afterRouteAutoGray, autoChangeZoom = true,
            naviNight, naviArrowVisible = true, cameraBubbleShow = true, autoDisplayOverview, autoLockCar = true,
            cameraInfoUpdateEnabled = true, compassEnabled = true, modeCrossDisplayShow = true, realCrossDisplayShow = true,
            routeListButtonShow = true, trafficBarEnabled = true, trafficInfoUpdateEnabled = true, trafficLine = true;
    boolean screenAlwaysBright = true;
    private int leaderLineColor = -1;
    private Bitmap carBitmap;
    private RouteOverlayOptions routeOverlayOptions;

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setLayoutVisible(boolean v) {
        layoutVisible = v;
    }

    public boolean isSettingMenuEnabled() {
        return settingMenuEnabled;
    }

    public void setSettingMenuEnabled(boolean v) {
        settingMenuEnabled = v;
    }

    public boolean isAutoNaviViewNightMode() {
        return autoNaviViewNightMode;
    }

    public void setAutoNaviViewNightMode(boolean v) {
        autoNaviViewNightMode = v;
    }

    public boolean isAfterRouteAutoGray() {
        return afterRouteAutoGray;
    }

    public void setAfterRouteAutoGray(boolean v) {
        afterRouteAutoGray = v;
    }

    public boolean isAutoChangeZoom() {
        return autoChangeZoom;
    }

    public void setAutoChangeZoom(boolean v) {
        autoChangeZoom = v;
    }

    public boolean isNaviNight() {
        return naviNight;
    }

    public void setNaviNight(boolean v) {
        naviNight = v;
    }

    public boolean isNaviArrowVisible() {
        return naviArrowVisible;
    }

    public void setNaviArrowVisible(boolean v) {
        naviArrowVisible = v;
    }

    public boolean isCameraBubbleShow() {
        return cameraBubbleShow;
    }

    public void setCameraBubbleShow(boolean v) {
        cameraBubbleShow = v;
    }

    public boolean isAutoDisplayOverview() {
        return autoDisplayOverview;
    }

    public void setAutoDisplayOverview(boolean v) {
        autoDisplayOverview = v;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setAutoLockCar(boolean v) {
        autoLockCar = v;
    }

    public RouteOverlayOptions getRouteOverlayOptions() {
        return routeOverlayOptions;
    }

    public void setRouteOverlayOptions(RouteOverlayOptions options) {
        routeOverlayOptions = options;
    }

    public void setLeaderLineEnabled(int color) {
        leaderLineColor = color;
    }

    public void setCarBitmap(Bitmap bitmap) {
        carBitmap = bitmap;
    }

    public void setCameraInfoUpdateEnabled(boolean v) {
        cameraInfoUpdateEnabled = v;
    }

    public void setCompassEnabled(boolean v) {
        compassEnabled = v;
    }

    public void setModeCrossDisplayShow(boolean v) {
        modeCrossDisplayShow = v;
    }

    public void setRealCrossDisplayShow(boolean v) {
        realCrossDisplayShow = v;
    }

    public void setRouteListButtonShow(boolean v) {
        routeListButtonShow = v;
    }

    public void setScreenAlwaysBright(boolean v) {
        screenAlwaysBright = v;
    }

    public void setTrafficBarEnabled(boolean v) {
        trafficBarEnabled = v;
    }

    public void setTrafficInfoUpdateEnabled(boolean v) {
        trafficInfoUpdateEnabled = v;
    }

    public void setTrafficLine(boolean v) {
        trafficLine = v;
    }
}
