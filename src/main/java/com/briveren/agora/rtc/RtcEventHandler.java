package com.briveren.agora.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The RTC engine's events as a live screen receives them. A screen registers itself with
 * BaseAgoraLiveActivity.registerRtcHandler and gets these calls until removeRtcHandler.
 */
public interface RtcEventHandler {
    void onRtcJoinChannelSuccess(String channel, int uid, int elapsed);

    /** The loudest speakers of the channel; uid 0 stands for the local user. */
    void onRtcAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onRtcAudioRouteChanged(int routing);

    void onRtcChannelMediaRelayEvent(int code);

    void onRtcChannelMediaRelayStateChanged(int state, int code);

    void onRtcRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
