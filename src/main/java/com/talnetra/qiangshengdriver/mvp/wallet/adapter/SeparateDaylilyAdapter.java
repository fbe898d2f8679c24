/*
 * Renders each SeparateDaylilyBean as a daily order row with the channel, pickup and drop-off
 * points, boarding and completion times, and ride and split amounts. The row also shows the appeal
 * state. appeal_result decides whether the appeal button and result label appear, and getColor
 * turns it into the label's color resource. Tapping the button starts AppealActivity with the bean
 * passed as a Serializable extra under the key itemData.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.lib_common.app.utils.AmtUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.AppealActivity;

import java.util.List;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 */
public class SeparateDaylilyAdapter extends BaseQuickAdapter<SeparateDaylilyBean, BaseViewHolder> {
    /**
     * Kept for resolving color resources and for starting AppealActivity from the click listener.
     */
    private Context mContext;

    public SeparateDaylilyAdapter(Context mContext, List<SeparateDaylilyBean> dataList) {
        super(mContext, R.layout.item_separate_daylily, dataList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeparateDaylilyBean item) {
        if (item != null) {
            // A null or empty channel name shows 未知渠道.
            helper.setText(R.id.tv_item_separate_daylily1, TextUtils.isEmpty(item.getChannel_name()) ? "未知渠道" : item.getChannel_name());
            // The address is preferred over the name, and 未知 is shown when both are empty; address
            // "" with name "East Gate" gives 上车点:East Gate.
            helper.setText(R.id.tv_item_separate_daylily3,
                    String.format("上车点:%s",
                            TextUtils.isEmpty(item.getStart_point_address())
                                    ? (TextUtils.isEmpty(item.getStart_point_name()) ? "未知" : item.getStart_point_name())
                                    : item.getStart_point_address()));

            // Same fallback order as the pickup line, but 乘客未选择 is shown when neither end address
            // nor end name is present.
            helper.setText(R.id.tv_item_separate_daylily5,
                    String.format("下车点:%s",
                            TextUtils.isEmpty(item.getEnd_point_address())
                                    ? (TextUtils.isEmpty(item.getEnd_point_name()) ? "乘客未选择" : item.getEnd_point_name())
                                    : item.getEnd_point_address()));
            helper.setText(R.id.tv_item_separate_daylily4, item.getPassenger_boarding_time_string());
            helper.setText(R.id.tv_item_separate_daylily6, item.getOrder_complete_time_string());
            helper.setText(R.id.tv_item_separate_daylily7, String.format("乘车金额:%s元", AmtUtils.double2Point2S(item.getRide_amount())));
            helper.setText(R.id.tv_item_separate_daylily8, String.format("分账金额:%s元", AmtUtils.double2Point2S(item.getSplit_amount())));

            //申诉结果为0或3时展示申诉按钮
            helper.setVisible(R.id.tv_item_separate_daylily2, item.getAppeal_result() == 0 || item.getAppeal_result() == 3);
            // The label shows for every non-zero result. Result 3 therefore shows both button and
            // label, 0 shows only the button, and 1 or 2 show only the label.
            helper.setVisible(R.id.tv_item_separate_daylily9, item.getAppeal_result() != 0);
            helper.setText(R.id.tv_item_separate_daylily9, item.getAppeal_result_name());
            // getColor returns a resource id, which getResources().getColor resolves to the actual
            // color value.
            helper.setTextColor(R.id.tv_item_separate_daylily9, mContext.getResources().getColor(getColor(item.getAppeal_result())));
            // The listener is set on every bind, so a reused row opens the appeal for the bean it
            // currently shows.
            helper.setOnClickListener(R.id.tv_item_separate_daylily2, view -> {
                Intent intent = new Intent(mContext, AppealActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("itemData", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

        }
    }

    /**
     * Results 1, 2 and 3 each get their own color resource; 0 and any other value fall to
     * color2C364E.
     */
    private int getColor(int appeal_result) {
        int color;
        switch (appeal_result) {
            case 1:
                color = R.color.colorFA893E;
                break;
            case 2:
                color = R.color.color6992FF;
                break;
            case 3:
                color = R.color.colorF35D5D;
                break;
            default:
                color = R.color.color2C364E;
                break;
        }
        return color;

    }
}
