/*
 * A TextWatcher shared by every registered field. A change in any field re-runs one check over all
 * fields, and the main view is enabled only when every field has non-blank text.
 */
package com.talnetra.lib_common.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联的输入框都有内容时主按钮才可点。isCanChange(false) 期间（如验证码倒计时）不改按钮状态。
 */
public class TextInputHelper implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViews = new ArrayList<>();
    private boolean mCanChange = true;

    public TextInputHelper(View mainView) {
        mMainView = mainView;
    }

    public void addViews(TextView... views) {
        for (TextView view : views) {
            view.addTextChangedListener(this);
            mViews.add(view);
        }
        // Runs the check at once so the button reflects text already present. The null argument is
        // never read.
        afterTextChanged(null);
    }

    public void removeViews() {
        for (TextView view : mViews) {
            view.removeTextChangedListener(this);
        }
        mViews.clear();
    }

    /**
     * While this is false, text changes are ignored entirely. Setting it back to true does not
     * re-run the check, so the button updates on the next text change.
     */
    public void isCanChange(boolean canChange) {
        mCanChange = canChange;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!mCanChange || mMainView == null) {
            return;
        }
        for (TextView view : mViews) {
            // Because of trim(), whitespace-only input counts as empty.
            if (view.getText().toString().trim().isEmpty()) {
                mMainView.setEnabled(false);
                return;
            }
        }
        mMainView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
