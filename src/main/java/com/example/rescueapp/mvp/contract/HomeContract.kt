/*
 * Declares the view and presenter pair for the home screen's many requests. Each presenter method
 * takes an ApiConfig tag plus a parameter map, and the view declares just one result callback.
 * Because every result arrives through getRequest, the tag is the only declared way for the view
 * to route a response. Most methods take String-valued maps, while the real-time position,
 * scrolling information and shop methods accept maps of Any values.
 */
package com.example.rescueapp.mvp.contract

import com.example.rescueapp.http.ApiConfig
import renreza.maku.kehu.life.base.basemvp.BaseContract

interface HomeContract {
    interface View : BaseContract.BaseView {
        /**
         * Receives results for every presenter method below. t is a nullable vararg so one
         * signature can carry any payload, which means implementations must branch on type to know
         * what t holds.
         */
        fun getRequest(type: ApiConfig, vararg t: Any?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        //首页数据
        fun getInfoPresenter(type: ApiConfig, map: Map<String, String>)

        //询价列表
        fun getListsContentPresenter(type: ApiConfig, map: Map<String, String>)

        //车辆编辑-车辆分类
        fun getListsVehiclePresenter(type: ApiConfig, map: Map<String, String>)

        //任务编辑-品牌列表
        fun getTaskListsPresenter(type: ApiConfig, map: Map<String, String>)

        //任务编辑
        fun getTaskEditPresenter(type: ApiConfig, map: Map<String, String>)

        //查询任务编辑
        fun getTaskDetailsPresenter(type: ApiConfig, map: Map<String, String>)

        //任务删除
        fun getTaskListsDelPresenter(type: ApiConfig, map: Map<String, String>)

        //选择车队
        fun getSelect_fleetPresenter(type: ApiConfig, map: Map<String, String>)

        /**
         * Like its string-map neighbours, this requires callers to convert every parameter to
         * String first, unlike the Any-valued maps used further down.
         */
        fun getExtension_imgPresenter(type:ApiConfig, map:Map<String,String>)

        fun getEr_real_time_positioningPresenter(type: ApiConfig, map:Map<String,String>)

        //下单施救订单
        fun getLat_lng_orderPresenter(type: ApiConfig, map: Map<String, String>)

        //施救列表
        fun getOrder_rescue_listsPresenter(type: ApiConfig, map: Map<String, String>)

        //车队接单
        fun getOrder_receivingPresenter(type: ApiConfig, map: Map<String, String>)

        //选择司机接单
        fun getChoice_order_receivingPresenter(type: ApiConfig, map: Map<String, String>)

        //查询订单经纬度
        fun getOrder_lat_lngPresenter(type: ApiConfig, map: Map<String, String>)

        //订单实时定位
        fun getPos_InfoPresenter(type: ApiConfig, map: Map<String, Any>)

        //完成订单支付
        fun getComplete_orderPresenter(type: ApiConfig, map: Map<String, String>)

        //滚动信息
        fun getScrollInformationPresenter(type: ApiConfig, map: Map<String, Any>)


        //门店商品
        fun getShopListHome_1Presenter(type: ApiConfig, map: Map<String, Any>)

        // 同城商品
        fun getShopListHomePresenter(type: ApiConfig, map: Map<String, Any>)

    }
}
