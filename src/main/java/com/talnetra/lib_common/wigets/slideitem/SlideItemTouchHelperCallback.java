/*
 * Lets RecyclerView items be swiped left or right but never dragged. It then hands the position to
 * the adapter callback, which must remove or restore the item itself.
 */
package com.talnetra.lib_common.wigets.slideitem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目左右滑动删除（不支持拖动排序），滑出后交给适配器的 onItemDissmiss 处理数据。
 */
public class SlideItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final AdapterItemTouchHelper mAdapter;

    public SlideItemTouchHelperCallback(AdapterItemTouchHelper adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero drag flags turn dragging off, which is why onMove just returns false.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Skips holders whose adapter position is no longer known, such as during a pending
        // adapter update.
        if (position != RecyclerView.NO_POSITION) {
            mAdapter.onItemDissmiss(position);
        }
    }
}
