// Stand-in for the AMap SDK junction view (a plain ImageView; there are no junction images), written for this app.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapNaviCross;

public class ZoomInIntersectionView extends ImageView {
    private AMapNaviCross cross;

    public ZoomInIntersectionView(Context context) {
        super(context);
    }

    public ZoomInIntersectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntersectionBitMap(AMapNaviCross cross) {
        this.cross = cross;
    }

    public void recycleResource() {
        cross = null;
        setImageDrawable(null);
    }
}
