package com.briveren.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.CallApi;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel;
import com.briveren.modelClasses.responseModel.AgoraResponseModel;
import com.briveren.modelClasses.responseModel.BeansChargeResponseModel;
import com.briveren.modelClasses.responseModel.CallInitResponseModel;

/** Call records, the beans balance and Agora tokens, each answered on its LiveData (null on failure). */
public class CallViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<CallInitResponseModel>> agoraCallInitResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<BeansChargeResponseModel>> beansResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<AgoraResponseModel>> agoraResponse = new MutableLiveData<>();

    /** Starts (action "start") or stops (action "stop", _id) a call record. */
    public void callInitAPI(AgoraCallRequestModel request) {
        ApiClient.enqueue(ApiClient.create(CallApi.class).callInit(request), agoraCallInitResponse);
    }

    public LiveData<JsonObjectResponse<CallInitResponseModel>> getAgoraCallInitResponse() {
        return agoraCallInitResponse;
    }

    /** The beans the user holds and the per-minute charge of a call. */
    public void beansBalanceAPI() {
        ApiClient.enqueue(ApiClient.create(CallApi.class).beansBalance(), beansResponse);
    }

    public LiveData<JsonObjectResponse<BeansChargeResponseModel>> getBeansResponse() {
        return beansResponse;
    }

    /** A token for channelName; tokenType "uid", role "publisher" or "subscriber", rtc false for RTM. */
    public void agoraTokenAPI(String channelName, String tokenType, String uid, String role, String expiry, Boolean rtc) {
        ApiClient.enqueue(ApiClient.create(CallApi.class).agoraToken(channelName, tokenType, uid, role, expiry, rtc), agoraResponse);
    }

    public LiveData<JsonObjectResponse<AgoraResponseModel>> getAgoraResponse() {
        return agoraResponse;
    }
}
