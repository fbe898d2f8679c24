/*
 * Lets button and countdown callbacks close the dialog they came from through dismiss.
 */
package com.talnetra.lib_common_dialog;

/**
 * 对话框按钮回调里拿到的对话框
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnCountDownFinishListener {
        void onCountDownFinish(IDialog dialog);
    }
}
