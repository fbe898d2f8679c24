/*
 * Adapts a list to RecyclerView rows of one layout, building each holder through reflection on the
 * subclass's declared holder type and reporting row taps by their current adapter position.
 */
package com.talnetra.lib_common.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：子类只实现 convert；列表是调用方传入的同一个 List，改完数据后 notify 即可。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        mContext = context;
        mLayoutResId = layoutResId;
        // A null list becomes a private empty list; otherwise the caller's list is kept, not
        // copied.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = createHolder(view);
        view.setOnClickListener(v -> {
            // Read at tap time, so the position stays right after inserts or removals; NO_POSITION
            // during a pending change is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // Walks up from the concrete adapter to the class that names BaseQuickAdapter's type
        // arguments, and reads the second one, the holder type.
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseQuickAdapter.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                // A type variable or BaseViewHolder itself falls through to a plain
                // BaseViewHolder.
                if (arg instanceof Class && arg != BaseViewHolder.class) {
                    Class<?> holderClass = (Class<?>) arg;
                    try {
                        // A non-static inner holder needs its outer instance first, and this
                        // adapter is passed, so the holder must be nested in this adapter's class
                        // or a superclass; for Adapter<Item, Adapter.Holder> this calls
                        // Holder(Adapter, View).
                        if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                            Constructor<?> ctor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                            ctor.setAccessible(true);
                            return (K) ctor.newInstance(this, view);
                        }
                        Constructor<?> ctor = holderClass.getDeclaredConstructor(View.class);
                        ctor.setAccessible(true);
                        return (K) ctor.newInstance(view);
                    } catch (Exception e) {
                        // A missing (View) or (outer, View) constructor fails here, when a row
                        // view is created, not at compile time.
                        throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
                    }
                }
                break;
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so changes made by the caller show after a notify call.
        return mData.size();
    }
}
