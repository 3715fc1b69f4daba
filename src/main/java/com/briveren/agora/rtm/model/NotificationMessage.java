package com.briveren.agora.rtm.model;

import java.util.List;

/**
 * A notice to a room, as JSON: {"cmd": "notification", "data": {"total": <members>, "list":
 * [{userId, userName, state}]}}; state is STATE_LEAVE or STATE_ENTER.
 */
public class NotificationMessage {
    public static final String CMD = "notification";
    public static final int STATE_LEAVE = 0;
    public static final int STATE_ENTER = 1;

    public String cmd = CMD;
    public NotificationMessageData data;

    public static class NotificationMessageData {
        public int total;
        public List<NotificationItem> list;
    }

    public static class NotificationItem {
        public String userId;
        public String userName;
        public int state;
    }
}
