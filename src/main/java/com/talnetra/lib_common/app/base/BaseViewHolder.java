/*
 * Caches child views by id for one row and exposes chainable setters that look each view up
 * through getView.
 */
package com.talnetra.lib_common.app.base;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseQuickAdapter 的 ViewHolder：按 id 缓存子 View，setXxx 可链式调用。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Lives as long as the holder, which RecyclerView reuses across rows of the same layout, so
     * lookups persist over rebinds.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id stores null, so it is searched again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast, so a wrong expected type fails with ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // The id must name a TextView in this row, or this throws.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** false 时 GONE，不占位 */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundDrawable(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
