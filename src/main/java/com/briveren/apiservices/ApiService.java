package com.briveren.apiservices;

/**
 * The app server's REST calls (Constant.BASE_URL). Every reply is a JsonObjectResponse or a
 * BaseResponse; the user's token goes in the Authorization header (ApiClient).
 */
public interface ApiService {
}
