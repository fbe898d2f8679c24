/*
 * Finishes groups of open activities through the shared ActivityHelper stack, exposed as one eager
 * singleton.
 */
package com.talnetra.lib_common.app.utils;

import android.app.Activity;

import com.talnetra.common.common.core.ActivityHelper;

import java.util.ArrayList;

/**
 * 旧版页面栈操作，栈本身由 ActivityHelper 维护（Application 里 init）。
 */
public class ActivityUtils {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void killAllActivity() {
        ActivityHelper.INSTANCE.finishAll();
    }

    /** 保留首页（类名含 MainActivity），关闭其余 */
    public void killAllActivityExceptMain() {
        ActivityHelper.INSTANCE.finishExceptMain();
    }

    /** 只保留 clazz 的实例 */
    public void killAllActivityExceptOne(Class<?> clazz) {
        // Iterates a copy so the loop is unaffected if the stack changes as activities finish.
        for (Activity activity : new ArrayList<>(ActivityHelper.INSTANCE.getActivities())) {
            // Exact class match, so subclasses of clazz are finished too.
            if (activity.getClass() != clazz) {
                activity.finish();
            }
        }
    }
}
