// Stand-in for Android-PickerView's wheel (com.contrarywind), written for this app.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/** A vertical wheel: draws the adapter's items around the current one; dragging moves the current item. */
public class WheelView extends View {
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    private boolean alphaGradient;
    private String label = "";
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 5;
    private float offset;
    private float lastY;
    private int itemAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, count() - 1));
        offset = 0;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /**
     * The divider type is ignored, so both divider lines always span the full width; the library
     * draws shorter lines around the text for its WRAP type.
     */
    public void setDividerType(DividerType type) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = Math.max(1, count | 1);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paint);
        if (n == 0) return;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = cy + k * ih + offset;
            float distance = Math.abs(y - cy);
            paint.setColor(distance < ih / 2 ? textColorCenter : textColorOut);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (ih * half))));
            canvas.drawText(adapter.getItem(index) + label, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private boolean step(int delta) {
        int n = count();
        int next = currentItem + delta;
        if (cyclic && n > 0) next = ((next % n) + n) % n;
        else if (next < 0 || next >= n) return false;
        currentItem = next;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                itemAtDown = currentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset >= ih / 2) {
                    if (!step(-1)) { offset = 0; break; }
                    offset -= ih;
                }
                while (offset <= -ih / 2) {
                    if (!step(1)) { offset = 0; break; }
                    offset += ih;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps straight back to the current row with no fling or
                // easing; the library's wheel keeps scrolling with the fling's speed and then
                // settles on the nearest row.
                offset = 0;
                if (currentItem == itemAtDown && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap on a row above or below the middle one selects that row
                    step(Math.round((event.getY() - getHeight() / 2f) / ih));
                }
                invalidate();
                if (currentItem != itemAtDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
