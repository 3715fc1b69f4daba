package com.briveren.apiservices;

import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AuthRequestModel;
import com.briveren.modelClasses.responseModel.UserDetailModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The sign-in area's calls: social, OTP and host sign-in, and the signed-in user's profile. */
public interface AuthApi {

    /** Signs in by a Facebook or Google account; a new user comes back with an empty country. */
    @POST("auth/social")
    Call<JsonObjectResponse<UserDetailModel>> social(@Body AuthRequestModel request);

    /** Sends a one-time code to countryCode + mobile (or + loginAlternative). */
    @POST("auth/otp")
    Call<BaseResponse> otpGenerate(@Body AuthRequestModel request);

    /** Signs in by the mobile number and the code sent to it. */
    @POST("auth/otp/verify")
    Call<JsonObjectResponse<UserDetailModel>> otpVerify(@Body AuthRequestModel request);

    /** Signs a host in by user id and password. */
    @POST("auth/host/login")
    Call<JsonObjectResponse<UserDetailModel>> hostLogin(@Body AuthRequestModel request);

    /** Stores the profile fields of the signed-in user. */
    @POST("auth/signup")
    Call<JsonObjectResponse<UserDetailModel>> signUp(@Body AuthRequestModel request);
}
