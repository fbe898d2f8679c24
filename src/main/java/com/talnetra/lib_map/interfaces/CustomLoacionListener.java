/*
 * Callback pair for one location request: a result object on success or an error message on
 * failure.
 */
package com.talnetra.lib_map.interfaces;

import com.talnetra.lib_map.model.CustomLocation;

/**
 * LocationHelper 的定位回调
 */
public interface CustomLoacionListener {
    void handleLocation(CustomLocation location);

    void handleErr(String msg);
}
