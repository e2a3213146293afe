/*
 * Draws 26 letters evenly down its height and maps each touch's y position to one of them. While
 * the finger is down, the letter is shown on the optional overlay and passed to listener. On up or
 * cancel, the overlay is hidden.
 */
package com.example.rescueapp.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

// Letter index A–Z beside the city list; a touch shows the letter on the overlay and reports it.
class SideIndexBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY; textAlign = Paint.Align.CENTER; textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    var overlay: TextView? = null
    var listener: ((String) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat() / letters.size
        // Each letter gets a slot of height h; adding (h - ascent - descent) / 2 to the slot top
        // places the baseline so the glyph is centred (ascent is negative). For example, a height
        // of 520 gives 20 per slot.
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * i + (h - paint.ascent() - paint.descent()) / 2, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Scales y to a letter index and clamps it. For example, with height 520 and y 105: 105 ×
        // 26 / 520 = 5.25, which becomes 5, giving "F". Any y above the top gives "A".
        // coerceAtLeast(1) avoids dividing by zero before layout.
        val s = letters[(event.y * letters.size / height.coerceAtLeast(1)).toInt().coerceIn(0, letters.size - 1)]
        val up = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        overlay?.apply { text = s; visibility = if (up) GONE else VISIBLE }
        // No callback on up or cancel; the last letter was already sent during the move.
        if (!up) listener?.invoke(s)
        // Consuming every event keeps the move events of the gesture coming to this view.
        return true
    }
}
