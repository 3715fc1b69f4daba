package com.briveren.utilsAgora.protocol.model.response;

/** The answer to a token refresh (BaseAgoraLiveActivity.onRefreshTokenResponse); no member is read. */
public class RefreshTokenResponse {
}
