/*
 * Lets the user buy a membership. On start it asks the presenter for the price and shows it. The
 * pay button asks for a prepay order, and the order's fields are handed to WeChat Pay. Both
 * replies come back through getRequest and are told apart by the ApiConfig tag sent with each
 * request: ONE for the price, TWO for the order. A successful payment closes this screen and opens
 * PaySuccessActivity with type "1".
 */
package com.example.rescueapp.ui.home.activity.pay

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.example.rescueapp.R
import com.example.rescueapp.bean.OpenPriceBean
import com.example.rescueapp.bean.OpenVIPBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.wxutils.WxPayUtil
import com.example.rescueapp.utils.wxutils.bean.WxPay
import com.example.rescueapp.utils.wxutils.callback.PayCallBack
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * 会员支付页面
 * */
class PayProgressActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(), MineContract.View {


    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pay_progress)
    }

    /**
     * The click listener is set up before the price request, so the button is live while the price
     * is still loading; the stored token is the only parameter in the request map.
     */
    override fun doYourself() {
        initOnCliCk()
        //获取会员价格
        val map: MutableMap<String, String> = HashMap()
        map["token"] = "${SpUtil.decodeString("token")}"
        mPresenter?.getOpenPricePresenter(ApiConfig.ONE, map)
    }

    fun initOnCliCk(){
        findViewById<Button>(R.id.bt_submit_pay).setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = "${SpUtil.decodeString("token")}"
            mPresenter?.getOpenVIPPresenter(ApiConfig.TWO, map)
        }
    }

    override fun initPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    override fun showError(e: Throwable?) {

    }

    /**
     * Handles presenter replies. t[0] must be the bean that matches the tag, because a mismatch
     * makes the cast throw ClassCastException. A reply with any code other than 1 shows the server
     * message and returns, so the screen stays as it was.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {

            ApiConfig.ONE -> {

                //价格
                val openPriceBean = t[0] as OpenPriceBean

                if (openPriceBean.code != 1) {

                    ToastUtils.show(openPriceBean.msg)

                    return
                }

                findViewById<TextView>(R.id.text_price).text =openPriceBean.data.price

                findViewById<TextView>(R.id.pay_many_text_hint).text = openPriceBean.data.things


            }
            ApiConfig.TWO -> {
                //支付
                val openVIPBean = t[0] as OpenVIPBean
                if (openVIPBean.code != 1) {
                    ToastUtils.show(openVIPBean.msg)
                    return
                }

                //数据提交微信 拉起支付
                val wxPay = WxPay()
                wxPay.appId = openVIPBean.data.appid
                // This value is fixed here and not read from the server reply; the other fields
                // are copied from the order data, and timestamp is converted to a string for its
                // field.
                wxPay.packageValue = "Sign=WXPay"
                wxPay.partnerId = openVIPBean.data.partnerid
                wxPay.prepayId = openVIPBean.data.prepayid
                wxPay.sign = openVIPBean.data.sign
                wxPay.timeStamp = openVIPBean.data.timestamp.toString()
                wxPay.nonceStr = openVIPBean.data.noncestr

                WxPayUtil.payWeChat(wxPay, object : PayCallBack {
                    override fun succeed() {

                        ToastUtils.show("支付成功")
                        // finish() only schedules the close, so startActivity below still runs
                        // from this context, and this payment screen does not stay in the back
                        // stack under the success screen.
                        finish()
                        //前往支付成功界面
                        val intent = Intent(this@PayProgressActivity, PaySuccessActivity::class.java)
                        // Type "1" makes PaySuccessActivity show the membership text instead of
                        // its default message.
                        intent.putExtra("type","1")
                        startActivity(intent)
                    }

                    override fun wxNoInstalled() {
                        ToastUtils.show("未安装微信")
                    }

                    override fun userCancle() {
                        ToastUtils.show("支付已取消")
                    }

                    override fun faild(wxErrCode: Int) {

                    }

                })



            }
            else -> {
            }
        }
    }

}
