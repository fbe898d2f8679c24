/*
 * Callback for a tap on a cluster marker; it receives the marker and the stations grouped under
 * it.
 */
package com.talnetra.qiangshengdriver.mvp.charge;

import com.amap.api.maps.model.Marker;

import java.util.List;

/** 点击地图上的聚合点，clusterItems 为该聚合内的站点 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<RegionItem> clusterItems);
}
