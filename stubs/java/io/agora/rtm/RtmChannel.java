// Stand-in for Agora RTM's RtmChannel (io.agora.rtm, RTM 1.x; not served): a channel of the
// in-process RTM (RtmNetwork). Joining tells the other members (onMemberJoined, and everyone
// onMemberCountUpdated); a message goes to every other member; leaving tells the others. A test
// joins the same channel id with its own RtmClient to talk with the app.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String channelId;
    /** The user id it joined as, while joined; guarded by RtmNetwork.lock. */
    private String member;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (client.userId == null) {
                RtmNetwork.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<RtmChannel> members = RtmNetwork.members(channelId);
            for (RtmChannel other : members) {
                if (other == this || other.client == client) {
                    RtmNetwork.fail(callback, RtmStatusCode.JoinChannelError.JOIN_CHANNEL_ERR_FAILURE, "already in the channel");
                    return;
                }
            }
            member = client.userId;
            members.add(this);
            RtmNetwork.channels.put(channelId, members);
            RtmNetwork.succeed(callback, null);
            RtmChannelMember joined = new RtmChannelMember(member, channelId);
            for (RtmChannel other : members) {
                if (other != this && other.listener != null) {
                    RtmNetwork.deliver(() -> other.listener.onMemberJoined(joined));
                }
            }
            countChanged(members);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (member == null) {
                RtmNetwork.fail(callback, RtmStatusCode.LeaveChannelError.LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in the channel");
                return;
            }
            quit();
            RtmNetwork.succeed(callback, null);
        }
    }

    public void release() {
        synchronized (RtmNetwork.lock) {
            if (member != null) quit();
        }
    }

    /** Leaves the channel; the others are told. Called holding RtmNetwork.lock. */
    void quit() {
        List<RtmChannel> members = RtmNetwork.members(channelId);
        members.remove(this);
        if (members.isEmpty()) RtmNetwork.channels.remove(channelId);
        RtmChannelMember left = new RtmChannelMember(member, channelId);
        member = null;
        for (RtmChannel other : members) {
            if (other.listener != null) RtmNetwork.deliver(() -> other.listener.onMemberLeft(left));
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
        sendMessage(message, new SendMessageOptions(), callback);
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.lock) {
            if (member == null) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_FAILURE, "not in the channel");
                return;
            }
            if (message == null || message.getText() == null) {
                RtmNetwork.fail(callback, RtmStatusCode.ChannelMessageError.CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "no message");
                return;
            }
            RtmChannelMember from = new RtmChannelMember(member, channelId);
            for (RtmChannel other : RtmNetwork.members(channelId)) {
                if (other != this && other.listener != null) {
                    RtmMessage received = message.received();
                    RtmNetwork.deliver(() -> other.listener.onMessageReceived(received, from));
                }
            }
            RtmNetwork.succeed(callback, null);
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        synchronized (RtmNetwork.lock) {
            if (member == null) {
                RtmNetwork.fail(callback, RtmStatusCode.GetMembersError.GET_MEMBERS_ERR_FAILURE, "not in the channel");
                return;
            }
            List<RtmChannelMember> members = new ArrayList<>();
            for (RtmChannel channel : RtmNetwork.members(channelId)) {
                members.add(new RtmChannelMember(channel.member, channelId));
            }
            RtmNetwork.succeed(callback, members);
        }
    }
}
