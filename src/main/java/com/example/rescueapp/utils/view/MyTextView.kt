/*
 * Sets up a single-line TextView in its constructor so its text scrolls as a marquee forever.
 */
package com.example.rescueapp.utils.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A single-line TextView whose text scrolls (marquee) without focus. */
class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee scrolls only while the view is focused, so always reporting focus keeps it
     * running.
     */
    override fun isFocused() = true
}
