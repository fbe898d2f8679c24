/*
 * Called with the row position and order id when that row's countdown ends.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback;

/**
 * 抢单列表：某条订单倒计时结束
 */
public interface RushOrderTimeUpCallback {
    void onOrderTimeUp(int position, String orderId);
}
