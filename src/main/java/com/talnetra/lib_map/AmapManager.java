/*
 * Lazily created process-wide singleton that applies one fixed UI setup to the AMap of either map
 * view type and holds it until release clears it. Both initAmap overloads go through init, so a
 * later call replaces the held map without clearing the earlier one.
 */
package com.talnetra.lib_map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;

/**
 * 地图的统一初始化（关缩放按钮、开路况），同一时间只管一张地图
 */
public class AmapManager {

    private static volatile AmapManager instance;
    private AMap mAMap;

    private AmapManager() {
    }

    public static AmapManager getInstance() {
        // Double-checked locking: volatile makes the finished instance visible to other threads.
        if (instance == null) {
            synchronized (AmapManager.class) {
                if (instance == null) instance = new AmapManager();
            }
        }
        return instance;
    }

    public AMap initAmap(MapView mapView) {
        return init(mapView.getMap());
    }

    public AMap initAmap(TextureMapView mapView) {
        return init(mapView.getMap());
    }

    private AMap init(AMap aMap) {
        mAMap = aMap;
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.setTrafficEnabled(true);
        return mAMap;
    }

    public void release() {
        if (mAMap != null) {
            mAMap.clear();
            mAMap = null;
        }
    }
}
