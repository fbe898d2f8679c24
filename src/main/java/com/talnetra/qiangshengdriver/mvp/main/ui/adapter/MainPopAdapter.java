/*
 * Shows a banner carousel with one full-size ImageView page per list entry, loading each entry's
 * URL into it through Glide. onCreateHolder builds the bare ImageView page and wraps it in a
 * holder. onBindView then sends the Glide request into that holder's view, using the context given
 * at construction.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.bean.InitMainDataBean;

import java.util.List;

public class MainPopAdapter extends BannerAdapter<InitMainDataBean.ListBean, MainPopAdapter.BannerViewHolder> {

    /**
     * Every bind passes this context to Glide.with, so the image requests follow this context's
     * lifecycle.
     */
    private Context mContext;
    public MainPopAdapter(Context context, List<InitMainDataBean.ListBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER shows the placeholder and error drawables at their own size, centred in the page.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, InitMainDataBean.ListBean data, int position, int size) {
        // Decodes in ARGB_8888 and rounds the corners with a radius of 15 pixels. Loads still in
        // flight show nomral_iv, and failed loads show error_iv.
        Glide.with(mContext)
                .load(data.getUrl())
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform()
                .centerCrop()
                .placeholder(R.drawable.nomral_iv)
                .error(R.drawable.error_iv)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(holder.imageView);

    }

    /**
     * The ImageView is itself the item view, so the holder keeps it directly and needs no
     * findViewById.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
