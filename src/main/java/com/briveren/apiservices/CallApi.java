package com.briveren.apiservices;

import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.modelClasses.responseModel.AgoraResponseModel;
import com.briveren.modelClasses.responseModel.BeansChargeResponseModel;
import com.briveren.modelClasses.responseModel.CallInitResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The calls area's calls: call records, the beans balance and the Agora token of a channel. */
public interface CallApi {

    /** action "start" (type, to, agoraToken) starts a call record, action "stop" (_id) stops it. */
    @POST("call/init")
    Call<JsonObjectResponse<CallInitResponseModel>> callInit(@Body AgoraCallRequestModel request);

    /** The beans the user holds and the charge of one call minute. */
    @GET("call/beans")
    Call<JsonObjectResponse<BeansChargeResponseModel>> beansBalance();

    /** A token for joining channelName as uid with role "publisher" or "subscriber". */
    @GET("call/token")
    Call<JsonObjectResponse<AgoraResponseModel>> agoraToken(@Query("channelName") String channelName,
                                                            @Query("tokenType") String tokenType,
                                                            @Query("uid") String uid,
                                                            @Query("role") String role,
                                                            @Query("expiry") String expiry,
                                                            @Query("rtc") Boolean rtc);
}
