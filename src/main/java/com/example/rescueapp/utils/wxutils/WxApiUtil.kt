/*
 * Keeps one WeChat API handle for the whole process: init creates it for the app id and registers
 * the app when register is true; until init runs, api stays null.
 */
package com.example.rescueapp.utils.wxutils

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Holds the app's WeChat SDK handle. */
class WxApiUtil private constructor() {
    var api: IWXAPI? = null
        private set

    fun init(context: Context, appId: String, secret: String, checkSignature: Boolean, register: Boolean) {
        api = WXAPIFactory.createWXAPI(context, appId, checkSignature).also { if (register) it.registerApp(appId) }
    }

    companion object {
        private val instance = WxApiUtil()
        fun getInstance() = instance
    }
}
