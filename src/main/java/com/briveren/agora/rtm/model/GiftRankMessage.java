package com.briveren.agora.rtm.model;

/** The gift ranking of a room: who gave the most. */
public class GiftRankMessage {

    public static class GiftRankItem {
        public String userId;
        public String userName;
        public String avatar;
    }
}
