package com.briveren.agora.rtm.model;

/**
 * A chat line of a room, as JSON: {"cmd": "chat", "data": {fromUserId, level, fromUserName,
 * message, messageId}}. It travels as an RTM channel message and is kept as a string under the
 * room's Message node.
 */
public class ChatMessage {
    public static final String CMD = "chat";

    public String cmd = CMD;
    public ChatMessageData data;

    public ChatMessage() {
    }

    public ChatMessage(String fromUserId, String level, String fromUserName, String message, String messageId) {
        data = new ChatMessageData();
        data.fromUserId = fromUserId;
        data.level = level;
        data.fromUserName = fromUserName;
        data.message = message;
        data.messageId = messageId;
    }

    public static class ChatMessageData {
        public String fromUserId;
        public String level;
        public String fromUserName;
        public String message;
        public String messageId;
    }
}
