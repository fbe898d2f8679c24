// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A full-window layer added to the activity's decor view; the popup content sits inside it. */
public class BasePopupView extends FrameLayout {
    public View popupAtView;
    public boolean popupShadowBg = true;
    public boolean popupAutoOpenSoftInput;
    public boolean popupDestroyOnDismiss;
    private View content;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup body; by default the layout named by getImplLayoutId(). */
    protected View createPopupContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected int popupGravity() {
        return Gravity.CENTER;
    }

    /** PartShadowPopupView: the layer starts under the anchor, so only the part below it is shaded. */
    protected boolean shadeBelowAnchorOnly() {
        return false;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) return this;
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (content == null) {
            content = createPopupContent();
            content.setClickable(true);
            LayoutParams clp = content.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) content.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(content, clp);
            onCreate();
        }
        LayoutParams self = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams clp = (LayoutParams) content.getLayoutParams();
        clp.gravity = popupGravity();
        // An anchored popup always opens below its anchor here; the library's attach popups can
        // open above it when there is no room below.
        if (popupAtView != null) {
            int[] loc = new int[2];
            popupAtView.getLocationInWindow(loc);
            int below = loc[1] + popupAtView.getHeight();
            if (shadeBelowAnchorOnly()) {
                self.topMargin = below;
                clp.gravity = Gravity.TOP;
            } else {
                clp.topMargin = below;
                boolean right = loc[0] + popupAtView.getWidth() / 2 > root.getWidth() / 2;
                clp.gravity = Gravity.TOP | (right ? Gravity.END : Gravity.START);
            }
        }
        content.setLayoutParams(clp);
        setBackgroundColor(popupShadowBg ? 0x80000000 : 0);
        root.addView(this, self);
        requestFocus();
        if (popupAutoOpenSoftInput) post(this::openSoftInput);
        // onShow runs as soon as the layer is added, since this stub animates nothing; the library
        // calls it only after its show animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        // onDismiss likewise runs right after removal, with no dismiss animation first as in the
        // library.
        onDismiss();
        if (popupDestroyOnDismiss) {
            removeAllViews();
            content = null;
        }
    }

    private void openSoftInput() {
        EditText edit = firstEditText(this);
        if (edit == null) return;
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
