/*
 * Base CoordinatorLayout behavior that watches nested pre-scroll and hides or shows the view
 * through mCommonAnim. Subclasses must create mCommonAnim for anything to happen.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 随列表滚动隐藏/显示的 Behavior：向上滑隐藏，向下滑显示；动画由子类在 mCommonAnim 中创建
 */
public abstract class CommonBehavior extends CoordinatorLayout.Behavior<View> {
    protected BottomBehaviorAnim mCommonAnim;
    protected boolean isInit = true;

    public CommonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Without an animator, the scroll is ignored.
        if (mCommonAnim == null) return;
        // Positive dy (finger moving up) hides the view, negative dy shows it, and zero leaves it
        // as it is. consumed is left untouched, so the list still scrolls the full distance.
        if (dy > 0) {
            mCommonAnim.hide();
        } else if (dy < 0) {
            mCommonAnim.show();
        }
    }
}
