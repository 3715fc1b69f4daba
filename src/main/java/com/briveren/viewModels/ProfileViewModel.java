/*
 * Profile, follow, follower-list and host-request calls, all made through one ProfileApi built
 * with the view model. Each call is enqueued with ApiClient.enqueue against a LiveData that a
 * getter exposes. Two calls use a throwaway LiveData instead. baseResponse is the only replaceable
 * target: becomeOfficialAPI posts to whichever instance the field holds when it is called.
 */
package com.briveren.viewModels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.ProfileApi;
import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.BecomeHost;
import com.briveren.modelClasses.responseModel.Config;
import com.briveren.modelClasses.responseModel.FollowerResponse;
import com.briveren.modelClasses.responseModel.UserDetailModel;

/**
 * Profiles, follows, the social lists and the host request, through ProfileApi. Each reply is
 * posted to its LiveData, or null when the call fails. Written in Java so that Kotlin reaches the
 * LiveData both as getX() and as x.
 */
public class ProfileViewModel extends ViewModel {
    /**
     * Created once when the view model is built and reused for every call.
     */
    private final ProfileApi api = ApiClient.create(ProfileApi.class);

    private final MutableLiveData<JsonObjectResponse<UserDetailModel>> profileResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<Config>> configResponse = new MutableLiveData<>();
    /**
     * Follow and unfollow reply as plain BaseResponse, not wrapped in JsonObjectResponse.
     */
    private final MutableLiveData<BaseResponse> followResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> unFollowResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<FollowerResponse>> followerListResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<FollowerResponse>> followingListResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<FollowerResponse>> friendListResponse = new MutableLiveData<>();
    /**
     * Not final, because setBaseResponse replaces it.
     */
    private MutableLiveData<BaseResponse> baseResponse = new MutableLiveData<>();

    public void profileAPI(String id) {
        ApiClient.enqueue(api.profile(id), profileResponse);
    }

    /** The reply is not shown anywhere. */
    public void visitorAPI(String id) {
        // A new LiveData with no observers, created for each call, so the posted reply is simply
        // dropped.
        ApiClient.enqueue(api.visitor(id), new MutableLiveData<>());
    }

    public void configAPI() {
        ApiClient.enqueue(api.config(), configResponse);
    }

    public void followAPI(String id) {
        ApiClient.enqueue(api.follow(id), followResponse);
    }

    public void unFollowAPI(String id) {
        ApiClient.enqueue(api.unFollow(id), unFollowResponse);
    }

    public void followerListAPI(String id) {
        // The follower, following and friend lists share FollowerResponse but use separate
        // LiveData, so one list never shows another's reply.
        ApiClient.enqueue(api.followers(id), followerListResponse);
    }

    public void followingListAPI(String id) {
        ApiClient.enqueue(api.followings(id), followingListResponse);
    }

    public void friendListAPI(String id) {
        ApiClient.enqueue(api.friends(id), friendListResponse);
    }

    /** The reply is not shown anywhere. */
    public void profileDeleteAPI(String folder, String fileName) {
        ApiClient.enqueue(api.profileDelete(folder, fileName), new MutableLiveData<>());
    }

    public void becomeOfficialAPI(BecomeHost host) {
        // The field is read when this runs, so a reply goes to the instance held at call time even
        // if setBaseResponse swaps it before the reply arrives.
        ApiClient.enqueue(api.becomeOfficial(host), baseResponse);
    }

    public MutableLiveData<JsonObjectResponse<UserDetailModel>> getProfileResponse() {
        return profileResponse;
    }

    public MutableLiveData<JsonObjectResponse<Config>> getConfigResponse() {
        return configResponse;
    }

    public MutableLiveData<BaseResponse> getFollowResponse() {
        return followResponse;
    }

    public MutableLiveData<BaseResponse> getUnFollowResponse() {
        return unFollowResponse;
    }

    public MutableLiveData<JsonObjectResponse<FollowerResponse>> getFollowerListResponse() {
        return followerListResponse;
    }

    public MutableLiveData<JsonObjectResponse<FollowerResponse>> getFollowingListResponse() {
        return followingListResponse;
    }

    public MutableLiveData<JsonObjectResponse<FollowerResponse>> getFriendListResponse() {
        return friendListResponse;
    }

    public MutableLiveData<BaseResponse> getBaseResponse() {
        // Observers stay on the instance they got here; after setBaseResponse they see no later
        // replies unless they observe the new one.
        return baseResponse;
    }

    /** ApplyHostActivity puts a fresh LiveData here after each reply. */
    public void setBaseResponse(MutableLiveData<BaseResponse> baseResponse) {
        this.baseResponse = baseResponse;
    }
}
