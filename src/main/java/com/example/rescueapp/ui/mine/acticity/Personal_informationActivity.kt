/*
 * Shows the signed-in user's profile (nickname, mobile number, avatar) and links to the
 * account-deletion, user-agreement and privacy-policy screens. On setup, doYourself wires the
 * click handlers and asks the presenter for ApiConfig.ONE with the stored token. The presenter
 * replies through getRequest, which fills the views only when the returned code is 1. Errors
 * passed to showError cause no visible change.
 */
package com.example.rescueapp.ui.mine.acticity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.ui.login.UserAgreementActivity
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.view.SettingBar
import com.hjq.toast.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView

import renreza.maku.kehu.life.base.MvpBaseActivity

// 我的个人中的相关内容
class Personal_informationActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(),
    MineContract.View {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_personal_information)
    }

    override fun doYourself() {

        initOnClick()
        //发起请求

        val params: MutableMap<String, String> = HashMap()
        var token = SpUtil.decodeString("token")
        // If decodeString yields null, Kotlin's toString sends the text "null" instead of leaving
        // the key out.
        params["token"] = token.toString()
        mPresenter?.getInfoPresenter(ApiConfig.ONE, params)
    }

    /**
     *    desc   : 点击事件的响应方法 目前包括注销账号、隐私政策、用户协议
     */
    fun initOnClick() {
        //注销账号
        findViewById<SettingBar>(R.id.setting_individual_people).setOnClickListener {

            val intent = Intent(this, DeleteMessageActivity::class.java)
            startActivity(intent)


        }
        //用户协议
        findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("titleservice", "用户协议")
            startActivity(intent)
        }
        //隐私政策
        findViewById<TextView>(R.id.private_login).setOnClickListener {
            // Both links open the same activity; only the titleservice extra differs between them.
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("titleservice", "隐私政策")
            startActivity(intent)
        }
    }

    override fun initPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                // The first argument must be an InfoBean for ApiConfig.ONE; any other type throws
                // ClassCastException here.
                val bean = t[0] as InfoBean
                // Any code other than 1 shows the server message and leaves the profile views as
                // they were.
                if (bean.code != 1) {
                    ToastUtils.show(bean.msg)
                    return
                }
                //设置名字
                findViewById<SettingBar>(R.id.personal_name_bar).setRightText(bean.data.nickname)
                //设置电话号码
                findViewById<SettingBar>(R.id.personal_phone_bar).setRightText("" + bean.data.mobile)
                //设置图片
                Glide.with(this).load(bean.data.headimg)
                    .into(findViewById<RoundedImageView>(R.id.iv_person_data_avatar))

            }

        }
    }

    override fun showError(e: Throwable?) {

    }


}
