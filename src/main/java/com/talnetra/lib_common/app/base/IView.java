package com.talnetra.lib_common.app.base;

import android.app.Activity;

/**
 * MVP 的 View：BaseActivity / BaseFragment 实现，Presenter 和 RxNetObservable 通过它拿上下文、弹提示、显示加载框。
 */
public interface IView {

    /** 宿主 Activity；Fragment 未挂载时为 null */
    Activity selfActivity();

    IToast getToast();

    void showLoading();

    void hideLoading();

    /** 短提示 */
    interface IToast {
        void showMsg(String msg);
    }
}
