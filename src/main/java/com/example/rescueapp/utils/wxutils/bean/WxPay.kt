package com.example.rescueapp.utils.wxutils.bean

/** A WeChat pay order as the server signs it. */
class WxPay {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
