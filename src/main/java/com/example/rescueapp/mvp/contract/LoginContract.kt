/*
 * Declares the view and presenter pair for login, verification codes and phone binding. Presenter
 * calls take an ApiConfig tag and a map, and every outcome returns through the view's one
 * getRequest callback.
 */
package com.example.rescueapp.mvp.contract

import com.example.rescueapp.http.ApiConfig
import renreza.maku.kehu.life.base.basemvp.BaseContract

interface LoginContract {
    interface View : BaseContract.BaseView {
        /**
         * The type argument tells which login call produced the values in t.
         */
        fun getRequest(type: ApiConfig, vararg t: Any?)
    }

    interface Presenter : BaseContract.BasePresenter<LoginContract.View> {

        //登录、注册
        fun loginPresenter(type: ApiConfig, map: Map<String, String>)

        //登录验证码
        fun loginCodePresenter(type: ApiConfig, map: Map<String, String>)

        //微信登录
        fun getWxCustomerLoginPresenter(type: ApiConfig, map: Map<String, Any>)

        //登录后绑定手机号
        fun getBindCustomerPhonePresenter(type: ApiConfig, map: Map<String, Any>)

        //编辑手机号-发送验证码
        fun getEditPhoneSendSms(type: ApiConfig, map: Map<String, String>)

        //微信登录，绑定手机号接口
        fun getLogin_binding_wx(type:ApiConfig,map:Map<String,Any>)

    }
}
