/*
 * Shows the details of one fleet or rescue record picked by a uid from the intent, and lets the
 * user navigate to it or call it. doYourself wires the click handlers, shows the intent's avatar
 * and asks the presenter for details. The presenter answers through getRequest with ApiConfig.ONE,
 * which fills the views and sets the shared lng, lat, address and phoneString fields. The
 * navigation dialogs read those fields when tapped. The phone button checks the member-or-rescue
 * rule and the READ_PHONE_STATE permission before dialing.
 */
package com.example.rescueapp.ui.appendix

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.FleetExplainBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.AppendixContract
import com.example.rescueapp.mvp.presenter.AppendixPresenter
import com.example.rescueapp.utils.ActivityUtils
import com.example.rescueapp.utils.SpUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.zerlings.dialog.common.SmartDialog

import kotlinx.android.synthetic.main.activity_appendix_details.*

import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * Acts as the MVP view, so presenter results arrive through getRequest and failures through
 * showError.
 */
class AppendixDetailsActivity : MvpBaseActivity<AppendixContract.View, AppendixContract.Presenter>(), AppendixContract.View {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_appendix_details)
    }
    /**
     * Holds the latest ONE response and stays null until one arrives; the phone button reads it on
     * each tap.
     */
    var fleetExplainBean: FleetExplainBean? = null
    /**
     * These stay "" until a details response fills them, so navigation before then passes empty
     * values.
     */
    var lng:String = ""
    var lat:String = ""
    var address:String = ""
    var phoneString:String = ""
    /**
     * Click handlers are wired before any data exists, so they must read the fields at tap time.
     * Without a uid extra no request is sent and every field keeps its empty default.
     */
    override fun doYourself() {
        initOnClick()
        val uid = intent.getStringExtra("uid")
        val avaterStr = intent.getStringExtra("headimg") //头像
        intent.getStringExtra("realname") //昵称
        intent.getStringExtra("new_distance_text")//订单距离
        // The avatar from the intent shows at once and is replaced by the response's headimg once
        // details load.
        if (avaterStr != null) {
            Glide.with(this).load(avaterStr).error(R.mipmap.logo).into(new_avater);
        }
        if (uid != null) {
            getData(uid)
        }

    }



    /**
     * Both navigation entries open the same bottom dialog with identical handlers.
     */
    fun initOnClick(){
        re_destination_text.setOnClickListener{
            // A new dialog is built on each tap. Tapping the con background or the cancel button
            // closes it.
            val testDialog = SmartDialog.Builder(this@AppendixDetailsActivity).setLayoutResId(R.layout.item_dialog__navigation).setFullScreen(true)
                .setCancelable(true).setGravity(Gravity.BOTTOM).build()
            testDialog.show()
            testDialog.findViewById<ConstraintLayout>(R.id.con).setOnClickListener { testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.cancle_bt).setOnClickListener { testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.gothe_bt).setOnClickListener {
                // The Gaode and Baidu handlers pass only coordinates, while Tencent also gets the
                // address.
                ActivityUtils.goGaodeMap(this@AppendixDetailsActivity,lng,lat)
                testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.baidu_bt).setOnClickListener {
                ActivityUtils.goBaiduMap(this@AppendixDetailsActivity,lng,lat)
                testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.tencent_bt).setOnClickListener {
                ActivityUtils.goTencent(this@AppendixDetailsActivity,lng,lat,address)
                testDialog.cancel() }
        }
        lin_navigation_text.setOnClickListener {
            val testDialog = SmartDialog.Builder(this@AppendixDetailsActivity).setLayoutResId(R.layout.item_dialog__navigation).setFullScreen(true)
                .setCancelable(true).setGravity(Gravity.BOTTOM).build()
            testDialog.show()
            testDialog.findViewById<ConstraintLayout>(R.id.con).setOnClickListener { testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.cancle_bt).setOnClickListener { testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.gothe_bt).setOnClickListener {
                ActivityUtils.goGaodeMap(this@AppendixDetailsActivity,lng,lat)
                testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.baidu_bt).setOnClickListener {
                ActivityUtils.goBaiduMap(this@AppendixDetailsActivity,lng,lat)
                testDialog.cancel() }
            testDialog.findViewById<TextView>(R.id.tencent_bt).setOnClickListener {
                ActivityUtils.goTencent(this@AppendixDetailsActivity,lng,lat,address)
                testDialog.cancel() }

        }
        bt_phone.setOnClickListener{
            // Applies the same member-or-rescue rule as the number display in getRequest, and
            // reads the loaded data, so a tap before a response with data does nothing.
            if (fleetExplainBean?.data == null) return@setOnClickListener
            if (fleetExplainBean?.data!!.is_member != 1 && fleetExplainBean?.data!!.is_rescue != 1) {
                ToastUtils.show("您还不是会员或者救援车")
            } else {
                requestPermission(phoneString)
            }

        }

    }
    /**
     * 获取presenter对象
     *
     * @return
     */
    override fun initPresenter(): AppendixContract.Presenter =
        AppendixPresenter()



    /**
     * Only ApiConfig.ONE is handled, and other types are ignored. For ONE, the presenter must put
     * a FleetExplainBean in t[0].
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE ->{ //获取订单基本信息
                // The bean is stored before its code is checked, so a failed response still
                // replaces the previous one that the phone button reads.
                fleetExplainBean = t[0] as FleetExplainBean
                if (fleetExplainBean != null) {
                    // When the code is not 1, the message is shown and no field or view changes.
                    if (fleetExplainBean!!.code != 1){
                        ToastUtils.show(fleetExplainBean!!.msg)
                        return
                    }
                    // When lng or lat is null, the previous value is kept and is not cleared.
                    if(fleetExplainBean?.data!!.lng != null){
                        lng = fleetExplainBean?.data!!.lng.toString()
                    }
                    if(fleetExplainBean?.data!!.lat != null){
                        lat = fleetExplainBean?.data!!.lat.toString()
                    }
                    address = fleetExplainBean?.data!!.address
                    phoneString = fleetExplainBean?.data!!.phone

                    company_name_text.setText(fleetExplainBean?.data!!.rescue_name)

                    //头像
                    Glide.with(mContext).load(fleetExplainBean?.data!!.headimg).error(R.mipmap.logo).into(new_avater)
                    //判断联系方式隐藏规则
                    if ( fleetExplainBean?.data!!.is_member == 1 || fleetExplainBean?.data!!.is_rescue == 1) {
                        // Members and rescue vehicles see the full number. Everyone else gets the
                        // masked form from changPhoneNumber.
                        phone.setText(fleetExplainBean?.data!!.phone)
                    } else {
                        phone.setText(changPhoneNumber(fleetExplainBean?.data!!.phone!!))
                    }
                    // Province, city, district and street are joined with no separators.
                    address_appen.setText(fleetExplainBean?.data!!.sa_province_name + fleetExplainBean?.data!!.sa_city_name + fleetExplainBean?.data!!.sa_district_name + fleetExplainBean?.data!!.address) //完整地址
                    // With safe calls here, a null value shows empty text rather than throwing.
                    address_physical.setText(fleetExplainBean?.data?.current_location)  //目前车位置

                    // city_name and city_name2 fill the start and stop places, and
                    // city_status_time fills the time field.
                    start_address.setText(fleetExplainBean?.data?.city_name)
                    stop_adress.setText(fleetExplainBean?.data?.city_name2)
                    empty_time.setText(fleetExplainBean?.data?.city_status_time)

                }
            }
        }
    }
    /**
     * Masks the middle of an 11-character number. For example, 12345678901 keeps 123, adds ****,
     * then keeps 8901, giving 123****8901. Input of 10 characters or fewer returns an empty
     * string. Characters after index 10 are dropped, so a 12-character input also gives 11
     * characters.
     */
    fun changPhoneNumber(phoneNumber: String): String {
        val buffer = StringBuffer()
        if (phoneNumber.length > 10) {
            buffer.append(phoneNumber.substring(0, 3))
            var oldStr= phoneNumber.substring(3, 7)
            // The whole substring is replaced, so newStr is always **** whatever digits it held.
            var newStr:String=  oldStr.replace(oldStr,"****")
            buffer.append(newStr)
            buffer.append(phoneNumber.substring(7, 11))
        }
        return buffer.toString()
    }

    /**
     * 获取订单基本信息
     *
     * @param uid
     */
    fun getData( uid:String) {
        // The request sends the stored token together with the uid.
        val params: MutableMap<String, String> = HashMap()
        params["token"]= SpUtil.decodeString("token").toString()
        // The uid the nearby list passed in with the intent.
        params["uid"]= uid
        // When mPresenter is null nothing is sent, so getRequest never runs and the fields stay
        // empty.
        mPresenter?.getFleetExplainPresenter(ApiConfig.ONE, params)

    }


    /**
     * Errors are ignored, and the screen keeps whatever it already shows.
     */
    override fun showError(e: Throwable?) {

    }


    /**
     * 动态申请权限
     *
     * @param phone
     */
    fun requestPermission(phone: String) {
        // The number dialed comes from phoneString, which is the unmasked phone from the last
        // successful response.
        val permission_Phone_State= arrayOf(Permission.READ_PHONE_STATE);
        // With the permission already granted the call starts at once; otherwise the system
        // request is shown, and a full grant starts the call.
        if (XXPermissions.isGranted(mContext, permission_Phone_State)) {

            // The call only starts when mContext exists; otherwise the tap does nothing.
            if (mContext != null) {
                SpUtil.startCallPhone(phone, mContext as Activity)
            }
        } else {
            XXPermissions.with(mContext)
                    .permission(*permission_Phone_State)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant shows a hint and does not dial.
                            if (!allGranted) {
                                ToastUtils.show("部分权限拒绝，请前往设置打开")
                                return
                            }
                            SpUtil.startCallPhone(phone, mContext as Activity)
                        }

                        // Both branches show the same hint, so any denial ends without a call.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            if (doNotAskAgain) {
                                ToastUtils.show("部分权限拒绝，请前往设置打开")
                            } else {
                                ToastUtils.show("部分权限拒绝，请前往设置打开")
                            }
                        }
                    })
        }
    }
}
