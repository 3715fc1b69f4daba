package com.briveren;

import android.app.Application;

/** The application. */
public class GlamProjectApp extends Application {
    private static GlamProjectApp instance;

    public static GlamProjectApp getInstance() {
        return instance;
    }

    private com.briveren.apiservices.SocketService socketService;

    /** The socket connection to the app's server (chat messages and gifts). */
    public com.briveren.apiservices.SocketService socketServiceInstance() {
        if (socketService == null) socketService = new com.briveren.apiservices.SocketService(this);
        return socketService;
    }

    /** The root of the Firebase Realtime Database. */
    public static com.google.firebase.database.DatabaseReference database =
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference();

    /** The app's RTC engine (initEngine); the screens add their own event handlers to it. */
    public io.agora.rtc.RtcEngine mAgoraEngine;
    private io.agora.rtm.RtmClient rtmClient;
    private String rtmUserId;

    public void initEngine() {
        initEngine(getString(R.string.private_app_id));
    }

    /** Makes the engine for live broadcasting with video, unless the app has one not released. */
    public void initEngine(String appId) {
        mAgoraEngine = io.agora.rtc.RtcEngine.create(getApplicationContext(), appId, null);
        mAgoraEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        mAgoraEngine.enableVideo();
    }

    /** The RTM client, logged in as the stored user (BriveRenPreferences.getUserId()) once there is one. */
    public io.agora.rtm.RtmClient rtmClient() {
        if (rtmClient == null) {
            rtmClient = io.agora.rtm.RtmClient.createInstance(this, getString(R.string.private_app_id), null);
            com.briveren.duocall.activities.BaseDuoCallActivity.listenForCalls(rtmClient);
        }
        String userId = new com.briveren.utils.BriveRenPreferences(this).getUserId();
        if (userId != null && !userId.equals(rtmUserId)) {
            if (rtmUserId != null) rtmClient.logout(null);
            rtmUserId = userId;
            rtmClient.login(null, userId, null);
        }
        return rtmClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initEngine();
    }
}
