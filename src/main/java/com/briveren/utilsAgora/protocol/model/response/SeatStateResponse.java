package com.briveren.utilsAgora.protocol.model.response;

/** The answer to a seat-state request (BaseAgoraLiveActivity.onRequestSeatStateResponse); no member is read. */
public class SeatStateResponse {
}
