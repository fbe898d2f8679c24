// Stand-in for Android-PickerView's wheel (com.contrarywind), written for this app.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
