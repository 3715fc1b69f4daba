package com.briveren.apiservices;

import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.PkRequestModel;
import com.briveren.modelClasses.responseModel.PkListResponseModel;
import com.briveren.modelClasses.responseModel.PkRequestResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The PK area's calls: asking a user for a PK, answering such a request, and the user's PKs. */
public interface PkApi {

    /** Asks the user `to` for a PK at `start` (epoch ms) lasting `duration` minutes (5, 10 or 15). */
    @POST("pk/request")
    Call<JsonObjectResponse<PkRequestResponseModel>> pkRequest(@Body PkRequestModel request);

    /** The challenged user's answer to the PK request `_id`: `accepted` true or false. */
    @POST("pk/answer")
    Call<JsonObjectResponse<PkRequestResponseModel>> pkAnswer(@Body PkRequestModel request);

    /** The signed-in user's PKs, asked or challenged, still pending, scheduled or started. */
    @GET("pk/list")
    Call<JsonObjectResponse<PkListResponseModel>> pkList();
}
