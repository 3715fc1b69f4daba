// Stand-in for Agora RTM's RtmChannelMember (io.agora.rtm, RTM 1.x; not served): a user in a
// channel, as the channel's events hand it over; the app reads nothing from it.
package io.agora.rtm;

public class RtmChannelMember {
    RtmChannelMember() {
    }
}
