package com.briveren.utilsAgora;

import android.content.Context;

import com.briveren.utils.BriveRenPreferences;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The live rooms' settings, one set for the app: the beauty filter, whether this user's audio and
 * video are muted in the room, the video size of each kind of room, and the signed-in user.
 */
public class ConfigAgora {
    /** The live type of a multi-host video room, whose seats show square tiles. */
    private static final int LIVE_TYPE_MULTI_HOST = 1;

    private static ConfigAgora sInstance;

    private final Context mContext;
    private boolean mBeautyEnabled = true;
    private boolean mAudioMuted;
    private boolean mVideoMuted;

    private ConfigAgora(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ConfigAgora instance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigAgora(context);
        }
        return sInstance;
    }

    public boolean isBeautyEnabled() {
        return mBeautyEnabled;
    }

    public boolean isAudioMuted() {
        return mAudioMuted;
    }

    public void setAudioMuted(boolean muted) {
        mAudioMuted = muted;
    }

    public boolean isVideoMuted() {
        return mVideoMuted;
    }

    public void setVideoMuted(boolean muted) {
        mVideoMuted = muted;
    }

    /** A room's states end with it: the next room starts unmuted. */
    public void clearStates() {
        mAudioMuted = false;
        mVideoMuted = false;
    }

    /** The encoder settings of a live type (BaseAgoraLiveActivity's tabIdToLiveType). */
    public VideoEncoderConfiguration createVideoEncoderConfig(int liveType) {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        config.dimensions = liveType == LIVE_TYPE_MULTI_HOST
                ? VideoEncoderConfiguration.VD_360x360 : VideoEncoderConfiguration.VD_640x360;
        return config;
    }

    public UserProfile getUserProfile() {
        return new UserProfile(new BriveRenPreferences(mContext).getUserToken());
    }

    /** The signed-in user as the server knows them. */
    public static class UserProfile {
        private final String mToken;

        UserProfile(String token) {
            mToken = token;
        }

        public String getToken() {
            return mToken;
        }
    }
}
