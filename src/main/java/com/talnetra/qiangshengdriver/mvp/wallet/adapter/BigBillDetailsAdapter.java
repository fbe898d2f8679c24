/*
 * Adapts a list of BigBillDetailsBean to rows inflated from the item_cashout_details layout. The
 * context, layout and list are passed to BaseQuickAdapter, and convert sets nothing on each row,
 * so rows show the layout as inflated.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import android.content.Context;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BigBillDetailsBean;

import java.util.List;

public class BigBillDetailsAdapter extends BaseQuickAdapter<BigBillDetailsBean, BaseViewHolder> {

    public BigBillDetailsAdapter(Context context, List<BigBillDetailsBean> data) {
        super(context, R.layout.item_cashout_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigBillDetailsBean item) {

    }
}
