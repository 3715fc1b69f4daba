package com.briveren.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.AuthApi;
import com.briveren.apiservices.response.BaseResponse;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.requestModel.AuthRequestModel;
import com.briveren.modelClasses.responseModel.UserDetailModel;

/**
 * Sign-in, OTP and sign-up through AuthApi. Each reply is posted to its LiveData, or null when the
 * call fails: socialAPI to socialDetailResponse, signUpAPI to userDetailSignUPResponse, the
 * sign-ins by code or password to userDetailResponse, otpGenerateAPI to baseResponse. Written in
 * Java so that Kotlin reaches the LiveData both as getX() and as x.
 */
public class AuthViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<UserDetailModel>> socialDetailResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<UserDetailModel>> userDetailSignUPResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<UserDetailModel>> userDetailResponse = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> baseResponse = new MutableLiveData<>();

    private static AuthApi api() {
        return ApiClient.create(AuthApi.class);
    }

    public void socialAPI(AuthRequestModel request) {
        ApiClient.enqueue(api().social(request), socialDetailResponse);
    }

    public void signUpAPI(AuthRequestModel request) {
        ApiClient.enqueue(api().signUp(request), userDetailSignUPResponse);
    }

    public void otpGenerateAPI(AuthRequestModel request) {
        ApiClient.enqueue(api().otpGenerate(request), baseResponse);
    }

    public void otpVerifyAPI(AuthRequestModel request) {
        ApiClient.enqueue(api().otpVerify(request), userDetailResponse);
    }

    public void hostLoginAPI(AuthRequestModel request) {
        ApiClient.enqueue(api().hostLogin(request), userDetailResponse);
    }

    public LiveData<JsonObjectResponse<UserDetailModel>> getSocialDetailResponse() {
        return socialDetailResponse;
    }

    public LiveData<JsonObjectResponse<UserDetailModel>> getUserDetailSignUPResponse() {
        return userDetailSignUPResponse;
    }

    public LiveData<JsonObjectResponse<UserDetailModel>> getUserDetailResponse() {
        return userDetailResponse;
    }

    public MutableLiveData<BaseResponse> getBaseResponse() {
        return baseResponse;
    }

    /** A caller may swap in a fresh LiveData after reading a reply; later replies go to it. */
    public void setBaseResponse(MutableLiveData<BaseResponse> baseResponse) {
        this.baseResponse = baseResponse;
    }
}
