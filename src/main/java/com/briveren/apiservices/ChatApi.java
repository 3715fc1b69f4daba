package com.briveren.apiservices;

import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.responseModel.ChatResponseModel;
import com.briveren.modelClasses.responseModel.GiftResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The chat area's calls: the signed-in user's conversations, the messages of one conversation and
 * the gifts the server offers. Messages and gifts themselves go over the socket (SocketService).
 */
public interface ChatApi {

    /** The user's conversations, latest first, in "chats" ("chat" empty). */
    @GET("chat/list")
    Call<JsonObjectResponse<ChatResponseModel>> chatList();

    /** The messages of the conversation chatId, oldest first, in "chat" ("chats" empty). */
    @GET("chat/history")
    Call<JsonObjectResponse<ChatResponseModel>> chatHistory(@Query("chatId") String chatId);

    /** The gift categories with their gifts. */
    @GET("gift/list")
    Call<JsonObjectResponse<GiftResponseModel>> giftList();
}
