/*
 * Binds news rows from item_fmmain_information1 and draws each item's image as the background of
 * the row's ConstraintLayout, not into an ImageView. A custom Glide target is not tied to a view,
 * so the adapter stores the active target as a tag on the layout. It clears that target before
 * each new bind, so a recycled row does not get a late image meant for an earlier item.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;

import java.util.List;

public class MainRestAdapter extends BaseQuickAdapter<MainDataBean.NewsListBean, BaseViewHolder> {

    public MainRestAdapter(Context context, List<MainDataBean.NewsListBean> data) {
        super(context, R.layout.item_fmmain_information1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataBean.NewsListBean item) {
        // The layout's own id also serves as the key of the tag that holds the target.
        ConstraintLayout clItemMainrest = (ConstraintLayout) helper.getView(R.id.cl_item_mainrest);
        Object previous = clItemMainrest.getTag(R.id.cl_item_mainrest);
        // On a first bind the tag is null and fails the instanceof check, so nothing is cleared.
        if (previous instanceof SimpleTarget) {
            // Clearing cancels the earlier item's pending load and, through onLoadCleared, drops
            // the drawable it set.
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Drawable> target = Glide.with(mContext)
                .load(item.getImageUrl())
                .error(R.drawable.error_iv)
                .placeholder(R.drawable.nomral_iv)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // setBackground needs API 16. Below that the row keeps its layout
                        // background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            clItemMainrest.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            clItemMainrest.setBackground(placeholder);
                        }
                    }
                });
        // Saved so that the next bind of this row can find and clear this request.
        clItemMainrest.setTag(R.id.cl_item_mainrest, target);
    }
}
