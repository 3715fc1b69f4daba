// Stand-in for Agora RTM's ChannelAttributeOptions (io.agora.rtm, RTM 1.x; not served): whether a
// change of channel attributes is told to the channel's members (onAttributesUpdated).
package io.agora.rtm;

public class ChannelAttributeOptions {
    private boolean enableNotificationToChannelMembers;

    public ChannelAttributeOptions() {
    }

    public ChannelAttributeOptions(boolean enableNotificationToChannelMembers) {
        this.enableNotificationToChannelMembers = enableNotificationToChannelMembers;
    }

    public boolean getEnableNotificationToChannelMembers() {
        return enableNotificationToChannelMembers;
    }

    public void setEnableNotificationToChannelMembers(boolean enable) {
        enableNotificationToChannelMembers = enable;
    }
}
