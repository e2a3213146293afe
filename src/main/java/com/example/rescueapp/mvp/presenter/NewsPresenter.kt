/*
 * Sends three news requests (list, fleet explanation and delete) through the shared API service,
 * each with the caller's parameter map. Each request is subscribed on the IO scheduler and
 * observed on the Android main thread. Its result or error goes to the attached view along with
 * the caller's ApiConfig tag, and the view tells the three replies apart by that tag alone.
 */
package com.example.rescueapp.mvp.presenter

import com.example.rescueapp.bean.MessageDetailsBean
import com.example.rescueapp.bean.MessageListBean
import com.example.rescueapp.bean.NewsDelBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.http.BaseObserver
import com.example.rescueapp.mvp.contract.NewsContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import renreza.maku.kehu.life.base.basemvp.BasePresenter
import renreza.maku.kehu.life.http.Api

class NewsPresenter : BasePresenter<NewsContract.View>(), NewsContract.Presenter {
    override fun getNewsListsPresenter(type: ApiConfig, map: Map<String, String>) {
        // If the service returns null, the safe calls skip the subscription and the view gets
        // neither callback.
        Api.getInstance().apiService.getNewsLists(map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(object : BaseObserver<Any>() {

            override fun onNetSuccess(value: Any) {
                // The view receives the raw response untyped and must cast it to the right bean
                // for this tag itself.
                mView?.getRequest(type, value)
            }

            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }
        })
    }

    override fun getNewsFleetExplainPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getNewsFleetExplain(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>() {

                override fun onNetSuccess(value: Any) {
                    mView?.getRequest(type, value)
                }

                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }
            })
    }

    override fun getNewsDelPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getNewsDel(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>() {

                override fun onNetSuccess(value: Any) {
                    mView?.getRequest(type, value)
                }

                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }
            })
    }
}
