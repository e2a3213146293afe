/*
 * Offers two sign-in paths: a phone option that opens LoginActivity with a slide animation, and a
 * WeChat option whose authorization code is sent through the presenter. WxLoginUtil reports its
 * outcome through a LoginEntryCallBack. Only a success issues a request, tagged ApiConfig.ONE, and
 * the presenter answers through getRequest with the same tag. A successful response opens
 * BindPhoneActivity when no mobile is on record; otherwise it stores token and userId and opens
 * HomeActivity.
 */
package com.example.rescueapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.example.rescueapp.HomeActivity
import com.example.rescueapp.R
import com.example.rescueapp.bean.WxLoginBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.LoginContract
import com.example.rescueapp.mvp.presenter.LoginPresenter
import com.example.rescueapp.utils.AppManager
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.wxutils.WxLoginUtil
import com.example.rescueapp.utils.wxutils.callback.LoginEntryCallBack
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.base.MvpBaseActivity

class StartLoginActivity : MvpBaseActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_start_login)
    }

    override fun doYourself() {
        initOnClick()
    }

    override fun initPresenter(): LoginContract.Presenter {
        return LoginPresenter()
    }

    fun initOnClick() {
        findViewById<LinearLayout>(R.id.line_phone).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(
                R.anim.left_in_activity,
                R.anim.left_out_activity
            )
        }
        findViewById<LinearLayout>(R.id.line_wx).setOnClickListener {
            WxLoginUtil.logIn(object : LoginEntryCallBack {
                override fun succeed(code: String) {
                    val params: MutableMap<String, String> = HashMap()
                    params["code"] = code
                    mPresenter?.getWxCustomerLoginPresenter(ApiConfig.ONE, params)
                }

                override fun wxNoInstalled() {
                    ToastUtils.show("您的手机未安装微信")
                }

                override fun userCancle() {
                    ToastUtils.show("取消登录")
                }

                override fun faild(wxErrCode: Int) {
                    ToastUtils.show(wxErrCode)
                }


            })

        }
    }

    private var mExitTime: Long = 0
    override fun onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms records that time, and a second press at 11500 ms gives 1500 ≤ 2000, so the
        // task moves to the back and every activity is killed.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.show("在按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            moveTaskToBack(false)
            AppManager.getAppManager().killAll()
        }
    }

    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                // t[0] is cast without a check, so for type ONE the presenter must pass a
                // WxLoginBean first. A code of 1 means success; any other value shows the server's
                // msg.
                val loginBean = t[0] as WxLoginBean
                if (loginBean.code != 1) {
                    ToastUtils.show(loginBean.msg)
                } else {
                    if (loginBean.data?.mobile == null) {
                        val intent = Intent(this, BindPhoneActivity::class.java)
                        intent.putExtra("uid", loginBean.data.uid.toString())
                        startActivity(intent)
                    } else {
                        // SplashActivity reads this stored token on later launches to go straight
                        // to HomeActivity.
                        SpUtil.encode("token", loginBean.data.token)
                        SpUtil.encode("userId", loginBean.data.uid)
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                }

            }
        }
    }

    override fun showError(e: Throwable) {

    }
}
