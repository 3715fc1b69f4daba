/*
 * Defines the callbacks a room screen gets for room messages. Every method is a default that does
 * nothing, so a screen overrides only what it handles. RtmMessageManager parses each channel
 * message by its "cmd" and posts the matching call to every registered listener through one
 * handler. The listeners therefore get each message's call one after another, in registration
 * order, on that handler's thread.
 */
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
 * Each does nothing unless the screen takes it.
 */
public interface RtmMessageListener {
    default void onRtmRoomGiftRankChanged(int type, List<GiftRankMessage.GiftRankItem> giftRankList) {
    }

    /**
     * The manager reads these from the fields of the gift data. A missing or JSON-null string
     * arrives as "", and a missing giftId arrives as 0.
     */
    default void onRtmGiftMessage(String fromUserId, String fromUserName, String userName, String avatar, int giftId) {
    }

    /**
     * These come from the ChatMessageData fields fromUserId, fromUserName and message. The line's
     * level and messageId are not passed on.
     */
    default void onRtmChannelMessageReceived(String fromUserId, String fromUserName, String text) {
    }

    default void onRtmReceivePKEvent(PKStateMessage.PKStateMessageBody pkEventBody) {
    }

    default void onRtmPkRejectedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText) {
    }

    default void onRtmPkAcceptedByTargetHost(String targetHostName, String targetHostHeadUrl, String roomInfoText) {
    }

    default void onRtmPkReceivedFromAnotherHost(String selfHostHeadUrl, String fromUserName, String roomInfo) {
    }

    /**
     * Passed straight on from the RTM channel's attribute event.
     */
    default void onRtmAttributesUpdated(List<RtmChannelAttribute> attributes) {
    }

    /**
     * The timestamp is the receiving device's System.currentTimeMillis() at parse time, not the
     * send time. fromUserId and fromUserName are the sender's.
     */
    default void onRtmInvitationRejected(long timestamp, String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmProductPurchased(String productName, int price) {
    }

    default void onRtmProductStateChanged(String productName, int state) {
    }

    default void onRtmPeersOnlineStatusChanged(Map<String, Integer> peersOnlineStatus) {
    }

    default void onRtmTokenExpired() {
    }

    /**
     * The member object comes straight from the RTM SDK's channel listener.
     */
    default void onRtmMemberJoined(RtmChannelMember member) {
    }

    default void onRtmMemberLeft(RtmChannelMember member) {
    }

    /**
     * The count the RTM channel reports, passed on as is.
     */
    default void onRtmMemberCountUpdated(int memberCount) {
    }

    /**
     * The list Gson builds from the message's data array. Fields absent from the JSON stay null or
     * 0.
     */
    default void onRtmSeatStateChanged(List<SeatStateMessage.SeatStateMessageDataItem> seatStateList) {
    }

    /** The owner's state: audioEnable and videoEnable are 1 when on (SeatInfo.User's values). */
    default void onRtmOwnerStateChanged(String ownerId, String ownerName, int ownerUid, int audioEnable, int videoEnable) {
    }

    default void onRtmSeatApplied(String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmSeatInvited(String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmOwnerForceLeaveSeat(String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmHostLeaveSeat(String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmLeaveMessage() {
    }

    /**
     * memberCount is the notice's "total", which is 0 when absent. The manager makes this call
     * only when the notice has a list.
     */
    default void onRtmChannelNotification(int memberCount, List<NotificationMessage.NotificationItem> items) {
    }

    default void onRtmConnectionStateChanged(int state, int reason) {
    }

    /**
     * As with the other answers, the timestamp is the local time the message was parsed.
     */
    default void onRtmInvitationAccepted(long timestamp, String fromUserId, String fromUserName, int seatNo) {
    }

    default void onRtmApplicationRejected(long timestamp, String fromUserId, String fromUserName, int seatNo) {
    }

    /**
     * The sender is the user who accepted the application, and seatNo is the seat from their
     * message.
     */
    default void onRtmApplicationAccepted(long timestamp, String fromUserId, String fromUserName, int seatNo) {
    }
}
