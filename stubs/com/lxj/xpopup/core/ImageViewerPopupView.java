// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Full-screen black viewer of one picture of the list; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int position;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader loader;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.srcViewUpdateListener = listener;
        this.loader = loader;
    }

    /**
     * Only the picture at position is shown, with no paging, zooming or transition from srcView,
     * all of which the library's viewer offers.
     */
    @Override
    protected View createPopupContent() {
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image.setBackgroundColor(0xFF000000);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        if (loader != null && position >= 0 && position < urls.size()) {
            loader.loadImage(position, urls.get(position), image);
        }
        return image;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, position);
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }
}
