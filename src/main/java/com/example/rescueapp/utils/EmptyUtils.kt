/*
 * Holds one null check: isNotNull is true for any non-null object.
 */
package com.example.rescueapp.utils

object EmptyUtils {
    fun isNotNull(obj: Any?) = obj != null
}
