/*
 * Shows one order on an AMap map. It takes the order from the "order_rescue" intent extra, fills
 * in the incident and destination addresses, and marks the destination. It then starts a location
 * request, and on success adds a marker for the current position and moves the camera to fit both
 * points. The activity's lifecycle callbacks are forwarded to mMapView, and the location helper is
 * released on destroy. No server responses are handled here.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import android.widget.Toast
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.example.rescueapp.R
import com.example.rescueapp.bean.LocationEntity
import com.example.rescueapp.bean.Order_rescue_listsBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.LocationUtil
import kotlinx.android.synthetic.main.activity_my__order_details.*
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * 我的订单详情
 */
class My_OrderDetailsActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * Null if the extra is missing; then no address text or destination marker is set.
     */
    var order: Order_rescue_listsBean.DataBean.ListBean? = null
    var mAMap: AMap? = null
    private val zoom = 8.0f
    private var mUiSettings: UiSettings? = null
    private var destinationMarkerOption: MarkerOptions? = null
    private var startMarker: Marker? = null
    private var currentLatLng: LatLng? = null
    /**
     * Set only when an order is present. The location callback later includes it in the camera
     * bounds.
     */
    private var destinationLatLng: LatLng? = null
    private var currentMarkerOption: MarkerOptions? = null
    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }


    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my__order_details)
        // Runs right after the layout is set, so mMapView exists before it is used.
        initDatas(savedInstanceState)
    }

    override fun showError(e: Throwable?) {}

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            else -> {}
        }
    }

    private fun initDatas(savedInstanceState: Bundle?) {
        mMapView.onCreate(savedInstanceState) //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        //初始化地图控制器对象
        mAMap = mMapView.getMap()

        //获取地图UI设置
        mUiSettings = mAMap?.getUiSettings()
        //设置地图默认的ZoomControls显示状态，此处设置了不显示，默认显示
        mUiSettings?.setZoomControlsEnabled(false)
        //不显示定位按钮
        mUiSettings?.setMyLocationButtonEnabled(false)

        //服务订单
        order = intent.getSerializableExtra("order_rescue") as Order_rescue_listsBean.DataBean.ListBean?
        if (order!=null){
            // Province, city, district and street are joined with no separator between them.
            city_address.setText(order!!.province_incident.toString()+order!!.city_incident.toString()+order!!.district_incident.toString()+order!!.address_incident.toString())
            stop_address.setText(order!!.province_objective.toString()+order!!.city_objective.toString()+order!!.district_objective.toString()+ order!!.address_objective.toString())
            // The string coordinates are parsed to doubles; LatLng takes latitude first.
            destinationLatLng = LatLng(order!!.lat_objective.toDouble(),order!!.lng_objective.toDouble())
            destinationMarkerOption = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_point))
                .position(destinationLatLng)
                .draggable(true)
            mAMap?.addMarker(destinationMarkerOption)
        }
        location()
    }


    /**
     * 定位
     */
    private fun location() {

        // The result arrives later through the callback, so this method returns before any marker
        // is placed.
        LocationUtil.getInstance().startLocation(object : LocationUtil.LocationCallBack {
            override fun onLocationSuccess(locationBean: LocationEntity) {
                currentLatLng = LatLng(locationBean.latitude, locationBean.longitude)

                currentMarkerOption = MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tuocheimage))
                    .position(currentLatLng)
                    .draggable(true)

                // Each success callback adds one more current-position marker.
                mAMap?.addMarker(currentMarkerOption)


                // Including both points makes the camera show the vehicle and the destination
                // together.
                val boundsBuilder = LatLngBounds.Builder()
                boundsBuilder.include(currentLatLng)

                boundsBuilder.include(destinationLatLng)

                val bounds = boundsBuilder.build()
                // 10 is the padding kept around the bounds.
                mAMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10))

            }

            override fun onLocationError() {
                // Toast meaning "location failed".
                Toast.makeText(mActivity, "定位失败", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * AMap's MapView must get onResume and onPause from the host activity to draw and pause
     * correctly.
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map store its own state in the same bundle later passed to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁定位
        LocationUtil.getInstance().release()
        // The location helper is released before the map view is destroyed.
        mMapView.onDestroy()
    }

    /**
     * All setup happens in setContentView, so this is empty.
     */
    override fun doYourself() {

    }
}
