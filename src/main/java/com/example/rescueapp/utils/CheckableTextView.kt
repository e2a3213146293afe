package com.example.rescueapp.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

/** A tag TextView that is checked or not: blue with white text when checked, grey when not. */
class CheckableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs), Checkable {
    private var checked = false

    init {
        setChecked(false)
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setBackgroundColor(if (checked) 0xFF3F7FFF.toInt() else 0xFFEEEEEE.toInt())
        setTextColor(if (checked) Color.WHITE else 0xFF333333.toInt())
    }

    override fun toggle() = setChecked(!checked)
}
