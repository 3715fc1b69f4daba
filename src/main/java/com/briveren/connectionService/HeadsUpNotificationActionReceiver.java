package com.briveren.connectionService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briveren.duocall.activities.BaseDuoCallActivity;

/**
 * The answer and decline actions of the incoming-call notification: the notification goes away,
 * and the call is answered (the call screen opens) or declined.
 */
public class HeadsUpNotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, HeadsUpNotificationService.class));
        String response = intent.getStringExtra(HeadsUpNotificationService.CALL_RESPONSE_ACTION_KEY);
        if (HeadsUpNotificationService.CALL_RECEIVE_ACTION.equals(response)) {
            BaseDuoCallActivity.answerCall(context, intent.getExtras());
        } else if (HeadsUpNotificationService.CALL_CANCEL_ACTION.equals(response)) {
            BaseDuoCallActivity.declineCall();
        }
    }
}
