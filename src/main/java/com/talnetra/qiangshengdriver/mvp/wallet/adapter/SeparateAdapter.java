/*
 * Binds SeparateBean items to item_separate through the chad BaseQuickAdapter. The constructor
 * takes only the layout, so the data list is supplied to the adapter after construction.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talnetra.lib_common.app.utils.AmtUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateBean;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 */
public class SeparateAdapter extends BaseQuickAdapter<SeparateBean, BaseViewHolder> {

    public SeparateAdapter() {
        super(R.layout.item_separate);
    }


    @Override
    protected void convert(BaseViewHolder helper, SeparateBean item) {
        if (item != null){
            // Both amounts pass through AmtUtils.double2Point2S; the settlement date is shown as
            // given. A null item leaves the reused row's views as they were.
            helper.setText(R.id.tv_item_separate11, AmtUtils.double2Point2S(item.getCz_split_amount()));
            helper.setText(R.id.tv_item_separate21, AmtUtils.double2Point2S(item.getRide_amount()));
            helper.setText(R.id.tv_item_separate3,  item.getSettle_data());
        }
    }
}
