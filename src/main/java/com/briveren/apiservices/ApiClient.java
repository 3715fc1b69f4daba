package com.briveren.apiservices;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.briveren.GlamProjectApp;
import com.briveren.utils.BriveRenPreferences;
import com.briveren.utils.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit client of the app server at Constant.BASE_URL, sending the stored user token. */
public final class ApiClient {
    private static ApiService service;
    private static String serviceUrl;

    private ApiClient() {
    }

    public static synchronized ApiService getService() {
        String baseUrl = Constant.Companion.getBASE_URL();
        if (service == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = new BriveRenPreferences(GlamProjectApp.getInstance()).getUserToken();
                if (token != null) {
                    request.header("Authorization", token);
                }
                return chain.proceed(request.build());
            }).build();
            service = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }

    /** Runs the call and posts its reply to the LiveData, or null when it fails. */
    public static <T> void enqueue(Call<T> call, MutableLiveData<T> result) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                result.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                result.postValue(null);
            }
        });
    }
}
