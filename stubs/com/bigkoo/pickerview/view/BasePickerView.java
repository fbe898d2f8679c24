// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A bottom panel shown over the decor view with a dimmed outside. The panel is the builder's
 * custom layout (or a cancel/confirm bar); its WheelViews are found by id name, else added.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final ViewGroup contentContainer;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.outSideColor);
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        FrameLayout container = new FrameLayout(context);
        container.setClickable(true);
        container.setBackgroundColor(options.bgColorWheel);
        rootView.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        contentContainer = container;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
            container.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            container.addView(defaultBar(context));
        }
    }

    private View defaultBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context, "确定");
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(buttons);
        return bar;
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** The wheels named by the layout's ids, created (in one row at the panel's end) where missing. */
    protected WheelView[] findWheels(String... names) {
        Context context = options.context;
        WheelView[] wheels = new WheelView[names.length];
        LinearLayout row = null;
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "id", context.getPackageName());
            View v = id == 0 ? null : contentContainer.findViewById(id);
            if (v instanceof WheelView) {
                wheels[i] = (WheelView) v;
            } else {
                if (row == null) row = new LinearLayout(context);
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
            }
            WheelView w = wheels[i];
            w.setTextSize(options.textSizeContent);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setItemsVisibleCount(options.itemsVisibleCount);
            w.setTextColorCenter(options.textColorCenter);
            w.setTextColorOut(options.textColorOut);
            w.setDividerColor(options.dividerColor);
            w.setDividerType(options.dividerType);
            w.setAlphaGradient(options.alphaGradient);
        }
        if (row != null) {
            View first = contentContainer.getChildAt(0);
            ViewGroup host = first instanceof LinearLayout ? (ViewGroup) first : contentContainer;
            host.addView(row);
        }
        return wheels;
    }

    public abstract void returnData();

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        // The panel is always attached to the decor view and appears at once, since
        // options.isDialog is not read here; the library shows it in a Dialog when isDialog is set
        // and slides it in with an animation.
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Context c = options.context;
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (!(c instanceof Activity)) return;
            decor = ((Activity) c).findViewById(android.R.id.content);
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        // The panel is removed at once; the library first plays an exit animation and removes the
        // view when it ends.
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
