package com.example.rescueapp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.rescueapp.utils.wxutils.WxApiUtil
import com.example.rescueapp.utils.wxutils.WxPayUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat pay's answer: hands success, a cancel or the error code to WxPayUtil's callback. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (WxApiUtil.getInstance().api?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp) {
        val callBack = WxPayUtil.callBack
        WxPayUtil.callBack = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callBack?.succeed()
            BaseResp.ErrCode.ERR_USER_CANCEL -> callBack?.userCancle()
            else -> callBack?.faild(resp.errCode)
        }
        finish()
    }
}
