/*
 * Shows an incoming-call notification that keeps this service in the foreground and removes itself
 * after 15 seconds. For any action other than "pk", onStartCommand packs the call extras into
 * receive and cancel broadcasts for HeadsUpNotificationActionReceiver and wraps them as
 * PendingIntents on the notification's two buttons. It then makes sure the channel exists, calls
 * startForeground with id 111, and schedules a TimerTask that clears that notification and stops
 * the service. Because timer and pendingTimerTask are shared, a new start replaces the earlier
 * countdown, onTaskRemoved drops it, and onDestroy ends the timer. For "pk" no notification is
 * posted; at most a timed wake lock is taken.
 */
package com.briveren.connectionService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.briveren.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class HeadsUpNotificationService extends Service {

    /**
     * Serves as both the channel's user-visible name and its description in createChannel.
     */
    static final String CHANNEL_NAME = "GlamChannel";
    /**
     * Extra key under which each button's broadcast carries CALL_RECEIVE_ACTION or
     * CALL_CANCEL_ACTION.
     */
    static final String CALL_RESPONSE_ACTION_KEY = "CALL_RESPONSE_ACTION_KEY";
    /**
     * Both response values begin with a space, so a receiver comparing them must use these
     * constants rather than a retyped literal.
     */
    static final String CALL_RECEIVE_ACTION = " CALL_RECEIVE_ACTION";
    static final String CALL_CANCEL_ACTION = " CALL_CANCEL_ACTION";
    /**
     * One Timer per service instance. Once cancelled in onDestroy, schedule throws
     * IllegalStateException.
     */
    private final Timer timer = new Timer();
    /**
     * The most recently scheduled dismissal task, or null before the first non-pk start. Each such
     * start cancels it and stores its own, so only the newest countdown fires.
     */
    private TimerTask pendingTimerTask;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service after its process dies and deliver
        // a null intent. In that case the service stops this start and returns START_NOT_STICKY.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Requires an "action" extra; otherwise the action comparison throws
        // NullPointerException.
        String action = intent.getStringExtra("action");
        String actionId = intent.getStringExtra("actionId");
        String userProfileImage = intent.getStringExtra("userProfileImage");
        String userName = intent.getStringExtra("userName");
        String token = intent.getStringExtra("token");
        String callId = intent.getStringExtra("callId");
        String callType = intent.getStringExtra("callType");

        //PK
        String senderProfileImage = intent.getStringExtra("senderProfileImage");
        String senderName = intent.getStringExtra("senderName");
        String startTime = intent.getStringExtra("startTime");
        String duration = intent.getStringExtra("duration");

        action.equals("voiceCallStart");

        if (action.equals("pk")) {   //PK
            try {
                Intent broadcastReceiveIntent = new Intent(getApplication(), HeadsUpNotificationActionReceiver.class);
                broadcastReceiveIntent.putExtra(CALL_RESPONSE_ACTION_KEY, CALL_RECEIVE_ACTION);
                broadcastReceiveIntent.setAction("RECEIVE_CALL");
                broadcastReceiveIntent.putExtra("action", action);
                broadcastReceiveIntent.putExtra("actionId", actionId);
                broadcastReceiveIntent.putExtra("userProfileImage", userProfileImage);
                broadcastReceiveIntent.putExtra("userName", userName);
                broadcastReceiveIntent.putExtra("token", token);
                broadcastReceiveIntent.putExtra("callId", callId);
                broadcastReceiveIntent.putExtra("callType", callType);

                Intent broadcastCancelIntent = new Intent(getApplication(), HeadsUpNotificationActionReceiver.class);
                broadcastCancelIntent.putExtra(CALL_RESPONSE_ACTION_KEY, CALL_CANCEL_ACTION);
                broadcastCancelIntent.putExtra("action", action);
                broadcastCancelIntent.putExtra("actionId", actionId);
                broadcastCancelIntent.putExtra("userProfileImage", userProfileImage);
                broadcastCancelIntent.putExtra("userName", userName);
                broadcastReceiveIntent.putExtra("token", token);
                broadcastCancelIntent.setAction("CANCEL_CALL");

                // Taken only while the screen is off. The 10000 ms timeout releases the lock by
                // itself after 10 seconds.
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (!pm.isInteractive()) {
                    PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::HeadsUpNotificationActionReceiver");
                    wl.acquire(10000);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else
        {
            try {
                // Only the receive intent carries uid, which is read straight from the incoming
                // intent.
                Intent broadcastReceiveIntent = new Intent(getApplication(), HeadsUpNotificationActionReceiver.class);
                broadcastReceiveIntent.putExtra(CALL_RESPONSE_ACTION_KEY, CALL_RECEIVE_ACTION);
                broadcastReceiveIntent.setAction("RECEIVE_CALL");
                broadcastReceiveIntent.putExtra("action", action);
                broadcastReceiveIntent.putExtra("actionId", actionId);
                broadcastReceiveIntent.putExtra("userProfileImage", userProfileImage);
                broadcastReceiveIntent.putExtra("userName", userName);
                broadcastReceiveIntent.putExtra("token", token);
                broadcastReceiveIntent.putExtra("callId", callId);
                broadcastReceiveIntent.putExtra("callType", callType);
                broadcastReceiveIntent.putExtra("uid", intent.getStringExtra("uid"));

                Intent broadcastCancelIntent = new Intent(getApplication(), HeadsUpNotificationActionReceiver.class);
                broadcastCancelIntent.putExtra(CALL_RESPONSE_ACTION_KEY, CALL_CANCEL_ACTION);
                broadcastCancelIntent.putExtra("action", action);
                broadcastCancelIntent.putExtra("actionId", actionId);
                broadcastCancelIntent.putExtra("userProfileImage", userProfileImage);
                broadcastCancelIntent.putExtra("userName", userName);
                broadcastCancelIntent.putExtra("token", token);
                broadcastCancelIntent.putExtra("callId", callId);
                broadcastCancelIntent.putExtra("callType", callType);
                broadcastCancelIntent.setAction("CANCEL_CALL");

                // FLAG_UPDATE_CURRENT makes a later call's extras replace those held by an
                // existing PendingIntent with the same request code and intent.
                int intentFlag = PendingIntent.FLAG_UPDATE_CURRENT;

                // Request codes 1200 and 1201, plus the distinct actions RECEIVE_CALL and
                // CANCEL_CALL, keep the two buttons as separate PendingIntents. Because the codes
                // are fixed, each new call overwrites the previous call's extras in both.
                PendingIntent pendingReceiveCallIntent = PendingIntent.getBroadcast
                        (getApplication(), 1200, broadcastReceiveIntent, intentFlag);

                PendingIntent pendingCancelCallIntent = PendingIntent.getBroadcast
                        (getApplication(), 1201, broadcastCancelIntent, intentFlag);

                Notification notification = null;

                // Runs before building so that, on API 26 and later, the channel named by
                // default_notification_channel_id exists when the notification is posted.
                createChannel();
                NotificationCompat.Builder builder = null;
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // PRIORITY_MAX and setSound take effect below API 26; from API 26 the channel's
                // IMPORTANCE_HIGH and ringtone govern instead. The full-screen intent reuses the
                // receive PendingIntent.
                builder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                        .setContentText("Video Or Audio Call")
                        .setSmallIcon(android.R.drawable.sym_call_incoming)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setCategory(Notification.CATEGORY_CALL)
                        .addAction(android.R.drawable.sym_action_call, getString(R.string.receive_call), pendingReceiveCallIntent)
                        .addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.cancel_call), pendingCancelCallIntent)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setFullScreenIntent(pendingReceiveCallIntent, true)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setSound(soundUri);

                if (builder != null) {
                    notification = builder.build();
                }

                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (!pm.isInteractive()) {
                    PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::HeadsUpNotificationActionReceiver");
                    wl.acquire(10000);
                }
                // Must come soon after the startForegroundService call made by CallServiceJob. Id
                // 111 is the same one the timer task cancels.
                startForeground(111, notification);

                // Runs on the Timer's own thread, not the main thread, after 15000 ms. It clears
                // notification 111, broadcasts ACTION_CLOSE_SYSTEM_DIALOGS and stops the service;
                // stopSelf without an id stops it even if newer starts have arrived.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(111);
                        Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                        sendBroadcast(intent);
                        stopSelf();
                    }
                };
                // Restarts the countdown for a new call. With a first start at 0 s and a second at
                // 10 s, the first task is cancelled and dismissal happens at 25 s instead of 15 s.
                if (pendingTimerTask != null) {
                    pendingTimerTask.cancel();
                }
                pendingTimerTask = timerTask;
                timer.schedule(timerTask, 15000);
            } catch (Exception ex) {
                // stopSelf(startId) stops the service only if no later start has arrived since
                // this one.
                ex.printStackTrace();
                stopSelf(startId);
            }
        }
        // Returned for both branches, including pk, so the system may recreate the service after
        // its process is killed.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Drops the pending 15-second task; the Timer still accepts new tasks.
        if (pendingTimerTask != null) {
            pendingTimerTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Discards every scheduled task and ends the Timer's thread so it does not outlive the
        // service.
        timer.cancel();
    }

    /**
     * Creates the high-importance ringtone channel on API 26 and later; below that it does
     * nothing, and the builder's own sound and priority apply. Once a channel exists the system
     * keeps its importance and sound, so changing them here only affects a fresh install or a new
     * channel id.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            NotificationChannel mChannel = new NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_NAME);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Ringtone usage and the ring stream make the channel's sound follow the ring volume
            // rather than the notification volume.
            mChannel.setSound(
                    soundUri,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_RING)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build());
            NotificationManager mNotificationManager = (NotificationManager)
                    getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Fails at once with NullPointerException if the system returns no
            // NotificationManager.
            Objects.requireNonNull(mNotificationManager);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
