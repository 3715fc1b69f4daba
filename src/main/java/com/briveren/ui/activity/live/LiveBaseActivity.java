package com.briveren.ui.activity.live;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;

import com.briveren.agora.rtm.RtmMessageListener;
import com.briveren.agora.rtm.RtmMessageManager;
import com.briveren.broadcast.ConstantsAgora;
import com.briveren.broadcast.stats.StatsManager;
import com.briveren.duocall.activities.BaseDuoCallActivity;
import com.briveren.utils.Constant;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;


/**
 * The base of the broadcast room and the PK room. On creation the screen joins the RTC channel of
 * the room (Constant.channelName, with Constant.agora_access_token; the numeric user id is the
 * RTC uid) in the live-broadcasting profile, and the engine's events reach the callbacks below;
 * initRoom enters the room's RTM channel, whose chat messages reach onRtmChannelMessageReceived.
 * Finishing leaves both channels. The calls base gives the engine, the exit dialog, the beans
 * purchase and the gift animation.
 */
public abstract class LiveBaseActivity extends BaseDuoCallActivity implements RtmMessageListener {
    private static final String TAG = LiveBaseActivity.class.getSimpleName();

    protected int mStatusBarHeight;

    private final StatsManager mStatsManager = new StatsManager();
    private RtmMessageManager mMessageManager;

    /** Hands the engine's events, which arrive off the UI thread, to this screen's callbacks. */
    private final IRtcEngineEventHandler mRtcHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LiveBaseActivity.this.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            LiveBaseActivity.this.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {
            LiveBaseActivity.this.onLocalVideoStats(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            LiveBaseActivity.this.onRtcStats(stats);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            LiveBaseActivity.this.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            LiveBaseActivity.this.onRemoteVideoStats(stats);
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            LiveBaseActivity.this.onRemoteAudioStats(stats);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatusBarHeight = statusBarHeight;
        joinRtcChannel();
    }

    private void joinRtcChannel() {
        RtcEngine engine = rtcEngine();
        engine.addHandler(mRtcHandler);
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        engine.enableVideo();
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.dimensions = ConstantsAgora.VIDEO_DIMENSIONS[config().getVideoDimenIndex()];
        engine.setVideoEncoderConfiguration(configuration);
        engine.joinChannel(Constant.agora_access_token, Constant.channelName, null,
                Integer.parseInt(preference.getUserId()));
    }

    /**
     * Enters the RTM channel of the room, roomId being its host's _id (the RTC channel's name too):
     * the room's chat messages come to onRtmChannelMessageReceived on the main thread.
     */
    protected void initRoom(String roomId) {
        mMessageManager = RtmMessageManager.instance();
        mMessageManager.init(rtmClient());
        mMessageManager.registerMessageHandler(this);
        mMessageManager.setCallbackThread(new Handler(getMainLooper()));
        mMessageManager.joinChannel(roomId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "rtm channel joined: " + roomId);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.w(TAG, "rtm channel " + roomId + " not joined: " + errorInfo);
            }
        });
    }

    protected RtmMessageManager getMessageManager() {
        return mMessageManager;
    }

    protected StatsManager statsManager() {
        return mStatsManager;
    }

    /** A view showing the video of uid: this user's camera if local (uid 0), else the remote stream. */
    protected SurfaceView prepareRtcVideo(int uid, boolean local) {
        return setupVideo(uid, local);
    }

    protected void removeRtcVideo(int uid, boolean local) {
        VideoCanvas canvas = new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        if (local) {
            rtcEngine().setupLocalVideo(canvas);
        } else {
            rtcEngine().setupRemoteVideo(canvas);
        }
    }

    @Override
    public void finish() {
        super.finish();
        leaveChannel();
        if (mMessageManager != null) {
            mMessageManager.removeMessageHandler(this);
            mMessageManager.leaveChannel(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.w(TAG, "rtm channel not left: " + errorInfo);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        rtcEngine().removeHandler(mRtcHandler);
        super.onDestroy();
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }
}
