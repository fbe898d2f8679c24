/*
 * Implements Application.ActivityLifecycleCallbacks by forwarding each of the seven lifecycle
 * events to an optional lambda given in the constructor, so a caller passes only the handlers it
 * needs, by name. Every parameter defaults to null, and an event whose lambda is null is ignored
 * through the safe call.
 */
package com.talnetra.common.simple

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *Activity 状态改变回调适配类
 */
class ActivityLifecycleCallbacksAdapter(
    private val onActivityCreated: ((Activity, Bundle?) -> Unit)? = null,
    private val onActivityStarted: ((Activity) -> Unit)? = null,
    private val onActivityResumed: ((Activity) -> Unit)? = null,
    private val onActivitySaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    private val onActivityPaused: ((Activity) -> Unit)? = null,
    private val onActivityStopped: ((Activity) -> Unit)? = null,
    private val onActivityDestroyed: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

    /**
     * savedInstanceState is nullable here while outState in onActivitySaveInstanceState is not,
     * and the two lambda types follow those signatures.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }
}
