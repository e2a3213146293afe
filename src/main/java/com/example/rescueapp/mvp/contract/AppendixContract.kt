/*
 * Declares the view and presenter pair for two map-driven queries. The view has a single
 * getRequest callback, so the ApiConfig tag passed back with each result is how it tells the two
 * apart.
 */
package com.example.rescueapp.mvp.contract

import com.example.rescueapp.http.ApiConfig
import renreza.maku.kehu.life.base.basemvp.BaseContract

interface AppendixContract {

    interface View : BaseContract.BaseView {
        /**
         * Results from both presenter calls arrive here; t holds the parsed payload.
         */
        fun getRequest(type: ApiConfig, vararg t: Any?)
    }

    interface Presenter : BaseContract.BasePresenter<AppendixContract.View> {

        //最近施救车
        fun getNearbyListsPresenter(type: ApiConfig, map: Map<String, String>)

        //车队说明
        fun getFleetExplainPresenter(type:ApiConfig, map: Map<String, String>)

    }
}
