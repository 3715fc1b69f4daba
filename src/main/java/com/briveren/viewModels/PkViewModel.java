package com.briveren.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.PkApi;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.PkRequestModel;
import com.briveren.modelClasses.responseModel.PkListResponseModel;
import com.briveren.modelClasses.responseModel.PkRequestResponseModel;

/** PK requests, their answers and the user's PK list, each answered on its LiveData (null on failure). */
public class PkViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<PkRequestResponseModel>> pkRequestResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<PkRequestResponseModel>> pkAnswerResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<PkListResponseModel>> pkListResponse = new MutableLiveData<>();

    /** Asks the user `to` for a PK at `start` (epoch ms) of `duration` minutes. */
    public void pkRequestAPI(PkRequestModel request) {
        ApiClient.enqueue(ApiClient.create(PkApi.class).pkRequest(request), pkRequestResponse);
    }

    public LiveData<JsonObjectResponse<PkRequestResponseModel>> getPkRequestResponse() {
        return pkRequestResponse;
    }

    /** The challenged user's answer: accepts (accepted true) or declines the PK request `_id`. */
    public void pkAnswerAPI(PkRequestModel request) {
        ApiClient.enqueue(ApiClient.create(PkApi.class).pkAnswer(request), pkAnswerResponse);
    }

    public LiveData<JsonObjectResponse<PkRequestResponseModel>> getPkAnswerResponse() {
        return pkAnswerResponse;
    }

    /** The signed-in user's PKs that are pending, scheduled or started. */
    public void pkListAPI() {
        ApiClient.enqueue(ApiClient.create(PkApi.class).pkList(), pkListResponse);
    }

    public LiveData<JsonObjectResponse<PkListResponseModel>> getPkListResponse() {
        return pkListResponse;
    }
}
