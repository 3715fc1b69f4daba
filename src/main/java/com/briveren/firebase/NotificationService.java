/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries an "action" data key
 * into a system notification whose tap target depends on that action. Call actions are also queued
 * as work for CallServiceJob. A "pk" message whose title is not the accepted one is also
 * rebroadcast locally so that any running screen can react. notifyNow is a separate path that
 * relays a message's title and body as an app-wide "inAppNotify" broadcast, and onMessageReceived
 * does not call it. onNewToken only logs and defers to the base class.
 */
package com.briveren.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.briveren.R;
import com.briveren.connectionService.CallServiceJob;
import com.briveren.ui.activity.MainActivity;
import com.briveren.ui.activity.pk.PkMatchedActivity;
import com.briveren.ui.activity.profile.UserDetailActivity;
import com.briveren.viewModels.PkViewModel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationService extends FirebaseMessagingService {
    public PkViewModel pkViewModel;

    @Override
    public void onMessageReceived(RemoteMessage mFMessage) {
        // Every key is read up front from the data map. A missing key gives null, and putExtra
        // stores that null unchanged.
        String action = mFMessage.getData().get("action");
        String title = mFMessage.getNotification() != null ? mFMessage.getNotification().getTitle() : null;
        String body = mFMessage.getNotification() != null ? mFMessage.getNotification().getBody() : null;
        String actionId = mFMessage.getData().get("actionId");
        String userProfileImage = mFMessage.getData().get("userProfileImage");
        String userName = mFMessage.getData().get("userName");
        String token = mFMessage.getData().get("token");
        String uid = mFMessage.getData().get("uid");
        String callId = mFMessage.getData().get("callId");
        String callType = mFMessage.getData().get("callType");
        String userId = mFMessage.getData().get("userId");
        String sender_profileImage = mFMessage.getData().get("senderProfileImage");
        String sender_name = mFMessage.getData().get("senderName");
        String startTime = mFMessage.getData().get("startTime");
        String duration = mFMessage.getData().get("duration");

        // A message without an action key is dropped entirely: no notification, broadcast or
        // queued work follows.
        if (action != null) {

            Intent intent;

            // Created for every action but sent only in the non-accepted "pk" branch.
            Intent broadCast = new Intent("broadCast");

            switch (action) {
                case "profile":
                    intent = new Intent(this, UserDetailActivity.class).putExtra("action", "profile").putExtra("userId", actionId).putExtra("actionId", actionId);
                    break;

                // Both call actions share one path, and CallServiceJob receives the action string
                // to tell start from stop. The same Intent object then also goes through the flag
                // and PendingIntent steps below.
                case "voiceCallStart":
                case "voiceCallStop":
                    intent = new Intent(this, CallServiceJob.class);
                    intent.putExtra("action", action);
                    intent.putExtra("actionId", actionId);
                    intent.putExtra("userProfileImage", userProfileImage);
                    intent.putExtra("userName", userName);
                    intent.putExtra("token", token);
                    intent.putExtra("uid", uid);
                    intent.putExtra("callId", callId);
                    intent.putExtra("callType", callType);
                    intent.putExtra("userId", userId);

                    CallServiceJob.enqueueWork(this, intent);
                    break;
                case "pk":

                    // A null title, as happens when the message has no notification payload, falls
                    // to the else branch because equalsIgnoreCase(null) returns false.
                    if ("Pk Challange Accepted".equalsIgnoreCase(title)) {
                        intent = new Intent(this, PkMatchedActivity.class);
                    } else {
                        // MainActivity gets the match details as extras. The "broadCast" intent
                        // goes through LocalBroadcastManager, so only receivers registered inside
                        // this process see it.
                        intent = new Intent(this, MainActivity.class).putExtra("senderProfileImage", sender_profileImage).putExtra("senderName", sender_name).putExtra("startTime", startTime).putExtra("duration", duration).putExtra("actionId", actionId).putExtra("pk", true).putExtra("action", "pk");
                        broadCast.putExtra("actionId", actionId);
                        broadCast.putExtra("action", "pk");
                        broadCast.putExtra("senderName", sender_name);
                        broadCast.putExtra("startTime", startTime);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broadCast);
                    }
                    break;
                default:
                    intent = new Intent(this, MainActivity.class);
                    break;
            }

            // CLEAR_TOP with SINGLE_TOP lets an existing instance of the target activity receive
            // the intent instead of a new one being stacked. NEW_TASK is required because a
            // Service has no task to launch an activity into.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // With FLAG_ONE_SHOT the PendingIntent can be sent only once. Request code 0 is shared
            // by every notification built here.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setChannelId(getString(R.string.default_notification_channel_id))
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from Android O onward. Creating a channel whose id
            // already exists does not reset the settings the user has changed, so it can run on
            // every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel;
                channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                        "miscellaneous",
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    public void notifyNow(RemoteMessage mFMessage) {
        notifyNow(mFMessage, "");
    }

    /**
     * Sent with Context.sendBroadcast, so it is not limited to this process like the "pk"
     * broadcast. stringExtra is passed through as the "activity" extra, and the one-argument
     * overload supplies an empty string. Any exception is swallowed.
     */
    public void notifyNow(RemoteMessage mFMessage, String stringExtra) {
        try {
            RemoteMessage.Notification notification = mFMessage.getNotification();
            if (notification != null) {
                Intent inApp = new Intent("inAppNotify")
                        .putExtra("title", notification.getTitle())
                        .putExtra("body", notification.getBody())
                        .putExtra("activity", stringExtra);

                sendBroadcast(inApp);

            }
        } catch (Exception ignore) {}

    }

    /**
     * The refreshed token is not stored or sent anywhere here; it is only handed to the
     * superclass.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: $s");
        super.onNewToken(token);

    }
}
