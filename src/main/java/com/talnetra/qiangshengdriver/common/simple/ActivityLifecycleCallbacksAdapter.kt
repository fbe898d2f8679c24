/*
 * Lets an Application register activity lifecycle callbacks by passing only the lambdas it needs,
 * instead of implementing every method of the interface.
 */
package com.talnetra.qiangshengdriver.common.simple

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Each constructor argument defaults to null, and a null lambda makes the matching callback do
 * nothing.
 */
class ActivityLifecycleCallbacksAdapter(
    private var onActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
    private var onActivityStarted: ((Activity) -> Unit)? = null,
    private var onActivityResumed: ((Activity) -> Unit)? = null,
    private var onActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private var onActivityPaused: ((Activity) -> Unit)? = null,
    private var onActivityStopped: ((Activity) -> Unit)? = null,
    private var onActivityDestroyed: ((Activity) -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The saved state is passed through unchanged, so the lambda sees null when the activity
     * starts fresh rather than being recreated.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    /**
     * outState is the bundle the platform keeps, so entries the lambda writes into it survive
     * until the activity is recreated.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }
}
