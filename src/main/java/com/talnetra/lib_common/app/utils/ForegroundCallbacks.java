/*
 * Tracks whether the app as a whole is visible by watching Activity resume and pause events. init
 * registers one process-wide instance, and get throws until init has run. Listeners hear
 * onBecameForeground on the first resume after being in the background. They hear
 * onBecameBackground when the delayed check after a pause still finds no Activity resumed.
 * Lifecycle callbacks and the posted check both run on the main looper, so the state fields need
 * no locking.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前后台切换监听：最后一个页面 onPause 后 CHECK_DELAY 毫秒内没有页面 onResume 才算进入后台，
 * 避免页面跳转时误报。
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static final long CHECK_DELAY = 500;
    private static ForegroundCallbacks instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets a listener be added during a notification without disturbing the loop in
     * progress.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts false, so the first onActivityResumed after init reports onBecameForeground.
     */
    private boolean foreground = false;
    private boolean paused = true;
    private Runnable check;

    public static void init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /** 须先 init */
    public static ForegroundCallbacks get() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCallbacks is not initialised");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            // Cancels a pending background check. Going from screen A to screen B pauses A and
            // then resumes B within CHECK_DELAY, so no background event fires.
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Each pause replaces the previous check, so only the latest one can fire, 500 ms after
        // the last pause.
        handler.postDelayed(check = () -> {
            if (foreground && paused) {
                foreground = false;
                for (Listener l : listeners) {
                    l.onBecameBackground();
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
