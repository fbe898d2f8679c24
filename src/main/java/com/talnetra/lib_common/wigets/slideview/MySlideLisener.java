/*
 * Called by MyTouchListener when a release passes its distance threshold.
 */
package com.talnetra.lib_common.wigets.slideview;

/**
 * 滑动确认完成的回调。
 */
public interface MySlideLisener {
    void slideCallback();
}
