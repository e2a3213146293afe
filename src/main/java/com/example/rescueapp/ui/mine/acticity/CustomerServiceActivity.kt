/*
 * Shows customer service contact details. On start it sends the saved token to the presenter as
 * request ONE. The presenter answers through getRequest, which either shows the server message as
 * a toast or fills in the phone text and loads the guest_wx_erweima image URL into image_wx with
 * Glide.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.Customer_ServiceBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.utils.SpUtil
import com.hjq.toast.ToastUtils

import renreza.maku.kehu.life.base.MvpBaseActivity

class CustomerServiceActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(),MineContract.View{
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_customer_service)
    }

    override fun doYourself() {
        val params:MutableMap<String,String> = HashMap()
        params["token"] = SpUtil.decodeString("token").toString()
        // The ApiConfig.ONE tag comes back as the type in getRequest, and that is how the callback
        // picks the Customer_ServiceBean branch.
        mPresenter?.getCustomer_ServicePresenter(ApiConfig.ONE,params)
    }

    override fun initPresenter(): MineContract.Presenter {
       return MinePresenter()
    }

    override fun showError(e: Throwable?) {

    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
       when(type){
           ApiConfig.ONE->{
               // The result is the first vararg, and this cast assumes the presenter passes a
               // Customer_ServiceBean for ONE.
               val bean = t[0] as Customer_ServiceBean
               // Any code other than 1 counts as failure, so only the message is shown and both
               // views stay empty.
               if(bean.code!= 1){
                   ToastUtils.show(bean.msg)
               }else{
                   findViewById<TextView>(R.id.text_phone).text = bean.data.guest_tel
                   Glide.with(this).load(bean.data.guest_wx_erweima).into(findViewById<ImageView>(R.id.image_wx))
               }
           }
       }
    }
}
