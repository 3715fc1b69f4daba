/*
 * Pairs a chat message with its sender's socket details; the two optional strings are nullable and
 * default to empty.
 */
package com.briveren.modelClasses.responseModel

data class SocketChatResponse(
    val chat: ChatResponseModel.Chat,
    val user: User,
    val createdAtLocal: String? = "",
    val lottieFile: String? = "",
) {
    data class User(
        val socketId: String,
        val userId: String,
        val userName: String
    )
}
