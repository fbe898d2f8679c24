/*
 * Abstract FrameLayout whose constructors all funnel into one init step. That step makes the view
 * clickable, inflates the subclass's layout into itself, and reads the subclass's styleable
 * attributes from the XML attribute set. The resulting TypedArray goes to initData, so a subclass
 * supplies only layoutId, attrId and initData.
 */
package com.talnetra.qiangshengdriver.mvp.develop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * @Description :描述: FrameLayout基类
 */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs from inside the constructor chain, so subclass field initializers have not executed yet
     * when layoutId, attrId and initData are called here.
     */
    private void init(Context context, AttributeSet attrs) {
        //是否可点击
        setClickable(true);
        // A layoutId of 0 or below skips inflation, so a subclass can build its children in code.
        if (layoutId() > 0) {
            LayoutInflater.from(context).inflate(layoutId(), this);
        }
        int[] attrIds = attrId();
        if (attrIds != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);
            initData(typedArray);
        } else {
            // initData must accept null, which it receives whenever attrId returns null.
            initData(null);
        }
    }

    protected abstract int layoutId();
    //获取属性
    protected abstract int[] attrId();
    //初始化数据
    protected abstract void initData(TypedArray ta);
    //获取文字
    String getString(int resId) {
        return this.getContext().getString(resId);
    }

}
