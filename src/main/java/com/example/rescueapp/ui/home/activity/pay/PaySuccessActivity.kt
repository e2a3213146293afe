/*
 * Shows a payment result message chosen by the type extra, and keeps the user here until they
 * press the homepage button, because the back key is consumed.
 */
package com.example.rescueapp.ui.home.activity.pay

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import com.example.rescueapp.R
import renreza.maku.kehu.life.base.BaseActivity

/**
 * 支付成功界面
 * */
class PaySuccessActivity : BaseActivity() {

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pay_success)
    }

    override fun doYourself() {
        initOnCliCk()

        // Only "1" selects the membership text. "2", any other value, or a missing extra (null
        // compared with equals gives false) shows sub_success.
        if (intent.getStringExtra("type").equals("1")){
            findViewById<TextView>(R.id.pay_many_text_hint).text = "成为会员可拨打电话 支付会员费"
        }else{
            findViewById<TextView>(R.id.pay_many_text_hint).text = getString(R.string.sub_success)
        }

    }

    override fun initData() {

    }

    fun initOnCliCk(){

        findViewById<Button>(R.id.back_to_homepage).setOnClickListener {
            finish()
        }

    }

    //禁止返回
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // Returning true consumes both the press and the release of back, so finish() from
        // back_to_homepage is the way out.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK){
            true
        }else {
            super.dispatchKeyEvent(event)
        }

    }

}
