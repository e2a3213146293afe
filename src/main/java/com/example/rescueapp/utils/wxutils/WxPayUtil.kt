/*
 * Sends a signed pay order to WeChat by copying its seven fields into a PayReq and keeps the
 * callback for the reply screen; with no handle or WeChat missing it calls wxNoInstalled.
 */
package com.example.rescueapp.utils.wxutils

import com.example.rescueapp.utils.wxutils.bean.WxPay
import com.example.rescueapp.utils.wxutils.callback.PayCallBack
import com.tencent.mm.opensdk.modelpay.PayReq

/** WeChat pay; WXPayEntryActivity hands the answer to callBack. */
object WxPayUtil {
    var callBack: PayCallBack? = null

    fun payWeChat(wxPay: WxPay, callBack: PayCallBack) {
        val api = WxApiUtil.getInstance().api
        if (api == null || !api.isWXAppInstalled) return callBack.wxNoInstalled()
        // Stored before sending so the reply screen finds it; a newer call replaces one still
        // waiting.
        this.callBack = callBack
        api.sendReq(PayReq().apply {
            appId = wxPay.appId
            partnerId = wxPay.partnerId
            prepayId = wxPay.prepayId
            packageValue = wxPay.packageValue
            nonceStr = wxPay.nonceStr
            timeStamp = wxPay.timeStamp
            sign = wxPay.sign
        })
    }
}
