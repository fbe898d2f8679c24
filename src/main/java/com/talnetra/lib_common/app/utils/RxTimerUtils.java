/*
 * Holds at most one running interval per instance. interval cancels the previous subscription
 * before starting a new one, and the stream keeps running until cancel disposes it.
 */
package com.talnetra.lib_common.app.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 主线程周期计时器：每 milliseconds 回调一次 doNext(n)，n 从 0 递增；cancel() 停止。
 */
public class RxTimerUtils {

    public interface IRxNext {
        void doNext(long number);
    }

    private Disposable mDisposable;

    public void interval(long milliseconds, IRxNext next) {
        cancel();
        // Observable.interval ticks on the computation scheduler, and observeOn moves each tick to
        // the main thread. The first tick arrives after one full period, not immediately.
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
