/*
 * Seven feed operations, each built from a fresh FeedApi and passed to ApiClient.enqueue with a
 * LiveData of its own, so no reply overwrites another kind. Getters hand out the MutableLiveData
 * itself, so a caller can also post to it or clear it. Parameters go to FeedApi unchanged, and
 * paging state is kept by the caller.
 */
package com.briveren.viewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.FeedApi;
import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AddCommentRequest;
import com.briveren.modelClasses.requestModel.CreateFeedRequest;
import com.briveren.modelClasses.responseModel.CommentListModel;
import com.briveren.modelClasses.responseModel.FeedListModel;
import com.briveren.modelClasses.responseModel.FollowerResponse;

/**
 * The news feed's server calls. Each call posts its reply (null when it fails) to its LiveData.
 */
public class FeedViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<FeedListModel>> feedListResponse = new MutableLiveData<>();
    /**
     * A like reply is typed as a single feed item, unlike the page type of feedListResponse.
     */
    private final MutableLiveData<JsonObjectResponse<FeedListModel.Feed>> feedLikeResponse = new MutableLiveData<>();
    /**
     * Three operations reply as BaseResponse wrapped in JsonObjectResponse, but each has its own
     * LiveData so their replies stay apart.
     */
    private final MutableLiveData<JsonObjectResponse<BaseResponse>> feedCreateResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<FollowerResponse>> likerListResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<CommentListModel>> commentListResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<BaseResponse>> addCommentResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<BaseResponse>> commentLikeResponse = new MutableLiveData<>();

    /**
     * Builds a new FeedApi on every call; ProfileViewModel instead keeps one.
     */
    private static FeedApi api() {
        return ApiClient.create(FeedApi.class);
    }

    /**
     * type, offset and page are all sent as given; nothing here checks or advances them.
     */
    public void feedAPI(String type, String offset, int page) {
        ApiClient.enqueue(api().feedList(type, offset, page), feedListResponse);
    }

    public void feedLikeAPI(String feedId) {
        ApiClient.enqueue(api().feedLike(feedId), feedLikeResponse);
    }

    public void feedCreate(CreateFeedRequest.Post post) {
        ApiClient.enqueue(api().feedCreate(post), feedCreateResponse);
    }

    public void likerListAPI(String feedId, int page) {
        // Likers come back as the FollowerResponse type that the profile lists use.
        ApiClient.enqueue(api().likerList(feedId, page), likerListResponse);
    }

    public void commentListAPI(String entityId, int page) {
        // Takes an entity id, not only a feed id, and pages like likerListAPI.
        ApiClient.enqueue(api().commentList(entityId, page), commentListResponse);
    }

    public void addCommentFeed(AddCommentRequest request) {
        ApiClient.enqueue(api().addComment(request), addCommentResponse);
    }

    public void commentLikeAPI(String commentId) {
        ApiClient.enqueue(api().commentLike(commentId), commentLikeResponse);
    }

    /**
     * Returns the mutable instance, so an observer registered here sees every later reply to
     * feedAPI.
     */
    public MutableLiveData<JsonObjectResponse<FeedListModel>> getFeedListResponse() {
        return feedListResponse;
    }

    public MutableLiveData<JsonObjectResponse<FeedListModel.Feed>> getFeedLikeResponse() {
        return feedLikeResponse;
    }

    public MutableLiveData<JsonObjectResponse<BaseResponse>> getFeedCreateResponse() {
        return feedCreateResponse;
    }

    public MutableLiveData<JsonObjectResponse<FollowerResponse>> getLikerListResponse() {
        return likerListResponse;
    }

    public MutableLiveData<JsonObjectResponse<CommentListModel>> getCommentListResponse() {
        return commentListResponse;
    }

    public MutableLiveData<JsonObjectResponse<BaseResponse>> getAddCommentResponse() {
        return addCommentResponse;
    }

    public MutableLiveData<JsonObjectResponse<BaseResponse>> getCommentLikeResponse() {
        return commentLikeResponse;
    }
}
