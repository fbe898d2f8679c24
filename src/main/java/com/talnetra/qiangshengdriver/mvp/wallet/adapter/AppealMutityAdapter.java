/*
 * Multi-type adapter for AppealModel items. It maps view type 0 to the picture-with-delete layout
 * and type 1 to the add-picture layout.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.model.AppealModel;

import java.util.List;

/**
 * 包名：com.talnetra.qiangshengdriver.mvp.wallet.adapter
 * 描述：选择图片适配器
 */
public class AppealMutityAdapter extends BaseMultiItemQuickAdapter<AppealModel, BaseViewHolder> {

    public AppealMutityAdapter(List<AppealModel> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks a layout from each item's getItemType, so a model
        // reporting anything other than 0 or 1 has no layout registered here.
        addItemType(0, R.layout.item_choise_picture_delete);
        addItemType(1, R.layout.item_choise_picture_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealModel item) {

    }

}
