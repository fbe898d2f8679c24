/*
 * A RecyclerView adapter for filter grids in which each row is a single CheckBox, with subclasses
 * supplying the label and the checked state for each item. Binding copies both values from the
 * item. A click first resets the box to the item's state, then passes the view and adapter
 * position to the listener, so a box only changes once the caller updates the data and refreshes
 * the adapter.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.qiangshengdriver.R;

import java.util.List;

/**
 * 订单筛选弹窗里的单选格子（item_screen_order_pop 的根是 CheckBox），选中状态由数据决定，点击交给外部处理
 */
public abstract class ScreenCheckAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    private final List<T> mList;
    private OnItemClickListener mListener;

    /**
     * The list is held by reference, so changes the caller makes to it appear after a notify call.
     */
    ScreenCheckAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    abstract String textOf(T item);

    abstract boolean isChecked(T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder casts the inflated root to CheckBox, so item_screen_order_pop must keep
        // a CheckBox as its root.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_screen_order_pop, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckBox cb = (CheckBox) holder.itemView;
        T item = mList.get(position);
        cb.setText(textOf(item));
        cb.setChecked(isChecked(item));
        cb.setOnClickListener(v -> {
            // 选中由数据刷新决定，这里先恢复，等外部改数据后 notifyDataSetChanged
            cb.setChecked(isChecked(item));
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed or the data has changed before layout.
            if (mListener != null) mListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }
}
