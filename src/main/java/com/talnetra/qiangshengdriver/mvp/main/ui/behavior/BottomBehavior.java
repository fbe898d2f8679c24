/*
 * A CoordinatorLayout behavior that accepts only vertical nested scrolls. The first time such a
 * scroll starts, it creates a BottomBehaviorAnim for the child. isInit and mCommonAnim are fields
 * inherited from CommonBehavior.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomBehavior extends CommonBehavior {

    public BottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int nestedScrollAxes) {
        // Created lazily because the child view is only known once a scroll starts. isInit makes
        // this happen once per behavior.
        if (isInit){
            mCommonAnim = new BottomBehaviorAnim(child);
            isInit = false;
        }
        // Horizontal-only scrolls are declined, so this behavior gets no further callbacks for
        // them.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }



}
