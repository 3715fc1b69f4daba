package com.briveren.utilsAgora.protocol.model.model;

/**
 * One seat of a multi-host room, as kept under the room's Seats/<no> node: the seat's state and
 * who sits there. A viewer's request writes state OPEN with ownerInvited 2, an owner's
 * invitation state OPEN with ownerInvited 1; a taken seat has state TAKEN.
 */
public class SeatInfo {
    public static final int OPEN = 0;
    public static final int TAKEN = 1;
    public static final int CLOSED = 2;

    public Seat seat;
    public User user;

    public static class Seat {
        public int no;
        public int state;
        /** 0 none, 1 invited by the owner, 2 asked for by a viewer. */
        public int ownerInvited;
    }

    public static class User {
        public static final int USER_AUDIO_ENABLE = 1;
        public static final int USER_VIDEO_ENABLE = 1;

        /** The numeric user id, also the user's RTC uid and RTM id. */
        public String userId = "";
        public String _id = "";
        public String userName = "";
        public String userProfile = "";
        public int uid;
        public int enableAudio;
        public int enableVideo;
    }
}
