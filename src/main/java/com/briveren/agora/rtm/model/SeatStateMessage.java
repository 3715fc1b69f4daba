package com.briveren.agora.rtm.model;

import java.util.List;

/**
 * The seats of a room, as JSON: {"cmd": "seat_state", "data": [{"seat": {no, state}, "user":
 * {userId, userName, userProfile, uid, enableAudio, enableVideo}}]}.
 */
public class SeatStateMessage {
    public static final String CMD = "seat_state";

    public String cmd = CMD;
    public List<SeatStateMessageDataItem> data;

    public static class SeatStateMessageDataItem {
        public SeatState seat;
        public UserState user;
    }

    public static class SeatState {
        public int no;
        /** SeatInfo.OPEN, TAKEN or CLOSED. */
        public int state;
    }

    public static class UserState {
        public String userId;
        public String userName;
        public String userProfile;
        public int uid;
        /** 1 when on (SeatInfo.User.USER_AUDIO_ENABLE / USER_VIDEO_ENABLE), 0 when off. */
        public int enableAudio;
        public int enableVideo;
    }
}
