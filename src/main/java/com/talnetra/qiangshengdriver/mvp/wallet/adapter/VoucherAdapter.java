/*
 * Binds VoucherBean items to item_voucher. Status 0 gets darker text colors and the bg_voucher1
 * background, and any other status gets color8F97A9 text with bg_voucher2. Name, validity range,
 * usage description, amount and remark are then filled in, with empty text replacing null or empty
 * values except for the dates.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.VoucherBean;

import java.util.List;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 * 描述： 优惠券
 */
public class VoucherAdapter extends BaseQuickAdapter<VoucherBean, BaseViewHolder> {
    private Context mContext;

    public VoucherAdapter(Context mContext, List<VoucherBean> dataList) {
        super(mContext, R.layout.item_voucher, dataList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherBean item) {
        // Colors and background are set on every bind for both branches, so a reused row never
        // keeps the previous voucher's status styling.
        helper.setTextColor(R.id.tv_voucher_name, item.getStatus() == 0 ? mContext.getResources().getColor(R.color.color1D2333) : mContext.getResources().getColor(R.color.color8F97A9));
        helper.setTextColor(R.id.tv_voucher_time, item.getStatus() == 0 ? mContext.getResources().getColor(R.color.color5C667F) : mContext.getResources().getColor(R.color.color8F97A9));
        helper.setTextColor(R.id.tv_voucher_dis, item.getStatus() == 0 ? mContext.getResources().getColor(R.color.color5C667F) : mContext.getResources().getColor(R.color.color8F97A9));
        helper.setBackgroundDrawable(R.id.ll_item_voucher, item.getStatus() == 0 ? mContext.getResources().getDrawable(R.drawable.bg_voucher1) : mContext.getResources().getDrawable(R.drawable.bg_voucher2));

        helper.setText(R.id.tv_voucher_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Start and end dates are joined as given with " - " between them, e.g. 2020-01-01 -
        // 2020-01-31 for those two strings.
        helper.setText(R.id.tv_voucher_time, item.getStart_date() + " - " + item.getEnd_date());
        helper.setText(R.id.tv_voucher_dis, TextUtils.isEmpty(item.getUse_time_desc()) ? "" : item.getUse_time_desc());
        // Every ".00" substring is removed, so "10.00" shows as "10" and "100.00" as "100", while
        // "10.50" stays unchanged.
        helper.setText(R.id.tv_voucher_amt, TextUtils.isEmpty(item.getAmount()) ? "" : (item.getAmount().contains(".00") ? item.getAmount().replace(".00", "") : item.getAmount()));
        helper.setText(R.id.tv_voucher_amt_dis, !TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : "");
    }
}
