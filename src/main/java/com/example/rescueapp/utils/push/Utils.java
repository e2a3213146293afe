/*
 * Copies a push notification's fields into a caller's Intent under the push SDK's extra key names
 * and returns that same Intent.
 */
package com.example.rescueapp.utils.push;

import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public class Utils {
    /** Puts the notification's fields into the intent, which a receiver then starts (so NEW_TASK). */
    public static Intent parseNotificationMessage(Intent intent, NotificationMessage message) {
        // The receiving screen must read these extras with the same literal key strings.
        return intent.putExtra("cn.jpush.android.MSG_ID", message.msgId)
                .putExtra("cn.jpush.android.NOTIFICATION_ID", message.notificationId)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle)
                .putExtra("cn.jpush.android.ALERT", message.notificationContent)
                .putExtra("cn.jpush.android.EXTRA", message.notificationExtras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
