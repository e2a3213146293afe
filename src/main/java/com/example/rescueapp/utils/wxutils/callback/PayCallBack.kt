/*
 * Outcomes of a WeChat payment: success, no WeChat, cancel or error code.
 */
package com.example.rescueapp.utils.wxutils.callback

interface PayCallBack {
    fun succeed()
    fun wxNoInstalled()
    fun userCancle()
    fun faild(wxErrCode: Int)
}
