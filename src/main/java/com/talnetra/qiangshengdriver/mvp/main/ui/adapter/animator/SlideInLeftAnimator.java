/*
 * Overrides only the add animation: a new item starts one width to the left and slides to x 0 over
 * the add duration. Change, move and remove keep DefaultItemAnimator's behavior.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 新增条目从左侧滑入，其余动画同 DefaultItemAnimator
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // A view that is not yet laid out has width 0, so the screen width is used to start it
        // fully offscreen; on a 1080-pixel screen it starts at -1080.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        view.setTranslationX(-width);
        view.animate().translationX(0).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view's animator is shared with other animations, so the listener is cleared.
                // The translation is reset in case the run ended early.
                view.animate().setListener(null);
                view.setTranslationX(0);
                dispatchAddFinished(holder);
            }
        }).start();
        // false tells RecyclerView there is nothing left for runPendingAnimations, because the
        // animation has already started here.
        return false;
    }
}
