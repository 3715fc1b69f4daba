// Stand-in for Agora RTM's RtmChannelAttribute (io.agora.rtm, RTM 1.x; not served): a channel
// attribute, as RtmChannelListener.onAttributesUpdated would list it. The app sets no attributes,
// so the in-process RTM keeps none and makes none.
package io.agora.rtm;

public class RtmChannelAttribute {
    private RtmChannelAttribute() {
    }
}
