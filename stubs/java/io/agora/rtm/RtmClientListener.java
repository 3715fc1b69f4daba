// Stand-in for Agora RTM's RtmClientListener (io.agora.rtm, RTM 1.x; not served): a client's
// listener, which the app hands to RtmClient.createInstance as null; none of its events is
// raised here.
package io.agora.rtm;

public interface RtmClientListener {
}
