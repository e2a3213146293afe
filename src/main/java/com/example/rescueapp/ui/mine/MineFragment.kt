/*
 * Shows the signed-in user's profile page and routes its taps either straight to other screens or
 * through presenter requests tagged with ApiConfig values. initView wires every listener and asks
 * for user info (ONE), and onStart asks again each time the fragment starts; getRequest receives
 * each reply by tag and acts on it. The info reply is kept in infoBean, which gates the location,
 * empty-vehicle and subscribed-city entries. The rescue-vehicle button (TWO), logout (THREE) and
 * membership (FOUR, then possibly SEVEN) act only once their replies arrive, and each of these
 * requests sends the token saved in SpUtil.
 */
package com.example.rescueapp.ui.mine

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.example.rescueapp.R
import com.example.rescueapp.bean.InfoBean
import com.example.rescueapp.bean.OpenPriceBean
import com.example.rescueapp.bean.OpenVIPBean
import com.example.rescueapp.bean.ResidentRescueThingsBean
import com.example.rescueapp.bean.city.Empty_ReleaseBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.MineContract
import com.example.rescueapp.mvp.presenter.MinePresenter
import com.example.rescueapp.ui.home.activity.pay.PayProgressActivity
import com.example.rescueapp.ui.home.activity.pay.PayProgressCardActivity
import com.example.rescueapp.ui.login.StartLoginActivity
import com.example.rescueapp.ui.mine.acticity.AmbulanceActivity
import com.example.rescueapp.ui.mine.acticity.AmbulanceDetailsActivity
import com.example.rescueapp.ui.mine.acticity.CustomerServiceActivity
import com.example.rescueapp.ui.mine.acticity.MyFreeActivity
import com.example.rescueapp.ui.mine.acticity.MyPositionActivity
import com.example.rescueapp.ui.mine.acticity.MyShareActivity
import com.example.rescueapp.ui.mine.acticity.My_OrderActivity
import com.example.rescueapp.ui.mine.acticity.Personal_informationActivity
import com.example.rescueapp.ui.mine.acticity.PushCityActivity
import com.example.rescueapp.utils.AppManager
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.push.JPushUtils
import com.hjq.toast.ToastUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.zerlings.dialog.common.SmartDialog

import kotlinx.android.synthetic.main.fragment_mine.*

import renreza.maku.kehu.life.base.MvpBaseFragment

/**
 * MVP view for the profile page: initPresenter supplies the presenter held in mPresenter, and
 * results come back through getRequest for replies and showError for failures.
 */
class MineFragment : MvpBaseFragment<MineContract.View, MineContract.Presenter>()
    , MineContract.View {


    /**
     * Last user-info reply, or null before the first reply arrives; it is replaced on every ONE
     * reply, even one whose code is not 1.
     */
    var infoBean: InfoBean? = null


    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun attachLayoutRes() = R.layout.fragment_mine
    /**
     * Listeners are wired before the first info request, so taps on gated entries simply do
     * nothing until infoBean has data.
     */
    override fun initView(view: View) {
        initOnClick()
        val map = HashMap<String, String>()
        // The request map carries only the stored token; if decodeString yields null, toString
        // turns it into the text "null" instead of failing.
        map["token"] = SpUtil.decodeString("token").toString()
        mPresenter?.getInfoPresenter(ApiConfig.ONE, map)
    }

    /**
     * 预先添加点击事件
     */
    fun initOnClick() {
        // Read once per initOnClick call; after that, the switch listener below keeps SpUtil and
        // push settings in step with the switch.
        val isOpen = SpUtil.decodeBoolean("isOpen")
        Log.v("decodeBoolean", "" + isOpen)
        // The stored "isOpen" is shown again. The
        // !! assumes decodeBoolean returns a value, and a null throws here.
        when (!isOpen!!) {
            true -> {
                mine_switchButton.isChecked = false
            }
            else -> {
                mine_switchButton.isChecked = true
            }
        }

        // Only asks the server; which screen opens, if any, is decided in the TWO branch of
        // getRequest from the reply's is_rescue and status.
        bt_ambulance_image.setOnClickListener {
            //我的救援车
            val map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            mPresenter?.getResidentRescueThingsPresenter(ApiConfig.TWO, map)
        }
        mine_location_bar.setOnClickListener {
            //我的位置
            // Nothing opens until an info reply with data has arrived.
            if (infoBean?.data == null) return@setOnClickListener
            // Only is_rescue equal to 1 opens the position screen; any other value, including 0,
            // shows a toast instead.
            when (infoBean?.data!!.is_rescue) {
                1 -> {
                    startActivity(Intent(activity, MyPositionActivity::class.java))
                }
                else -> {
                    ToastUtils.show("\u60a8\u8fd8\u4e0d\u662f\u6551\u63f4\u8f66")
                }
            }
        }
        mine_empty_bar.setOnClickListener {
            //我的空车
            // Nothing opens until an info reply with data has arrived.
            if (infoBean?.data == null) return@setOnClickListener
            when (infoBean?.data!!.is_rescue) {
                1 -> {
                    startActivity(Intent(activity, MyFreeActivity::class.java))

                }
                else -> {
                    ToastUtils.show("\u60a8\u8fd8\u4e0d\u662f\u6551\u63f4\u8f66")
                }
            }
        }

        mine_pushcity_bar.setOnClickListener {
            //我的订阅城市
            // Nothing opens until an info reply with data has arrived.
            if (infoBean?.data == null) return@setOnClickListener
            // Rescue vehicles and members both get the city screen: is_rescue 0 with is_member 1
            // opens it, while 0 and 0 only shows a toast.
            when (infoBean?.data!!.is_rescue) {
                1 -> {
                    startActivity(Intent(activity, PushCityActivity::class.java))
                }
                else -> {
                    when (infoBean?.data!!.is_member) {
                        1 -> {
                            startActivity(Intent(activity, PushCityActivity::class.java))
                        }
                        else -> {
                            ToastUtils.show("\u60a8\u8fd8\u4e0d\u662f\u6551\u63f4\u8f66\u6216\u8005\u4f1a\u5458")
                        }
                    }
                }
            }
        }

        mine_avater_bar.setOnClickListener {
            //我的个人头像
            startActivity(Intent(activity, Personal_informationActivity::class.java))
        }
        mine_customer_bar.setOnClickListener {
            //我的客服
            startActivity(Intent(activity, CustomerServiceActivity::class.java))
        }
        // Builds a confirmation dialog from the shared item_dialog__ambulance layout; with no
        // attached activity loginOut is null and every later step on it is skipped.
        mine_quit_bar.setOnClickListener {
            //退出登录
            var loginOut = activity?.let { it1 ->
                SmartDialog.Builder(it1)
                    .setLayoutResId(R.layout.item_dialog__ambulance)
                    .setFullScreen(false)
                    .setGravity(Gravity.CENTER)
                    .build()
            }
            loginOut?.findViewById<TextView>(R.id.dialog_title)?.text =
                activity?.resources?.getString(R.string.dialog_quit_text)

            loginOut?.show()
            loginOut?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener {
                loginOut?.cancel()

            }
            // Confirming only sends the logout request and closes the dialog; clearing data and
            // going to the login screen wait for a successful THREE reply.
            loginOut?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                val map = HashMap<String, String>()
                map["token"] = SpUtil.decodeString("token").toString()
                mPresenter?.getLogoutPresenter(ApiConfig.THREE, map)
                loginOut!!.cancel()
            }
        }
        my_order.setOnClickListener {
            //我的订单
            startActivity(Intent(activity, My_OrderActivity::class.java))
        }
        // This image and mine_vip_bar below send the same price request, so both lead to the FOUR
        // branch of getRequest.
        buy_vip_image.setOnClickListener {
            //购买会员权益
            val map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            mPresenter?.getOpenPricePresenter(ApiConfig.FOUR,map)
        }
        mine_vip_bar.setOnClickListener {
            val map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            mPresenter?.getOpenPricePresenter(ApiConfig.FOUR,map)
        }
        // Attached after the switch's initial isChecked is set, so restoring the stored state does
        // not trigger this listener. Each toggle turns push sound and vibration on or off together
        // and saves the new state under "isOpen".
        mine_switchButton.setOnCheckedChangeListener{view, isChecked ->
            if (isChecked){
                JPushUtils.setSoundAndVibrate(true, true)
                SpUtil.encode("isOpen",true)
            }else{
                JPushUtils.setSoundAndVibrate(false, false)
                SpUtil.encode("isOpen",false)
            }
        }
        mine_share_bar.setOnClickListener {
            //跳转到分享的app页面
            startActivity(Intent(activity,MyShareActivity::class.java))
        }
    }

    /**
     * Called by the base class to create the presenter this view talks to through mPresenter.
     */
    override fun initPresenter(): MineContract.Presenter {
        return MinePresenter()
    }

    override fun lazyLoad() {

    }

    /**
     * Shows the throwable's message as a toast; no request is retried.
     */
    override fun showError(e: Throwable) {
        ToastUtils.show(e.message)
    }

    /**
     * Dispatches a reply by its tag: t[0] is cast to the bean type for that tag, so a reply of
     * another type throws ClassCastException. Tags with no branch here are ignored.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val infoBean = t[0] as InfoBean
                // Stored before the code is checked, so a failed reply still replaces the earlier
                // info, and the click gates then see whatever data it carries.
                this.infoBean = infoBean
                when (infoBean.code) {
                    1 -> {
                        //保存用户信息到本地
                        SpUtil.encode("infoBean", infoBean.data)
                        // requireView throws if the fragment's view no longer exists, so this
                        // branch expects the reply while the view is alive.
                        requireView().findViewById<TextView>(R.id.title_mine).text =
                            infoBean.data.nickname
                        requireView().findViewById<TextView>(R.id.mine_phone).text =
                            "\u624b\u673a\u53f7\uff1a" + infoBean.data.mobile

                        // The avatar load runs only while an activity is attached, since
                        // Glide.with is given that activity.
                        activity?.let {
                            Glide.with(it).load(infoBean.data.headimg)
                                .into(requireView().findViewById<RoundedImageView>(R.id.mine_avater))
                        }
                    }
                    else -> {
                        ToastUtils.show(infoBean.msg)
                    }
                }

            }
            // Picks the rescue-vehicle screen. With no data it opens AmbulanceActivity. When
            // is_rescue is 1 it opens AmbulanceDetailsActivity. Otherwise status decides: 1 opens
            // AmbulanceActivity, 2 shows status_reason if present and then opens
            // AmbulanceActivity, 3 opens PayProgressCardActivity, 0 only toasts, and any other
            // status does nothing.
            ApiConfig.TWO -> {
                val residentRescueThingsBean = t[0] as ResidentRescueThingsBean
                when (residentRescueThingsBean.code) {
                    1 -> {
                        if (residentRescueThingsBean.data != null) {
                            when (residentRescueThingsBean.data.is_rescue) {
                                1 -> {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AmbulanceDetailsActivity::class.java
                                        )
                                    )
                                }
                                else -> {
                                    when (residentRescueThingsBean.data.status) {
                                        1 -> {
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    AmbulanceActivity::class.java
                                                )
                                            )
                                        }
                                        3 -> {
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    PayProgressCardActivity::class.java
                                                )
                                            )
                                        }
                                        2 -> {
                                            if (residentRescueThingsBean.data.status_reason != null) {
                                                ToastUtils.show(residentRescueThingsBean.data.status_reason.toString())
                                            }
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    AmbulanceActivity::class.java
                                                )
                                            )
                                        }
                                        0 -> {
                                            ToastUtils.show("\u8f66\u961f\u6b63\u5728\u5ba1\u6838,\u8bf7\u7a0d\u5019\u67e5\u770b")
                                        }

                                    }
                                }
                            }
                        } else {
                            startActivity(
                                Intent(
                                    activity,
                                    AmbulanceActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        ToastUtils.show(residentRescueThingsBean.msg)
                    }
                }
            }
            // On a successful logout, unbinding the push alias is posted to the current thread's
            // looper and runs 4000 ms later, so it still runs after the activities are closed.
            // Stored data is then cleared and AppManager closes its activities. Login is started
            // from this fragment's activity only if that activity is not already
            // StartLoginActivity, compared by simple class name.
            ApiConfig.THREE -> {
                val emptyReleaseBean = t[0] as Empty_ReleaseBean
                when (emptyReleaseBean.code) {
                    1 -> {
                        Handler().postDelayed({
                            JPushUtils.unBindAlias()
                        }, 1000 * 4)
                        SpUtil.clearAll()
                        AppManager.getAppManager().killAll()
                        if (activity?.javaClass?.simpleName != StartLoginActivity::class.java.simpleName) activity?.startActivity(
                            Intent(
                                activity,
                                StartLoginActivity::class.java
                            )
                        )
                    }
                    else -> {
                        ToastUtils.show(emptyReleaseBean.msg)
                    }


                }
            }
            // A success reply with data sends the user one of two ways, chosen by wechat_on. A
            // value of 0 asks for confirmation in a dialog and then sends the SEVEN request
            // directly. Any other value opens PayProgressActivity.
            ApiConfig.FOUR -> {
                var openPriceBean = t[0] as OpenPriceBean
                when (openPriceBean.code) {
                    1 -> {
//                        wechat_on	微信支付 是否开启，0关闭，1开启
                        if (openPriceBean.data.wechat_on == 0) {
                            // Same dialog layout as logout, with its title text replaced; no
                            // dialog appears when no activity is attached.
                            var buyDialog = activity?.let { it1 ->
                                SmartDialog.Builder(it1)
                                    .setLayoutResId(R.layout.item_dialog__ambulance)
                                    .setFullScreen(false)
                                    .setGravity(Gravity.CENTER)
                                    .build()
                            }
                            buyDialog?.findViewById<TextView>(R.id.dialog_title)?.text =
                                "\u662f\u5426\u5165\u9a7b\u6210\u4e3a\u4f1a\u5458\uff1f"

                            buyDialog?.show()
                            buyDialog?.findViewById<TextView>(R.id.dialog_cancle)?.setOnClickListener {
                                buyDialog?.cancel()

                            }
                            buyDialog?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
                                val map = HashMap<String, String>()
                                map["token"] = SpUtil.decodeString("token").toString()
                                // The result of joining is handled only by the SEVEN branch, which
                                // shows the server's message.
                                mPresenter?.getOpenVIPPresenter(ApiConfig.SEVEN,map)
                                buyDialog!!.cancel()
                            }
                        } else {
                            startActivity(
                                Intent(
                                    activity,
                                    PayProgressActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        ToastUtils.show(openPriceBean.msg)
                    }
                }
            }
            // Both outcomes only show the server's msg; membership state on screen changes only
            // after a later info refresh.
            ApiConfig.SEVEN->{
                val openVIPBean = t[0] as OpenVIPBean
                when (openVIPBean.code){
                    1->{
                        ToastUtils.show(openVIPBean.msg)
                    }
                    else->{
                        ToastUtils.show(openVIPBean.msg)
                    }
                }
            }

        }
    }

    /**
     * Refreshes user info every time the fragment starts, so coming back from another screen
     * reloads the name, phone, avatar and gates. The request is skipped while mPresenter is still
     * null.
     */
    override fun onStart() {
        super.onStart()
        if (mPresenter != null) {
            val map = HashMap<String, String>()
            map["token"] = SpUtil.decodeString("token").toString()
            mPresenter?.getInfoPresenter(ApiConfig.ONE, map)
        }
    }
}
