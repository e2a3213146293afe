/*
 * Declares the view and presenter pair for message list, deletion and read requests, each sent
 * with an ApiConfig tag and a String map.
 */
package com.example.rescueapp.mvp.contract

import com.example.rescueapp.http.ApiConfig
import renreza.maku.kehu.life.base.basemvp.BaseContract

interface NewsContract {

    interface View : BaseContract.BaseView {
        /**
         * Results of all three calls arrive here, told apart by type.
         */
        fun getRequest(type: ApiConfig, vararg t: Any?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        //消息列表
        fun getNewsListsPresenter(type: ApiConfig, map: Map<String, String>)

        //消息删除
        fun getNewsDelPresenter(type: ApiConfig, map: Map<String, String>)

        //消息读取
        fun getNewsFleetExplainPresenter(type: ApiConfig, map: Map<String, String>)

    }
}
