// Stand-in for the JPush SDK (the push service isn't here): the notification defaults (sound, vibrate, lights) for pushed notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {}
}
