/*
 * Supplies the background drawable for a cluster marker from the number of stations in it;
 * ClusterOverlay asks for it each time it builds a marker.
 */
package com.talnetra.qiangshengdriver.mvp.charge;

import android.graphics.drawable.Drawable;

/** 聚合点的背景：按聚合内站点数量取 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum);
}
