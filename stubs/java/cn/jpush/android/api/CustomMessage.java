// Stand-in for the JPush SDK (the push service isn't here): a pushed custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId, title, message, extra, contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
