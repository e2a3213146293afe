/*
 * Runs the two appendix queries through the shared API service. Each call builds an RxJava chain
 * that does the network work on the IO scheduler and switches to the Android main thread. It then
 * hands either the parsed bean or the error to the attached view. The ApiConfig tag passed in is
 * returned unchanged alongside the bean, so the view can route it.
 */
package com.example.rescueapp.mvp.presenter

import com.example.rescueapp.bean.FleetExplainBean
import com.example.rescueapp.bean.NearbyListsBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.http.BaseObserver
import com.example.rescueapp.mvp.contract.AppendixContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import renreza.maku.kehu.life.base.basemvp.BasePresenter
import renreza.maku.kehu.life.http.Api

/**
 * mView comes from BasePresenter and every callback reaches it through ?., so if no view is
 * attached when a response arrives, the result is silently dropped.
 */
class AppendixPresenter : BasePresenter<AppendixContract.View>(), AppendixContract.Presenter {
    /**
     * If getNearbyLists returns null, the ?. chain stops and neither a request nor a callback
     * happens. Otherwise, subscribeOn before observeOn keeps the request off the main thread while
     * the callbacks reach the view on it.
     */
    override fun getNearbyListsPresenter(type: ApiConfig, map: Map<String, String>) {
        //最近施救车
        Api.getInstance().apiService.getNearbyLists(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                BaseObserver<NearbyListsBean>() {
                // Failures go to showError rather than getRequest, so the view's type-based
                // routing never sees errors.
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(bean: NearbyListsBean) {
                    mView?.getRequest(type, bean)
                }
            })
    }

    /**
     * Same chain as getNearbyListsPresenter, but typed to FleetExplainBean, so the view receives
     * that bean with the given tag.
     */
    override fun getFleetExplainPresenter(type: ApiConfig, map: Map<String, String>) {
        //车队说明
        Api.getInstance().apiService.getFleetExplain(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                BaseObserver<FleetExplainBean>() {
                override fun onNetError(e: Throwable?) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(bean: FleetExplainBean) {
                    mView?.getRequest(type, bean)
                }
            })
    }
}
