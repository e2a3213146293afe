/*
 * Decides the first screen after launch. A stored isFirstEnterApp flag of true routes straight on;
 * otherwise a consent dialog that cannot be cancelled appears first. Routing sends the user to
 * HomeActivity when the stored token string is non-empty, or to StartLoginActivity otherwise, and
 * then finishes this activity. The dialog text carries two clickable spans, and each opens
 * UserAgreementActivity with a titleservice extra that names the document. Agreeing stores true
 * and calls MyApplication.initJiGuang() before routing, while declining stores false and closes
 * without routing, so the dialog returns on the next launch.
 */
package com.example.rescueapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.rescueapp.HomeActivity
import com.example.rescueapp.MyApplication
import com.example.rescueapp.R
import com.example.rescueapp.utils.SpUtil
import renreza.maku.kehu.life.base.BaseActivity

class SplashActivity : BaseActivity() {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_splash)
    }

    override fun initData() {

    }


    /**
     * No super call, so back presses are ignored here; the splash can only be left through the
     * dialog buttons or the routing in doYourself.
     */
    override fun onBackPressed() {
    }

    override fun doYourself() {
        // The != true comparison sends both an absent flag (null) and a stored false to the
        // dialog; only a stored true skips it.
        if (SpUtil.decodeBoolean("isFirstEnterApp") != true) {
            startDialog()
        } else {
            if (!TextUtils.isEmpty(SpUtil.decodeString("token"))) {
                val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this@SplashActivity, StartLoginActivity::class.java)
                startActivity(intent)
            }
            // finish() takes the splash off the back stack, so pressing back on the next screen
            // does not return here.
            finish()
        }

    }

    private fun startDialog() {
        val alertDialog = AlertDialog.Builder(this).create()
        // show() runs before window.setContentView, so the custom layout replaces the content the
        // dialog builds during show().
        alertDialog.show()
        alertDialog.setCancelable(false)
        val window = alertDialog.window
        if (window != null) {
            //设置弹窗内容
            window.setContentView(R.layout.dialog_initmate)
            window.setGravity(Gravity.CENTER)
            val tvContent = window.findViewById<TextView>(R.id.tv_content)
            val tvCancel = window.findViewById<TextView>(R.id.tv_cancel)
            val tvAgree = window.findViewById<TextView>(R.id.tv_agree)

            val str = StringBuilder(" 感谢您对示例企业的支持!")
            str.append("本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。")
            str.append("\n     1.设备权限:记录您的手机状态;")
            str.append("\n     2 通讯录权限:方便您快速添加联系人手机号;")
            str.append("\n     3.存储权限:便于反馈问题或意见时上传图片;")
            str.append("\n     4.相机权限:便于使用相机拍摄照片;")
            str.append("\n     5.位置权限:定位您当前的位置，方便您快速下单且司机可快速找到您发货地址;")
            str.append("\n     在您同意隐私政策以后,我们将进行集成SDK的初始化工作,会收集您的Mac地址、IMEI、IMSI和应用安装列表,以保障APP正常数据统计和安全风控。")
            str.append("\n     如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!")

            val ssInfo = SpannableString(str.toString())
            // index1 is the first 《 in the text, and the span covers six characters, exactly
            // 《隐私政策》 with both brackets. A title of a different length would need a different
            // offset.
            val index1 = str.indexOf("《")
            ssInfo.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@SplashActivity, UserAgreementActivity::class.java)
                    intent.putExtra("titleservice", "隐私政策")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.teal_200)
                    ds.isUnderlineText = false
                }
            }, index1, index1 + 6, 0)
            // lastIndexOf finds the second 《, so this span depends on 《用户协议》 being the last
            // bracketed title in the text.
            val lastindex = str.lastIndexOf("《")
            ssInfo.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@SplashActivity, UserAgreementActivity::class.java)
                    intent.putExtra("titleservice", "用户协议")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.teal_200)
                    ds.isUnderlineText = false
                }
            }, lastindex, lastindex + 6, 0)

            // Without LinkMovementMethod the ClickableSpans would still be drawn but would not
            // respond to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.setText(ssInfo, TextView.BufferType.SPANNABLE)
            tvCancel.setOnClickListener {
                SpUtil.encode("isFirstEnterApp", false)
                alertDialog.cancel()
                finish()
            }
            tvAgree.setOnClickListener {
                SpUtil.encode("isFirstEnterApp", true)
                //初始化极光推送
                MyApplication.initJiGuang()
                alertDialog.cancel()
                // This is the same token check as the else branch of doYourself, run here because
                // agreeing is the first pass through routing.
                if (!TextUtils.isEmpty(SpUtil.decodeString("token"))) {
                    val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@SplashActivity, StartLoginActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
        }
    }
}
