/*
 * Defines the callback invoked with a single dated order picked from a history order group.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces;

import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;

public interface InItemClickListener {

    void onInItemClick(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean dateOderBean);
}
