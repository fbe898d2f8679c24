/*
 * Fills one withdrawal-record row from a CashingoutBean. The row shows the amount with a leading
 * minus sign, the apply time, a fee and actual-amount note, and up to three tag labels. Context,
 * layout and data list all go to the project's own BaseQuickAdapter constructor, and convert binds
 * a single row.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashingoutBean;

import java.util.List;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 */
public class CashingoutAdapter extends BaseQuickAdapter<CashingoutBean, BaseViewHolder> {

    public CashingoutAdapter(Context mContext, List<CashingoutBean> dataList) {
        super(mContext, R.layout.item_cashingout_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashingoutBean item) {
        helper.setText(R.id.tv_cashingout_amt, "-" + item.getWithdrawal());
        helper.setText(R.id.tv_cashingout2, TextUtils.isEmpty(item.getApply_time()) ? "" : item.getApply_time());
        // Null or empty fee and amount each fall back to "0.00", so charge "2.00" with an empty
        // amount gives (手续费2.00实际到账0.00).
        helper.setText(R.id.tv_cashingout3,
                String.format("(手续费%s实际到账%s)",
                        TextUtils.isEmpty(item.getCharge()) ? "0.00" : item.getCharge(),
                        TextUtils.isEmpty(item.getAmount()) ? "0.00" : item.getAmount()));
        if (item.getTab() != null) {
            if (item.getTab().size() > 0) {
                helper.setVisible(R.id.ll_cashingout, true);
                // Tags 2 and 3 are hidden before the loop because rows are reused; otherwise a row
                // that last showed three tags would keep stale labels for a bean with one tag.
                helper.setVisible(R.id.tv_item_cashingout_tab2, false);
                helper.setVisible(R.id.tv_item_cashingout_tab3, false);
                // Only indexes 0, 1 and 2 are bound; a fourth or later tag is looped over but
                // never shown.
                for (int j = 0; j < item.getTab().size(); j++) {
                    if (j == 0) {
                        helper.setVisible(R.id.tv_item_cashingout_tab1, true);
                        helper.setText(R.id.tv_item_cashingout_tab1, item.getTab().get(0));
                    }
                    if (j == 1) {
                        helper.setVisible(R.id.tv_item_cashingout_tab2, true);
                        helper.setText(R.id.tv_item_cashingout_tab2, item.getTab().get(1));
                    }
                    if (j == 2) {
                        helper.setVisible(R.id.tv_item_cashingout_tab3, true);
                        helper.setText(R.id.tv_item_cashingout_tab3, item.getTab().get(2));
                    }
                }
            } else {
                // An empty tag list hides the whole tag container, the same as a null list below.
                helper.setVisible(R.id.ll_cashingout, false);
            }
        } else {
            helper.setVisible(R.id.ll_cashingout, false);
        }
    }
}
