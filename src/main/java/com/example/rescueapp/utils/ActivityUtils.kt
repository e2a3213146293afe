/*
 * Each go method builds a route-planning URI for one map app, with the destination written as lat
 * then lng, and passes it to open. open sends an ACTION_VIEW intent limited to that app's package.
 * When the app is not installed, startActivity throws ActivityNotFoundException, and a toast
 * naming the app is shown instead.
 */
package com.example.rescueapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.hjq.toast.ToastUtils

/** Opens a map app's route to a point (GCJ-02 lng/lat) by its URI scheme. */
object ActivityUtils {
    fun goGaodeMap(activity: Activity, lng: String, lat: String) =
        open(activity, "com.autonavi.minimap", "amapuri://route/plan/?dlat=$lat&dlon=$lng&dev=0&t=0", "高德地图")

    fun goBaiduMap(activity: Activity, lng: String, lat: String) =
        open(activity, "com.baidu.BaiduMap", "baidumap://map/direction?destination=$lat,$lng&coord_type=gcj02&mode=driving", "百度地图")

    fun goTencent(activity: Activity, lng: String, lat: String, address: String) =
        open(activity, "com.tencent.map", "qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=$lat,$lng&referer=${activity.packageName}", "腾讯地图")

    private fun open(activity: Activity, pkg: String, uri: String, name: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("您的手机未安装$name")
        }
    }
}
