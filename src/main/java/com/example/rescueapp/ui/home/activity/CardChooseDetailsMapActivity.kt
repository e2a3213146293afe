/*
 * Shows one tow order's details on a map and lets the user call the contact or mark the order
 * complete. setContentView reads order_id from the intent, and getData sends it to the presenter
 * under ApiConfig.ONE. The reply returns in getRequest, which fills the text views, builds the two
 * LatLngs and calls updateMap to redraw the markers. doYourself starts a timer that repeats
 * getData, so the screen keeps refreshing. The completion dialog sends a request under
 * ApiConfig.TWO, and a successful reply closes the screen; the MapView's lifecycle calls are
 * forwarded from the activity's own.
 */
package com.example.rescueapp.ui.home.activity

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.Complete_orderBean
import com.example.rescueapp.bean.Lat_lng_orderBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.BaseTimer
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.zerlings.dialog.common.SmartDialog
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * Serves as the HomeContract.View for HomePresenter, so replies to both requests arrive in
 * getRequest, told apart by the ApiConfig value passed with each request.
 */
class CardChooseDetailsMapActivity :
    MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * Filled from the order reply's mobile field, so it stays empty until the first successful
     * reply arrives.
     */
    var phone: String = ""
    /**
     * Created in doYourself and stopped in onDestroy.
     */
    private var baseTimer: BaseTimer? = null
    /**
     * Sent as the order id in both the detail request and the completion request.
     */
    var order_id: String = ""
    /**
     * Used only by moveMapCamera; updateMap frames the view from the bounds of both points
     * instead.
     */
    private val zoom = 12f

    //地图上的两个标记点
    private var startMarker: Marker? = null
    /**
     * Kept so updateMap can remove the previous pair first; otherwise every poll would stack
     * another pair of markers on the map.
     */
    private var stopMarker: Marker? = null

    //设置缩放按钮
    private var mUiSettings: UiSettings? = null

    //拖车位置和目的地的经纬度
    private var startLatLng: LatLng? = null

    private var stopLatLng: LatLng? = null

    //标记点图标
    private var startMarkerOption: MarkerOptions? = null
    private var stopMarkerOption: MarkerOptions? = null
    /**
     * Null until initDatas reads it from the MapView, so every use goes through a safe call.
     */
    var mAMap: AMap? = null

    /**
     * The layout must be set before any findViewById call, and order_id must be read before
     * getData because the request map uses it.
     */
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_card_choose_details_map)
        // Because of the string template, a missing extra becomes the text "null" rather than a
        // Kotlin null.
        order_id = "${intent.getStringExtra("order_id")}"
        getData()

        initDatas(savedInstanceState)
        // The lambda reads phone when clicked, so it uses the number from the latest reply.
        findViewById<ImageView>(R.id.phone_image).setOnClickListener {
            requestPermission(phone)
        }
        // Only the dialog's confirm button sends the completion request; the cancel button just
        // closes the dialog.
        findViewById<Button>(R.id.bt_order).setOnClickListener {
            val confirmDialog =
                SmartDialog.Builder(this@CardChooseDetailsMapActivity)
                    .setLayoutResId(R.layout.item_dialog__ambulance)//自定义显示的view
                    .setFullScreen(false)//是否全屏显示
                    .setGravity(Gravity.CENTER)//显示的位置
                    .build()

            confirmDialog?.findViewById<TextView>(R.id.dialog_title)?.text =
                "是否完成订单?"
            confirmDialog?.show()
            confirmDialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener {
                confirmDialog?.cancel()
            }
            confirmDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                val map = hashMapOf<String, String>()
                map["token"] = "${SpUtil.decodeString("token")}"
                map["order_id"] = order_id
                // The reply comes back in getRequest under ApiConfig.TWO.
                mPresenter?.getComplete_orderPresenter(ApiConfig.TWO, map)
                confirmDialog.cancel()
            }

        }
    }

    override fun doYourself() {
        baseTimer = BaseTimer()

        // Each tick calls getData again, so the truck position and texts refresh, and each
        // successful reply redraws the markers.
        baseTimer?.startInterval(10 * 1000, object : BaseTimer.TimerCallBack {
            override fun callback() {
                getData()
            }
        })


    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }


    /**
     * The reply bean is the first vararg element and is cast to the type for its ApiConfig; code 1
     * means success, and any other code shows the reply's msg.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val bean = t[0] as Lat_lng_orderBean
                when (bean.code) {
                    1 -> {
                        Glide.with(mContext).load(bean.data.headimg).error(R.mipmap.logo)
                            .into(findViewById<RoundedImageView>(R.id.new_avater))
                        phone = "" + bean.data.mobile
                        findViewById<TextView>(R.id.address_card).text =
                            "" + bean.data.address_jiu
                        findViewById<TextView>(R.id.company_name_text).text =
                            "" + bean.data.nickname

                        findViewById<TextView>(R.id.city_address).text =
                            bean.data.province_incident + bean.data.city_incident + bean.data.district_incident + bean.data.address_incident
                        findViewById<TextView>(R.id.stop_address).text =
                            bean.data.province_objective + bean.data.city_objective + bean.data.district_objective + bean.data.address_objective


                        startLatLng = LatLng(
                            bean.data.lat.toDouble(),
                            bean.data.lng.toDouble()
                        )

                        stopLatLng = LatLng(
                            bean.data?.lat_objective!!.toDouble(),
                            bean.data?.lng_objective!!.toDouble()
                        )

                        updateMap()
                    }
                    else -> {
                        ToastUtils.show(bean.msg)
                    }
                }
            }
            // On success, finish closes the screen after the toast; on failure the screen stays
            // open so the dialog can be used again.
            ApiConfig.TWO -> {
                val bean = t[0] as Complete_orderBean
                when (bean.code) {
                    1 -> {
                        ToastUtils.show(bean.msg)
                        finish()
                    }
                    else -> {
                        ToastUtils.show(bean.msg)
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * 初始化AMap对象
     */
    private fun initDatas( bundle: Bundle?) {
        // The MapView must get onCreate with the saved bundle before its map is read on the next
        // line.
        findViewById<MapView>(R.id.mMapView).onCreate(bundle)
        mAMap = findViewById<MapView>(R.id.mMapView).map
        mAMap?.removecache()
        mUiSettings = mAMap?.uiSettings
        mUiSettings?.isZoomControlsEnabled = false
    }

    /**
     * Builds the same token and order_id map as the completion request; it is called once at
     * startup and then on every timer tick.
     */
    fun getData() {
        val map: MutableMap<String, String> = hashMapOf()
        map["token"] = "${SpUtil.decodeString("token")}"
        map["order_id"] = order_id

        mPresenter?.getLat_lng_orderPresenter(ApiConfig.ONE, map)
    }

    /**
     * 移动地图中心点
     */
    private fun moveMapCamera(latLng: LatLng) {
        if (mAMap != null) {
            mAMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        }
    }


    /**
     * The MapView receives the host's resume, pause, save and destroy calls, so its rendering and
     * saved state follow the activity.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mMapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling so getData is not called after the screen is gone, and releases the map.
        baseTimer?.killTimer()
        findViewById<MapView>(R.id.mMapView).onDestroy()
    }


    /**
     * 地图上添加两个点并调整视野
     *
     */
    fun updateMap() {
        // On the first call both markers are still null, so these safe calls do nothing.
        startMarker?.remove()
        stopMarker?.remove()
        // The start marker shows the tow truck's position and the stop marker the destination.
        startMarkerOption = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tuocheimage))
            .position(startLatLng)
            .draggable(true)

        startMarker = mAMap?.addMarker(startMarkerOption)

        stopMarkerOption = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_point))
            .position(stopLatLng)
            .draggable(true)
        stopMarker = mAMap?.addMarker(stopMarkerOption)


        // Including both points lets the camera fit them together, with a padding of 10; for
        // example, start (30.0, 120.0) and stop (30.5, 120.3) give the corners (30.0, 120.0) and
        // (30.5, 120.3).
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(startLatLng)
        boundsBuilder.include(stopLatLng)

        val bounds = boundsBuilder.build()
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10))
    }


    override fun showError(e: Throwable) {

    }

    /**
     * Checks for READ_PHONE_STATE before handing the number to SpUtil.startCallPhone.
     */
    fun requestPermission(phone: String) {
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        // An already granted permission places the call at once; otherwise it is placed once the
        // dialog grants it.
        if (XXPermissions.isGranted(this, permissions)) {
            SpUtil.startCallPhone(phone, this)
            return
        }

        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted, and
                    // in that case no call is placed.
                    if (!all) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    } else {
                        SpUtil.startCallPhone(phone, this@CardChooseDetailsMapActivity)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    } else {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }
            })
    }
}
