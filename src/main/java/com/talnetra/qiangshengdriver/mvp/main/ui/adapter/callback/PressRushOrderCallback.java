/*
 * Called with the row position and its order bean when the driver taps grab on that row.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback;

import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;

/**
 * 抢单列表：点击抢单
 */
public interface PressRushOrderCallback {
    void onPress(int position, HartBackBean bean);
}
