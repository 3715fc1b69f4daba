package com.briveren.apiservices;

import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.BecomeHost;
import com.briveren.modelClasses.responseModel.Config;
import com.briveren.modelClasses.responseModel.FollowerResponse;
import com.briveren.modelClasses.responseModel.UserDetailModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The profile area's calls: a user's profile, visits, follows, the social lists and host requests. */
public interface ProfileApi {

    /** The profile of the user with this _id, with whether the signed-in user follows them. */
    @GET("user/profile/{id}")
    Call<JsonObjectResponse<UserDetailModel>> profile(@Path("id") String id);

    /** Records a visit of the signed-in user to this user's profile. */
    @POST("user/visitor/{id}")
    Call<BaseResponse> visitor(@Path("id") String id);

    /** The app settings, among them the per-minute call rate. */
    @GET("config")
    Call<JsonObjectResponse<Config>> config();

    @POST("user/follow/{id}")
    Call<BaseResponse> follow(@Path("id") String id);

    @POST("user/unfollow/{id}")
    Call<BaseResponse> unFollow(@Path("id") String id);

    @GET("user/followers/{id}")
    Call<JsonObjectResponse<FollowerResponse>> followers(@Path("id") String id);

    @GET("user/followings/{id}")
    Call<JsonObjectResponse<FollowerResponse>> followings(@Path("id") String id);

    @GET("user/friends/{id}")
    Call<JsonObjectResponse<FollowerResponse>> friends(@Path("id") String id);

    /** Deletes an uploaded object, folder/fileName, of the media store. */
    @DELETE("storage/{folder}/{fileName}")
    Call<BaseResponse> profileDelete(@Path("folder") String folder, @Path("fileName") String fileName);

    /** Asks for the signed-in user to become an official host; the OTP sent to the mobile is checked. */
    @POST("user/become-official")
    Call<BaseResponse> becomeOfficial(@Body BecomeHost host);
}
