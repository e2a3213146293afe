/*
 * Starts an AMap location client on the application context with a 5000 ms interval. Each fix with
 * error code 0 is stored in URLConstant.aMapLocationUrlCon, which MapLocationActivity reads as the
 * current position. A failed fix leaves the last good one in place.
 */
package com.example.rescueapp.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.example.rescueapp.base.URLConstant

/** Keeps URLConstant.aMapLocationUrlCon at the latest good fix. */
class LocationReal_TimeUtil(private val context: Context) {
    fun startLocation() {
        AMapLocationClient(context.applicationContext).apply {
            setLocationOption(AMapLocationClientOption().apply { setInterval(5000) })
            setLocationListener { if (it != null && it.errorCode == 0) URLConstant.aMapLocationUrlCon = it }
            startLocation()
        }
    }
}
