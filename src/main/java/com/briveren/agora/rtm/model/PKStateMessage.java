package com.briveren.agora.rtm.model;

/** A PK (host against host) event of a room; the multi-host rooms take no part in PK. */
public class PKStateMessage {

    public static class PKStateMessageBody {
    }
}
