/*
 * Sets up app-wide services when the process starts. onCreate stores the application context in
 * the companion's context, initializes MMKV and registers activity lifecycle callbacks. It then
 * runs initJiGuang, configures ToastUtils with a custom style and a log interceptor, and
 * initializes WxApiUtil. initJiGuang casts the companion context to Application, so it can only
 * run after onCreate has assigned it.
 */
package com.example.rescueapp

import android.app.Application
import android.content.Context
import com.example.rescueapp.utils.ActivityManagerLifecycleCallbackImpl
import com.example.rescueapp.utils.EmptyUtils
import com.example.rescueapp.utils.SpUtil
import com.example.rescueapp.utils.ToastStyle
import com.example.rescueapp.utils.push.JPushUtils
import com.example.rescueapp.utils.wxutils.WxApiUtil
import com.hjq.toast.ToastLogInterceptor
import com.hjq.toast.ToastUtils
import com.pgyer.pgyersdk.PgyerSDKManager
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates
import renreza.maku.kehu.life.http.ApiService

class MyApplication : Application() {

    companion object {
        private const val TAG = "MyApplication"
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException;
         * the private setter keeps writes inside this class.
         */
        var context: Context by Delegates.notNull()
            private set

        fun initJiGuang() {
            // Comparing to true means any other result skips both the push and the Pgyer init.
            if (SpUtil.decodeBoolean("isFirstEnterApp") == true) {
                JPushUtils.initJPush(context as Application)
                initPgyerSDK(context as Application)
            }
        }

        /**
         * 蒲公英应用管理平台
         */
        private fun initPgyerSDK(context: Context?) {
            context?.let { appContext ->
                PgyerSDKManager.Init()
                    .setContext(appContext)
                    .start()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // This runs before initJiGuang, which reads a stored flag through SpUtil.
        MMKV.initialize(this);
        val activityLifecycleCallbacks = getActivityLifecycleCallbacks()
        if (EmptyUtils.isNotNull(activityLifecycleCallbacks)) {
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }

        //极光推送
        initJiGuang()
        //弹窗初始化
        ToastUtils.init(this, ToastStyle())
        //关闭debug模式
        ToastUtils.setDebugMode(false)
        ToastUtils.setInterceptor(ToastLogInterceptor())


        //初始化wx
        WxApiUtil.getInstance().init(applicationContext, ApiService.WECHAT_APPID, ApiService.SECRET, false, true)

    }

    /**
     * 获取lifecycle
     */
    fun getActivityLifecycleCallbacks(): ActivityLifecycleCallbacks {
        // Each call builds a new instance; onCreate registers the single one it gets.
        return ActivityManagerLifecycleCallbackImpl()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

    }

}
