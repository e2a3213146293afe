/*
 * Runs on the main looper. The first callback comes one interval after startInterval, and each run
 * posts itself again after calling back. startInterval kills any running task first, so only one
 * task repeats at a time.
 */
package com.example.rescueapp.utils

import android.os.Handler
import android.os.Looper

/** Repeats a callback on the main thread every interval until killTimer. */
class BaseTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun startInterval(interval: Long, callBack: TimerCallBack) {
        killTimer()
        task = object : Runnable {
            override fun run() {
                callBack.callback()
                // Reposting after the callback makes the next run one interval after this one
                // ends.
                handler.postDelayed(this, interval)
            }
        }
        handler.postDelayed(task!!, interval)
    }

    fun killTimer() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    interface TimerCallBack {
        fun callback()
    }
}
