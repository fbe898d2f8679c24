package com.talnetra.common.common.dialog.actions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Gives any implementer resources, strings, drawables, colors and system services through the
 * single Context that getContext() returns.
 */
public interface ResourcesAction {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Fills format arguments into the resource string, so a "%d" resource with 3 gives "3".
     */
    default String getString(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    default Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    default int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    default <S> S getSystemService(Class<S> clz) {
        return ContextCompat.getSystemService(getContext(), clz);
    }
}
