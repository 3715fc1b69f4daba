// Stand-in for Agora RTM's RtmClient (io.agora.rtm, RTM 1.x; not served): a working RTM client
// that routes between the clients logged in within this process (RtmNetwork). Login puts the
// client online under its user id (a second login under the same id drops the first, as a remote
// login does); call invitations reach the client online under the peer's id; channels and their
// members are shared by all clients. Callbacks come on the RTM callback thread. A test drives the
// other side with its own client: RtmClient.createInstance(context, appId, null).login(null, "<user id>", callback).
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    private final RtmCallManager callManager = new RtmCallManager(this);
    /** The user id while logged in, else null; guarded by RtmNetwork.lock. */
    String userId;

    private RtmClient() {
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient();
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (this.userId != null) {
                RtmNetwork.fail(callback, "already logged in");
                return;
            }
            if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
                RtmNetwork.fail(callback, "invalid user id");
                return;
            }
            RtmClient dropped = RtmNetwork.online.put(userId, this);
            if (dropped != null) dropped.goOffline();
            this.userId = userId;
            RtmNetwork.succeed(callback, null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId != null) {
                RtmNetwork.online.remove(userId);
                goOffline();
            }
            RtmNetwork.succeed(callback, null);
        }
    }

    /** Leaves every channel and goes offline: by logout, or dropped for a login elsewhere. */
    private void goOffline() {
        for (List<RtmChannel> members : new ArrayList<>(RtmNetwork.channels.values())) {
            for (RtmChannel channel : new ArrayList<>(members)) {
                if (channel.client == this) channel.quit();
            }
        }
        userId = null;
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty() || channelId.length() > 64) return null;
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /** Answers, for each peer id, whether a client is logged in under it. */
    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId == null) {
                RtmNetwork.fail(callback, "not logged in");
                return;
            }
            if (peerIds == null || peerIds.isEmpty()) {
                RtmNetwork.fail(callback, "no peer ids");
                return;
            }
            Map<String, Boolean> status = new HashMap<>();
            for (String peerId : peerIds) status.put(peerId, RtmNetwork.online.containsKey(peerId));
            RtmNetwork.succeed(callback, status);
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }
}
