package com.example.rescueapp.utils.push

import android.app.Application
import android.app.Notification
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.example.rescueapp.MyApplication

/** The app's calls into the push service; alias results come back through PushMessageReceiver. */
object JPushUtils {
    private var sequence = 0

    fun initJPush(application: Application) = JPushInterface.init(application)

    fun bindAlias(alias: String) = JPushInterface.setAlias(MyApplication.context, ++sequence, alias)

    fun unBindAlias() = JPushInterface.deleteAlias(MyApplication.context, ++sequence)

    fun setSoundAndVibrate(sound: Boolean, vibrate: Boolean) {
        val builder = BasicPushNotificationBuilder(MyApplication.context)
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS or
                (if (sound) Notification.DEFAULT_SOUND else 0) or (if (vibrate) Notification.DEFAULT_VIBRATE else 0)
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }
}
