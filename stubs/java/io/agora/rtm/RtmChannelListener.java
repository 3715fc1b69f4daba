// Stand-in for Agora RTM's RtmChannelListener (io.agora.rtm, RTM 1.x; not served): the events of
// a joined channel (members, messages), on the RTM callback thread. The app sets no channel
// attributes, so onAttributesUpdated never comes.
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
