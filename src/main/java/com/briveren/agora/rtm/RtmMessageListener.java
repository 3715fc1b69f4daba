package com.briveren.agora.rtm;

import com.briveren.agora.rtm.model.GiftRankMessage;
import com.briveren.agora.rtm.model.NotificationMessage;
import com.briveren.agora.rtm.model.PKStateMessage;
import com.briveren.agora.rtm.model.SeatStateMessage;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;

import java.util.List;
import java.util.Map;

/**
 * The room messages that RtmMessageManager hands to a registered screen, on the thread given to
 * setCallbackThread. The seat calls carry the sender's user id and name and the seat number.
 */
public interface RtmMessageListener {
    void onRtmRoomGiftRankChanged(int type, List<GiftRankMessage.GiftRankItem> giftRankList);

    void onRtmGiftMessage(String fromUserId, String fromUserName, String userName, String avatar, int giftId);

    void onRtmChannelMessageReceived(String fromUserId, String fromUserName, String text);

    void onRtmReceivePKEvent(PKStateMessage.PKStateMessageBody pkEventBody);

    void onRtmPkRejectedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText);

    void onRtmPkAcceptedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText);

    void onRtmPkReceivedFromAnotherHost(String selfHostHeadUrl, String fromUserName, String roomInfo);

    void onRtmAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onRtmInvitationRejected(long timestamp, String fromUserId, String fromUserName, int seatNo);

    void onRtmProductPurchased(String productName, int price);

    void onRtmProductStateChanged(String productName, int state);

    void onRtmPeersOnlineStatusChanged(Map<String, Integer> peersOnlineStatus);

    void onRtmTokenExpired();

    void onRtmMemberJoined(RtmChannelMember member);

    void onRtmMemberLeft(RtmChannelMember member);

    void onRtmMemberCountUpdated(int memberCount);

    void onRtmSeatStateChanged(List<SeatStateMessage.SeatStateMessageDataItem> seatStateList);

    /** The owner's state: audioEnable and videoEnable are 1 when on (SeatInfo.User's values). */
    void onRtmOwnerStateChanged(String ownerId, String ownerName, int ownerUid, int audioEnable, int videoEnable);

    void onRtmSeatApplied(String fromUserId, String fromUserName, int seatNo);

    void onRtmSeatInvited(String fromUserId, String fromUserName, int seatNo);

    void onRtmOwnerForceLeaveSeat(String fromUserId, String fromUserName, int seatNo);

    void onRtmHostLeaveSeat(String fromUserId, String fromUserName, int seatNo);

    void onRtmLeaveMessage();

    void onRtmChannelNotification(int memberCount, List<NotificationMessage.NotificationItem> items);

    void onRtmConnectionStateChanged(int state, int reason);

    void onRtmInvitationAccepted(long timestamp, String fromUserId, String fromUserName, int seatNo);

    void onRtmApplicationRejected(long timestamp, String fromUserId, String fromUserName, int seatNo);

    void onRtmApplicationAccepted(long timestamp, String fromUserId, String fromUserName, int seatNo);
}
