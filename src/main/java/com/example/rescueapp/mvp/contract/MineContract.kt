/*
 * Declares the view and presenter pair for account requests, from membership and resident services
 * to parking spaces, customer service, logout and location. Every presenter call carries an
 * ApiConfig tag that pairs a response with its request in the view's single getRequest callback.
 * One upload method differs from the rest: it takes headMap and a File rather than a single
 * parameter map, so callers must supply the file separately.
 */
package com.example.rescueapp.mvp.contract

import com.example.rescueapp.http.ApiConfig
import renreza.maku.kehu.life.base.basemvp.BaseContract
import java.io.File

interface MineContract {

    interface View : BaseContract.BaseView {
        /**
         * Shared by all presenter methods below, so implementations switch on type to know which
         * payload t holds.
         */
        fun getRequest(type: ApiConfig, vararg t: Any?)
    }

    /**
     * Every map parameter here is Map<String, String>, so numeric or boolean values must be
     * formatted as text before calling.
     */
    interface Presenter : BaseContract.BasePresenter<View> {

        //我的信息
        fun getInfoPresenter(type: ApiConfig, map: Map<String, String>)

        //七日蓝潮
        fun getOpenVIPPresenter(type: ApiConfig, map: Map<String, String>)

        //开通会员
        fun getOpenPricePresenter(type: ApiConfig, map: Map<String, String>)

        //居委会居民服务救援
        fun getOpenRsidentPresenter(type: ApiConfig, map: Map<String, String>)

        //居委会居民金额
        fun getOpenRsidentPricePresenter(type: ApiConfig, map: Map<String, String>)

        //居委会居民服务救援物品
        fun getResidentRescueThingsPresenter(type: ApiConfig, map: Map<String, String>)

        //上传居委会居民服务救援空车位照片
        fun getUploadEdit_resident_imgPresenter(
            type: ApiConfig,
            headMap: Map<String, String>,
            files: File
        )

        //居委会居民服务救援发布
        fun getResidentRescuePresenter(type: ApiConfig, map: Map<String, String>)

        //空车位一車一位發布
        fun getEmpty_Release_onePresenter(type: ApiConfig, map: Map<String, String>)

        //關閉空車位
        fun getClose_empty_releasePresenter(type: ApiConfig, map: Map<String, String>)

        //開啟空車位一車一位
        fun getEdit_empty_releasePresenter(type: ApiConfig, map: Map<String, String>)

        //客服
        fun getCustomer_ServicePresenter(type: ApiConfig, map: Map<String, String>)

        //退出登录
        fun getLogoutPresenter(type: ApiConfig, map: Map<String, String>)

        //获取我的位置
        fun getMy_positionPresenter(type: ApiConfig, map:Map<String,String>)

        //上传我的位置
        fun getEdit_my_positionPresenter(type: ApiConfig, map: Map<String, String>)

        //上传接单消息推送城市
        fun getEdit_receive_push_cityPresenter(type: ApiConfig, map: Map<String, String>)

        //获取接单消息推送城市
        fun getGETEdit_receive_push_cityPresenter(type: ApiConfig, map: Map<String, String>)

    }
}
