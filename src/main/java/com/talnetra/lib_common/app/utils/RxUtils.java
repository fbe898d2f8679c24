/*
 * Adds thread switching to a network Observable. For views that are LifecycleOwners, it also ends
 * the stream when the lifecycle reaches ON_DESTROY. decorateNetObservable builds on
 * decorateBackgroundNetObservable and then applies takeUntil with the destroy signal, so
 * downstream gets onComplete instead of further items.
 */
package com.talnetra.lib_common.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talnetra.lib_common.app.base.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换：IO 线程请求、主线程回调。
 */
public class RxUtils {

    /** 与页面绑定：页面（Activity/Fragment）销毁时请求随之结束，不再回调 */
    public static <T> Observable<T> decorateNetObservable(IView view, Observable<T> observable) {
        Observable<T> decorated = decorateBackgroundNetObservable(observable);
        if (view instanceof LifecycleOwner) {
            // An IView that is not a LifecycleOwner gets no lifecycle binding and behaves like a
            // background request.
            decorated = decorated.takeUntil(destroyOf((LifecycleOwner) view));
        }
        return decorated;
    }

    /** 不依附页面的后台请求 */
    public static <T> Observable<T> decorateBackgroundNetObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable<Lifecycle.Event> destroyOf(LifecycleOwner owner) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            // Removing the observer on dispose keeps it from staying registered after the stream
            // ends. Both subscribe and unsubscribe run on the main thread because Lifecycle
            // observers must be added and removed there.
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
