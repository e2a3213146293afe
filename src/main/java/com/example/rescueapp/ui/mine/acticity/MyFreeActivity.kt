/*
 * Shows and edits the user's saved route record: start and end times, departure and arrival city
 * with district, and an on/off switch. When the screen opens it asks the presenter for the stored
 * record (ApiConfig.TWO), and getRequest copies the response into the views and id fields. Time
 * pickers write straight into the time views. The shared city dialog reports back through
 * callBack, which uses isCitySelect to pick which side to fill. Saving checks the inputs, builds a
 * form map and sends it with ApiConfig.ONE; a successful reply closes the screen.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import android.util.Log
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.rescueapp.R
import com.example.rescueapp.bean.EmptyInforBean
import com.example.rescueapp.bean.city.Empty_ReleaseBean
import com.example.rescueapp.bean.linkage.AreaEntity
import com.example.rescueapp.bean.linkage.CityEntity
import com.example.rescueapp.bean.linkage.ProvinceEntity
import com.example.rescueapp.bean.linkage.TownEntity
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.utils.CityPickerDialog
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_my_free.*
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * 我的空放
 */
class MyFreeActivity : MvpBaseActivity<MineContract.View,MineContract.Presenter>() , MineContract.View , CityPickerDialog.AddressListener {
    /**
     * Chooses the side for the next callBack: false fills departure, true fills destination. Each
     * address button sets it before opening the dialog.
     */
    var isCitySelect = false
    var startCity_Id:String = ""      //发车城市id
    var district_status_id:String = ""
    var stopCity_Id:String = ""      // 到达城市id
    var district_end_id:String =""
    /**
     * Follows the switch and is sent unchanged on save. A loaded record overwrites it.
     */
    var is_open_empty:String = "0" //  0 是开启空放 1 是关闭
    /**
     * Holds the last load response, even a failed one. Its data.id, when present, is added to the
     * save request.
     */
    var emptyinforbean: EmptyInforBean? = null
    override fun initPresenter(): MineContract.Presenter = MinePresenter()

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_free)
        initOnClick()
        val map:MutableMap<String,String> = HashMap()
        map["token"] = SpUtil.decodeString("token").toString()
        // The reply comes back through getRequest under ApiConfig.TWO, which fills the form.
        mPresenter?.getEmpty_Release_onePresenter(ApiConfig.TWO,map)
    }

    override fun doYourself() {

    }

    fun initOnClick(){
        province_setting.setOnClickListener {
            val format: DateFormat = SimpleDateFormat("HH:mm")
            // The type array follows the picker's year, month, day, hour, minute, second order, so
            // only the hour and minute wheels show. The result is written as HH:mm, e.g. 08:05.
            val timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v -> start_time.text = format.format(date) })
                .setType(booleanArrayOf(false, false, false, true, true, false)).build()
            timePickerView.show()
        }

        destination_setting.setOnClickListener {
            val format: DateFormat = SimpleDateFormat("HH:mm")
            val timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v -> stop_time.text = format.format(date) })
                .setType(booleanArrayOf(false, false, false, true, true, false)).build()
            timePickerView.show()
        }

        ed_departure.setOnClickListener {
            isCitySelect = false
            // A level of 3 lets the dialog return city and area as well as province. The chosen
            // values arrive in callBack.
            CityPickerDialog.Build(this)
                .setLevel(3)
                .setAddressListener(this)
                .setTitle("请选择地址")
                .show()
        }

        destination_bar.setOnClickListener {
            isCitySelect = true
            CityPickerDialog.Build(this)
                .setLevel(3)
                .setAddressListener(this)
                .setTitle("请选择地址")
                .show()
        }

        // Start time, departure and destination are checked in that order, and the first empty one
        // stops the save with a toast. The stop time is not checked, so it can be sent as an empty
        // string.
        bt_save.setOnClickListener {
            val startTimeText: CharSequence =  start_time.text
            if (startTimeText.trim().isEmpty()){
                ToastUtils.show("请选择出发时间")
                return@setOnClickListener
            }
            val departureText: CharSequence = ed_departure_name.text
            if (departureText.trim().isEmpty()){
                ToastUtils.show("请选择空放出发城市")
                return@setOnClickListener
            }
            val destinationText: CharSequence = ed_destination_name.text
            if (destinationText.trim().isEmpty()){
                ToastUtils.show("请选择空放到达城市")
                return@setOnClickListener
            }
            val map:MutableMap<String,String> = HashMap()
            if (emptyinforbean != null &&emptyinforbean!!.data != null && emptyinforbean!!.data.id != null){
                // The loaded id is passed through toInt, so the request carries whole-number text.
                map["id"] = emptyinforbean!!.data.id!!.toInt().toString()
            }
            map["token"] = SpUtil.decodeString("token").toString()
            map["city_status_id"] = startCity_Id
            map["district_status_id"] = district_status_id
            map["city_end_id"] = stopCity_Id
            map["district_end_id"] = district_end_id
            map["city_status_time"] = start_time.text.trim().toString()
            map["city_end_time"] = stop_time.text.trim().toString()
            map["is_open_empty"] = is_open_empty
            // the token is left out of the log
            Log.v("dad21adad",""+map.filterKeys { it != "token" }.toString())
            // The presenter's reply arrives in getRequest under ApiConfig.ONE.
            mPresenter?.getEdit_empty_releasePresenter(ApiConfig.ONE,map)
        }

        // Checked maps to "0" and unchecked to "1", the reverse of a plain boolean.
        mine__switchButton.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked){
                is_open_empty = "0"
            }else{
                is_open_empty = "1"
            }
        }
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        // t[0] is cast to the response type that matches the request kind.
        when(type){
            ApiConfig.TWO -> {
                var data = t[0] as EmptyInforBean
                emptyinforbean = data
                // Only code 1 counts as success. On any other code the message is shown and the
                // form is left as it was, though emptyinforbean has already been replaced.
                if (data == null || data.code != 1){
                    ToastUtils.show(data.msg)
                    return
                }
                val info = data.data
                if (info != null){
                    start_time.text = info.city_status_time
                    stop_time.text = info.city_end_time
                    // The visible place text joins city and district names, while the ids are kept
                    // apart for the request.
                    ed_departure_name.text = info.city_status_name + info.district_status_name
                    ed_destination_name.text = info.city_end_name + info.district_end_name
                    startCity_Id = info.city_status_id.toString()
                    stopCity_Id = info.city_end_id.toString()
                    // A missing district id becomes an empty string rather than text from a null.
                    district_status_id = (info.district_status_id ?: "").toString()
                    district_end_id = (info.district_end_id ?: "").toString()
                    // Setting the switch can fire its listener, which writes the same value back
                    // into is_open_empty.
                    is_open_empty = info.is_open_empty.toInt().toString()
                    if (is_open_empty == "0"){
                        mine__switchButton.setChecked(true)
                    }else{
                        mine__switchButton.setChecked(false)
                    }
                }
            }

            ApiConfig.ONE -> {
                var data = t[0] as Empty_ReleaseBean
                if (data == null || data.code != 1){
                    ToastUtils.show(data.msg)
                    return
                }
                ToastUtils.show(data.msg)
                finish()
            }
            else->{}
        }
    }

    override fun showError(e: Throwable?) {

    }

    override fun callBack(
        level: Int,
        province: ProvinceEntity?,
        city: CityEntity?,
        area: AreaEntity?,
        town: TownEntity?
    ) {
        // Only cityId and areaId are kept; the province is used only inside the dialog.
        if (isCitySelect){
            stopCity_Id = city?.cityId.toString()
            ed_destination_name.text = city?.name + area?.areaName.toString()
            // When no area comes back, the earlier district id stays as it was.
            if (area != null) {
                district_end_id = area.areaId.toString()
            }
        }else{
            startCity_Id = city?.cityId.toString()
            if (area != null) {
                district_status_id = area.areaId.toString()
            }
            ed_departure_name.text = city?.name + area?.areaName.toString()
        }
    }
}
