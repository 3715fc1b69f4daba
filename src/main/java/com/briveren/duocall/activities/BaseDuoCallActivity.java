package com.briveren.duocall.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.briveren.GlamProjectApp;
import com.briveren.R;
import com.briveren.adapter.GenericAdapter;
import com.briveren.base.BaseActivity;
import com.briveren.duocall.utils.RtcUtils;
import com.briveren.ui.activity.call.IncomingCallPreviewActivity;
import com.briveren.ui.activity.call.LockScreenInCallActivity;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utils.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;

/**
 * The base of the one-to-one call screens and of the screens that start a call: the app's RTC
 * engine (video, joining and leaving a channel, onUserJoined / onUserOffline), the RTM call
 * invitations (gotoCallingInterface invites the peer and opens DuoVideoActivity; an invitation that
 * arrives rings, onRemoteInvitationReceived) and the exit dialog. It takes the clicks of the list rows its screens show (onItemClick, none by default).
 */
public class BaseDuoCallActivity extends BaseActivity implements GenericAdapter.OnItemClickListener<Object> {
    private static final String TAG = BaseDuoCallActivity.class.getSimpleName();

    /** The call screen in front, which the RTM call events go to. */
    private static WeakReference<BaseDuoCallActivity> frontScreen = new WeakReference<>(null);
    /** The invitation this user sent and the peer has not answered yet. */
    private static LocalInvitation outgoing;
    /** The channel of the call whose peer refused or did not answer, until its call screen closes. */
    private static String endedChannel;
    /** The invitation that rings on this device. */
    private static RemoteInvitation incoming;
    /** The client whose call events CALL_EVENTS receives. */
    private static RtmClient listening;

    protected int statusBarHeight;
    protected DisplayMetrics displayMetrics;

    private Dialog curDialog;
    /** The engine that rtcHandler was added to. */
    private RtcEngine handlerEngine;

    /** Hands the engine's events to this screen, on its UI thread. */
    private final IRtcEngineEventHandler rtcHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            runOnUiThread(() -> BaseDuoCallActivity.this.onUserJoined(uid, elapsed));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(() -> BaseDuoCallActivity.this.onUserOffline(uid, reason));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMetrics = getResources().getDisplayMetrics();
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
        View decor = getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGlobalLayoutCompleted();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        frontScreen = new WeakReference<>(this);
        closeIfEnded(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (frontScreen.get() == this) {
            frontScreen = new WeakReference<>(null);
        }
    }

    @Override
    protected void onDestroy() {
        if (handlerEngine != null) {
            handlerEngine.removeHandler(rtcHandler);
        }
        super.onDestroy();
    }

    /** Called once the screen has been laid out for the first time. */
    protected void onGlobalLayoutCompleted() {
    }

    public GlamProjectApp application() {
        return (GlamProjectApp) getApplication();
    }

    public RtmClient rtmClient() {
        return application().rtmClient();
    }

    /** The stored settings of the signed-in user; getUserId() is the numeric id, also the RTC uid. */
    public BriveRenPreferences config() {
        return preference;
    }

    /** The app's RTC engine, whose events reach this screen's onUserJoined and onUserOffline. */
    public RtcEngine rtcEngine() {
        GlamProjectApp app = application();
        if (app.mAgoraEngine == null) {
            app.initEngine();
        }
        RtcEngine engine = app.mAgoraEngine;
        if (engine != handlerEngine) {
            engine.addHandler(rtcHandler);
            handlerEngine = engine;
        }
        return engine;
    }

    public void setVideoConfiguration() {
        rtcEngine().enableVideo();
        rtcEngine().setVideoEncoderConfiguration(new VideoEncoderConfiguration());
    }

    /** A view showing the video of uid: this user's camera if local, else the peer's stream. */
    public SurfaceView setupVideo(int uid, boolean local) {
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        VideoCanvas canvas = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        if (local) {
            rtcEngine().setupLocalVideo(canvas);
        } else {
            rtcEngine().setupRemoteVideo(canvas);
        }
        return surface;
    }

    public void joinRtcChannel(String channel, String info, int uid) {
        rtcEngine().joinChannel(null, channel, info, uid);
    }

    /** Leaves the RTC channel, and withdraws this user's invitation if the peer has not answered. */
    public void leaveChannel() {
        rtcEngine().leaveChannel();
        if (outgoing != null) {
            rtmClient().getRtmCallManager().cancelLocalInvitation(outgoing, logged("cancel invitation"));
            outgoing = null;
        }
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    /**
     * Opens the call with peerUserId (the peer's numeric user id, its RTM id and RTC uid) in the RTC
     * channel: the caller (Constant.ROLE_CALLER) first invites the peer over RTM, with the call's
     * details, and waits in the call screen for the peer to join.
     */
    public void gotoCallingInterface(String peerUserId, String channel, int role) {
        if (role == Constant.ROLE_CALLER) {
            LocalInvitation invitation = rtmClient().getRtmCallManager().createLocalInvitation(peerUserId);
            invitation.setChannelId(channel);
            invitation.setContent(callContent());
            outgoing = invitation;
            rtmClient().getRtmCallManager().sendLocalInvitation(invitation, logged("send invitation"));
        }
        startActivity(callIntent(this, peerUserId, channel, role));
    }

    /** An invitation while this screen is in front rings: the ringing screen opens. */
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
        ring(this, invitation);
    }

    /** The caller's details that travel with the invitation: the call and who calls. */
    private String callContent() {
        JSONObject content = new JSONObject();
        try {
            content.put("callId", Constant.callId);
            content.put("callerId", preference.getUserDetail().get_id());
            content.put("calleeId", Constant.CALLEE_ID);
            content.put("name", preference.getUserDetail().getName());
            content.put("profileImage", preference.getUserDetail().getProfileImage());
        } catch (JSONException e) {
            Log.e(TAG, "call content", e);
        }
        return content.toString();
    }

    private static Intent callIntent(Context context, String peerUserId, String channel, int role) {
        Intent intent = new Intent(context, DuoVideoActivity.class)
                .putExtra(Constant.KEY_CALLING_CHANNEL, channel)
                .putExtra(Constant.KEY_CALLING_PEER, peerUserId)
                .putExtra(Constant.KEY_CALLING_ROLE, role);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the ringing screen (the lock-screen one while the device is locked) with the extras of a
     * "voiceCallStart" push, taken from the invitation.
     */
    private static void ring(Context context, RemoteInvitation invitation) {
        JSONObject content;
        try {
            content = new JSONObject(invitation.getContent());
        } catch (JSONException | NullPointerException e) {
            content = new JSONObject();
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        Class<?> screen = keyguard.isKeyguardLocked() ? LockScreenInCallActivity.class : IncomingCallPreviewActivity.class;
        Intent intent = new Intent(context, screen)
                .putExtra("action", "voiceCallStart")
                .putExtra("actionId", content.optString("callerId"))
                .putExtra("userName", content.optString("name"))
                .putExtra("userProfileImage", content.optString("profileImage"))
                .putExtra("callId", content.optString("callId"))
                .putExtra("callType", Constant.Single)
                .putExtra("uid", invitation.getCallerId())
                .putExtra("userId", invitation.getCallerId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Answers the ringing call of the given push or ringing-screen extras (callId, actionId = the
     * caller's _id, uid = the caller's user id): accepts its invitation and opens the call.
     */
    public static void answerCall(Context context, Bundle extras) {
        String callId = extras.getString("callId");
        String channel = RtcUtils.channelName(callId);
        String peer = extras.getString("uid");
        RemoteInvitation invitation = incoming;
        incoming = null;
        if (invitation != null) {
            channel = invitation.getChannelId();
            peer = invitation.getCallerId();
            GlamProjectApp.getInstance().rtmClient().getRtmCallManager()
                    .acceptRemoteInvitation(invitation, logged("accept invitation"));
        }
        Constant.callId = callId;
        Constant.CALLER_ID = extras.getString("actionId");
        Constant.CALLEE_ID = new BriveRenPreferences(context).getUserDetail().get_id();
        context.startActivity(callIntent(context, peer, channel, Constant.ROLE_CALLEE));
    }

    /** Refuses the ringing call. */
    public static void declineCall() {
        RemoteInvitation invitation = incoming;
        incoming = null;
        if (invitation != null) {
            GlamProjectApp.getInstance().rtmClient().getRtmCallManager()
                    .refuseRemoteInvitation(invitation, logged("refuse invitation"));
        }
    }

    /** Has the call events of the client (GlamProjectApp's, once made) reach the call screens. */
    public static void listenForCalls(RtmClient client) {
        if (client != null && client != listening) {
            client.getRtmCallManager().setEventListener(CALL_EVENTS);
            listening = client;
        }
    }

    private static BaseDuoCallActivity front() {
        BaseDuoCallActivity activity = frontScreen.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The peer refused or did not answer: the caller's wait ends with the message, and its call
     * screen closes (now, or as soon as it shows).
     */
    private static void endOutgoing(LocalInvitation invitation, @StringRes int message) {
        onMain(() -> {
            if (invitation != outgoing) {
                return;
            }
            outgoing = null;
            endedChannel = invitation.getChannelId();
            Toast.makeText(GlamProjectApp.getInstance(), message, Toast.LENGTH_LONG).show();
            closeIfEnded(front());
        });
    }

    private static void closeIfEnded(BaseDuoCallActivity activity) {
        if (activity instanceof DuoVideoActivity && endedChannel != null
                && endedChannel.equals(activity.getIntent().getStringExtra(Constant.KEY_CALLING_CHANNEL))) {
            endedChannel = null;
            activity.finish();
        }
    }

    /** The caller withdrew the invitation or it expired: the ringing stops. */
    private static void endIncoming(RemoteInvitation invitation) {
        onMain(() -> {
            if (invitation != incoming) {
                return;
            }
            incoming = null;
            BaseDuoCallActivity activity = front();
            if (activity instanceof IncomingCallPreviewActivity || activity instanceof LockScreenInCallActivity) {
                activity.finish();
            }
        });
    }

    private static final RtmCallEventListener CALL_EVENTS = new RtmCallEventListener() {
        @Override
        public void onLocalInvitationReceivedByPeer(LocalInvitation invitation) {
        }

        @Override
        public void onLocalInvitationAccepted(LocalInvitation invitation, String response) {
            onMain(() -> {
                if (invitation == outgoing) {
                    outgoing = null;
                }
            });
        }

        @Override
        public void onLocalInvitationRefused(LocalInvitation invitation, String response) {
            endOutgoing(invitation, R.string.call_refused);
        }

        @Override
        public void onLocalInvitationCanceled(LocalInvitation invitation) {
        }

        @Override
        public void onLocalInvitationFailure(LocalInvitation invitation, int errorCode) {
            endOutgoing(invitation, R.string.call_not_answered);
        }

        @Override
        public void onRemoteInvitationReceived(RemoteInvitation invitation) {
            onMain(() -> {
                incoming = invitation;
                BaseDuoCallActivity activity = front();
                if (activity != null) {
                    activity.onRemoteInvitationReceived(invitation);
                } else {
                    ring(GlamProjectApp.getInstance(), invitation);
                }
            });
        }

        @Override
        public void onRemoteInvitationAccepted(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationRefused(RemoteInvitation invitation) {
        }

        @Override
        public void onRemoteInvitationCanceled(RemoteInvitation invitation) {
            endIncoming(invitation);
        }

        @Override
        public void onRemoteInvitationFailure(RemoteInvitation invitation, int errorCode) {
            endIncoming(invitation);
        }
    };

    private static ResultCallback<Void> logged(String what) {
        return new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.w(TAG, what + " failed: " + errorInfo);
            }
        };
    }

    public Dialog showExitDialog(String message, @StringRes int positive, @StringRes int negative,
                                 View.OnClickListener onPositive, View.OnClickListener onNegative) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(positive, null).setNegativeButton(negative, null)
                .setCancelable(false).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onPositive);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(onNegative);
        curDialog = dialog;
        return dialog;
    }

    protected void closeDialog() {
        if (curDialog != null && curDialog.isShowing()) {
            curDialog.dismiss();
        }
    }
}
