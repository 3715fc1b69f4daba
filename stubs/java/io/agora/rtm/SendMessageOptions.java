// Stand-in for Agora RTM's SendMessageOptions (io.agora.rtm, RTM 1.x; not served): the send
// options; the in-process RTM keeps no offline or history store, so they change nothing here.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
