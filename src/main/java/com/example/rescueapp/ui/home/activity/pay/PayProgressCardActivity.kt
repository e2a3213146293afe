/*
 * Lets the user pay for opening a card. It follows the membership payment flow, but uses its own
 * price and order requests and asks for confirmation before ordering. On start it asks the
 * presenter for the card price, and the reply, tagged ApiConfig.ONE, fills the price and
 * description views. Pressing pay opens a dialog, and only its confirm button sends the order
 * request tagged TWO. That reply is turned into a WeChat Pay request. Success closes this screen
 * and opens PaySuccessActivity with type "2".
 */
package com.example.rescueapp.ui.home.activity.pay

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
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
import com.zerlings.dialog.common.SmartDialog
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * 开卡支付页面
 * */
class PayProgressCardActivity : MvpBaseActivity<MineContract.View, MineContract.Presenter>(), MineContract.View {


    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pay_progress_card)
    }

    override fun doYourself() {
        initOnCliCk()
        //获取开卡价格
        val map: MutableMap<String, String> = HashMap()
        map["token"] = "${SpUtil.decodeString("token")}"
        mPresenter?.getOpenRsidentPricePresenter(ApiConfig.ONE, map)
    }

    fun initOnCliCk(){
        // A new dialog is built on every press, and its cancel and confirm listeners close only
        // that instance.
        findViewById<Button>(R.id.bt_submit_pay).setOnClickListener {
            //提示
            val dialog = SmartDialog.Builder(this)
                .setLayoutResId(R.layout.item_dialog__ambulance)
                .setFullScreen(false)
                    //内容布局居中居中
                .setGravity(Gravity.CENTER)
                .build()

            // The title is set before show(). Because of the ?. calls, a null dialog or a missing
            // title view skips this line without an error.
            dialog?.findViewById<TextView>(R.id.dialog_title)?.text = this.resources?.getString(R.string.is_card_many)

            dialog.show()

            dialog.findViewById<TextView>(R.id.dialog_cancle).setOnClickListener {
                dialog.cancel()
            }

            // The order request is sent and the dialog is closed right away without waiting, so
            // the reply reaches getRequest after the dialog is gone.
            dialog.findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
                //开始购买
                val map: MutableMap<String, String> = HashMap()
                map["token"] = "${SpUtil.decodeString("token")}"
                mPresenter?.getOpenRsidentPresenter(ApiConfig.TWO, map)
                dialog.cancel()
            }

        }
    }

    override fun initPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    override fun showError(e: Throwable?) {

    }

    /**
     * Same reply handling as the membership screen: the tag picks the bean type, and a code other
     * than 1 shows the message and returns. The card order reply is also read as OpenVIPBean, so
     * its data must carry the WeChat prepay fields used below.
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
                // This is a constant and not a server value; timestamp gets toString() because the
                // WxPay field takes a string.
                wxPay.packageValue = "Sign=WXPay"
                wxPay.partnerId = openVIPBean.data.partnerid
                wxPay.prepayId = openVIPBean.data.prepayid
                wxPay.sign = openVIPBean.data.sign
                wxPay.timeStamp = openVIPBean.data.timestamp.toString()
                wxPay.nonceStr = openVIPBean.data.noncestr

                WxPayUtil.payWeChat(wxPay, object : PayCallBack {
                    override fun succeed() {

                        ToastUtils.show("支付成功")
                        //前往支付成功界面
                        finish()
                        // finish() runs first but takes effect later, so this screen is dropped
                        // from the back stack. Type "2" sends PaySuccessActivity to its else
                        // branch, which shows the sub_success string.
                        val intent = Intent(this@PayProgressCardActivity, PaySuccessActivity::class.java)
                        intent.putExtra("type","2")
                        startActivity(intent)

                    }

                    override fun wxNoInstalled() {
                        ToastUtils.show("未安装微信")
                    }

                    override fun userCancle() {
                        // Cancelling only shows a notice; the screen stays open, so the user can
                        // press pay again and get a fresh dialog.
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
