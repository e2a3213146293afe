package com.example.rescueapp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.rescueapp.utils.wxutils.WxApiUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** What WeChat's two answer screens share: hand the intent to the SDK, which calls onResp; then close. */
abstract class WxEntryBase : Activity(), IWXAPIEventHandler {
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
}
