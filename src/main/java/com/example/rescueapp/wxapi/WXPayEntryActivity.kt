package com.example.rescueapp.wxapi

import com.example.rescueapp.utils.wxutils.WxPayUtil
import com.tencent.mm.opensdk.modelbase.BaseResp

/** WeChat pay's answer: hands success, a cancel or the error code to WxPayUtil's callback. */
class WXPayEntryActivity : WxEntryBase() {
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
