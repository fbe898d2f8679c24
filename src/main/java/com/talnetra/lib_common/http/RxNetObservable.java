/*
 * Subclasses supply handleData and handleErr, and the Rx callbacks decide which one runs.
 * onSubscribe keeps the Disposable and shows loading. onNext checks the page through isViewAlive
 * before branching on isSuccess. onError turns the exception into text via errorMessage. Loading
 * is hidden only from onError and onComplete.
 */
package com.talnetra.lib_common.http;

import android.app.Activity;

import com.google.gson.JsonParseException;
import com.talnetra.common.common.core.ActivityHelper;
import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.http.model.BaseBean;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 旧版接口的回调：成功（result == 0）走 handleData，业务失败和网络异常都走 handleErr(错误码, 提示语)。
 * 登录失效（4010 / 40250）时另外清掉登录信息并回到登录页。view 不为空且 showLoading 时请求期间显示加载框；
 * view 所在页面已关闭时不再回调。
 */
public abstract class RxNetObservable<T> implements Observer<BaseBean<T>> {

    /** 网络异常、数据解析失败等非业务错误的错误码 */
    public static final String ERR_CODE_NET = "-1";
    static final String TOKEN_INVALID = "4010";
    static final String LOGIN_ELSEWHERE = "40250";

    private final IView mView;
    private final boolean mShowLoading;
    /**
     * Kept so that onNext can dispose the upstream once the page is gone.
     */
    private Disposable mDisposable;

    public RxNetObservable(IView view) {
        this(view, true);
    }

    public RxNetObservable(IView view, boolean showLoading) {
        mView = view;
        mShowLoading = showLoading;
    }

    public abstract void handleData(T data);

    public abstract void handleErr(String errCode, String msg);

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        if (mShowLoading && mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void onNext(BaseBean<T> response) {
        if (!isViewAlive()) {
            // Disposing ends the request for a page that is finishing or gone, and no later
            // callback of this observer runs.
            mDisposable.dispose();
            return;
        }
        if (response.isSuccess()) {
            handleData(response.getData());
            return;
        }
        String code = response.getError_code();
        // handleErr runs before toLogin, so the subclass sees the code while the current page
        // stack is still open.
        handleErr(code, response.getMessage());
        if (TOKEN_INVALID.equals(code) || LOGIN_ELSEWHERE.equals(code)) {
            toLogin();
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        LogUtils.e("RxNetObservable", "request failed: " + e);
        if (isViewAlive()) {
            // Every error that reaches onError is reported with ERR_CODE_NET, "-1", together with
            // the text from errorMessage.
            handleErr(ERR_CODE_NET, errorMessage(e));
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (mShowLoading && mView != null) {
            mView.hideLoading();
        }
    }

    /** 不依附页面（view 为 null）时总是回调 */
    private boolean isViewAlive() {
        if (mView == null) {
            return true;
        }
        Activity activity = mView.selfActivity();
        // A view whose selfActivity returns null counts as gone, so its callbacks are dropped.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    static String errorMessage(Throwable e) {
        // Order matters: ConnectException and UnknownHostException are IOExceptions, so they must
        // be tested before the IOException branch. HttpException, which signals a non-2xx
        // response, also gets the network message.
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof HttpException) {
            return "网络请求失败，请检查网络";
        }
        // SocketTimeoutException is already an IOException, so any other I/O failure, such as a
        // dropped connection, also shows the timeout text.
        if (e instanceof SocketTimeoutException || e instanceof IOException) {
            return "网络请求超时，请稍后重试";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return e.getMessage() == null ? "请求失败" : e.getMessage();
    }

    /** 与新版一致：清除用户和设置信息，关闭所有页面后打开登录页 */
    private static void toLogin() {
        UserInfoStore.INSTANCE.clearUserInfo();
        SettingsStore.INSTANCE.clearSettingsInfo();
        // With no open Activity, only the stored data is cleared and no login screen is started.
        if (!ActivityHelper.INSTANCE.getActivities().isEmpty()) {
            ActivityHelper.INSTANCE.finishAll();
            ActivityHelper.INSTANCE.start("com.talnetra.qiangshengdriver.login", java.util.Collections.emptyMap());
        }
    }
}
