// Stand-in for Agora RTM's RtmCallManager (io.agora.rtm, RTM 1.x; not served): call invitations
// between clients of the in-process RTM (RtmNetwork). Sending reaches the client online under the
// callee id (onRemoteInvitationReceived there, onLocalInvitationReceivedByPeer here), or fails at
// once (onLocalInvitationFailure) when no client is; the callee accepts or refuses, the caller may
// cancel, and an invitation left unanswered expires after 60 seconds; each side hears of it on its
// event listener. A test plays the peer with its own logged-in RtmClient and its getRtmCallManager().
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
                RtmNetwork.fail(callback, "no callee");
                return;
            }
            if (invitation.sender != null) {
                RtmNetwork.fail(callback, "already sent");
                return;
            }
            invitation.sender = this;
            RtmNetwork.succeed(callback, null);
            RtmClient callee = client.userId == null ? null : RtmNetwork.online.get(invitation.getCalleeId());
            if (callee == null) {
                tell(this, l -> l.onLocalInvitationFailure(invitation, RtmNetwork.ERROR));
                return;
            }
            RtmCallManager receiver = callee.getRtmCallManager();
            RemoteInvitation remote = new RemoteInvitation(invitation, client.userId, receiver);
            invitation.remote = remote;
            invitation.pending = true;
            tell(this, l -> l.onLocalInvitationReceivedByPeer(invitation));
            tell(receiver, l -> l.onRemoteInvitationReceived(remote));
            RtmNetwork.later(EXPIRE_SECONDS, () -> {
                synchronized (RtmNetwork.lock) {
                    if (!invitation.pending) return;
                    invitation.pending = false;
                    tell(this, l -> l.onLocalInvitationFailure(invitation, RtmNetwork.ERROR));
                    tell(receiver, l -> l.onRemoteInvitationFailure(remote, RtmNetwork.ERROR));
                }
            });
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (invitation == null || invitation.sender != this || !invitation.pending) {
                RtmNetwork.fail(callback, "not pending");
                return;
            }
            invitation.pending = false;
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

    /** Answers a pending invitation; the callee gives no response text, so the caller gets "". */
    private void answer(RemoteInvitation invitation, boolean accept, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (invitation == null || invitation.receiver != this || !invitation.local.pending) {
                RtmNetwork.fail(callback, "not pending");
                return;
            }
            LocalInvitation local = invitation.local;
            local.pending = false;
            RtmNetwork.succeed(callback, null);
            if (accept) {
                tell(this, l -> l.onRemoteInvitationAccepted(invitation));
                tell(local.sender, l -> l.onLocalInvitationAccepted(local, ""));
            } else {
                tell(this, l -> l.onRemoteInvitationRefused(invitation));
                tell(local.sender, l -> l.onLocalInvitationRefused(local, ""));
            }
        }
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
