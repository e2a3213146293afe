/*
 * start saves the current text, sets 60 seconds and disables the view. tick then runs at once and
 * reposts itself on the view every 1000 ms. When seconds reaches 0, it puts back the saved text
 * and enables the view again.
 */
package com.example.rescueapp.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** start() disables the view and counts 60 s down on it, then restores its text. */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var seconds = 0
    private var normalText: CharSequence? = null
    private val tick = object : Runnable {
        override fun run() {
            if (seconds == 0) {
                text = normalText
                isEnabled = true
            } else {
                // The post-decrement shows the value, then lowers it: the first run shows "60s"
                // and leaves 59, the sixtieth shows "1s", and the next run restores the text about
                // 60 s after start.
                text = "${seconds--}s"
                postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        normalText = text
        seconds = 60
        isEnabled = false
        tick.run()
    }
}
