package com.briveren.apiservices;

import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AddCommentRequest;
import com.briveren.modelClasses.requestModel.CreateFeedRequest;
import com.briveren.modelClasses.responseModel.CommentListModel;
import com.briveren.modelClasses.responseModel.FeedListModel;
import com.briveren.modelClasses.responseModel.FollowerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The news-feed calls: posts, their likes and their comments. */
public interface FeedApi {

    /** A page of 10 posts of the tab (Hot, New or Followed); offset is the raw time zone offset in ms. */
    @GET("newsFeed/list")
    Call<JsonObjectResponse<FeedListModel>> feedList(@Query("type") String type,
                                                     @Query("offset") String offset,
                                                     @Query("page") int page);

    /** Likes the post, or takes the like back when the user already likes it. */
    @POST("newsFeed/like/{id}")
    Call<JsonObjectResponse<FeedListModel.Feed>> feedLike(@Path("id") String feedId);

    @POST("newsFeed/create")
    Call<JsonObjectResponse<BaseResponse>> feedCreate(@Body CreateFeedRequest.Post post);

    /** A page of 10 users who like the post, in FollowerResponse.likers. */
    @GET("newsFeed/likers/{id}")
    Call<JsonObjectResponse<FollowerResponse>> likerList(@Path("id") String feedId, @Query("page") int page);

    /** A page of 10 comments on the entity (a post's _id), newest first. */
    @GET("comment/list")
    Call<JsonObjectResponse<CommentListModel>> commentList(@Query("entityId") String entityId,
                                                           @Query("page") int page);

    @POST("comment/add")
    Call<JsonObjectResponse<BaseResponse>> addComment(@Body AddCommentRequest request);

    /** Likes the comment, or takes the like back. */
    @POST("comment/like/{id}")
    Call<JsonObjectResponse<BaseResponse>> commentLike(@Path("id") String commentId);
}
