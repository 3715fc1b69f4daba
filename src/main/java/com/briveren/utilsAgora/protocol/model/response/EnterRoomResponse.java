package com.briveren.utilsAgora.protocol.model.response;

/** What a room holds on entry; the live screens use its gift ranking entries. */
public class EnterRoomResponse {

    public static class RankInfo {
        public String userId;
        public String userName;
        public String avatar;
    }
}
