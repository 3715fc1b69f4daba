/*
 * Base activity for live rooms. On creation it keeps the screen on and checks camera, microphone
 * and storage permissions. Once they are granted it reads the room details from the launching
 * intent, connects the shared RTM message manager to this activity, prepares the camera manager
 * and then hands control to the subclass through onPermissionGranted. Subclasses call
 * joinRtcChannel and joinRtmChannel to enter the channel named by Constant.channelName, and use
 * the camera helpers to start, switch or stop capture. The RTC handler is registered in onStart
 * and removed in onStop, so RTC events arrive only while the activity is started. finish leaves
 * both the RTC and the RTM channel, and every listener callback here is empty so subclasses
 * override only what they need.
 */
package com.briveren.utilsAgora.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.briveren.R;
import com.briveren.agora.rtc.RtcEventHandler;
import com.briveren.agora.rtm.RtmMessageListener;
import com.briveren.agora.rtm.RtmMessageManager;
import com.briveren.agora.rtm.model.GiftRankMessage;
import com.briveren.agora.rtm.model.NotificationMessage;
import com.briveren.agora.rtm.model.PKStateMessage;
import com.briveren.agora.rtm.model.SeatStateMessage;
import com.briveren.framework.RtcVideoConsumer;
import com.briveren.utils.Constant;
import com.briveren.utilsAgora.BaseAgoraLiveActivity;

import io.agora.capture.video.camera.CameraManager;
import io.agora.capture.video.camera.VideoModule;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;

import java.util.List;
import java.util.Map;

public abstract class LiveBaseActivity extends BaseAgoraLiveActivity implements RtcEventHandler, RtmMessageListener {

    private static final String TAG = LiveBaseActivity.class.getSimpleName();
    /**
     * Shared RtmMessageManager instance, assigned only in initRoom. It stays null if the
     * permissions were never granted, which is why finish checks it before use.
     */
    private RtmMessageManager mMessageManager;

    /**
     * All three must be granted before performInit runs. If any one is still missing after the
     * request, the activity shows a toast and finishes.
     */
    protected static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    protected boolean isOwner;

    /**
     * Set equal to isOwner in initRoom, and decides myRtcRole.
     */
    protected boolean isHost;

    /**
     * Broadcaster when isHost is true, audience otherwise. joinRtcChannel applies it before
     * joining so the role is in place when the join happens.
     */
    protected int myRtcRole;

    /**
     * Read from the "live-tab" extra, defaulting to 2. It is passed through tabIdToLiveType to
     * choose the video encoder configuration.
     */
    protected int tabId;

    /**
     * Parsed from the room id in initRoom and left at 0 when there is no room id. A room id that
     * is not a number makes parseInt throw.
     */
    protected int ownerRtcUid;

    protected String ownerId;

    protected String roomName;

    protected String roomId;

    protected boolean isOwnerAudioMuted;

    protected boolean isOwnerVideoMuted;

    /**
     * Request code used to match this activity's permission request in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQ = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepScreenOn(getWindow());
        checkPermissions();
    }

    /**
     * When any permission is missing, all of PERMISSIONS are requested at once and initialisation
     * waits for onRequestPermissionsResult. Otherwise it runs right away, so performInit is
     * reached from exactly one of the two paths.
     */
    protected void checkPermissions() {
        if (!permissionArrayGranted()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQ);
        } else {
            performInit();
        }
    }

    private boolean permissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(
                this,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first missing permission and true only when each entry is granted.
     */
    private boolean permissionArrayGranted() {
        for (String permission:PERMISSIONS) {
            if (!permissionGranted(permission)){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ) {
            // Checks the live permission state again rather than reading grantResults, so the
            // whole set must now be granted, not just the entries that were asked for.
            if (permissionArrayGranted()) {
                performInit();
            } else {
                Toast.makeText(this, R.string.need_necessary_permissions, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * initRoom runs first so that the room fields, the message manager and the camera manager are
     * ready before the subclass's onPermissionGranted uses them.
     */
    private void performInit() {
        initRoom();
        onPermissionGranted();
    }

    private void initRoom() {
        Intent intent = getIntent();
        roomName = intent.getStringExtra("room-name");
        roomId = intent.getStringExtra("room-id");
        isOwner = intent.getBooleanExtra("is-room-owner", false);
        ownerId = intent.getStringExtra("room-owner-id");
        // Without this check a missing "room-id" extra would make parseInt throw.
        if(roomId != null){
            ownerRtcUid = Integer.parseInt(roomId);
        }
        isHost = isOwner;
        myRtcRole = isHost ? io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER : io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE;
        tabId = intent.getIntExtra("live-tab", 2);

        mMessageManager = RtmMessageManager.instance();
        mMessageManager.init(mRtmClient());
        mMessageManager.registerMessageHandler(this);
        // Incoming RTM callbacks are delivered on the main thread through this Handler, so
        // listener code may touch views directly.
        mMessageManager.setCallbackThread(new Handler(getMainLooper()));

        initCameraIfNeeded();
    }

    private CameraManager mCameraVideoManager;

    /**
     * Fetches the camera manager lazily and reapplies the current beauty setting on each call.
     * cameraVideoManager() may return null, which is why every camera helper below checks the
     * field after calling this.
     */
    private void initCameraIfNeeded() {
        if (mCameraVideoManager == null) {
            mCameraVideoManager = cameraVideoManager();
        }

        if (mCameraVideoManager != null) {
            mCameraVideoManager.enablePreprocessor(mConfigAgora().isBeautyEnabled());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerRtcHandler(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        removeRtcHandler(this);
    }

    protected abstract void onPermissionGranted();

    protected RtmMessageManager getMessageManager() {
        return mMessageManager;
    }

    /**
     * Role and encoder configuration are set before joinChannel so they apply to the session being
     * joined. The token and channel name come from Constant, and the uid is the stored user id
     * parsed as an int, so a non-numeric id throws.
     */
    protected void joinRtcChannel() {
        mRtcEngine().setClientRole(myRtcRole);
        setVideoConfiguration();

        mRtcEngine().setVideoSource(new RtcVideoConsumer(VideoModule.instance()));
        mRtcEngine().joinChannel(Constant.agora_access_token, Constant.channelName, null, Integer.parseInt(preference.getUserId()));
    }

    /**
     * Creates a new SurfaceView and binds the remote uid to it in hidden render mode. The caller
     * must add the returned view to a layout for the video to show.
     */
    protected SurfaceView setupRemoteVideo(int uid) {
        SurfaceView view = RtcEngine.CreateRendererView(this);
        mRtcEngine().setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        return view;
    }

    protected void removeRemoteVideo(int uid) {
        // Binding a null view unbinds rendering for this uid.
        mRtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    protected void setVideoConfiguration() {
        VideoEncoderConfiguration configuration = mConfigAgora().createVideoEncoderConfig(
                tabIdToLiveType(tabId));
        mRtcEngine().setVideoEncoderConfiguration(configuration);
    }

    /**
     * The beauty preprocessor is set from the current config before capture starts, so the first
     * frames already reflect that setting.
     */
    protected void startCameraCapture() {
        initCameraIfNeeded();
        if (mCameraVideoManager != null) {
            enablePreProcess(mConfigAgora().isBeautyEnabled());
            mCameraVideoManager.startCapture();
        }
    }

    protected void switchCamera() {
        initCameraIfNeeded();
        if (mCameraVideoManager != null) {
            mCameraVideoManager.switchCamera();
        }
    }

    protected void stopCameraCapture() {
        initCameraIfNeeded();
        if (mCameraVideoManager != null) {
            mCameraVideoManager.stopCapture();
        }
    }

    protected void enablePreProcess(boolean enabled) {
        initCameraIfNeeded();
        if (mCameraVideoManager != null) {
            mCameraVideoManager.enablePreprocessor(enabled);
        }
    }

    protected void joinRtmChannel() {
        // The join result is only logged. A failed join is not retried, so the activity stays
        // outside the RTM channel.
        mMessageManager.joinChannel(Constant.channelName, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "on rtm join channel success agora " + Constant.channelName);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "rtm join channel failed agora" + Constant.channelName + " msg:" + errorInfo.toString());
            }
        });
    }

    protected void leaveRtmChannel(ResultCallback<Void> callback) {
        mMessageManager.leaveChannel(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The handler is removed before leaving the RTM channel so that no further messages reach this
     * finishing activity. The outcome of the leave is ignored.
     */
    @Override
    public void finish() {
        super.finish();
        mRtcEngine().leaveChannel();
        if (mMessageManager != null) {
            mMessageManager.removeMessageHandler(this);
            mMessageManager.leaveChannel(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {

                }
            });
        }
    }

    @Override
    public void onRtmRoomGiftRankChanged(int type, List<GiftRankMessage.GiftRankItem> giftRankList) {

    }

    @Override
    public void onRtmGiftMessage(String fromUserName, String fromUserHeadUrl, String giftName, String giftNumber, int giftImage) {

    }

    @Override
    public void onRtmChannelMessageReceived(String fromUserId, String nickname, String userIconUrl) {

    }

    @Override
    public void onRtmReceivePKEvent(PKStateMessage.PKStateMessageBody pkEventBody) {

    }

    @Override
    public void onRtmPkRejectedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText) {

    }

    @Override
    public void onRtmPkAcceptedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText) {

    }

    @Override
    public void onRtmPkReceivedFromAnotherHost(String selfHostHeadUrl, String fromUserName, String roomInfo) {

    }

    /**
     * Ids 1 to 5 pass through unchanged and any other id maps to 0. For example, 3 gives 3 and 7
     * gives 0.
     */
    protected int tabIdToLiveType(int tabType) {
        return tabType == 1 || tabType == 2 || tabType == 3 || tabType == 4 || tabType == 5 ? tabType : 0;
    }

    @Override
    public void onRtcJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onRtcAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onRtcAudioRouteChanged(int routing) {

    }

    @Override
    public void onRtcChannelMediaRelayEvent(int code) {

    }

    @Override
    public void onRtcChannelMediaRelayStateChanged(int state, int code) {

    }

    @Override
    public void onRtcRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {

    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onRtmAttributesUpdated(final List<RtmChannelAttribute> attributes) {

    }

    @Override
    public void onRtmInvitationRejected(long clientInvitationUid, String peerId, String channelId, int accountId) {

    }

    @Override
    public void onRtmProductPurchased(String productName, int price) {

    }

    @Override
    public void onRtmProductStateChanged(String productName, int state) {

    }

    @Override
    public void onRtmPeersOnlineStatusChanged(Map<String, Integer> peersOnlineStatus) {

    }

    @Override
    public void onRtmTokenExpired() {

    }

    @Override
    public void onRtmMemberJoined(RtmChannelMember member) {

    }

    @Override
    public void onRtmMemberLeft(RtmChannelMember member) {

    }

    @Override
    public void onRtmMemberCountUpdated(final int memberCount) {

    }


    @Override
    public void onRtmSeatStateChanged(List<SeatStateMessage.SeatStateMessageDataItem> seatStateList) {

    }

    @Override
    public void onRtmOwnerStateChanged(String className, String roomId, int isOccupied, int isMuted, int ownerRtcUid) {

    }

    @Override
    public void onRtmSeatApplied(String className, String roomId, int seatIndex) {

    }

    @Override
    public void onRtmSeatInvited(String className, String roomId, int seatIndex) {

    }
    @Override
    public void onRtmOwnerForceLeaveSeat(String className, String roomId, int unused) {

    }

    @Override
    public void onRtmHostLeaveSeat(String className, String roomId, int unused) {

    }
    @Override
    public void onRtmLeaveMessage() {

    }
    @Override
    public void onRtmChannelNotification(int messageType, List<NotificationMessage.NotificationItem> items) {

    }

    @Override
    public void onRtmConnectionStateChanged(int state, int reason) {

    }
    @Override
    public void onRtmInvitationAccepted(long clientInvitationUid, String peerId, String channelId, int accountId) {

    }


    @Override
    public void onRtmApplicationRejected(long clientApplicationUid, String peerId, String channelId, int accountId) {

    }

    @Override
    public void onRtmApplicationAccepted(long clientApplicationUid, String peerId, String channelId, int accountId) {

    }

}
