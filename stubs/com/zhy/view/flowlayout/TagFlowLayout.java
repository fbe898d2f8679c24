// Stand-in for flowlayout-lib (com.zhy.view.flowlayout), written for this app.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/** A FlowLayout filled from a TagAdapter; a tap toggles a tag, keeping at most maxSelectCount chosen (-1: no limit). */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The max_select XML attribute that flowlayout-lib reads is ignored here, so the limit comes
     * only from setMaxSelectCount.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When more tags are chosen than the new limit, this stub unselects the earliest ones until
     * the count fits, whereas flowlayout-lib clears the whole choice.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        while (count >= 0 && selected.size() > count) unselect(selected.iterator().next());
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null && this.adapter != adapter) this.adapter.host = null;
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        if (adapter == null) return;
        adapter.host = this;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            view.setClickable(true);
            view.setOnClickListener(v -> toggle(position));
            addView(view);
        }
        for (Object p : adapter.preset) {
            int position = (Integer) p;
            if (position >= 0 && position < getChildCount() && (maxSelectCount < 0 || selected.size() < maxSelectCount)) {
                select(position);
            }
        }
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            unselect(position);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            unselect(selected.iterator().next());
            select(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(position);
        }
    }

    private void unselect(int position) {
        selected.remove(position);
        getChildAt(position).setSelected(false);
        adapter.unSelected(position, getChildAt(position));
    }

    private void select(int position) {
        selected.add(position);
        getChildAt(position).setSelected(true);
        adapter.onSelected(position, getChildAt(position));
    }
}
