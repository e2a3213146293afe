package com.example.rescueapp.wxapi

import com.example.rescueapp.utils.wxutils.WxLoginUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat's sign-in answer: hands the code, a cancel or the error code to WxLoginUtil's callback. */
class WXEntryActivity : WxEntryBase() {
    override fun onResp(resp: BaseResp) {
        val callBack = WxLoginUtil.callBack
        WxLoginUtil.callBack = null
        when {
            resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp -> callBack?.succeed(resp.code)
            resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL -> callBack?.userCancle()
            else -> callBack?.faild(resp.errCode)
        }
        finish()
    }
}
