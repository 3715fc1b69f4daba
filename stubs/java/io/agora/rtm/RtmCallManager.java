// Stand-in for Agora RTM's RtmCallManager (io.agora.rtm, RTM 1.x; not served): call invitations
// between clients of the in-process RTM (RtmNetwork). Sending reaches the client online under the
// callee id (onRemoteInvitationReceived there, onLocalInvitationReceivedByPeer here), or fails at
// once with PEER_OFFLINE; the callee accepts or refuses, the caller may cancel, and an invitation
// left unanswered expires after 60 seconds; each side hears of it on its event listener. A test
// plays the peer with its own logged-in RtmClient and its getRtmCallManager().
package io.agora.rtm;

public class RtmCallManager {
    private static final int EXPIRE_SECONDS = 60;

    private final RtmClient client;
    private volatile RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (invitation == null || invitation.getCalleeId() == null) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_INVALID_ARGUMENT, "no callee");
                return;
            }
            if (invitation.state != RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_IDLE) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_SENT, "already sent");
                return;
            }
            invitation.sender = this;
            invitation.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_SENT_TO_REMOTE;
            RtmNetwork.succeed(callback, null);
            RtmClient callee = client.userId == null ? null : RtmNetwork.online.get(invitation.getCalleeId());
            if (callee == null) {
                invitation.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_FAILURE;
                int error = client.userId == null
                        ? RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_NOT_LOGGEDIN
                        : RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_PEER_OFFLINE;
                tell(this, l -> l.onLocalInvitationFailure(invitation, error));
                return;
            }
            RtmCallManager receiver = callee.getRtmCallManager();
            RemoteInvitation remote = new RemoteInvitation(invitation, client.userId, receiver);
            invitation.remote = remote;
            invitation.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE;
            tell(this, l -> l.onLocalInvitationReceivedByPeer(invitation));
            tell(receiver, l -> l.onRemoteInvitationReceived(remote));
            RtmNetwork.later(EXPIRE_SECONDS, () -> {
                synchronized (RtmNetwork.lock) {
                    if (!pending(invitation)) return;
                    invitation.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_FAILURE;
                    remote.state = RtmStatusCode.RemoteInvitationState.REMOTE_INVITATION_STATE_FAILURE;
                    tell(this, l -> l.onLocalInvitationFailure(invitation,
                            RtmStatusCode.LocalInvitationError.LOCAL_INVITATION_ERR_INVITATION_EXPIRE));
                    tell(receiver, l -> l.onRemoteInvitationFailure(remote,
                            RtmStatusCode.RemoteInvitationError.REMOTE_INVITATION_ERR_INVITATION_EXPIRE));
                }
            });
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (invitation == null || invitation.sender != this || !pending(invitation)) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_END, "not pending");
                return;
            }
            invitation.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_CANCELED;
            invitation.remote.state = RtmStatusCode.RemoteInvitationState.REMOTE_INVITATION_STATE_CANCELED;
            RtmNetwork.succeed(callback, null);
            RemoteInvitation remote = invitation.remote;
            tell(this, l -> l.onLocalInvitationCanceled(invitation));
            tell(remote.receiver, l -> l.onRemoteInvitationCanceled(remote));
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, false, callback);
    }

    private void answer(RemoteInvitation invitation, boolean accept, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (invitation == null || invitation.receiver != this || !pending(invitation.local)) {
                RtmNetwork.fail(callback, RtmStatusCode.InvitationApiCallError.INVITATION_API_CALL_ERR_ALREADY_END, "not pending");
                return;
            }
            LocalInvitation local = invitation.local;
            local.response = invitation.getResponse();
            String response = local.response;
            RtmNetwork.succeed(callback, null);
            if (accept) {
                local.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE;
                invitation.state = RtmStatusCode.RemoteInvitationState.REMOTE_INVITATION_STATE_ACCEPTED;
                tell(this, l -> l.onRemoteInvitationAccepted(invitation));
                tell(local.sender, l -> l.onLocalInvitationAccepted(local, response));
            } else {
                local.state = RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE;
                invitation.state = RtmStatusCode.RemoteInvitationState.REMOTE_INVITATION_STATE_REFUSED;
                tell(this, l -> l.onRemoteInvitationRefused(invitation));
                tell(local.sender, l -> l.onLocalInvitationRefused(local, response));
            }
        }
    }

    private static boolean pending(LocalInvitation invitation) {
        return invitation.state == RtmStatusCode.LocalInvitationState.LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE;
    }

    private interface Event {
        void on(RtmCallEventListener listener);
    }

    /** Delivers the event to the manager's listener as it is when the event is delivered. */
    private static void tell(RtmCallManager manager, Event event) {
        RtmNetwork.deliver(() -> {
            RtmCallEventListener listener = manager.listener;
            if (listener != null) event.on(listener);
        });
    }
}
