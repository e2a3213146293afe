/*
 * Runs login-screen network requests for a view. Each method passes its parameter map to one call
 * on Api's service, does the work on the RxJava io scheduler and delivers the result on the
 * Android main thread. Results reach the view through only two callbacks: showError for failures
 * and getRequest for successes. The caller's ApiConfig value is passed along unchanged. The view
 * is read through mView when a callback fires, and the presenter keeps no request state of its
 * own.
 */
package com.example.rescueapp.mvp.presenter

import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.http.BaseObserver
import com.example.rescueapp.mvp.contract.LoginContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import renreza.maku.kehu.life.base.basemvp.BasePresenter
import renreza.maku.kehu.life.http.Api

class LoginPresenter : BasePresenter<LoginContract.View> (), LoginContract.Presenter {

    override fun loginCodePresenter(type : ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getLoginCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    // The safe call drops the error without notice when mView is null at delivery
                    // time.
                    mView?.showError(e)
                }
                override fun onNetSuccess(value: Any?) {
                    // Echoing type lets a single getRequest handler tell which of the six requests
                    // this value answers, since every success arrives as an untyped Any.
                    mView?.getRequest(type,value)
                }
            })
    }

    override fun getEditPhoneSendSms(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getEditPhoneSendSms(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }
                override fun onNetSuccess(value: Any?) {
                    mView?.getRequest(type,value)
                }
            })
    }

    override fun loginPresenter(type: ApiConfig, map: Map<String, String>) {
        // Unlike the other methods, getLogin's result is chained with safe calls, so a null return
        // ends the request with neither callback invoked.
        Api.getInstance().apiService.getLogin(map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }
                override fun onNetSuccess(value: Any?) {
                    mView?.getRequest(type,value)
                }
            })
    }

    /**
     * This takes Map<String, Any> rather than Map<String, String>, so non-string parameter values
     * can be sent; the next two methods accept the same map type.
     */
    override fun getLogin_binding_wx(type: ApiConfig, map: Map<String, Any>) {
        Api.getInstance().apiService.getLogin_binding_wx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(value: Any?) {
                    mView?.getRequest(type,value)
                }
            })
    }

    override fun getWxCustomerLoginPresenter(type: ApiConfig, map: Map<String, Any>) {
        Api.getInstance().apiService.getWXLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }
                override fun onNetSuccess(value: Any?) {
                    mView?.getRequest(type,value)
                }
            })
    }

    override fun getBindCustomerPhonePresenter(type: ApiConfig, map: Map<String, Any>) {
        Api.getInstance().apiService.getBindCustomerPhone(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }
                override fun onNetSuccess(value: Any?) {
                    mView?.getRequest(type,value)
                }
            })
    }
}
