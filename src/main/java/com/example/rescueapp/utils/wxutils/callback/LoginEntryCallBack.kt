/*
 * Outcomes of a WeChat sign-in: code, no WeChat, cancel or error code.
 */
package com.example.rescueapp.utils.wxutils.callback

interface LoginEntryCallBack {
    fun succeed(code: String)
    fun wxNoInstalled()
    fun userCancle()
    fun faild(wxErrCode: Int)
}
