// Stand-in for Agora RTM's RtmClient (io.agora.rtm, RTM 1.x; not served): a working RTM client
// that routes between the clients logged in within this process (RtmNetwork). Login puts the
// client online under its user id (a second login under the same id drops the first, as a remote
// login does); peer messages and call invitations reach the client online under the peer's id;
// channels, their members and attributes are shared by all clients. Callbacks come on the RTM
// callback thread. A test drives the other side with its own client:
// RtmClient.createInstance(context, appId, listener).login(null, "<user id>", callback).
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    /** The peers whose online state this client follows. */
    private final Set<String> subscribed = new HashSet<>();
    /** The user id while logged in, else null; guarded by RtmNetwork.lock. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        RtmClient dropped;
        synchronized (RtmNetwork.lock) {
            if (this.userId != null) {
                RtmNetwork.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            if (userId == null || userId.trim().isEmpty() || userId.length() > 64) {
                RtmNetwork.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
                return;
            }
            dropped = RtmNetwork.online.put(userId, this);
            if (dropped != null) dropped.goOffline(false);
            this.userId = userId;
            connectionState(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTING,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN);
            connectionState(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            RtmNetwork.succeed(callback, null);
            if (dropped == null) tellFollowers(userId, RtmStatusCode.PeerOnlineState.PEER_ONLINE_STATE_ONLINE);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId != null) {
                RtmNetwork.online.remove(userId);
                goOffline(true);
            }
            RtmNetwork.succeed(callback, null);
        }
    }

    public void release() {
        logout(null);
    }

    /** Leaves every channel and goes offline: by logout, or dropped for a login elsewhere. */
    private void goOffline(boolean logout) {
        String id = userId;
        for (List<RtmChannel> members : new ArrayList<>(RtmNetwork.channels.values())) {
            for (RtmChannel channel : new ArrayList<>(members)) {
                if (channel.client == this) channel.quit();
            }
        }
        userId = null;
        if (logout) {
            connectionState(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
            tellFollowers(id, RtmStatusCode.PeerOnlineState.PEER_ONLINE_STATE_OFFLINE);
        } else {
            connectionState(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN);
        }
    }

    private void connectionState(int state, int reason) {
        if (listener != null) RtmNetwork.deliver(() -> listener.onConnectionStateChanged(state, reason));
    }

    private static void tellFollowers(String peerId, int state) {
        for (RtmClient client : RtmNetwork.online.values()) {
            if (client.subscribed.contains(peerId) && client.listener != null) {
                Map<String, Integer> status = new HashMap<>();
                status.put(peerId, state);
                RtmNetwork.deliver(() -> client.listener.onPeersOnlineStatusChanged(status));
            }
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty() || channelId.length() > 64) return null;
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        sendMessageToPeer(peerId, message, new SendMessageOptions(), callback);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId == null) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (message == null || message.getText() == null) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_MESSAGE, "no message");
                return;
            }
            RtmClient peer = RtmNetwork.online.get(peerId);
            if (peer == null) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_PEER_UNREACHABLE, peerId + " is offline");
                return;
            }
            RtmMessage received = message.received();
            String from = userId;
            if (peer.listener != null) RtmNetwork.deliver(() -> peer.listener.onMessageReceived(received, from));
            RtmNetwork.succeed(callback, null);
        }
    }

    /** Answers, for each peer id, whether a client is logged in under it. */
    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId == null) {
                RtmNetwork.fail(callback, RtmStatusCode.QueryPeersOnlineStatusError.QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (peerIds == null || peerIds.isEmpty()) {
                RtmNetwork.fail(callback, RtmStatusCode.QueryPeersOnlineStatusError.QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT, "no peer ids");
                return;
            }
            Map<String, Boolean> status = new HashMap<>();
            for (String peerId : peerIds) status.put(peerId, RtmNetwork.online.containsKey(peerId));
            RtmNetwork.succeed(callback, status);
        }
    }

    /** Follows the peers' online state: told now, then on each change (onPeersOnlineStatusChanged). */
    public void subscribePeersOnlineStatus(Set<String> peerIds, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (userId == null) {
                RtmNetwork.fail(callback, RtmStatusCode.QueryPeersOnlineStatusError.QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            subscribed.addAll(peerIds);
            Map<String, Integer> status = new HashMap<>();
            for (String peerId : peerIds) {
                status.put(peerId, RtmNetwork.online.containsKey(peerId)
                        ? RtmStatusCode.PeerOnlineState.PEER_ONLINE_STATE_ONLINE
                        : RtmStatusCode.PeerOnlineState.PEER_ONLINE_STATE_OFFLINE);
            }
            RtmNetwork.succeed(callback, null);
            if (listener != null) RtmNetwork.deliver(() -> listener.onPeersOnlineStatusChanged(status));
        }
    }

    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                             ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (!canChangeAttributes(channelId, callback)) return;
            Map<String, RtmChannelAttribute> stored = RtmNetwork.attributes(channelId);
            for (RtmChannelAttribute attribute : attributes) {
                stored.put(attribute.getKey(), attribute.stored(userId));
            }
            attributesChanged(channelId, options, callback);
        }
    }

    public void deleteChannelAttributesByKeys(String channelId, List<String> keys,
                                              ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (!canChangeAttributes(channelId, callback)) return;
            RtmNetwork.attributes(channelId).keySet().removeAll(keys);
            attributesChanged(channelId, options, callback);
        }
    }

    public void clearChannelAttributes(String channelId, ChannelAttributeOptions options,
                                       ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (!canChangeAttributes(channelId, callback)) return;
            RtmNetwork.attributes(channelId).clear();
            attributesChanged(channelId, options, callback);
        }
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        synchronized (RtmNetwork.lock) {
            if (!canChangeAttributes(channelId, callback)) return;
            RtmNetwork.succeed(callback, new ArrayList<>(RtmNetwork.attributes(channelId).values()));
        }
    }

    private boolean canChangeAttributes(String channelId, ResultCallback<?> callback) {
        if (userId == null) {
            RtmNetwork.fail(callback, RtmStatusCode.AttributeOperationError.ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        if (channelId == null || channelId.isEmpty()) {
            RtmNetwork.fail(callback, RtmStatusCode.AttributeOperationError.ATTRIBUTE_OPERATION_ERR_INVALID_ARGUMENT, "no channel id");
            return false;
        }
        return true;
    }

    private static void attributesChanged(String channelId, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        RtmNetwork.succeed(callback, null);
        if (options == null || !options.getEnableNotificationToChannelMembers()) return;
        for (RtmChannel member : RtmNetwork.members(channelId)) {
            List<RtmChannelAttribute> now = new ArrayList<>(RtmNetwork.attributes(channelId).values());
            if (member.listener != null) RtmNetwork.deliver(() -> member.listener.onAttributesUpdated(now));
        }
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }
}
