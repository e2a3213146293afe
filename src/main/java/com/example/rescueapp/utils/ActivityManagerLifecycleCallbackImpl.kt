/*
 * Once registered on an Application, it adds each activity to the AppManager stack when created
 * and removes it when destroyed. This lets AppManager.killAll reach every activity still alive;
 * the other five callbacks do nothing.
 */
package com.example.rescueapp.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Feeds every created/destroyed activity to AppManager. */
class ActivityManagerLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.getAppManager().addActivity(activity)
    override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().removeActivity(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
