/*
 * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating: 10 dp at density
 * 2.75 gives 28.
 */
package com.example.rescueapp.utils

import android.content.Context

object DensityUtils {
    fun dip2px(context: Context, dpValue: Float) = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
