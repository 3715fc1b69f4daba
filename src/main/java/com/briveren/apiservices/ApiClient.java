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

/**
 * The Retrofit client of the app server at Constant.BASE_URL, sending the stored user token in the
 * Authorization header. Each area's calls are a Retrofit interface of this package; every reply is
 * a JsonObjectResponse or a BaseResponse.
 */
public final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitUrl;

    private ApiClient() {
    }

    /** The calls of the given Retrofit interface, on the current Constant.BASE_URL. */
    public static synchronized <S> S create(Class<S> api) {
        String baseUrl = Constant.Companion.getBASE_URL();
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = new BriveRenPreferences(GlamProjectApp.getInstance()).getUserToken();
                if (token != null) {
                    request.header("Authorization", token);
                }
                return chain.proceed(request.build());
            }).build();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            retrofitUrl = baseUrl;
        }
        return retrofit.create(api);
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
