/*
 * Sends each home-screen request from the view to one endpoint on the shared Api instance and
 * routes the answer back to the attached view. Every method takes the same path: it hands the
 * caller's map to an apiService call, runs the request on the RxJava IO scheduler, switches back
 * to the Android main thread, and subscribes a BaseObserver typed to the expected bean. Both
 * success and failure go through mView, which comes from BasePresenter. The caller's ApiConfig
 * value is passed back untouched, so the view's single getRequest callback can tell which call a
 * response answers. The presenter keeps no state of its own, so calls may be issued in any order
 * and may overlap.
 */
package com.example.rescueapp.mvp.presenter

import com.example.rescueapp.bean.CardListBean
import com.example.rescueapp.bean.Choice_order_receivingBean
import com.example.rescueapp.bean.Complete_orderBean
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.bean.Lat_lng_orderBean
import com.example.rescueapp.bean.ListsContentBean
import com.example.rescueapp.bean.LoginBean
import com.example.rescueapp.bean.Order_receivingBean
import com.example.rescueapp.bean.Order_rescue_listsBean
import com.example.rescueapp.bean.Pos_InfoBean
import com.example.rescueapp.bean.ScrollInformationBean
import com.example.rescueapp.bean.ShareBean
import com.example.rescueapp.bean.ShopListHomeBean
import com.example.rescueapp.bean.TaskDetailsBean
import com.example.rescueapp.bean.TaskEditBean
import com.example.rescueapp.bean.TaskListsBean
import com.example.rescueapp.bean.TaskListsDelBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.http.BaseObserver
import com.example.rescueapp.mvp.contract.HomeContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import renreza.maku.kehu.life.base.basemvp.BasePresenter
import renreza.maku.kehu.life.http.Api

/**
 * The only shared state is mView, inherited from BasePresenter and read by every callback below;
 * the presenter never sets or clears it.
 */
class HomePresenter : BasePresenter<HomeContract.View>(), HomeContract.Presenter {
    /**
     * The map goes to getPos_info as given, with Any values; no keys are added or checked here, so
     * the caller must supply every parameter the endpoint expects.
     */
    override fun getPos_InfoPresenter(type: ApiConfig, map: Map<String, Any>) {
        // subscribeOn moves the network work onto the IO pool so the calling thread is not
        // blocked. observeOn brings the callbacks back to the main thread, which matters because
        // Android views may only be touched from that thread. Without observeOn, showError and
        // getRequest would run on an IO thread.
        Api.getInstance().apiService.getPos_info(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Pos_InfoBean>() {
                // The throwable is forwarded unchanged. Because of the safe call, if the view is
                // detached and mView is null, the error is dropped and nothing else handles it.
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                // t is nullable, so getRequest must cope with a null bean. The type argument is
                // echoed back because every method here reports through this same getRequest.
                override fun onNetSuccess(t: Pos_InfoBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //轮播图
    override fun getScrollInformationPresenter(type: ApiConfig, map: Map<String, Any>) {
        // This is the same chain as getPos_InfoPresenter; only the endpoint and the bean class
        // differ.
        Api.getInstance().apiService.getScrollInformation(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ScrollInformationBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                // The view sees this result only through type, since getRequest receives it
                // alongside every other response.
                override fun onNetSuccess(t: ScrollInformationBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    //首页列表
    override fun getShopListHomePresenter(type: ApiConfig, map: Map<String, Any>) {
        // Both shop list calls produce ShopListHomeBean. For example, if the view starts
        // getShopListHomePresenter and getShopListHome_1Presenter together, both results reach
        // getRequest with the same bean class, and only the ApiConfig passed to each call tells
        // them apart.
        Api.getInstance().apiService.getShopListHome(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ShopListHomeBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: ShopListHomeBean?) {
                    mView?.getRequest(type, t)
                }

            })


    }

    /**
     * This differs from getShopListHomePresenter only in the endpoint it calls; the map still
     * takes Any values.
     */
    override fun getShopListHome_1Presenter(type: ApiConfig, map: Map<String, Any>) {
        Api.getInstance().apiService.getShopListHome_1(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ShopListHomeBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: ShopListHomeBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //商户编辑
    override fun getTaskEditPresenter(type: ApiConfig, map: Map<String, String>) {
        // From here on the map is Map<String, String>, so callers can no longer pass numbers or
        // other non-string values. The Observable is also reached with safe calls: if getTaskEdit
        // returns null, the chain stops, nothing is subscribed, and the view hears neither
        // showError nor getRequest for this call.
        Api.getInstance().apiService.getTaskEdit(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<TaskEditBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                // Nothing in the returned bean is checked here, so any status or result code
                // inside it is left for the view to judge.
                override fun onNetSuccess(t: TaskEditBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    //获取商户活动详情
    override fun getTaskDetailsPresenter(type: ApiConfig, map: Map<String, String>) {
        // This is the same null-tolerant chain as getTaskEditPresenter. A null Observable here
        // also ends silently.
        Api.getInstance().apiService.getTaskDetails(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<TaskDetailsBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: TaskDetailsBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    //获取发任务列表
    override fun getTaskListsPresenter(type: ApiConfig, map: Map<String, String>) {
        // Parameters are passed through untouched, so any paging values must already be in the map
        // the caller supplies.
        Api.getInstance().apiService.getTaskLists(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<TaskListsBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: TaskListsBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //活动列表删除
    override fun getTaskListsDelPresenter(type: ApiConfig, map: Map<String, String>) {
        // After a delete, this presenter does not refresh anything. Reloading the list is up to
        // the view, for example by calling getTaskListsPresenter again once getRequest reports
        // this type.
        Api.getInstance().apiService.getTaskListsDel(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<TaskListsDelBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: TaskListsDelBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //车辆列表
    override fun getListsVehiclePresenter(type: ApiConfig, map: Map<String, String>) {
        // The result is parsed as CardListBean, a bean that no other call in this file produces.
        Api.getInstance().apiService.getListsVehicle(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<CardListBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: CardListBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    /**
     * This has the same shape as the calls above: the endpoint is getListsContent and the result
     * is ListsContentBean.
     */
    override fun getListsContentPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getListsContent(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ListsContentBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: ListsContentBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //抢单
    override fun getChoice_order_receivingPresenter(type: ApiConfig, map: Map<String, String>) {
        // Each call subscribes anew. Calling it twice sends two requests and produces two
        // getRequest callbacks with the same type, because nothing here guards against repeats.
        Api.getInstance().apiService.getChoice_order_receiving(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Choice_order_receivingBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Choice_order_receivingBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * getSelect_fleet is parsed as Order_receivingBean, the same bean that
     * getOrder_receivingPresenter yields. The view must therefore branch on type rather than on
     * the bean's class.
     */
    override fun getSelect_fleetPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getSelect_fleet(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Order_receivingBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Order_receivingBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //订单
    override fun getLat_lng_orderPresenter(type: ApiConfig, map: Map<String, String>) {
        // The map is forwarded as is, so any coordinate values must already be strings when the
        // caller builds it.
        Api.getInstance().apiService.getLat_lng_order(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Lat_lng_orderBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Lat_lng_orderBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * The result is Order_rescue_listsBean, delivered with the caller's type exactly like the
     * other calls.
     */
    override fun getOrder_rescue_listsPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getOrder_rescue_lists(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Order_rescue_listsBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Order_rescue_listsBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * Success and failure both report through mView, so a completion that arrives after the view
     * has gone is dropped.
     */
    override fun getComplete_orderPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getComplete_order(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Complete_orderBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Complete_orderBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * This call and getOrder_lat_lngPresenter both parse into LoginBean. As with the shop lists,
     * only the ApiConfig value tells their results apart.
     */
    override fun getEr_real_time_positioningPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getEr_real_time_positioning(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<LoginBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: LoginBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    //订单上传经纬度 所在区域
    override fun getOrder_lat_lngPresenter(type: ApiConfig, map: Map<String, String>) {
        // This has the same LoginBean path as getEr_real_time_positioningPresenter, with a
        // different endpoint.
        Api.getInstance().apiService.getOrder_lat_lng(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<LoginBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: LoginBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    /**
     * This shares Order_receivingBean with getSelect_fleetPresenter, so each needs its own
     * ApiConfig value from the caller.
     */
    override fun getOrder_receivingPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getOrder_receiving(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Order_receivingBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Order_receivingBean?) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * getInfo returns InfoBean. A null Observable here skips the request without any callback, as
     * in the other Map<String, String> methods.
     */
    override fun getInfoPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getInfo(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<InfoBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: InfoBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }

    /**
     * getExtension_img is parsed as ShareBean. This is the last of the methods that all report
     * through the same showError and getRequest pair.
     */
    override fun getExtension_imgPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().apiService.getExtension_img(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ShareBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: ShareBean?) {
                    mView?.getRequest(type, t)
                }

            })

    }
}
