// Stand-in for Agora RTM's RtmMessage (io.agora.rtm, RTM 1.x; not served): a text message, made by
// RtmClient.createMessage.
package io.agora.rtm;

public class RtmMessage {
    private final String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
