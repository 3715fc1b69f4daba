// Stand-in for Agora RTM's RemoteInvitation (io.agora.rtm, RTM 1.x; not served): a call invitation
// as its callee sees it, with the caller's id, content and channel.
package io.agora.rtm;

public class RemoteInvitation {
    final LocalInvitation local;
    final RtmCallManager receiver;
    private final String callerId;

    RemoteInvitation(LocalInvitation local, String callerId, RtmCallManager receiver) {
        this.local = local;
        this.callerId = callerId;
        this.receiver = receiver;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return local.getContent();
    }

    public String getChannelId() {
        return local.getChannelId();
    }
}
