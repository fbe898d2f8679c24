// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), written for this app.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/** An AppCompatActivity that closes when a swipe starting at the left edge crosses a third of the screen. */
public class SwipeBackActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;
    private float downX = -1;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            int width = getResources().getDisplayMetrics().widthPixels;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX() <= edge ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (downX >= 0 && ev.getX() - downX > width / 3f) {
                        downX = -1;
                        finish();
                        return true;
                    }
                    downX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
