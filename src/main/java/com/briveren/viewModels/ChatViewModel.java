/*
 * Wraps three ChatApi calls. Each method creates the call and hands it to ApiClient.enqueue with
 * the LiveData its getter exposes, so a screen observes the getter and then triggers the call.
 */
package com.briveren.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briveren.apiservices.ApiClient;
import com.briveren.apiservices.ChatApi;
import com.briveren.apiservices.response.JsonObjectResponse;
import com.briveren.modelClasses.responseModel.ChatResponseModel;
import com.briveren.modelClasses.responseModel.GiftResponseModel;

/** Conversations, chat history and the gift list, each answered on its LiveData (null on failure). */
public class ChatViewModel extends ViewModel {
    private final MutableLiveData<JsonObjectResponse<ChatResponseModel>> chatResponse = new MutableLiveData<>();
    /**
     * Same type as chatResponse but a separate LiveData, so a conversation list reply never
     * overwrites chat history.
     */
    private final MutableLiveData<JsonObjectResponse<ChatResponseModel>> chatListResponse = new MutableLiveData<>();
    private final MutableLiveData<JsonObjectResponse<GiftResponseModel>> giftResponse = new MutableLiveData<>();

    /** The messages of the conversation chatId. */
    public void chatAPI(String chatId) {
        // Repeated calls are not cancelled; whichever reply is posted last stays on chatResponse.
        ApiClient.enqueue(ApiClient.create(ChatApi.class).chatHistory(chatId), chatResponse);
    }

    public LiveData<JsonObjectResponse<ChatResponseModel>> getChatResponse() {
        return chatResponse;
    }

    /** The signed-in user's conversations. */
    public void chatListAPI() {
        ApiClient.enqueue(ApiClient.create(ChatApi.class).chatList(), chatListResponse);
    }

    public LiveData<JsonObjectResponse<ChatResponseModel>> getChatListResponse() {
        return chatListResponse;
    }

    /** The gift categories with their gifts. */
    public void giftListAPI() {
        ApiClient.enqueue(ApiClient.create(ChatApi.class).giftList(), giftResponse);
    }

    public LiveData<JsonObjectResponse<GiftResponseModel>> getGiftResponse() {
        return giftResponse;
    }
}
