/*
 * Binds WaterBillsBean.ListBean entries to item_water_bills_list. Each row shows the trigger type,
 * status, amount, original price, creation date, a description note and up to three tags. One
 * branch chain picks both the note and the first tag's colors: a first tag containing 预约单 or a
 * withdrawal trigger_code gives the fee and actual-amount note. Otherwise status_code 00 gives the
 * expected arrival time and any other code clears the note. The status and amount text colors are
 * chosen afterwards from the status_code and amount prefixes.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WaterBillsBean;

import java.util.List;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 */
public class WaterBillsAdapter extends BaseQuickAdapter<WaterBillsBean.ListBean, BaseViewHolder> {
    /**
     * Used only to resolve color resources.
     */
    private Context mContext;

    public WaterBillsAdapter(Context mContext, List<WaterBillsBean.ListBean> dataList) {
        super(mContext, R.layout.item_water_bills_list, dataList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterBillsBean.ListBean item) {
        helper.setText(R.id.tv_waterbillslist1, item.getTrigger_type());
        helper.setText(R.id.tv_waterbillslist4, item.getStatus());//状态（成功，失败...）
        helper.setText(R.id.tv_waterbillslist_amt, item.getAmount());//到账金额
        // For big bills the original-price text is cleared, which also wipes any value left in a
        // reused row; other bills show 原价 followed by getTaotal_amount.
        if (item.isBigBill()) {
            helper.setText(R.id.tv_waterbillslist_realamt, "");
        } else {
            helper.setText(R.id.tv_waterbillslist_realamt, String.format("原价%s", item.getTaotal_amount()));//原价
        }
        helper.setText(R.id.tv_waterbillslist2, item.getCreate_time());//日期
        // This is checked before trigger_code, so a reservation tag takes priority over a
        // withdrawal. Both branches build the same note, e.g. empty charge with acc_amount "9.80"
        // gives (手续费0元实际到账9.80元); only the tag colors differ.
        if (item.getTab() != null && !item.getTab().isEmpty() && item.getTab().get(0).contains("预约单")) {
            helper.setText(R.id.tv_waterbillslist3, "(手续费" + (TextUtils.isEmpty(item.getCharge()) ? "0" : item.getCharge())
                    + "元" +
                    "实际到账" +
                    (TextUtils.isEmpty(item.getAcc_amount()) ? "" : item.getAcc_amount()) + "元)");//一些描述信息
            helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorFEE7D8));
            helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorFA893E));
        } else {
            // Reached only when the first-tag check fails, and equals is called on trigger_code
            // here, so it must be non-null for such rows.
            if (item.getTrigger_code().equals("withdrawal")) {
                helper.setText(R.id.tv_waterbillslist3, "(手续费" + (TextUtils.isEmpty(item.getCharge()) ? "0" : item.getCharge())
                        + "元" +
                        "实际到账" +
                        (TextUtils.isEmpty(item.getAcc_amount()) ? "" : item.getAcc_amount()) + "元)");//一些描述信息
                helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorFDDFDF));
                helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorF35D5D));
            } else {
                // Status 00 shows 预计…到账 with the expected time, and other codes clear the note;
                // both paths use the same colorDCE5FF/color507FFF tag colors.
                if (item.getStatus_code().equals("00")) {
                    helper.setText(R.id.tv_waterbillslist3, "(预计" + item.getExpect_time() + "到账)");//一些描述信息
                    helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorDCE5FF));
                    helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.color507FFF));
                } else {
                    helper.setText(R.id.tv_waterbillslist3, "");//一些描述信息
                    helper.setBackgroundColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.colorDCE5FF));
                    helper.setTextColor(R.id.tv_item_water_bills_tab1, mContext.getResources().getColor(R.color.color507FFF));
                }
            }
        }

        // Any status code starting with "0", such as "00", colors the status text colorFA893E; all
        // others use color2C364E. status_code must be non-null for every row.
        if (item.getStatus_code().startsWith("0")) {
            helper.setTextColor(R.id.tv_waterbillslist4, mContext.getResources().getColor(R.color.colorFA893E));
        } else {
            helper.setTextColor(R.id.tv_waterbillslist4, mContext.getResources().getColor(R.color.color2C364E));
        }
        // The sign is read from the amount text itself, so amounts must be non-null strings; a
        // leading "+" gives colorF35D5D.
        if (item.getAmount().startsWith("+")) {
            helper.setTextColor(R.id.tv_waterbillslist_amt, mContext.getResources().getColor(R.color.colorF35D5D));
        } else {
            helper.setTextColor(R.id.tv_waterbillslist_amt, mContext.getResources().getColor(R.color.color2C364E));
        }
        if (item.getTab() != null && item.getTab().size() > 0) {
            helper.setVisible(R.id.ll_waterbillslist, true);
            // The tags are looped in order, so the last index reached decides the final state. One
            // tag shows only tag1, because index 0 hides tags 2 and 3. Two tags show tag1 and
            // tag2, and three or more show all three, with tags past index 2 ignored.
            for (int j = 0; j < item.getTab().size(); j++) {
                if (j == 0) {
                    helper.setVisible(R.id.tv_item_water_bills_tab1, true);
                    helper.setVisible(R.id.tv_item_water_bills_tab2, false);
                    helper.setVisible(R.id.tv_item_water_bills_tab3, false);
                    helper.setText(R.id.tv_item_water_bills_tab1, item.getTab().get(0));
                }
                if (j == 1) {
                    helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                    helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                    helper.setVisible(R.id.tv_item_water_bills_tab3, false);
                    helper.setText(R.id.tv_item_water_bills_tab2, item.getTab().get(1));
                }
                if (j == 2) {
                    helper.setVisible(R.id.tv_item_water_bills_tab1, true);
                    helper.setVisible(R.id.tv_item_water_bills_tab2, true);
                    helper.setVisible(R.id.tv_item_water_bills_tab3, true);
                    helper.setText(R.id.tv_item_water_bills_tab3, item.getTab().get(2));
                }
            }
        } else {
            // A null or empty tag list hides the whole tag container.
            helper.setVisible(R.id.ll_waterbillslist, false);
        }
    }
}
