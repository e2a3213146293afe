/*
 * Sends each request of the personal-area screen to the shared API service and hands the reply
 * back to the attached view. Every method takes an ApiConfig tag and a parameter map, subscribes
 * to the service call on the IO scheduler, switches delivery to the Android main thread and calls
 * either getRequest with the tag and the decoded bean, or showError with the failure. The only
 * shared state is mView from BasePresenter, read with a safe call in each callback, so a reply
 * arriving when no view is attached is dropped. The upload method first wraps a file as a
 * multipart part, then follows the same path.
 */
package com.example.rescueapp.mvp.presenter

import com.example.rescueapp.bean.Customer_ServiceBean
import com.example.rescueapp.bean.Edit_my_positionBean
import com.example.rescueapp.bean.Edit_receive_pushBean
import com.example.rescueapp.bean.EmptyInforBean
import com.example.rescueapp.bean.GetPuashBean
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.bean.My_positionBean
import com.example.rescueapp.bean.OpenPriceBean
import com.example.rescueapp.bean.OpenVIPBean
import com.example.rescueapp.bean.ResidentRescueBean
import com.example.rescueapp.bean.ResidentRescueThingsBean
import com.example.rescueapp.bean.UploadEdit_resident_imgBean
import com.example.rescueapp.bean.city.Empty_ReleaseBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.http.BaseObserver
import com.example.rescueapp.mvp.contract.MineContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import renreza.maku.kehu.life.base.basemvp.BasePresenter
import renreza.maku.kehu.life.http.Api

/**
 * Implements MineContract.Presenter, so the view calls these methods and gets results through a
 * single getRequest(type, bean) callback rather than one callback per endpoint.
 */
class MinePresenter : BasePresenter<MineContract.View>(), MineContract.Presenter {
    /**
     * The map is passed to the service unchanged and the type is echoed back unchanged, so the
     * view can tell which request this reply belongs to.
     */
    override fun getResidentRescuePresenter(type: ApiConfig, map: Map<String, String>) {

        // The chain uses safe calls, so if the service returns null, nothing is subscribed and the
        // view gets neither getRequest nor showError. subscribeOn(io) keeps the network work off
        // the main thread, and observeOn(mainThread) lets the callbacks touch views.
        Api.getInstance().getApiService().getResidentRescue(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResidentRescueBean>() {
                // Failures are handed to the view as the raw Throwable, without the type tag, so
                // the view cannot tell from this call which request failed.
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                // The bean is passed as delivered by BaseObserver, with no checks or changes here.
                override fun onNetSuccess(t: ResidentRescueBean) {
                    mView?.getRequest(type, t)
                }
            })
    }

    /**
     * This works like the other request methods; only the service method and the bean class
     * differ.
     */
    override fun getResidentRescueThingsPresenter(
        type: ApiConfig,
        map: Map<String, String>
    ) {
        Api.getInstance().getApiService().getResidentRescueThings(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResidentRescueThingsBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: ResidentRescueThingsBean) {
                    mView?.getRequest(type, t)
                }
            })

    }

    /**
     * This sends the map to getMy_position and delivers a My_positionBean under the caller's tag.
     */
    override fun getMy_positionPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getMy_position(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<My_positionBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: My_positionBean) {
                    mView?.getRequest(type, t)
                }
            })


    }

    /**
     * This sends the map to getEdit_my_position and returns its bean through the same getRequest
     * callback, so the view must branch on type.
     */
    override fun getEdit_my_positionPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getEdit_my_position(map)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Edit_my_positionBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Edit_my_positionBean) {
                    mView?.getRequest(type, t)
                }
            })
    }

    /**
     * This sends the map to getCustomer_Service and returns a Customer_ServiceBean under the
     * caller's tag.
     */
    override fun getCustomer_ServicePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getCustomer_Service(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Customer_ServiceBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Customer_ServiceBean) {
                    mView?.getRequest(type, t)
                }
            })
    }

    /**
     * The reply here is EmptyInforBean, a different class from the Empty_ReleaseBean used by the
     * edit and logout calls below.
     */
    override fun getEmpty_Release_onePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getEmpty_Release_one(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<EmptyInforBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: EmptyInforBean) {
                    mView?.getRequest(type, t)
                }
            })
    }

    /**
     * This delivers Empty_ReleaseBean, the same class as getLogoutPresenter, so the ApiConfig tag
     * is the only thing that separates the two replies in the view.
     */
    override fun getEdit_empty_releasePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getEdit_empty_release(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Empty_ReleaseBean>() {
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Empty_ReleaseBean) {
                    mView?.getRequest(type, t)
                }
            })
    }

    /**
     * This sends the map to getLogout and reuses Empty_ReleaseBean for the reply.
     */
    override fun getLogoutPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getLogout(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Empty_ReleaseBean>() {

                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                // This is the only callback declared with a nullable bean, so the view may receive
                // null here and must handle it for this tag.
                override fun onNetSuccess(t: Empty_ReleaseBean?) {
                    mView?.getRequest(type, t)
                }


            })
    }

    /**
     * This sends the map to the edit-push-city endpoint and delivers an Edit_receive_pushBean.
     */
    override fun getEdit_receive_push_cityPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getEdit_receive_push_city(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<Edit_receive_pushBean>(){

                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: Edit_receive_pushBean) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * This pairs with the method above: it calls getGETEdit_receive_push_city and returns a
     * GetPuashBean, a different bean class from the edit call.
     */
    override fun getGETEdit_receive_push_cityPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getGETEdit_receive_push_city(map)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<GetPuashBean>(){

                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: GetPuashBean) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * This delivers OpenPriceBean, the same class as getOpenRsidentPricePresenter, so the view
     * separates the two by type.
     */
    override fun getOpenPricePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getOpenPrice(map)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.
            subscribe(object : BaseObserver<OpenPriceBean>(){
                override fun onNetError(e: Throwable) {
                    mView?.showError(e)
                }

                override fun onNetSuccess(t: OpenPriceBean) {
                    mView?.getRequest(type, t)
                }

            })
    }

    /**
     * This delivers OpenVIPBean, which getOpenRsidentPresenter also returns for a different
     * endpoint.
     */
    override fun getOpenVIPPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getOpenVIP(map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<OpenVIPBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: OpenVIPBean) {
                mView?.getRequest(type, t)
            }

        })
    }

    /**
     * This calls getOpenRsidentPrice but reuses OpenPriceBean, so its reply has the same shape as
     * getOpenPricePresenter's.
     */
    override fun getOpenRsidentPricePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getOpenRsidentPrice(map)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            BaseObserver<OpenPriceBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: OpenPriceBean) {
                mView?.getRequest(type, t)
            }


        })

    }

    /**
     * This calls getOpenRsident and reuses OpenVIPBean for the reply.
     */
    override fun getOpenRsidentPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getOpenRsident(map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<OpenVIPBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: OpenVIPBean) {
                mView?.getRequest(type, t)
            }

        })
    }

    /**
     * Unlike the other methods, this takes a File and a headMap. The map goes to the service
     * as-is, next to one multipart part built from the file.
     */
    override fun getUploadEdit_resident_imgPresenter(type: ApiConfig, headMap: Map<String, String>, files: File) {
        // The body wraps the File itself rather than a byte copy, so the file must still exist and
        // be readable when the IO thread sends the request.
        val requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data; charset=utf-8"),
            files
        )

        // The part is sent under the form field "file" with the file's own name, without its
        // directory; for example, /sdcard/a.jpg is sent with the filename a.jpg.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            files.name, requestFile
        )
        // The request is built on the calling thread, but it is sent and the reply decoded on the
        // IO scheduler, the same as the other calls.
        Api.getInstance().getApiService().getUploadEdit_resident_img(headMap, filePart)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<UploadEdit_resident_imgBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: UploadEdit_resident_imgBean) {
                mView?.getRequest(type, t)
            }

        })
    }

    /**
     * This calls the service method named getClose_empty_releasePresenter and decodes the reply as
     * InfoBean, the same class getInfoPresenter uses.
     */
    override fun getClose_empty_releasePresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getClose_empty_releasePresenter(map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<InfoBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: InfoBean) {
                mView?.getRequest(type, t)
            }

        })
    }

    /**
     * This sends the map to getInfo and returns an InfoBean under the caller's tag. Since the
     * close call shares the bean class, only the tag tells the view which one answered.
     */
    override fun getInfoPresenter(type: ApiConfig, map: Map<String, String>) {
        Api.getInstance().getApiService().getInfo(map)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<InfoBean>(){
            override fun onNetError(e: Throwable) {
                mView?.showError(e)
            }

            override fun onNetSuccess(t: InfoBean) {
                mView?.getRequest(type, t)
            }

        })
    }

}
