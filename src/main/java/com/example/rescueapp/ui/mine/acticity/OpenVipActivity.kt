/*
 * Shows the activity_open_vip layout with no further logic.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.rescueapp.R

class OpenVipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip)
    }
}
