package com.briveren.utilsAgora.protocol.manager;

import com.briveren.GlamProjectApp;
import com.briveren.agora.rtm.RtmMessageManager;
import com.briveren.modelClasses.responseModel.UserDetailModel;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utils.Constant;
import com.briveren.utilsAgora.protocol.model.model.SeatInfo;

/**
 * The seat requests between a room's owner and its viewers, sent over the room's RTM channel
 * (RtmMessageManager) to the user they are for: the owner answers a viewer's request for a seat
 * and invites a viewer to a seat; the viewer answers the invitation, and on accepting takes the
 * seat in the room's Seats node. userId is the other user's numeric id, seatNo counts from 1.
 */
public class SeatServiceManager {
    private final BriveRenPreferences mPreferences;

    public SeatServiceManager(GlamProjectApp application) {
        mPreferences = new BriveRenPreferences(application);
    }

    public void ownerAccept(String roomId, String userId, int seatNo) {
        send(RtmMessageManager.CMD_APPLICATION_ACCEPTED, userId, seatNo);
    }

    public void ownerReject(String roomId, String userId, int seatNo) {
        send(RtmMessageManager.CMD_APPLICATION_REJECTED, userId, seatNo);
    }

    public void invite(String roomId, String userId, int seatNo) {
        send(RtmMessageManager.CMD_SEAT_INVITE, userId, seatNo);
    }

    /** Takes the seat the owner (userId) invited this user to, with the microphone on. */
    public void audienceAccept(String roomId, String userId, int seatNo) {
        UserDetailModel.User me = mPreferences.getUserDetail();
        SeatInfo seat = new SeatInfo();
        seat.seat = new SeatInfo.Seat();
        seat.seat.no = seatNo;
        seat.seat.state = SeatInfo.TAKEN;
        seat.seat.ownerInvited = 1;
        seat.user = new SeatInfo.User();
        seat.user.userId = mPreferences.getUserId();
        seat.user._id = me.get_id();
        seat.user.userName = me.getName();
        seat.user.userProfile = me.getProfileImage();
        seat.user.uid = Integer.parseInt(mPreferences.getUserId());
        seat.user.enableAudio = SeatInfo.User.USER_AUDIO_ENABLE;
        seat.user.enableVideo = "groupVideo".equals(Constant.callType) ? SeatInfo.User.USER_VIDEO_ENABLE : 0;
        GlamProjectApp.database.child(Constant.callType).child(Constant.callId).child("Seats")
                .child(String.valueOf(seatNo)).setValue(seat);
        send(RtmMessageManager.CMD_INVITATION_ACCEPTED, userId, seatNo);
    }

    public void audienceReject(String roomId, String userId, int seatNo) {
        send(RtmMessageManager.CMD_INVITATION_REJECTED, userId, seatNo);
    }

    private void send(String cmd, String toUserId, int seatNo) {
        RtmMessageManager.instance().sendSeatMessage(cmd, toUserId, mPreferences.getUserId(),
                mPreferences.getUserDetail().getName(), seatNo);
    }
}
