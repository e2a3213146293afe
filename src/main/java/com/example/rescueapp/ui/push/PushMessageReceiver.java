/*
 * Receives JPush SDK callbacks and mainly relays them onto an RxBus. Custom messages and arrived
 * notifications go out under one message key, wrapped and raw respectively. Registration,
 * connection, tag and alias results go out under one event key, mostly as PushEvent objects but as
 * a raw JPushMessage for alias results. Opening a notification starts HomeActivity with fields
 * parsed from it, and the remaining callbacks only log. Subscribers to each key must therefore
 * check which object type they receive.
 */
package com.example.rescueapp.ui.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.rescueapp.HomeActivity;
import com.example.rescueapp.ui.push.event.MessageType;
import com.example.rescueapp.ui.push.event.PushEvent;
import com.example.rescueapp.ui.push.event.PushMessage;
import com.example.rescueapp.utils.push.Utils;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;

/**
 * <p>
 * 类描述：JPush消息接收广播接收器
 * </p>
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush-Receiver";

    /**
     * Handles custom (non-displayed) messages by wrapping them as a PushMessage tagged TYPE_CUSTOM
     * before posting.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage]:" + customMessage);
        //自定义消息推送
        RxBusUtils.get().post("renreza.maku.kehu.life.push.event.KEY_PUSH_MESSAGE", PushMessage.wrap(MessageType.TYPE_CUSTOM, customMessage));
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.v("onNotifyMessageArrived", "[onMessage]:" + notificationMessage);

        // Posted unwrapped, so subscribers to this key see NotificationMessage objects as well as
        // PushMessage objects.
        RxBusUtils.get().post("renreza.maku.kehu.life.push.event.KEY_PUSH_MESSAGE", notificationMessage);


    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened]:" + notificationMessage);
        //解析通知内容到Intent
        Intent intent = Utils.parseNotificationMessage(new Intent(context, HomeActivity.class), notificationMessage);
        // addFlags keeps any flags Utils already set and adds CLEAR_TOP so an existing
        // HomeActivity is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived]:" + notificationMessage);

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the extra attached to the notification button that was tapped; it is only logged.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏上的按钮:" + nActionExtra);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister]:" + registrationId);
        // Registration always reports success, with code 2000 and the registration ID.
        RxBusUtils.get().post("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT", new PushEvent(2000, true, registrationId));
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected]:" + isConnected);
        // Connection changes use code 2002 and carry the new connection state as the success flag.
        RxBusUtils.get().post("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT", new PushEvent(2002, isConnected));
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult]:" + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onTagOperatorResult]:" + jPushMessage);

        // The tag request's sequence becomes the event code so a subscriber can match the result
        // to its request; success means error code 0, and the tags are attached as one string.
        PushEvent event = new PushEvent(jPushMessage.getSequence(), jPushMessage.getErrorCode() == 0)
                .setData(JPushInterface.getStringTags(jPushMessage.getTags()));
        RxBusUtils.get().post("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT", event);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult]:" + jPushMessage);
        // Alias results are posted as the raw JPushMessage rather than as a PushEvent.
        RxBusUtils.get().post("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT", jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onCheckTagOperatorResult]:" + jPushMessage);
        // Same code and success rule as tag results, but the whole JPushMessage is attached as
        // data.
        PushEvent event = new PushEvent(jPushMessage.getSequence(), jPushMessage.getErrorCode() == 0)
                .setData(jPushMessage);
        RxBusUtils.get().post("com.xuexiang.jpushsample.core.push.event.KEY_PUSH_EVENT", event);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile number results are only logged and not posted to the bus.
        Log.e(TAG, "[onMobileNumberOperatorResult]:" + jPushMessage);
    }

}
