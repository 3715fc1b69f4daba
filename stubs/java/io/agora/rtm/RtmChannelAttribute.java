// Stand-in for Agora RTM's RtmChannelAttribute (io.agora.rtm, RTM 1.x; not served): a key and
// value kept for a channel by the in-process RTM, with who set it last and when.
package io.agora.rtm;

public class RtmChannelAttribute {
    private String key;
    private String value;
    private String lastUpdateUserId = "";
    private long lastUpdateTs;

    public RtmChannelAttribute() {
    }

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLastUpdateUserId() {
        return lastUpdateUserId;
    }

    public long getLastUpdateTs() {
        return lastUpdateTs;
    }

    /** The copy the channel keeps, stamped with its writer. */
    RtmChannelAttribute stored(String userId) {
        RtmChannelAttribute copy = new RtmChannelAttribute(key, value);
        copy.lastUpdateUserId = userId;
        copy.lastUpdateTs = System.currentTimeMillis();
        return copy;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
