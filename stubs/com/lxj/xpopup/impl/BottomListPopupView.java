// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A sheet at the bottom: the title, then one clickable row per item; a tap reports it and closes the sheet. */
public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;
    private final boolean dark;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener, boolean dark) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = listener;
        this.dark = dark;
    }

    @Override
    protected int popupGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Rows are plain TextViews with no checked mark, unlike the library's list, which is a
     * RecyclerView and can mark a checked item.
     */
    @Override
    protected View createPopupContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list.setBackgroundColor(dark ? 0xFF333333 : 0xFFFFFFFF);
        if (title != null && title.length() > 0) {
            TextView t = row(title);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(t);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i]);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }

    private TextView row(CharSequence text) {
        TextView tv = new TextView(getContext());
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(dark ? 0xFFFFFFFF : 0xFF333333);
        tv.setText(text);
        return tv;
    }
}
