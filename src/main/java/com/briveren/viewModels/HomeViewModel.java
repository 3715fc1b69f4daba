package com.briveren.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.HomeApi;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.RandomRequestModel;
import com.briveren.modelClasses.responseModel.HomeDetailModel;
import com.briveren.modelClasses.responseModel.RandomResponseModel;

/** The home list (also the user search of PK create) and the random match, each answered on its LiveData. */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<HomeDetailModel>> homeMainResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<RandomResponseModel>> randomMatchedResponse = new MutableLiveData<>();

    /**
     * A page of users with the banners. filter is sent as the callers give it (always empty so
     * far); type "single" keeps the users who take one-to-one calls.
     */
    public void homeMainAPI(String role, String search, int page, String filter, String type) {
        ApiClient.enqueue(ApiClient.create(HomeApi.class).homeMain(role, search, page, filter, type), homeMainResponse);
    }

    public LiveData<JsonObjectResponse<HomeDetailModel>> getHomeMainResponse() {
        return homeMainResponse;
    }

    public void randomMatchedAPI(RandomRequestModel request) {
        ApiClient.enqueue(ApiClient.create(HomeApi.class).randomMatched(request), randomMatchedResponse);
    }

    public LiveData<JsonObjectResponse<RandomResponseModel>> getRandomMatchedResponse() {
        return randomMatchedResponse;
    }
}
