/*
 * Lets the user view and change a list of up to five city names tied to their token. On start, the
 * page asks the presenter for the saved list and writes it into five text slots in order. Each
 * slot's button opens a city picker, and the picked city's name replaces that slot's text. Save
 * collects the filled slots into a comma-joined list and sends it. Both server replies come back
 * through getRequest, which tells them apart by ApiConfig.TWO for the load and ApiConfig.ONE for
 * the save.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle

import com.example.rescueapp.R
import com.example.rescueapp.bean.Edit_receive_pushBean
import com.example.rescueapp.bean.GetPuashBean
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
import kotlinx.android.synthetic.main.activity_push_city.*

import renreza.maku.kehu.life.base.MvpBaseActivity

class PushCityActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(), MineContract.View {
    /**
     * Shared by the load reply and the save click. Each path clears it before refilling, so it
     * only ever holds the latest set of names.
     */
    var pustCityList: ArrayList<String> = ArrayList()
    override fun initPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    /**
     * The layout must be set before initOnClick, because the synthetic view references look up
     * views in that layout. The request sent at the end gets its answer in getRequest under
     * ApiConfig.TWO.
     */
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_push_city)
        initOnClick()
        var map = HashMap<String, String>()
        var token = SpUtil.decodeString("token")
        map["token"] = token.toString()
        mPresenter?.getGETEdit_receive_push_cityPresenter(ApiConfig.TWO, map)

    }


    fun initOnClick() {
        city_setting_one.setOnClickListener {
            // The five picker blocks are identical apart from which TextView the callback writes
            // to. Only the city argument of the callback is used.
            val dialog = CityPickerDialog.Build(this)
                // 显示等级
                .setLevel(2)
                // 设置回调
                .setAddressListener(object : CityPickerDialog.AddressListener {

                    override fun callBack(
                        level: Int,
                        province: ProvinceEntity?,
                        city: CityEntity?,
                        area: AreaEntity?,
                        town: TownEntity?
                    ) {
                        // This replaces any text already in the slot, so each slot holds at most
                        // one city name.
                        city_one.text = "${city?.cityName}"

                    }


                })
                // 设置标题
                .setTitle("请选择地址")
            dialog.show()
        }
        city_setting_two.setOnClickListener {
            val dialog = CityPickerDialog.Build(this)
                // 显示等级
                .setLevel(2)
                // 设置回调
                .setAddressListener(object : CityPickerDialog.AddressListener {
                    override fun callBack(
                        level: Int,
                        province: ProvinceEntity?,
                        city: CityEntity?,
                        area: AreaEntity?,
                        town: TownEntity?
                    ) {
                        city_two.text = "${city?.cityName}"

                    }


                })
                // 设置标题
                .setTitle("请选择地址")
            dialog.show()
        }
        city_setting_three.setOnClickListener {
            val dialog = CityPickerDialog.Build(this)
                // 显示等级
                .setLevel(2)
                // 设置回调
                .setAddressListener(object : CityPickerDialog.AddressListener {
                    override fun callBack(
                        level: Int,
                        province: ProvinceEntity?,
                        city: CityEntity?,
                        area: AreaEntity?,
                        town: TownEntity?
                    ) {
                        city_three.text = "${city?.cityName}"

                    }


                })
                // 设置标题
                .setTitle("请选择地址")
            dialog.show()
        }
        city_setting_four.setOnClickListener {
            val dialog = CityPickerDialog.Build(this)
                // 显示等级
                .setLevel(2)
                // 设置回调
                .setAddressListener(object : CityPickerDialog.AddressListener {
                    override fun callBack(
                        level: Int,
                        province: ProvinceEntity?,
                        city: CityEntity?,
                        area: AreaEntity?,
                        town: TownEntity?
                    ) {
                        city_four.text = "${city?.cityName}"

                    }


                })
                // 设置标题
                .setTitle("请选择地址")
            dialog.show()
        }
        city_setting_five.setOnClickListener {
            val dialog = CityPickerDialog.Build(this)
                // 显示等级
                .setLevel(2)
                // 设置回调
                .setAddressListener(object : CityPickerDialog.AddressListener {
                    override fun callBack(
                        level: Int,
                        province: ProvinceEntity?,
                        city: CityEntity?,
                        area: AreaEntity?,
                        town: TownEntity?
                    ) {
                        city_five.text = "${city?.cityName}"

                    }


                })
                // 设置标题
                .setTitle("请选择地址")
            dialog.show()
        }
        // Builds the outgoing list from what the slots show now, not from the list that was
        // loaded.
        bt_save.setOnClickListener {
            var map = HashMap<String, String>()
            var token = SpUtil.decodeString("token")
            map["token"] = token.toString()
            // Clearing first stops names from the initial load, or from an earlier save tap, from
            // being counted twice.
            pustCityList.clear()
            // Empty slots are skipped, so the gaps close up. For example, if slots one and three
            // hold A and C and the rest are empty, the value sent is "A,C".
            if (city_one.text.isNotEmpty()) {
                pustCityList.add(city_one.text.toString())
            }
            if (city_two.text.isNotEmpty()) {
                pustCityList.add(city_two.text.toString())
            }
            if (city_three.text.isNotEmpty()) {
                pustCityList.add(city_three.text.toString())
            }
            if (city_four.text.isNotEmpty()) {
                pustCityList.add(city_four.text.toString())
            }
            if (city_five.text.isNotEmpty()) {
                pustCityList.add(city_five.text.toString())
            }
            // If every slot is empty, no request is made and the page just closes. The list stored
            // on the server is left unchanged.
            if (pustCityList.size > 0) {
                map["receive_push_city"] = pustCityList.joinToString(",")
                mPresenter?.getEdit_receive_push_cityPresenter(ApiConfig.ONE, map)

            } else {
                finish()
            }
        }
    }

    override fun doYourself() {

    }

    /**
     * The type is compared by identity, and t[0] is cast to the reply bean for that request. A
     * reply of a different class would throw ClassCastException here.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        if (type === ApiConfig.ONE) {
            val bean = t[0] as Edit_receive_pushBean
            // A missing code, or any code other than 1, counts as failure. The page shows the
            // message and stays open so the user can retry. On success it shows the message and
            // then closes.
            if (null == bean.code || bean.code?.toInt() != 1) {
                ToastUtils.show(bean.msg)
            } else {
                ToastUtils.show(bean.msg)
                finish()
            }
        }
        if (type === ApiConfig.TWO) {
            val bean = t[0] as GetPuashBean
            // A failed load leaves the slots with whatever text the layout gave them.
            if (null == bean.code || bean.code?.toInt() != 1) {
                ToastUtils.show(bean.msg)
            } else {
                pustCityList.clear()
                // On success, data and its list are both required. The !! operators throw if
                // either is null.
                pustCityList.addAll(bean.data!!.receive_push_city!!)
                // The index picks the slot, so the order from the server is kept. For example,
                // ["A","B"] fills slots one and two and leaves three to five as they were. Entries
                // past the fifth stay in pustCityList but have no slot, so a later save drops
                // them.
                for (i in 0 until  pustCityList.size){
                    when(i){
                        0->{
                            city_one.text = pustCityList[i]
                        }
                        1->{
                            city_two.text = pustCityList[i]
                        }
                        2->{
                            city_three.text = pustCityList[i]
                        }
                        3->{
                            city_four.text = pustCityList[i]
                        }
                        4->{
                            city_five.text = pustCityList[i]
                        }
                    }

                }
            }
        }

    }

    override fun showError(e: Throwable?) {

    }
}
