// Stand-in for Agora RTC's Constants (io.agora.rtc, RTC SDK 3.x; the served SDK needs Android-only
// native libraries): the channel profile and the roles that the app gives the plain RtcEngine.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
