// Stand-in for the JPush SDK (the push service isn't here): a pushed notification as handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId, notificationTitle, notificationContent, notificationExtras;
    public int notificationId;
}
