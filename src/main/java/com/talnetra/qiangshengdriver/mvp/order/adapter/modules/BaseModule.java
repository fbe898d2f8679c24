/*
 * Wraps one row's value together with a type code that subclasses assign; the value is fixed at
 * construction, while type stays writable by subclasses.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter.modules;

/**
 * 可展开列表的一行：type 0 月份标题，1 订单，2 末尾条目
 */
public abstract class BaseModule<T> {
    protected int type;
    private final T value;

    public BaseModule(T value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public T getValue() {
        return value;
    }
}
