/*
 * Binds a phone number to an account id passed in by the launching intent, using an SMS
 * verification code. Both buttons are gated by a consent checkbox whose state lives in isSelect.
 * That flag is seeded from the stored "isFirstEnterApp" value, and the same value decides whether
 * the first-launch consent dialog appears. Requests go through the presenter, and each reply comes
 * back to getRequest tagged ApiConfig.ONE for the code send or ApiConfig.TWO for the bind. A
 * successful bind stores the token and user id, then opens HomeActivity.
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
import com.example.rescueapp.bean.BindCustomerPhoneBean
import com.example.rescueapp.bean.CodeBean
import com.example.rescueapp.http.ApiConfig
import com.example.rescueapp.mvp.contract.LoginContract
import com.example.rescueapp.mvp.presenter.LoginPresenter
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.view.CountdownView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import java.util.HashMap
import renreza.maku.kehu.life.base.MvpBaseActivity

class BindPhoneActivity : MvpBaseActivity<LoginContract.View, LoginContract.Presenter>(),
    LoginContract.View {

    /**
     * Account id read from the launching intent in doYourself and sent unchanged as "uid" in the
     * bind request.
     */
    var uid = ""
    /**
     * Must stay in step with the select_login image: choose_select_image shows it as true and
     * select_agree shows it as false. Both buttons refuse to act while it is false.
     */
    var isSelect = false//是否选中
    override fun initPresenter(): LoginContract.Presenter = LoginPresenter()

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_bind_phone)

    }

    override fun doYourself() {
        // Must run before any click can fire, because the bind handler reads uid when it builds
        // its request.
        uid = intent.getStringExtra("uid").toString()
        initOnClick()
        // The stored consent value becomes the checkbox state, and the checked image is only set
        // when that value is true. The layout's default image stands for the unchecked state.
        isSelect = SpUtil.decodeBoolean("isFirstEnterApp")!!.also { if (it) findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.choose_select_image) }
        // The consent dialog appears whenever the stored value is not true: never set, or set to
        // false by the dialog's cancel button.
        if (SpUtil.decodeBoolean("isFirstEnterApp") != true) {
            startDialog()
        }
    }

    fun initOnClick() {
        findViewById<CountdownView>(R.id.cv_register_countdown).setOnClickListener {
            if (!isSelect) {
                ToastUtils.show("请勾选同意用户协议和隐私政策")
                return@setOnClickListener
            }

            // Only the trimmed length is checked, not the characters. For example, "138 0013 8000"
            // trims to 13 characters and is rejected, while any 11 characters pass.
            if (findViewById<EditText>(R.id.ed_phone).text.toString().trim().length != 11) {
                ToastUtils.show("请输入正确手机号格式")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["mobile"] = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
            // The countdown does not start here. It starts in getRequest, and only when the server
            // reply has code 1.
            mPresenter?.getEditPhoneSendSms(ApiConfig.ONE, map)
        }

        findViewById<Button>(R.id.bt_login).setOnClickListener {

            if (!isSelect) {
                ToastUtils.show("请勾选同意用户协议和隐私政策")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.ed_phone).text.toString().trim().length != 11) {
                ToastUtils.show("请输入正确手机号格式")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.ed_verification).text.toString().isEmpty()) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }

            // The map holds Any values because the presenter's bind call takes mixed values, while
            // the SMS call takes a String-only map.
            val map = HashMap<String, Any>()
            map["mobile"] = findViewById<EditText>(R.id.ed_phone).text.toString().trim()
            map["sms_code"] = findViewById<EditText>(R.id.ed_verification).text.toString().trim()
            map["uid"] = uid
            mPresenter?.getBindCustomerPhonePresenter(ApiConfig.TWO, map)
        }

        // Flips isSelect and swaps the image together, so the two never disagree.
        findViewById<ImageView>(R.id.select_login).setOnClickListener {
            if (isSelect) {
                findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.select_agree)
                isSelect = false
            } else {
                findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.choose_select_image)
                isSelect = true
            }
        }

        // Both text links open the same screen, and the "titleservice" extra chooses which
        // document it shows.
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
    }


    override fun showError(e: Throwable?) {
    }

    /**
     * Each reply's type matches the ApiConfig tag used when its request was sent, so t[0] is cast
     * to the bean expected for that request.
     */
    override fun getRequest(type: ApiConfig, vararg t: Any?) {
        when (type) {
            ApiConfig.ONE -> {//发送验证码
                val bean = t[0] as CodeBean
                when (bean.code) {
                    1 -> {
                        ToastUtils.show(bean.msg)
                        // The countdown starts only after the server accepts the send.
                        findViewById<CountdownView>(R.id.cv_register_countdown).start()
                    }
                    else -> {
                        ToastUtils.show(bean.msg)
                    }
                }
            }
            ApiConfig.TWO -> {//绑定手机号
                val bean = t[0] as BindCustomerPhoneBean
                when (bean.code) {
                    1 -> {
                        ToastUtils.show(bean.msg)
                        // The token and user id are stored before HomeActivity starts, so the next
                        // screen can read them from SpUtil. This activity is not finished, so it
                        // stays on the back stack.
                        SpUtil.encode("token", bean.data.token)
                        SpUtil.encode("userId", bean.data.uid)
                        startActivity(Intent(this, HomeActivity::class.java))
                    }
                    else -> {
                        ToastUtils.show(bean.msg)
                    }
                }
            }
        }
    }

    /**
     * Builds the first-launch consent prompt. The user cannot dismiss it without choosing, and
     * each choice writes "isFirstEnterApp".
     */
    private fun startDialog() {
        val alertDialog = AlertDialog.Builder(this).create()
        // The dialog is shown before its window content is replaced, so the custom layout is
        // installed on a window that already exists.
        alertDialog.show()
        // Turning off cancel means back and outside taps cannot close it, so only the two buttons
        // can end it.
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_initmate)
            window.setGravity(Gravity.CENTER)
            val tvContent = window.findViewById<TextView>(R.id.tv_content)//内容
            val tvCancel = window.findViewById<TextView>(R.id.tv_cancel)//取消
            val tvAgree = window.findViewById<TextView>(R.id.tv_agree)//同意
            val style = SpannableStringBuilder()
            val textSource =
                " 感谢您对示例救援服务集团的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。\n" +
                        "     1.设备权限:记录您的手机状态;\n" +
                        "     2 通讯录权限:方便您快速添加联系人手机号;\n" +
                        "     3.存储权限:便于反馈问题或意见时上传图片;\n" +
                        "     4.相机权限:便于使用相机拍摄照片;\n" +
                        "     5.位置权限:定位您当前的位置，方便您快速下单且司机可快速找到您发货地址;\n" +
                        "     在您同意隐私政策以后,我们将进行集成SDK的初始化工作,会收集您的Mac地址、IMEI、IMSI和应用安装列表,以保障APP正常数据统计和安全风控。\n" +
                        "     如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!"


            style.append(textSource)
            // The first "《" marks 《隐私政策》. The span runs 6 characters, which covers the four title
            // characters plus both brackets.
            val startIndex: Int = textSource.indexOf("《")

            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@BindPhoneActivity, UserAgreementActivity::class.java)
                    intent.putExtra("titleservice", "隐私政策")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.teal_200)
                    ds.isUnderlineText = false
                }

            }, startIndex, startIndex + 6, 0)

            // The last "《" marks 《用户协议》, which is also 6 characters with its brackets. This relies
            // on the text holding exactly these two bracketed titles, in this order.
            val startIndex2: Int = textSource.lastIndexOf("《")
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@BindPhoneActivity, UserAgreementActivity::class.java)
                    intent.putExtra("titleservice", "用户协议")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.teal_200)
                    ds.isUnderlineText = false
                }

            }, startIndex2, startIndex2 + 6, 0)

            // Without LinkMovementMethod the TextView would not send touches to the
            // ClickableSpans, and the links would do nothing.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.setText(style, TextView.BufferType.SPANNABLE)
            // Declining stores false, clears the checkbox and closes the screen. The dialog will
            // appear again on the next visit.
            tvCancel.setOnClickListener {
                SpUtil.encode("isFirstEnterApp", false)
                isSelect = false
                findViewById<ImageView>(R.id.select_login).setImageResource(R.mipmap.select_agree)
                alertDialog.cancel()
                finish()
            }
            // Agreeing stores true, so later visits skip the dialog and start with the box ticked.
            // It does not change isSelect in the current session.
            tvAgree.setOnClickListener {
                SpUtil.encode("isFirstEnterApp", true)
                requestPermission()
                alertDialog.cancel()
            }
        }
    }

    /**
     * Requests coarse and fine location together. Each callback only shows a toast, so the flow
     * continues whatever the user decides.
     */
    fun requestPermission() {
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        XXPermissions.with(this)//如果是 Activity 或者是 Fragment 请求权限则需要传入对应的宿主
            .permission(*locationPermissions)//设置权限
            .request(object : OnPermissionCallback {
                // allGranted is false when only some of the requested permissions were granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }

                // Shows the same prompt whether or not the user has chosen not to be asked again.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    } else {
                        ToastUtils.show("部分权限拒绝，请前往设置打开")
                    }
                }
            })
    }

}
