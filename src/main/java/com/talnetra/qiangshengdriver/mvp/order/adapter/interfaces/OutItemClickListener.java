/*
 * Defines the callback for a history order group being tapped, giving its position and an expanded
 * flag.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces;

import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;

public interface OutItemClickListener {

    void onOutItemClick(HistoryOrdersBean.HistoryOrderBean dateOderBean, int position, boolean isexpand);
}
