package com.briveren.utilsAgora.protocol.model.request;

/** The kinds of request a live screen sends (BaseAgoraLiveActivity.sendRequest). */
public class Request {
    public static final int AUDIENCE_LIST = 12;

    /** The name of a request kind, for messages. */
    public static String getRequestString(int requestType) {
        switch (requestType) {
            case AUDIENCE_LIST:
                return "audience list";
            default:
                return "request " + requestType;
        }
    }
}
