/*
 * Slides a view down by its own height to hide it, and back to zero to show it, over 300 ms.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.behavior;

import android.view.View;

/**
 * 底部 View 的显示/隐藏动画：向下平移自身高度隐藏，平移回 0 显示
 */
public class BottomBehaviorAnim {
    private static final long DURATION = 300;
    private final View mView;
    /**
     * Starts false, so show() does nothing until hide() has run. Repeated calls in the same
     * direction do not restart the animation.
     */
    private boolean isHide;

    public BottomBehaviorAnim(View view) {
        mView = view;
    }

    public void show() {
        if (!isHide) return;
        isHide = false;
        mView.animate().translationY(0).setDuration(DURATION).start();
    }

    public void hide() {
        if (isHide) return;
        isHide = true;
        // Uses the height at hide time; a 120-pixel view moves to translationY 120.
        mView.animate().translationY(mView.getHeight()).setDuration(DURATION).start();
    }
}
