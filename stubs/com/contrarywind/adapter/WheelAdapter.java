// Stand-in for Android-PickerView's wheel (com.contrarywind), written for this app.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
