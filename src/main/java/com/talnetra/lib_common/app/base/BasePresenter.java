/*
 * Holds one view reference: attachView replaces it at any time, detachView clears it, and
 * isViewAttached reports whether one is held.
 */
package com.talnetra.lib_common.app.base;

/**
 * 持有 View：构造时 attach，页面销毁时由 BaseActivity / BaseFragment detach，之后 myView() 为 null。
 */
public abstract class BasePresenter<V extends IView> {

    private V mView;

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V myView() {
        return mView;
    }
}
