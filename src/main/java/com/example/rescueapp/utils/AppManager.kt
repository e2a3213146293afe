/*
 * A single process-wide stack, reached through getAppManager, holding activities in the order they
 * were added.
 */
package com.example.rescueapp.utils

import android.app.Activity
import java.util.Stack

/** Stack of the live activities. */
class AppManager private constructor() {
    private val activities = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun killAll() {
        // Finishes each activity from a copy, then clears the stack so it is empty at once; later
        // removeActivity calls then find nothing to remove.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val instance = AppManager()
        fun getAppManager() = instance
    }
}
