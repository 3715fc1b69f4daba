package com.briveren.apiservices;

import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.RandomRequestModel;
import com.briveren.modelClasses.responseModel.HomeDetailModel;
import com.briveren.modelClasses.responseModel.RandomResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The home area's calls: the home list of users and banners, and the random match. */
public interface HomeApi {

    /** A page of 10 users of the role ("all", "user", "host") and type ("all", "single"), with the banners. */
    @GET("home/list")
    Call<JsonObjectResponse<HomeDetailModel>> homeMain(@Query("role") String role,
                                                       @Query("search") String search,
                                                       @Query("page") int page,
                                                       @Query("filter") String filter,
                                                       @Query("type") String type);

    /** One user of the requested role and status that is not among skipUsers; an empty user if none. */
    @POST("home/random")
    Call<JsonObjectResponse<RandomResponseModel>> randomMatched(@Body RandomRequestModel request);
}
