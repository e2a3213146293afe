/*
 * Shows one rescue task's details for the task id the activity is started with. doYourself sends
 * the stored token and that id to the presenter under ApiConfig.FOUR, and the presenter answers
 * through getRequest with a TaskDetailsBean. getRequest keeps that bean and, on code 1, fills the
 * views and the lng, lat, address and phone fields. The click handlers then read those fields to
 * open a bottom navigation dialog or, after a permission check, place a call. The listeners are
 * attached before any answer arrives, so taps made earlier see the empty defaults or a null bean.
 */
package com.example.rescueapp.ui.home.activity

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.example.rescueapp.R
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

/**
 * Implementing HomeContract.View lets the presenter deliver results through getRequest and
 * failures through showError.
 */
class CardEmptyDetailsActivity : MvpBaseActivity<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {


    /**
     * Holds the last FOUR response whatever its code, so the phone, departure and destination
     * handlers read it even when the request reported failure.
     */
    var taskDetailsBean: TaskDetailsBean? = null
    var task_id: String = ""
    var phoneCall: String = ""
    var lng: String = ""
    var lat: String = ""
    var address: String = ""
    var phone: String = ""
    /**
     * Supplies the presenter that the base class exposes as mPresenter.
     */
    override fun initPresenter(): HomeContract.Presenter {
        return HomePresenter()
    }

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_card_empty_details)
    }

    override fun doYourself() {
        // getStringExtra returns a nullable String, and toString on null gives the text "null", so
        // a missing extra sends "null" as the task id.
        task_id = intent.getStringExtra("task_id").toString()
        val map = HashMap<String, String>()
        // The same toString conversion applies here, so an absent stored token is sent as "null".
        map["token"] = SpUtil.decodeString("token").toString()
        map["task_id"] = task_id
        // The safe call skips the request when no presenter exists, and then getRequest is never
        // invoked and every field keeps its default.
        mPresenter?.getTaskDetailsPresenter(ApiConfig.FOUR, map)
        // The listeners are registered straight after the request is sent, without waiting for its
        // answer.
        initOnClick()
    }

    fun initOnClick() {
        findViewById<LinearLayout>(R.id.lin_navigation_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startMap(lng, lat, address)
            }
        })
        findViewById<Button>(R.id.bt_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Calling is allowed when either is_member or is_rescue equals 1. taskDetailsBean
                // stays null until getRequest handles the FOUR response, and a reply without data
                // leaves nothing to check, so until then a tap does nothing.
                if (taskDetailsBean?.data == null) return
                // For example is_member 0 with is_rescue 1 passes, and only 0 with 0, or any other
                // pair with no 1, shows the toast.
                if (taskDetailsBean?.data!!.is_member != 1 && taskDetailsBean?.data!!.is_rescue != 1) {
                    ToastUtils.show("您还不是会员或者救援车")
                    return
                }
                requestPermission(phone)
            }
        })
        // Before a response, data is null and each toString yields "null", so the dialog gets the
        // text "null" for coordinates and address.
        findViewById<RelativeLayout>(R.id.re_departure_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startMap(
                    taskDetailsBean?.data?.lng_incident.toString(),
                    taskDetailsBean?.data?.lat_incident.toString(),
                    taskDetailsBean?.data?.address_incident.toString()
                )
            }
        })
        // Same pattern as departure but with the objective point; these values match what
        // getRequest copies into lng, lat and address.
        findViewById<RelativeLayout>(R.id.re_destination_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startMap(
                    taskDetailsBean?.data?.lng_objective.toString(),
                    taskDetailsBean?.data?.lat_objective.toString(),
                    taskDetailsBean?.data?.address_objective.toString()
                )
            }
        })
    }

    /**
     * Builds a cancelable, full-screen dialog at the bottom, and each of its three map buttons
     * opens a map with the given coordinates and then closes the dialog.
     */
    fun startMap(lng: String, lat: String, address: String) {
        val navigationDialog = SmartDialog.Builder(this@CardEmptyDetailsActivity)
            .setLayoutResId(R.layout.item_dialog__navigation)
            .setFullScreen(true)
            .setCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .build()
        navigationDialog.show()
        // Tapping con or cancle_bt only closes the dialog and opens no map.
        navigationDialog.findViewById<ConstraintLayout>(R.id.con).setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                navigationDialog.cancel()
            }
        })
        navigationDialog.findViewById<TextView>(R.id.cancle_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                navigationDialog.cancel()
            }
        })
        navigationDialog.findViewById<TextView>(R.id.gothe_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ActivityUtils.goGaodeMap(this@CardEmptyDetailsActivity, lng, lat)
                navigationDialog.cancel()
            }
        })
        navigationDialog.findViewById<TextView>(R.id.baidu_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ActivityUtils.goBaiduMap(this@CardEmptyDetailsActivity, lng, lat)
                navigationDialog.cancel()
            }
        })
        navigationDialog.findViewById<TextView>(R.id.tencent_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Of the three map buttons, only this one also receives the address.
                ActivityUtils.goTencent(this@CardEmptyDetailsActivity, lng, lat, address)
                navigationDialog.cancel()
            }
        })
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.FOUR -> {
                // The cast assumes the presenter passes a TaskDetailsBean first; any other type
                // throws ClassCastException.
                val bean = t[0] as TaskDetailsBean
                // Stored before the code check, so a failed response still replaces the bean the
                // click handlers read.
                taskDetailsBean = bean
                if (bean.code == 1) {
                    // A code-1 response must carry non-null data and phone, or the non-null
                    // assertion throws here before any view is filled.
                    phone = bean.data!!.phone!!
                    Glide.with(this).load(bean.data!!.headimg).error(R.mipmap.logo)
                        .into(findViewById<RoundedImageView>(R.id.new_avater))
                    findViewById<TextView>(R.id.company_name_text).text = bean.data!!.nickname
                    // start_address and company_address get the same text, incident province,
                    // city, district and address joined with no separator.
                    findViewById<TextView>(R.id.start_address).text =
                        bean.data!!.province_incident + bean.data!!.city_incident + bean.data!!.district_incident + bean.data!!.address_incident
                    findViewById<TextView>(R.id.company_address).text =
                        bean.data!!.province_incident + bean.data!!.city_incident + bean.data!!.district_incident + bean.data!!.address_incident
                    findViewById<TextView>(R.id.start_ar).text = bean.data?.abbreviation_incident
                    findViewById<TextView>(R.id.stop_ar).text = bean.data?.abbreviation_objective
                    // lng, lat and address take the objective (destination) point, not
                    // the incident point. Until a code-1 response sets them, lin_navigation_text
                    // passes empty strings.
                    lng = bean.data!!.lng_objective!!
                    lat = bean.data!!.lat_objective!!
                    address = bean.data!!.address_objective!!
                    // Unlike the incident text, this joins only province, city and district of the
                    // objective and leaves out its address.
                    findViewById<TextView>(R.id.stop_address).text =
                        bean.data!!.province_objective + bean.data!!.city_objective + bean.data!!.district_objective
                    // Receives the same value as phone.
                    phoneCall = bean.data!!.phone!!
                    findViewById<TextView>(R.id.card_type_text).text = bean.data!!.name
                    findViewById<TextView>(R.id.order_need_text).text = bean.data!!.name2
                    // The distance string gets the unit appended directly, so "12.5" shows as
                    // "12.5km".
                    findViewById<TextView>(R.id.ed_distance).text = bean.data!!.distance + "km"
                } else {
                    // On any code other than 1, only the server message is shown and the views
                    // keep their layout defaults.
                    ToastUtils.show(bean.msg)
                }
            }
        }
    }

    fun requestPermission(phone: String) {
        // The call starts at once when the permission is already granted, or as soon as the
        // request below grants it.
        val permission = Manifest.permission.READ_PHONE_STATE
        // The check asks for READ_PHONE_STATE, and SpUtil.startCallPhone places the call with the
        // number it is given.
        if (XXPermissions.isGranted(this@CardEmptyDetailsActivity, arrayOf(permission))) {
            SpUtil.startCallPhone(phone, this@CardEmptyDetailsActivity)
        } else {
            XXPermissions.with(this@CardEmptyDetailsActivity)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only some requested permissions were granted, and then
                        // no call is made.
                        if (!all) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            SpUtil.startCallPhone(phone, this@CardEmptyDetailsActivity)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // Both branches show the same toast, so a permanent denial is handled like
                        // a single one.
                        if (never) {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        } else {
                            ToastUtils.show("部分权限拒绝，请前往设置打开")
                        }
                    }

                })
        }
    }

    override fun showError(e: Throwable?) {
        // Shows the throwable's message as a toast.
        ToastUtils.show(e?.message)
    }
}
