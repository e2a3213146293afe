/*
 * Starts a WeChat sign-in with the snsapi_userinfo scope and parks the callback in a shared field
 * for the reply screen; with no handle or no WeChat installed it calls wxNoInstalled.
 */
package com.example.rescueapp.utils.wxutils

import com.example.rescueapp.utils.wxutils.callback.LoginEntryCallBack
import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat sign-in; WXEntryActivity hands the answer to callBack. */
object WxLoginUtil {
    var callBack: LoginEntryCallBack? = null

    fun logIn(callBack: LoginEntryCallBack) {
        val api = WxApiUtil.getInstance().api
        if (api == null || !api.isWXAppInstalled) return callBack.wxNoInstalled()
        this.callBack = callBack
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }
}
