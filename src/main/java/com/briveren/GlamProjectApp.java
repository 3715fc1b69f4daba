package com.briveren;

import android.app.Application;

import com.briveren.apiservices.SocketService;
import com.briveren.duocall.activities.BaseDuoCallActivity;
import com.briveren.utils.BriveRenPreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;

/** The application: the services the screens share (database, RTC engine, RTM client, socket). */
public class GlamProjectApp extends Application {
    private static GlamProjectApp instance;

    /** The root of the Firebase Realtime Database. */
    public static DatabaseReference database = FirebaseDatabase.getInstance().getReference();

    /** The app's RTC engine (initEngine); the screens add their own event handlers to it. */
    public RtcEngine mAgoraEngine;
    private RtmClient rtmClient;
    private String rtmUserId;
    private SocketService socketService;

    public static GlamProjectApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        initEngine();
    }

    /** The socket connection to the app's server (chat messages and gifts). */
    public SocketService socketServiceInstance() {
        if (socketService == null) socketService = new SocketService(this);
        return socketService;
    }

    public void initEngine() {
        initEngine(getString(R.string.private_app_id));
    }

    /** Makes the engine for live broadcasting with video, unless the app has one not released. */
    public void initEngine(String appId) {
        mAgoraEngine = RtcEngine.create(getApplicationContext(), appId, null);
        mAgoraEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        mAgoraEngine.enableVideo();
    }

    /** The RTM client, logged in as the stored user (BriveRenPreferences.getUserId()) while there is one. */
    public RtmClient rtmClient() {
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(this, getString(R.string.private_app_id), null);
            BaseDuoCallActivity.listenForCalls(rtmClient);
        }
        String userId = new BriveRenPreferences(this).getUserId();
        if (!Objects.equals(userId, rtmUserId)) {
            if (rtmUserId != null) rtmClient.logout(null);
            rtmUserId = userId;
            if (userId != null) rtmClient.login(null, userId, null);
        }
        return rtmClient;
    }
}
