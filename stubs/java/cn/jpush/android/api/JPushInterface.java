// Stand-in for the JPush SDK (the push service isn't here): init and alias calls; the alias is kept locally and the result is broadcast to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    private static final int ERROR_NOT_INIT = -1;
    private static Context inited;

    public static void init(Context context) { inited = context.getApplicationContext(); }

    public static void setAlias(Context context, int sequence, String alias) {
        if (inited(context)) prefs(context).edit().putString("alias", alias).apply();
        answer(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (inited(context)) prefs(context).edit().remove("alias").apply();
        answer(context, sequence, "");
    }

    /**
     * The builder is ignored in this stub, unlike the JPush SDK, where it sets the default style
     * of pushed notifications.
     */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {}

    public static String getStringTags(Set<String> tags) {
        return TextUtils.join(",", tags);
    }

    private static boolean inited(Context c) { return inited == c.getApplicationContext(); }

    private static android.content.SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static void answer(Context c, int sequence, String alias) {
        c.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(c.getPackageName())
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_ERROR_CODE, inited(c) ? 0 : ERROR_NOT_INIT));
    }
}
