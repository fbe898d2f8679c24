/*
 * Supplies the fragment's content from the subclass. It calls getDialogView first and inflates
 * getLayoutRes only when that returns null.
 */
package com.talnetra.lib_common_dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以 DialogFragment 显示的对话框：子类给出布局 id，或直接给出 View（优先）
 */
public abstract class CommonBaseDialog extends DialogFragment implements IDialog {

    protected abstract int getLayoutRes();

    protected abstract View getDialogView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getDialogView();
        // The inflated view is not attached to the container, because the fragment attaches it.
        return view != null ? view : inflater.inflate(getLayoutRes(), container, false);
    }
}
