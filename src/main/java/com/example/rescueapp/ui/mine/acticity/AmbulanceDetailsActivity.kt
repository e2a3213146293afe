/*
 * Shows the stored details of this user's rescue-team application. On start it requests them with
 * the saved token as request ONE. getRequest then fills the display fields from the reply, or
 * shows the server message when the code is not 1.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle

import com.example.rescueapp.R
import com.example.rescueapp.bean.ResidentRescueThingsBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_ambulance_details.*

import renreza.maku.kehu.life.base.MvpBaseActivity

//救护车队入驻详情
class AmbulanceDetailsActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(), MineContract.View {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_ambulance_details)
    }

    override fun doYourself() {

        //详情
        var params = HashMap<String, String>()
                params["token"] = SpUtil.decodeString("token").toString()
        mPresenter?.getResidentRescueThingsPresenter(ApiConfig.ONE, params)
    }

    override fun initPresenter(): MineContract.Presenter = MinePresenter()

    override fun showError(e: Throwable?) {

    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                // The presenter passes the reply as the first extra argument, and it is cast to
                // the details bean.
                var mData = t[0] as ResidentRescueThingsBean
                if (mData.code != 1) {
                    ToastUtils.show(mData.msg)
                    return
                }
                ed_rescue_team_name.text=mData.data.rescue_name
                ed_phone_number.text=mData.data.phone
                ed_principal.text=mData.data.name
                ed_principal.text=mData.data.name
                // The address line joins the province, city and district names and the street
                // address with no separator.
                select_ddress.setRightText("${mData.data.province_name}${mData.data.city_name}${mData.data.district_name}${mData.data.address}")
            }
        }
    }

}
