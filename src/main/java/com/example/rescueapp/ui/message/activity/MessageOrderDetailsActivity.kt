/*
 * Shows one rescue task's details and lets the user call the contact or accept the task.
 * doYourself wires the click handlers, then reads task_id and headimg from the intent and asks the
 * presenter for the details under ApiConfig.ONE. getRequest receives the reply, keeps it in
 * taskDetailsBean and fills the views. The call and accept buttons read that stored bean, so they
 * do nothing until a reply with data has come back. Accepting goes through a confirm dialog and a
 * second presenter request under ApiConfig.TWO, whose reply only produces a toast; startMap builds
 * a dialog that passes coordinates to ActivityUtils map helpers.
 */
package com.example.rescueapp.ui.message.activity

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.example.rescueapp.R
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
import com.makeramen.roundedimageview.RoundedImageView
import com.zerlings.dialog.common.SmartDialog

import java.util.HashMap

import renreza.maku.kehu.life.base.MvpBaseActivity
import com.example.rescueapp.base.URLConstant

class MessageOrderDetailsActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {
    /**
     * lng, lat and address are filled from the objective fields of a successful details reply and
     * stay empty strings until then.
     */
    var lng:String = ""
    var lat:String = ""
    var address:String = ""
    /**
     * Holds the latest details reply. It is set before its code is checked, so a reply whose code
     * is not 1 is stored too; the click handlers only go ahead when its data is non-null.
     */
    var taskDetailsBean:TaskDetailsBean? = null

    override fun setContentView(savedInstanceState:Bundle?){
        setContentView(R.layout.activity_message_order_details)
    }
    override fun doYourself() {
        // Listeners are attached before any request, and they stay inert until taskDetailsBean has
        // data.
        initOnClick()
        val task_id:String? = intent.getStringExtra("task_id")
        val headimg:String? = intent.getStringExtra("headimg")
        // Without a headimg extra the layout's own image stays; with one, Glide shows
        // R.mipmap.logo if loading fails.
        if (null != headimg){
            Glide.with(mContext).load(headimg).error(R.mipmap.logo).into(findViewById<RoundedImageView>(R.id.new_avater))
        }
        // With no task_id extra no request is made, and the screen keeps its layout defaults.
        if (null != task_id) {
            getData(task_id)
        }
    }

    /**
     * Failures reported by the presenter leave the screen unchanged and show nothing.
     */
    override fun showError(e: Throwable?) {
    }
    fun initOnClick(){
        findViewById<Button>(R.id.lin_phone_text).setOnClickListener(object :View.OnClickListener{
            override fun onClick( v:View){
                // Taps are ignored until a details response with data has arrived.
                if (null != taskDetailsBean?.data){
                    // Both !! are covered by the null check on data just above.
                    val phone = taskDetailsBean!!.data!!.phone
                    requestPermission(phone)
                }
            }
        })

        findViewById<LinearLayout>(R.id.bt_order).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Like the call button, accepting waits for a details response with data.
                if (null == taskDetailsBean?.data) return
                // A centred, non-full-screen confirm dialog; its title is set after build, and its
                // two buttons get listeners after show.
                val dialog = SmartDialog.Builder(this@MessageOrderDetailsActivity)
                    .setLayoutResId(R.layout.item_dialog__ambulance)
                    .setFullScreen(false)
                    .setGravity(Gravity.CENTER)
                    .build()
                dialog?.findViewById<TextView>(R.id.dialog_title)?.text = "确认接单吗"
                dialog?.show()
                dialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    }
                })
                dialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // Request body: token from SpUtil, task_id from the stored details, and
                        // coordinates only when a location is known.
                        val map = HashMap<String ,String>()
                        map.put("token",SpUtil.decodeString("token").toString())
                        map.put("task_id",taskDetailsBean!!.data!!.task_id.toString())
                        // When URLConstant.aMapLocationUrlCon is null, both lng and lat are left
                        // out and the request carries only token and task_id; otherwise both are
                        // sent as the location's longitude and latitude strings.
                        if (URLConstant.aMapLocationUrlCon != null) map.put("lng", URLConstant.aMapLocationUrlCon.getLongitude().toString())
                        if (URLConstant.aMapLocationUrlCon != null) map.put("lat", URLConstant.aMapLocationUrlCon.getLatitude().toString())
                        // The reply comes back through getRequest under ApiConfig.TWO; the dialog
                        // closes right after sending, without waiting for it.
                        mPresenter?.getOrder_receivingPresenter(ApiConfig.TWO,map)
                        if (dialog != null) {
                            dialog.cancel()
                        }
                    }
                })
            }

        })
    }
    /**
     * Opens a full-screen, cancelable dialog at the bottom. Tapping the root layout con or the
     * cancel text closes it, and each of the other three buttons hands the given coordinates to an
     * ActivityUtils map helper and then closes it.
     */
    fun startMap(lng: String, lat: String, address: String) {
        val testDialog: SmartDialog = SmartDialog.Builder(this)
            .setLayoutResId(R.layout.item_dialog__navigation)
            .setFullScreen(true)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .build()
        testDialog.show()

        testDialog.findViewById<ConstraintLayout>(R.id.con).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                testDialog.cancel()
            }
        })
        testDialog.findViewById<TextView>(R.id.cancle_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                testDialog.cancel()
            }
        })
        //去高德地图
        testDialog.findViewById<TextView>(R.id.gothe_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityUtils.goGaodeMap(this@MessageOrderDetailsActivity, lng, lat)
                testDialog.cancel()
            }
        })
        testDialog.findViewById<TextView>(R.id.baidu_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityUtils.goBaiduMap(this@MessageOrderDetailsActivity, lng, lat)
                testDialog.cancel()
            }
        })
        testDialog.findViewById<TextView>(R.id.tencent_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only this helper also receives address; the other two get lng and lat alone.
                ActivityUtils.goTencent(this@MessageOrderDetailsActivity, lng, lat, address)
                testDialog.cancel()
            }
        })
    }

    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    /**
     * Dispatches presenter replies by request type. t[0] is cast to the bean for that type, so a
     * reply of another class would throw ClassCastException; any other type is ignored.
     */
    override fun getRequest(type:ApiConfig,vararg t:Any?){
        when(type){
            ApiConfig.ONE ->{
                var bean = t[0]as TaskDetailsBean
                taskDetailsBean = bean
                val code = bean.code
                // Only code 1 counts as success; any other code, or null, shows bean.msg as a
                // toast. A success with null data changes nothing on screen.
                if (code !=null && code== 1){
                    if (bean.data!=null){
                        val data = bean.data
                        // The destination coordinates and address are stored here; nothing in
                        // this screen passes them to startMap.
                        lng = data!!.lng_objective.toString()
                        lat = data.lat_objective.toString()
                        address = data.address_objective.toString()
                        if (null != data.nickname){
                            val company_name_text = findViewById<TextView>(R.id.company_name_text)
                            company_name_text.setText(data.nickname)
                        }
                        val start_address = findViewById<TextView>(R.id.start_address)
                        // The start line joins province, city, district and street; for example,
                        // parts "P", "C", "D" and "12 Road" give "PCD12 Road". company_address
                        // below repeats the first three without the street.
                        start_address.setText(data.province_incident
                            .toString()+data.city_incident.toString()+ data.district_incident
                            .toString()+data.address_incident.toString())
                        val company_address = findViewById<TextView>(R.id.company_address)
                        company_address.setText(data.province_incident
                            .toString()+data.city_incident.toString()+ data.district_incident.toString())
                        val start_ar = findViewById<TextView>(R.id.start_ar)
                        start_ar.setText(data.abbreviation_incident)
                        val stop_ar = findViewById<TextView>(R.id.stop_ar)
                        stop_ar.setText(data.abbreviation_objective)
                        val stop_address = findViewById<TextView>(R.id.stop_address)
                        // The destination line shows province, city and district only; the street
                        // part goes into the address field instead.
                        stop_address.setText(data.province_objective.toString()+
                                data.city_objective.toString()+data.district_objective.toString())
                        val order_need_text = findViewById<TextView>(R.id.order_need_text)
                        order_need_text.setText(data.name2)
                        val card_type_text = findViewById<TextView>(R.id.card_type_text)
                        card_type_text.setText(data.name)
                        val ed_distance = findViewById<TextView>(R.id.ed_distance)
                        // The distance gets a km suffix, so "3.5" shows as "3.5km".
                        ed_distance.setText(data.distance+"km")
                        val ed_remark = findViewById<TextView>(R.id.ed_remark)
                        ed_remark.setText(data.remarks)
                    }
                } else {ToastUtils.show(bean.msg)}

            }
            ApiConfig.TWO -> {
                var bean = t[0]as Order_receivingBean
                val code = bean.code
                // Success only shows a toast; neither the screen nor taskDetailsBean is updated
                // after accepting.
                if (null != code && bean.code == 1){
                    ToastUtils.show("接单成功")

                } else {ToastUtils.show(bean.msg)}

            }
            else -> {
            }
        }
    }
    /**
     * Sends token and task_id; the reply arrives in getRequest under ApiConfig.ONE.
     */
    fun getData(task_id:String){
        val map = HashMap<String,String>()
        map.put("token",SpUtil.decodeString("token").toString())
        map.put("task_id",task_id)
        mPresenter?.getTaskDetailsPresenter(ApiConfig.ONE,map)
    }
    /**
     * Dials right away if READ_PHONE_STATE is already granted; otherwise it asks for the
     * permission and dials once it is granted.
     */
    fun requestPermission(phone:String){
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        if (XXPermissions.isGranted(this, permissions)) {
            SpUtil.startCallPhone(phone, this)
        } else {
            XXPermissions.with(this)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only part of the request was granted; then no call is
                        // placed.
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            SpUtil.startCallPhone(phone, this@MessageOrderDetailsActivity)
                        }
                    }

                    // Whether or not the denial is permanent, the same toast is shown and no call
                    // is placed.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }
                })
        }

    }
}
