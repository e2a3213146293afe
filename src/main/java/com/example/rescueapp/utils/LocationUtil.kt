/*
 * A singleton holding at most one AMap client. startLocation destroys any previous client first,
 * so only the latest callback receives fixes, then reports every 5000 ms. release destroys the
 * current client and forgets it; when there is none, it does nothing.
 */
package com.example.rescueapp.utils

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.example.rescueapp.MyApplication
import com.example.rescueapp.bean.LocationEntity

/** Reports the device's position to one callback until release. */
class LocationUtil private constructor() {
    private var client: AMapLocationClient? = null

    fun startLocation(callBack: LocationCallBack) {
        release()
        client = AMapLocationClient(MyApplication.context).apply {
            setLocationOption(AMapLocationClientOption().apply { setInterval(5000) })
            setLocationListener {
                if (it != null && it.errorCode == 0) {
                    // Only latitude and longitude are set on the entity.
                    callBack.onLocationSuccess(LocationEntity().apply { latitude = it.latitude; longitude = it.longitude })
                } else {
                    // A null location and a non-zero error code both end up here, with no detail
                    // passed on.
                    callBack.onLocationError()
                }
            }
            startLocation()
        }
    }

    fun release() {
        client?.onDestroy()
        client = null
    }

    interface LocationCallBack {
        fun onLocationSuccess(locationBean: LocationEntity)
        fun onLocationError()
    }

    companion object {
        private val instance = LocationUtil()
        fun getInstance() = instance
    }
}
