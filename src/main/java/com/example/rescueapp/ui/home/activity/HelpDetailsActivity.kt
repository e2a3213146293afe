/*
 * Shows one rescue task's details and lets the user call the task's contact or accept the task. On
 * start, the task_id from the launching intent goes to the presenter together with the stored
 * token and, when known, the current location. Replies come back through getRequest, routed by
 * their ApiConfig tag: FOUR carries the task details and TWO the result of accepting. The details
 * reply fills the views and is kept in taskDetailsBean, which both click handlers check before
 * acting. startMap separately offers a choice of map apps for navigating to a given point.
 */
package com.example.rescueapp.ui.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.Order_receivingBean
import com.example.rescueapp.bean.TaskDetailsBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.HomeContract
import com.example.rescueapp.mvp.presenter.HomePresenter
import com.example.rescueapp.utils.ActivityUtils
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.zerlings.dialog.common.SmartDialog

import kotlinx.android.synthetic.main.activity_help_details.*

import renreza.maku.kehu.life.base.MvpBaseActivity

class HelpDetailsActivity () : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
   /**
    * Null until the first FOUR reply arrives. Each later FOUR reply replaces it, even one whose
    * code is not 1.
    */
   var taskDetailsBean: TaskDetailsBean? = null
    var task_id = ""
    /**
     * Set to the same number as phone. Only phone is passed on when placing a call.
     */
    var phoneCall = ""
    /**
     * Destination longitude, latitude and address as strings. They stay empty until a successful
     * details reply fills them.
     */
    var lng = ""
    var lat = ""
    var address = ""
    var phone = ""
    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_help_details)
    }

    override fun doYourself() {
        // If the extra is missing, toString() on null gives the text "null", and that text is sent
        // as task_id.
        task_id = intent.getStringExtra("task_id").toString()
        val map = HashMap<String,String>()
        map.put("token",SpUtil.decodeString("token").toString())
        map.put("task_id",task_id)
        // Without a known location, the request carries only token and task_id.
        if (URLConstant.aMapLocationUrlCon != null){
            map.put("lng",URLConstant.aMapLocationUrlCon.longitude.toString())
            map.put("lat",URLConstant.aMapLocationUrlCon.latitude.toString())
        }
        // The FOUR tag routes the reply to the matching branch of getRequest.
        mPresenter?.getTaskDetailsPresenter(ApiConfig.FOUR,map)
        initOnClick()
    }

    fun initOnClick() {
        lin_phone_text.setOnClickListener {
            // Only members (is_member == 1) or rescue vehicles (is_rescue == 1) may call; the
            // number comes from the details reply, so a tap before a reply with data does nothing.
            if (taskDetailsBean?.data == null) return@setOnClickListener
            if (taskDetailsBean!!.data!!.is_member == 1 || taskDetailsBean!!.data!!.is_rescue == 1) {
                requestPermission(phone)
            }else{
                ToastUtils.show("您还不是会员或者救援车")
            }

        }
        bt_order.setOnClickListener {
            if (taskDetailsBean?.data == null) return@setOnClickListener
            // The accept request is sent only after the user confirms in this dialog. Cancelling
            // closes the dialog without any request.
            if (taskDetailsBean!!.data!!.is_member == 1 || taskDetailsBean!!.data!!.is_rescue == 1) {
                val confirmDialog = SmartDialog.Builder(this@HelpDetailsActivity)
                    .setLayoutResId(R.layout.item_dialog__ambulance)
                    .setFullScreen(false)
                    .setGravity(Gravity.CENTER)
                    .build()
                val dialog_title = confirmDialog?.findViewById<TextView>(R.id.dialog_title)
                dialog_title?.text = ("确认接单吗")
                confirmDialog?.show()
                val dialog_cancle = confirmDialog?.findViewById<TextView>(R.id.dialog_cancle)

                dialog_cancle?.setOnClickListener {
                    confirmDialog?.cancel()

                }

                val dialog_confirm = confirmDialog?.findViewById<TextView>(R.id.dialog_confirm)
                dialog_confirm?.setOnClickListener {

                    val map = HashMap<String,String>()
                    map.put("token",SpUtil.decodeString("token").toString())
                    // The task_id is taken from the details reply, not from the intent.
                    map.put("task_id",taskDetailsBean!!.data!!.task_id.toString())
                    if (URLConstant.aMapLocationUrlCon != null) map.put("lng",URLConstant.aMapLocationUrlCon.longitude.toString())
                    if (URLConstant.aMapLocationUrlCon != null) map.put("lat",URLConstant.aMapLocationUrlCon.latitude.toString())
                    // The TWO tag routes the result to the accept branch of getRequest. The dialog
                    // closes right after the request is sent, without waiting for the reply.
                    mPresenter?.getOrder_receivingPresenter(ApiConfig.TWO, map)
                    confirmDialog.cancel() }
            }else{
                ToastUtils.show("您还不是会员或者救援车")
            }

        }

    }

    /**
     * 跳转第三方地图
     */
    fun startMap(
        lng: String, lat: String,
        address: String
    ) {

        // Tapping the full-screen backdrop (con) or the cancel button closes the dialog without
        // opening any map.
        var navigationDialog = SmartDialog.Builder(this@HelpDetailsActivity)
            .setLayoutResId(R.layout.item_dialog__navigation)
            .setFullScreen(true)
            .setCancelable(true).setGravity(Gravity.BOTTOM)
            .build()
        navigationDialog!!.show()

        navigationDialog.findViewById<ConstraintLayout>(R.id.con).setOnClickListener(View.OnClickListener {

            navigationDialog.cancel()
        })
        navigationDialog.findViewById<TextView>(R.id.cancle_bt).setOnClickListener(View.OnClickListener {

            navigationDialog.cancel()
        })
        navigationDialog.findViewById<TextView>(R.id.gothe_bt).setOnClickListener(View.OnClickListener {

            // Each map button passes the coordinates to ActivityUtils and then closes the dialog.
            // Only the Tencent option also receives the address.
            ActivityUtils.goGaodeMap(this,lng,lat)
            navigationDialog.cancel()
        })
        navigationDialog.findViewById<TextView>(R.id.baidu_bt).setOnClickListener(View.OnClickListener {

            ActivityUtils.goBaiduMap(this,lng,lat)
            navigationDialog.cancel()
        })
        navigationDialog.findViewById<TextView>(R.id.tencent_bt).setOnClickListener(View.OnClickListener {

            ActivityUtils.goTencent(this,lng,lat,address)
            navigationDialog.cancel()
        })

    }


    /**
     * t[0] is expected to be the reply bean for the given tag. A reply of another type makes the
     * cast throw a ClassCastException. Tags other than FOUR and TWO are ignored.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.FOUR -> {
                taskDetailsBean = t[0] as TaskDetailsBean
                // A code of 1 means success. Any other code shows the server's msg and leaves the
                // views as they were.
                if (taskDetailsBean!!.code == 1) {
                    phone = taskDetailsBean!!.data.phone
                    Glide.with(this@HelpDetailsActivity)
                        . load (taskDetailsBean!!.data!!.headimg)
                    .error(R.mipmap.logo)
                    .into(new_avater)


                    company_name_text.text = taskDetailsBean!!.data!!.nickname

                    // The parts are joined with no separator, and a null part appears as "null".
                    // For example, province "P", city "C" and district "D" give "PCD".
                    // company_address adds the street address after these three parts.
                    start_address.text = taskDetailsBean!!.data!!.province_incident.toString() + taskDetailsBean!!.data!!.city_incident.toString() +
                            taskDetailsBean!!.data!!.district_incident.toString()
                    company_address.text = taskDetailsBean!!.data!!.province_incident.toString() + taskDetailsBean!!.data!!.city_incident.toString() +
                            taskDetailsBean!!.data!!.district_incident.toString()+ taskDetailsBean!!.data!!.address_incident.toString()


                    start_ar.text = taskDetailsBean!!.data!!.abbreviation_incident
                    // The destination coordinates and address are kept for startMap.
                    lng = taskDetailsBean!!.data!!.lng_objective
                    lat = taskDetailsBean!!.data!!.lat_objective
                    address = taskDetailsBean!!.data!!.address_objective
                    stop_ar.text = taskDetailsBean!!.data!!.abbreviation_objective

                    stop_address.text = taskDetailsBean!!.data!!.province_objective.toString()+taskDetailsBean!!.data!!.city_objective.toString()+ taskDetailsBean!!.data!!.district_objective.toString()
                    phoneCall = taskDetailsBean!!.data.phone
                    card_type_text.text = taskDetailsBean!!.data!!.name
                    order_need_text.text = taskDetailsBean!!.data!!.name2
                    // The unit is appended to the server's value as is, so "12.5" is shown as
                    // "12.5km".
                    ed_distance.text = taskDetailsBean!!.data!!.distance + "km"
                    ed_remark.text = taskDetailsBean!!.data?.remarks

                } else {
                    ToastUtils.show(taskDetailsBean!!.msg)
                }

            }

            ApiConfig.TWO -> {
                // On success only a toast is shown. The details on screen are not reloaded.
                val orderReceivingBean = t[0] as Order_receivingBean
                if (orderReceivingBean.code == 1) {

                    ToastUtils.show("接单成功")
                } else {
                    ToastUtils.show(orderReceivingBean.msg)
                }
            }

            else -> {
            }

        }
    }

    /**
     * With READ_PHONE_STATE already granted, the call is placed at once. Otherwise the permission
     * is requested, and the call is placed once it is granted.
     */
    fun requestPermission(phone: String) {
        var permissionarray = arrayOf(android.Manifest.permission.READ_PHONE_STATE)
        if (XXPermissions.isGranted(this, permissionarray)) {
            SpUtil.startCallPhone(phone, this)
        } else {


            XXPermissions.with(this)
                // 申请单个权限
                .permission(*permissionarray)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // When all is false, only some of the requested permissions were granted,
                        // so no call is placed.
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            SpUtil.startCallPhone(phone, this@HelpDetailsActivity)
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // Both branches show the same message. A permanent denial is treated like
                        // a one-time one.
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }
                })
        }
    }

    /**
     * A failed request leaves the screen unchanged and shows the error's message.
     */
    override fun showError(e: Throwable?) {
        ToastUtils.show(e?.message)
    }
}
