// Stand-in for Agora RTM's RtmChannel (io.agora.rtm, RTM 1.x; not served): a channel of the
// in-process RTM (RtmNetwork). Joining tells the other members (onMemberJoined, and everyone
// onMemberCountUpdated); a message goes to every other member; leaving tells the others. A test
// joins the same channel id with its own RtmClient to talk with the app.
package io.agora.rtm;

import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String channelId;
    /** Whether it is in the channel; guarded by RtmNetwork.lock. */
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (client.userId == null) {
                RtmNetwork.fail(callback, "not logged in");
                return;
            }
            List<RtmChannel> members = RtmNetwork.members(channelId);
            for (RtmChannel other : members) {
                if (other == this || other.client == client) {
                    RtmNetwork.fail(callback, "already in the channel");
                    return;
                }
            }
            joined = true;
            members.add(this);
            RtmNetwork.channels.put(channelId, members);
            RtmNetwork.succeed(callback, null);
            RtmChannelMember member = new RtmChannelMember();
            for (RtmChannel other : members) {
                if (other != this && other.listener != null) {
                    RtmNetwork.deliver(() -> other.listener.onMemberJoined(member));
                }
            }
            countChanged(members);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (!joined) {
                RtmNetwork.fail(callback, "not in the channel");
                return;
            }
            quit();
            RtmNetwork.succeed(callback, null);
        }
    }

    public void release() {
        synchronized (RtmNetwork.lock) {
            if (joined) quit();
        }
    }

    /** Leaves the channel; the others are told. Called holding RtmNetwork.lock. */
    void quit() {
        List<RtmChannel> members = RtmNetwork.members(channelId);
        members.remove(this);
        if (members.isEmpty()) RtmNetwork.channels.remove(channelId);
        joined = false;
        RtmChannelMember member = new RtmChannelMember();
        for (RtmChannel other : members) {
            if (other.listener != null) RtmNetwork.deliver(() -> other.listener.onMemberLeft(member));
        }
        countChanged(members);
    }

    private static void countChanged(List<RtmChannel> members) {
        int count = members.size();
        for (RtmChannel channel : members) {
            if (channel.listener != null) RtmNetwork.deliver(() -> channel.listener.onMemberCountUpdated(count));
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (!joined) {
                RtmNetwork.fail(callback, "not in the channel");
                return;
            }
            if (message == null || message.getText() == null) {
                RtmNetwork.fail(callback, "no message");
                return;
            }
            RtmChannelMember from = new RtmChannelMember();
            for (RtmChannel other : RtmNetwork.members(channelId)) {
                if (other != this && other.listener != null) {
                    RtmNetwork.deliver(() -> other.listener.onMessageReceived(message, from));
                }
            }
            RtmNetwork.succeed(callback, null);
        }
    }
}
