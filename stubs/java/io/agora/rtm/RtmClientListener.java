// Stand-in for Agora RTM's RtmClientListener (io.agora.rtm, RTM 1.x; not served): a client's
// events (connection state, peer messages, peers' online state), on the RTM callback thread.
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
