/*
 * initJPush prepares the notification channel and initialises the push SDK. bindAlias and
 * unBindAlias send a fresh sequence number with each request; the SDK reports that number back
 * with the result. setSoundAndVibrate replaces the default notification builder for later
 * notifications.
 */
package com.example.rescueapp.utils.push

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.example.rescueapp.MyApplication

/** The app's calls into the push service; alias results come back through PushMessageReceiver. */
object JPushUtils {
    /**
     * Increased before each alias request, so the first request sends 1.
     */
    private var sequence = 0

    /** Also makes the channel "push" that MyReceiver posts its notifications in (Android 8+). */
    fun initJPush(application: Application) {
        // NotificationChannel exists only from API 26; on earlier versions this step is skipped.
        if (Build.VERSION.SDK_INT >= 26) application.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("push", "推送消息", NotificationManager.IMPORTANCE_DEFAULT))
        JPushInterface.init(application)
    }

    fun bindAlias(alias: String) = JPushInterface.setAlias(MyApplication.context, ++sequence, alias)

    fun unBindAlias() = JPushInterface.deleteAlias(MyApplication.context, ++sequence)

    fun setSoundAndVibrate(sound: Boolean, vibrate: Boolean) {
        val builder = BasicPushNotificationBuilder(MyApplication.context)
        // Lights are always on; sound and vibration are ORed in when requested. For example, sound
        // true and vibrate false give DEFAULT_LIGHTS | DEFAULT_SOUND.
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS or
                (if (sound) Notification.DEFAULT_SOUND else 0) or (if (vibrate) Notification.DEFAULT_VIBRATE else 0)
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }
}
