/*
 * Moves the touched view with the finger along one horizontal direction, then snaps it back on
 * release or cancel. Only releases past a third of the view's width invoke the callback.
 */
package com.talnetra.lib_common.wigets.slideview;

import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动确认：手指按住控件横向滑动，控件跟手平移；松手时滑过控件宽度的 1/3 即回调 slideCallback，
 * 之后控件回到原位。toRight 为 true 时向右滑，否则向左滑。
 */
public class MyTouchListener implements View.OnTouchListener {

    private final boolean mToRight;
    private final MySlideLisener mListener;
    private float mDownX;

    public MyTouchListener(boolean toRight, MySlideLisener listener) {
        mToRight = toRight;
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen X is used because the view itself moves, which would shift a
                // view-relative X.
                mDownX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(mToRight ? distance(event) : -distance(event));
                return true;
            case MotionEvent.ACTION_UP:
                // For example, a 300-pixel view needs more than 100 pixels of travel in the chosen
                // direction.
                boolean done = distance(event) > v.getWidth() / 3f;
                v.setTranslationX(0);
                if (done && mListener != null) {
                    mListener.slideCallback();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setTranslationX(0);
                return true;
            default:
                return false;
        }
    }

    /** 沿滑动方向的位移，反方向记 0 */
    private float distance(MotionEvent event) {
        // Movement against the chosen direction counts as 0, so the view never moves that way.
        float dx = event.getRawX() - mDownX;
        return Math.max(0, mToRight ? dx : -dx);
    }
}
