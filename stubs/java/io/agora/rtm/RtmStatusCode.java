// Stand-in for Agora RTM's RtmStatusCode (io.agora.rtm, RTM 1.x; not served): the state and error
// codes that the in-process RTM (RtmNetwork) reports.
package io.agora.rtm;

public class RtmStatusCode {
    public interface ConnectionState {
        int CONNECTION_STATE_DISCONNECTED = 1;
        int CONNECTION_STATE_CONNECTING = 2;
        int CONNECTION_STATE_CONNECTED = 3;
        int CONNECTION_STATE_RECONNECTING = 4;
        int CONNECTION_STATE_ABORTED = 5;
    }

    public interface ConnectionChangeReason {
        int CONNECTION_CHANGE_REASON_LOGIN = 1;
        int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        int CONNECTION_CHANGE_REASON_LOGOUT = 6;
        int CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8;
    }

    public interface PeerOnlineState {
        int PEER_ONLINE_STATE_ONLINE = 0;
        int PEER_ONLINE_STATE_OFFLINE = 2;
    }

    public interface LoginError {
        int LOGIN_ERR_INVALID_ARGUMENT = 3;
        int LOGIN_ERR_ALREADY_LOGIN = 8;
    }

    public interface JoinChannelError {
        int JOIN_CHANNEL_ERR_FAILURE = 1;
        int JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface LeaveChannelError {
        int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 5;
    }

    public interface ChannelMessageError {
        int CHANNEL_MESSAGE_ERR_FAILURE = 1;
        int CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = 4;
    }

    public interface PeerMessageError {
        int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
        int PEER_MESSAGE_ERR_INVALID_MESSAGE = 7;
        int PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface GetMembersError {
        int GET_MEMBERS_ERR_FAILURE = 1;
    }

    public interface QueryPeersOnlineStatusError {
        int QUERY_PEERS_ONLINE_STATUS_ERR_INVALID_ARGUMENT = 2;
        int QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface AttributeOperationError {
        int ATTRIBUTE_OPERATION_ERR_INVALID_ARGUMENT = 3;
        int ATTRIBUTE_OPERATION_ERR_USER_NOT_LOGGED_IN = 102;
    }

    public interface InvitationApiCallError {
        int INVITATION_API_CALL_ERR_INVALID_ARGUMENT = 1;
        int INVITATION_API_CALL_ERR_ALREADY_END = 3;
        int INVITATION_API_CALL_ERR_ALREADY_SENT = 5;
    }

    public interface LocalInvitationError {
        int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
        int LOCAL_INVITATION_ERR_INVITATION_EXPIRE = 3;
        int LOCAL_INVITATION_ERR_NOT_LOGGEDIN = 4;
    }

    public interface RemoteInvitationError {
        int REMOTE_INVITATION_ERR_INVITATION_EXPIRE = 3;
    }

    public interface LocalInvitationState {
        int LOCAL_INVITATION_STATE_IDLE = 0;
        int LOCAL_INVITATION_STATE_SENT_TO_REMOTE = 1;
        int LOCAL_INVITATION_STATE_RECEIVED_BY_REMOTE = 2;
        int LOCAL_INVITATION_STATE_ACCEPTED_BY_REMOTE = 3;
        int LOCAL_INVITATION_STATE_REFUSED_BY_REMOTE = 4;
        int LOCAL_INVITATION_STATE_CANCELED = 5;
        int LOCAL_INVITATION_STATE_FAILURE = 6;
    }

    public interface RemoteInvitationState {
        int REMOTE_INVITATION_STATE_INVITATION_RECEIVED = 1;
        int REMOTE_INVITATION_STATE_REFUSED = 3;
        int REMOTE_INVITATION_STATE_ACCEPTED = 4;
        int REMOTE_INVITATION_STATE_CANCELED = 5;
        int REMOTE_INVITATION_STATE_FAILURE = 6;
    }
}
