// Stand-in for flowlayout-lib (com.zhy.view.flowlayout), written for this app.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes one view per item; TagFlowLayout calls onSelected/unSelected as the choice changes. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preset = new HashSet<>();
    TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Positions to show as chosen; applied at once when the adapter is already set on a layout. */
    public void setSelectedList(int[] positions) {
        preset.clear();
        for (int p : positions) preset.add(p);
        if (host != null) host.setAdapter(this);
    }
}
