/*
 * Implemented by an adapter to receive the position of an item swiped out.
 */
package com.talnetra.lib_common.wigets.slideitem;

/**
 * 由列表适配器实现：条目被左右滑出时回调。
 */
public interface AdapterItemTouchHelper {
    void onItemDissmiss(int position);
}
