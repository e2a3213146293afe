/*
 * Turns push-service broadcasts into app behaviour by matching the intent action. Registration,
 * custom-message, rich-push-callback and connection actions are only logged. A received
 * notification is re-posted as a local notification by processCustomMessage, and an opened
 * notification starts HomeActivity. Every exception from this handling is caught and logged, so
 * onReceive never throws to the system.
 */
package com.example.rescueapp.ui.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.rescueapp.HomeActivity;
import com.example.rescueapp.R;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static String TAG = "MyReceiver";
    /**
     * Action compared in onReceive to detect that the user tapped a push notification.
     */
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Log.v(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundle);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration ID is only logged here and is not stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.v(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.v(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.v(TAG, " 获取推送下来的通知");
                // Bundle.getInt returns 0 when the ID key is missing, so a push without an ID is
                // handled as ID 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.v(TAG, "获取推送下来的通知的ID: " + notifactionId);
                // The bundle is passed on whole; processCustomMessage reads the title, alert,
                // extra JSON and the same notification ID from it.
                processCustomMessage(context, bundle);
            } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.v(TAG, "打开了通知");
                //打开通知后跳转到主界面
                Intent i = new Intent(context, HomeActivity.class);
                // The "data" extra carries the fixed text "msgId", not a value taken from the push
                // bundle.
                i.putExtra("data","msgId");
                // NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TOP
                // removes activities above an existing HomeActivity instead of stacking a new one.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                );
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.v(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.v(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.v(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            // This also catches a JSONException from processCustomMessage, so a push with a
            // malformed extra posts no local notification and only logs.
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }
    //根据推送内容发出本地通知
    private void processCustomMessage(Context context, Bundle bundle) throws JSONException {
        // On Android 8 and later the built notification is shown only if a channel with id "push"
        // exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push");
        builder.setAutoCancel(true).setSmallIcon(R.mipmap.logo);
        // Extra is the push's custom JSON payload; it may be null.
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        //解析附加字段中的JSON
         String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String alert = bundle.getString("cn.jpush.android.ALERT");
        // A null extra skips parsing; a non-null extra that is not valid JSON throws here and ends
        // this method before anything is posted.
        JSONObject jsonObject = extra != null ? JSONObject.parseObject(extra) : null;
        Intent intent = new Intent(context, HomeActivity.class);
        // msgId is null when there is no extra or the JSON has no "msgId" key.
        intent.putExtra("msgId", jsonObject != null ? jsonObject.getString("msgId") : null);
        // All push fields are copied too, so HomeActivity receives the raw push data alongside
        // msgId.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // One request code per notification id, so each notification keeps its own msgId.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                bundle.getInt("cn.jpush.android.NOTIFICATION_ID"), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          // An empty or missing title falls back to the literal "title".
          builder.setContentIntent(pendingIntent)
                  .setAutoCancel(true)
                  .setContentText(alert)
                  .setContentTitle(title == null || title.equals("") ? "title" : title)
                  .setSmallIcon(R.mipmap.logo);
//通过通知管理器来发起通知
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With FLAG_UPDATE_CURRENT, two pushes that share an ID also share one PendingIntent, and
        // the later push's extras overwrite the earlier ones.
        notificationManager.notify(notifactionId, builder.build());
    }

}
