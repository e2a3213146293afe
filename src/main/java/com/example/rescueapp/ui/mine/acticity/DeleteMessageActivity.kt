/*
 * Account deletion screen. doYourself wires the button, and a tap shows a notice and closes the
 * activity without sending any request.
 */
package com.example.rescueapp.ui.mine.acticity

import android.os.Bundle
import android.widget.Button

import com.example.rescueapp.R
import com.hjq.toast.ToastUtils

import renreza.maku.kehu.life.base.BaseActivity

class DeleteMessageActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_delete_message)
    }

    override fun initData() {

    }

    override fun doYourself() {
        initOnClick()
    }

    fun initOnClick(){
        findViewById<Button>(R.id.bt_login_delete).setOnClickListener {
            ToastUtils.show("提交审核，审核通过之后10天内将注销用户信息")
            // Closing right after the toast still lets the notice appear.
            finish()
        }
    }
}
