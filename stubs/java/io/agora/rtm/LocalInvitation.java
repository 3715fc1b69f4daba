// Stand-in for Agora RTM's LocalInvitation (io.agora.rtm, RTM 1.x; not served): a call invitation
// as its sender sees it (made by RtmCallManager.createLocalInvitation).
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private String content = "";
    private String channelId = "";
    /** Whether the callee has it and it is not yet answered, cancelled or expired. */
    boolean pending;
    /** The callee's side, once it has arrived. */
    RemoteInvitation remote;
    RtmCallManager sender;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
