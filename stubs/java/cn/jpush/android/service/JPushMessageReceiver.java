// Stand-in for the JPush SDK (the push service isn't here): receiver base; turns the stand-in's alias broadcasts into onAliasOperatorResult.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only alias results reach a callback here, so the other callbacks are never called by
        // this stub, whereas the JPush SDK's receiver also hands them messages, notifications,
        // registration and tag results.
        if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) && intent.hasExtra(JPushInterface.EXTRA_ALIAS))
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                    intent.getStringExtra(JPushInterface.EXTRA_ALIAS), intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0)));
    }

    public void onMessage(Context context, CustomMessage message) {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}
    public void onMultiActionClicked(Context context, Intent intent) {}
    public void onRegister(Context context, String registrationId) {}
    public void onConnected(Context context, boolean connected) {}
    public void onCommandResult(Context context, CmdMessage message) {}
    public void onTagOperatorResult(Context context, JPushMessage message) {}
    public void onAliasOperatorResult(Context context, JPushMessage message) {}
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}
}
