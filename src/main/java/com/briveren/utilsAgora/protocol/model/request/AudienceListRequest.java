package com.briveren.utilsAgora.protocol.model.request;

/** Asks for the viewers of a room: the signed-in user's token, the room, a page cursor and the kind of list. */
public class AudienceListRequest {
    public String token;
    public String roomId;
    public String next;
    public int type;

    public AudienceListRequest(String token, String roomId, String next, int type) {
        this.token = token;
        this.roomId = roomId;
        this.next = next;
        this.type = type;
    }
}
