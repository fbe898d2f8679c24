/*
 * Tracks live activities by registering lifecycle callbacks: an activity is added when created and
 * removed when destroyed. The navigation helpers all launch from the last-created activity in that
 * list. The finish helpers walk the list and call finish on the matching activities. init must run
 * first, because until then the list is empty.
 */
package com.talnetra.common.common.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.youth.banner.util.LogUtils
import com.talnetra.common.ext.putExtras
import com.talnetra.common.simple.ActivityLifecycleCallbacksAdapter

object ActivityHelper {

    /**
     * The list is in creation order, so the last element is the most recently created activity
     * still alive.
     */
    val activities: MutableList<Activity> = mutableListOf()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksAdapter(onActivityCreated = { activity, _ ->
            activities.add(activity)
        }, onActivityDestroyed = { activity ->
            activities.remove(activity)
        }))
    }

    /**
     * This returns null when the list is empty. Callers that cannot handle an empty list should
     * use this instead of getCurrentActivity.
     */
    val currentActivity: Activity? @JvmName("currentActivityOrNull") get() = activities.lastOrNull()

    /**
     * This throws IndexOutOfBoundsException when no activity is tracked, for example before init.
     */
    fun getCurrentActivity(): Activity {
        return activities[activities.lastIndex]
    }

    /**
     * Each map entry is added as its own key/value extra through putExtras. An empty map starts
     * the activity with no extras.
     */
    fun start(clazz: Class<out Activity>, params: Map<String, Any?> = emptyMap()) {
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz)
        params.forEach {
            intent.putExtras(it.key to it.value)
        }
        activity.startActivity(intent)
    }

    /**
     * This is an implicit intent built from the action only. It is launched from the last-created
     * activity, which must exist.
     */
    fun start(action: String, params: Map<String, Any?> = emptyMap()) {
        val activity = activities[activities.lastIndex]
        val intent = Intent(action)
        params.forEach {
            intent.putExtras(it.key to it.value)
        }
        activity.startActivity(intent)
    }


    /**
     * The result goes to onActivityResult of the last-created activity, under requestCode.
     */
    fun startForResult(
        clazz: Class<out Activity>,
        requestCode: Int,
        params: Map<String, Any?> = emptyMap()
    ) {
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz)
        params.forEach {
            intent.putExtras(it.key to it.value)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun finish(vararg clazz: Class<out Activity>) {
        if (clazz.size < 0) return
        activities.forEach { activity ->
            if (activity.javaClass in clazz) {
                activity.finish()
            }
        }
    }

    fun finishAll() {
        activities.forEach { act ->
            LogUtils.e("act === $act")
             act.finish()
        }
    }

    /**
     * Every activity whose localClassName contains "MainActivity" is kept, including any name that
     * merely contains that text.
     */
    fun finishExceptMain() {
        activities.forEach { act ->
            LogUtils.e("act === $act")
            if (!act.localClassName.contains("MainActivity")) {
                act.finish()
            }
        }
    }

}
