/*
 * Drives a phone-number login screen that asks the server for an SMS code and then logs in with
 * that code. When the returned account has no unionid, it links a WeChat authorization to the
 * phone number before entering HomeActivity. Button handlers check the input and hand a parameter
 * map to the presenter with an ApiConfig tag. The presenter's reply comes back through getRequest,
 * which switches on the same tag to choose how to read the bean. The agreement checkbox flag gates
 * both network actions. Unless the stored first-entry flag is true, a non-cancellable privacy
 * dialog decides whether the screen stays open and whether location permission is requested.
 */
package com.example.rescueapp.ui.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.rescueapp.HomeActivity
import com.example.rescueapp.R
import com.example.rescueapp.bean.CodeBean
import com.example.rescueapp.bean.LoginBean
import com.example.rescueapp.bean.WxPhoneBindBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.LoginContract
import com.example.rescueapp.mvp.presenter.LoginPresenter
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.push.JPushUtils
import com.example.rescueapp.utils.view.CountdownView
import com.example.rescueapp.utils.wxutils.WxLoginUtil
import com.example.rescueapp.utils.wxutils.callback.LoginEntryCallBack
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.base.MvpBaseActivity

/**
 * Phone and SMS code login. isSelect is the agreement checkbox state: it starts unchecked and must
 * be true before a code can be sent or a login tried.
 */
class LoginActivity : MvpBaseActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View {
    var isSelect: Boolean = false
    /**
     * The alias unbind runs each time this screen is created. decodeBoolean may yield null, so a
     * missing key is treated like false and the privacy dialog appears.
     */
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login)
        JPushUtils.unBindAlias() //清空上次登录的别名
        val first_enter: Boolean? = SpUtil.decodeBoolean("isFirstEnterApp")
        if (first_enter != true) {
            startDialog()
        }
    }

    override fun doYourself() {
        initOnClick()
    }

    private fun initOnClick() {
        // The countdown view doubles as the send-code button. Its timer only starts later in
        // getRequest when the server answers code 1, so a failed request leaves it clickable.
        findViewById<CountdownView>(R.id.cv_register_countdown).setOnClickListener {
            if (!isSelect) {
                ToastUtils.show("请勾选同意用户协议和隐私政策")
                return@setOnClickListener
            }
            val phoneNum = findViewById<EditText>(R.id.ed_phone).text.toString()
            // Only the trimmed length is checked, and inner spaces are not removed. For example,
            // "138 0000 0000" has length 13 and is rejected.
            if (phoneNum.trim().length != 11) {
                ToastUtils.show("请输入正确手机号格式")
                return@setOnClickListener
            }
            val params: MutableMap<String, String> = HashMap()
            params["mobile"] = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
            // Tag ONE routes the server reply to the CodeBean branch of getRequest. If mPresenter
            // is null, no request is made and nothing is shown.
            mPresenter?.loginCodePresenter(ApiConfig.ONE, params)
        }

        findViewById<Button>(R.id.bt_login).setOnClickListener {
            if (!isSelect) {
                ToastUtils.show("请勾选同意用户协议和隐私政策")
                return@setOnClickListener
            }
            val phoneNum = findViewById<EditText>(R.id.ed_phone).text.toString()
            if (phoneNum.trim().length != 11) {
                ToastUtils.show("请输入正确手机号格式")
                return@setOnClickListener
            }
            val verifyCode = findViewById<EditText>(R.id.ed_verification).text.toString()
            // The empty check runs on the untrimmed text, so a code made only of spaces passes
            // here and is sent as an empty string after trim.
            if (verifyCode.length == 0) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            val params: MutableMap<String, String> = HashMap()
            params["mobile"] = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
            params["sms_code"] = findViewById<EditText>(R.id.ed_verification).text.toString().trim()
            // Tag TWO makes getRequest read a LoginBean and choose between the WeChat binding step
            // and entering the home screen.
            mPresenter?.loginPresenter(ApiConfig.TWO, params)
        }
        findViewById<TextView>(R.id.user_agreement).setOnClickListener {
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("titleservice", "用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.private_login).setOnClickListener {
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("titleservice", "隐私政策")
            startActivity(intent)
        }
        // The flag and the icon change together. select_agree is the unticked image and
        // choose_select_image the ticked one, which matches the reset done by the dialog's cancel
        // button.
        findViewById<ImageView>(R.id.select_login).setOnClickListener {
            if (isSelect) {
                findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.select_agree)
                isSelect = false
            } else {
                findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.choose_select_image)
                isSelect = true
            }
        }
    }

    /**
     * Called only after the user agrees in the privacy dialog. It requests coarse and fine
     * location, and a partial or full refusal only shows a toast; login still works.
     */
    fun requestPermission() {
        val locationPermissions =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        XXPermissions.with(this).permission(*locationPermissions)
            .request(object : OnPermissionCallback {
                // all is false when only one of the two location permissions was granted, for
                // example coarse allowed and fine refused.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // 没有全部允许的情况下
                    if (!all) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }

                // never marks a permanent refusal, but both branches show the same settings hint.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // 没有全部允许的情况下
                    if (never) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    } else {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }
            })
    }

    override fun initPresenter(): LoginContract.Presenter {
        return LoginPresenter()
    }

    /**
     * Receives presenter results. The first vararg must be the bean type that matches the tag,
     * otherwise the cast throws ClassCastException.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {
                val codeBean: CodeBean = t[0] as CodeBean
                if (codeBean.code == 1) {
                    ToastUtils.show(codeBean.msg)
                    findViewById<CountdownView>(R.id.cv_register_countdown).start()
                } else {
                    ToastUtils.show(codeBean.msg)
                }
            }
            ApiConfig.TWO -> {
                val loginBean: LoginBean = t[0] as LoginBean
                val loginCode = loginBean.code
                // A null code counts as failure, so only an explicit 1 is treated as success.
                if (loginCode == null || loginCode != 1) {
                    ToastUtils.show(loginBean.msg)
                } else {
                    //保存token和id
                    if (loginBean.data.unionid == null || loginBean.data.unionid
                            .toString().length == 0
                    ) {
                        // An account whose unionid is null or empty text must be linked to WeChat
                        // first. The WeChat authorization code and the mobile number from this
                        // login response are sent with tag THREE, and the token from this response
                        // is not stored.
                        WxLoginUtil.logIn(object : LoginEntryCallBack {
                            override fun succeed(code: String) {
                                val params = HashMap<String, Any>()
                                params["code"] = code
                                params["mobile"] = loginBean.data.mobile
                                mPresenter?.getLogin_binding_wx(ApiConfig.THREE, params)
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
                    } else {
                        // Stores the session for later screens, then opens HomeActivity without
                        // finishing this activity.
                        SpUtil.encode("token", loginBean.data.token)
                        SpUtil.encode("userId", loginBean.data.uid)
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                }
            }
            ApiConfig.THREE -> {
                val wxPhoneBindBean = t[0] as WxPhoneBindBean
                if (wxPhoneBindBean.code == 1) {
                    ToastUtils.show(wxPhoneBindBean.msg)
                    // The binding response supplies its own token and uid, and these are stored
                    // before the home screen opens.
                    SpUtil.encode("token", wxPhoneBindBean.data.token)
                    SpUtil.encode("userId", wxPhoneBindBean.data.uid)
                    startActivity(Intent(this, HomeActivity::class.java))
                } else {
                    ToastUtils.show(wxPhoneBindBean.msg)
                }
            }

            else -> {}
        }
    }

    /**
     * Builds the first-entry consent dialog. setCancelable(false) stops back presses and outside
     * taps from dismissing it, so the user must pick agree or cancel.
     */
    private fun startDialog() {
        val alertDialog: AlertDialog =
            AlertDialog.Builder(this).create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        // The window is read after show(). If it is null, the method returns with the dialog still
        // showing its default content and no buttons wired.
        val window = alertDialog.window ?: return
        window.setContentView(R.layout.dialog_initmate)
        window.setGravity(Gravity.CENTER)
        val tv_content = window.findViewById<TextView>(R.id.tv_content)
        val tv_cancel = window.findViewById<TextView>(R.id.tv_cancel)
        val tv_agree = window.findViewById<TextView>(R.id.tv_agree)

        //这里是想让某段字显示不同颜色的内容,可加点击事件等
        val builder = SpannableStringBuilder()
        val privacy_ctx = " 感谢您对示例商号的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。\n" +
                "     1.设备权限:记录您的手机状态;\n" +
                "     2 通讯录权限:方便您快速添加联系人手机号;\n" +
                "     3.存储权限:便于反馈问题或意见时上传图片;\n" +
                "     4.相机权限:便于使用相机拍摄照片;\n" +
                "     5.位置权限:定位您当前的位置，方便您快速下单且司机可快速找到您发货地址;\n" +
                "     在您同意隐私政策以后,我们将进行集成SDK的初始化工作,会收集您的Mac地址、IMEI、IMSI和应用安装列表,以保障APP正常数据统计和安全风控。\n" +
                "     如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!"
        builder.append(privacy_ctx)
        // The text holds exactly two 《 marks, so indexOf finds 《隐私政策》 and lastIndexOf finds
        // 《用户协议》. Each title with its brackets is 6 characters, which gives index + 6 as the span
        // end.
        val index = privacy_ctx.indexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, UserAgreementActivity::class.java)
                intent.putExtra("titleservice", "隐私政策")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.teal_200) // 设置文本颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, index, index + 6, 0)
        // The second span mirrors the first but opens the user-agreement page.
        val lastIndexOf = privacy_ctx.lastIndexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, UserAgreementActivity::class.java)
                intent.putExtra("titleservice", "用户协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.teal_200) // 设置文本颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, lastIndexOf, lastIndexOf + 6, 0)
        // Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach onClick.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        tv_content.setText(builder, TextView.BufferType.SPANNABLE)
        //取消
        tv_cancel.setOnClickListener {
            // Storing false still brings the dialog back on the next launch. The checkbox is reset
            // and the activity finishes.
            SpUtil.encode("isFirstEnterApp", false)
            isSelect = false
            findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.select_agree)
            alertDialog.cancel()
            finish()
        }

        tv_agree.setOnClickListener {
            // Only this stored true stops the dialog from appearing on later launches.
            SpUtil.encode("isFirstEnterApp", true)
            requestPermission()
            alertDialog.cancel()
        }
    }

    /**
     * Presenter errors are dropped here, so a failed request shows nothing to the user.
     */
    override fun showError(e: Throwable?) {
    }

}
