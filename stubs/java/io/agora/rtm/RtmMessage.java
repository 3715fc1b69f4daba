// Stand-in for Agora RTM's RtmMessage (io.agora.rtm, RTM 1.x; not served): a text message, made by
// RtmClient.createMessage; the copy that arrives carries the time the service received it.
package io.agora.rtm;

public class RtmMessage {
    private String text;
    private long serverReceivedTs;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    public boolean isOfflineMessage() {
        return false;
    }

    /** The copy a receiver gets. */
    RtmMessage received() {
        RtmMessage copy = new RtmMessage(text);
        copy.serverReceivedTs = System.currentTimeMillis();
        return copy;
    }
}
