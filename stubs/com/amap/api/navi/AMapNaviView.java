// Stand-in for the AMap SDK navigation view (a plain FrameLayout holding an AMap; tells its listener when loaded and when the show mode changes), written for this app.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

public class AMapNaviView extends FrameLayout {
    /** Show modes: car locked, route overview. */
    private static final int LOCKED = 1, OVERVIEW = 2;
    private final MapView mapView;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private boolean trafficLightsVisible = true, carOverlayVisible = true, loaded;
    private int showMode = LOCKED;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mapView = new MapView(context);
        // Only a bare map is added here; unlike the AMap SDK view, no route, car marker or
        // guidance panels are drawn, so the traffic-light and car-overlay flags below are only
        // stored.
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setKeepScreenOn(viewOptions.screenAlwaysBright);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) return;
        loaded = true;
        post(() -> {
            if (listener != null) listener.onNaviViewLoaded();
        });
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        if (options == null) return;
        viewOptions = options;
        setKeepScreenOn(options.screenAlwaysBright);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public boolean getTrafficLightsVisible() {
        return trafficLightsVisible;
    }

    public void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    public boolean isCarOverlayVisible() {
        return carOverlayVisible;
    }

    public void setCarOverlayVisible(boolean visible) {
        carOverlayVisible = visible;
    }

    public boolean isRouteOverviewNow() {
        return showMode == OVERVIEW;
    }

    /** 1 car locked, 2 route overview, 3 normal; the listener hears each change. */
    public void setShowMode(int mode) {
        if (mode == showMode) return;
        showMode = mode;
        if (listener != null) listener.onNaviViewShowMode(mode);
    }

    public void displayOverview() {
        setShowMode(OVERVIEW);
    }

    public void recoverLockMode() {
        setShowMode(LOCKED);
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void reInit(Bundle savedInstanceState) {
        showMode = LOCKED;
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
