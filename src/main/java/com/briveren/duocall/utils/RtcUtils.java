package com.briveren.duocall.utils;

/** Helpers of the one-to-one calls' RTC channel. */
public final class RtcUtils {
    /** The longest RTC channel name, in characters. */
    private static final int MAX_CHANNEL_LENGTH = 64;

    private RtcUtils() {
    }

    /**
     * The RTC channel of a call: the call id kept to the characters a channel name may hold, at
     * most 64 of them. Both sides of a call derive the same name from the same call id.
     */
    public static String channelName(String callId) {
        StringBuilder name = new StringBuilder();
        for (char c : callId.toCharArray()) {
            if (name.length() == MAX_CHANNEL_LENGTH) {
                break;
            }
            if ((c < 128 && Character.isLetterOrDigit(c)) || " !#$%&()+-:;<=.>?@[]^_{}|~,".indexOf(c) >= 0) {
                name.append(c);
            }
        }
        return name.toString();
    }
}
