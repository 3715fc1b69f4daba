/*
 * Routes incoming call and pk events, which arrive as string extras on enqueued work, either to a
 * screen or to HeadsUpNotificationService. For "voiceCallStart" on API 27 and later, it opens
 * IncomingCallPreviewActivity when isForeground reports this app's task on top. Otherwise it
 * starts HeadsUpNotificationService as a foreground service with the same nine call extras. Below
 * API 27 it always opens LockScreenInCallActivity. For "pk" on API 27 and later, it starts
 * HeadsUpNotificationService with action, actionId and the four sender extras. Work runs on
 * JobIntentService's background thread, one intent at a time.
 */
package com.briveren.connectionService;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.briveren.ui.activity.call.IncomingCallPreviewActivity;
import com.briveren.ui.activity.call.LockScreenInCallActivity;

public class CallServiceJob extends JobIntentService {
    private static final String TAG = "CallServiceJob";

    /**
     * Job id 1 identifies this class's work. JobIntentService requires every enqueue for the same
     * class to use the same id, so 1 must not be reused for another class.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(
                context,
                CallServiceJob.class,
                1,
                work
        );
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package.
     * Returns false if no task is returned.
     */
    public boolean isForeground() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent. On Android 5.0 and later the system limits
        // this list to the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName componentName = tasks.get(0).topActivity;
        return componentName.getPackageName().equals(getApplicationContext().getOpPackageName());
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // A missing extra reads as null and is passed on as null. The exception is action, which
        // must be present because the comparisons below call methods on it.
        String action = intent.getStringExtra("action");
        String actionId = intent.getStringExtra("actionId");
        String userProfileImage = intent.getStringExtra("userProfileImage");
        String userName = intent.getStringExtra("userName");
        String token = intent.getStringExtra("token");
        String uid = intent.getStringExtra("uid");
        String callId = intent.getStringExtra("callId");
        String callType = intent.getStringExtra("callType");
        String userId = intent.getStringExtra("userId");

        //PK
        String senderProfileImage = intent.getStringExtra("senderProfileImage");
        String senderName = intent.getStringExtra("senderName");
        String startTime = intent.getStringExtra("startTime");
        String duration = intent.getStringExtra("duration");

        // Matching ignores case, so "VoiceCallStart" takes this branch too; the other two checks
        // behave the same way.
        if (action.equalsIgnoreCase("voiceCallStart")) {

            // O_MR1 is API 27. On older versions the foreground check is skipped and the
            // lock-screen activity opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

                if (isForeground()) {
                    Intent newIntent = new Intent(this, IncomingCallPreviewActivity.class);

                    newIntent.putExtra("action", action);
                    newIntent.putExtra("actionId", actionId);
                    newIntent.putExtra("userProfileImage", userProfileImage);
                    newIntent.putExtra("userName", userName);
                    newIntent.putExtra("token", token);
                    newIntent.putExtra("uid", uid);
                    newIntent.putExtra("callId", callId);
                    newIntent.putExtra("callType", callType);
                    newIntent.putExtra("userId", userId);

                    // A Service context can only start an activity with FLAG_ACTIVITY_NEW_TASK;
                    // without it, startActivity throws.
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(newIntent);

                } else {
                    Intent newIntent = new Intent(this, HeadsUpNotificationService.class);

                    newIntent.putExtra("action", action);
                    newIntent.putExtra("actionId", actionId);
                    newIntent.putExtra("userProfileImage", userProfileImage);
                    newIntent.putExtra("userName", userName);
                    newIntent.putExtra("token", token);
                    newIntent.putExtra("uid", uid);
                    newIntent.putExtra("callId", callId);
                    newIntent.putExtra("callType", callType);
                    newIntent.putExtra("userId", userId);

                    Log.d(TAG, "Refreshed token: " + action);
                    // On API 26 and later this starts the service in foreground mode, so
                    // HeadsUpNotificationService must reach startForeground within the system's
                    // short deadline. Its non-pk branch does this with notification 111.
                    ContextCompat.startForegroundService(this, newIntent);
                }
            }
            else {
                Intent newIntent = new Intent(this, LockScreenInCallActivity.class);

                newIntent.putExtra("action", action);
                newIntent.putExtra("actionId", actionId);
                newIntent.putExtra("userProfileImage", userProfileImage);
                newIntent.putExtra("userName", userName);
                newIntent.putExtra("token", token);
                newIntent.putExtra("uid", uid);
                newIntent.putExtra("callId", callId);
                newIntent.putExtra("callType", callType);
                newIntent.putExtra("userId", userId);

                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(newIntent);
            }

        } else if (action.equalsIgnoreCase("voiceCallStop")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                isForeground();
            }
        }
        // This is a separate if rather than else-if, but action cannot equal both "voiceCallStart"
        // and "pk", so at most one of them acts per intent. Below API 27 a pk event does nothing.
        if (action.equalsIgnoreCase("pk")) {               //PK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                Intent newIntent = new Intent(this, HeadsUpNotificationService.class);

                newIntent.putExtra("action", action);
                newIntent.putExtra("actionId", actionId);
                newIntent.putExtra("senderProfileImage", senderProfileImage);
                newIntent.putExtra("senderName", senderName);
                newIntent.putExtra("startTime", startTime);
                newIntent.putExtra("duration", duration);

                Log.d(TAG, "Refreshed token: " + action);
                // Plain startService matches the receiving side, whose pk branch never calls
                // startForeground.
                startService(newIntent);
            }
        }
    }
}
