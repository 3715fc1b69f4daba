/*
 * Groups two lists: one of Chat message entries and one of Chats entries, where each Chats entry
 * embeds a User record.
 */
package com.briveren.modelClasses.responseModel

import java.io.Serializable

data class ChatResponseModel(val chat: List<Chat>, val chats: List<Chats>) {
    /**
     * createdAtLocal is a var, so it can be reassigned after construction, while createdAt stays
     * fixed.
     */
    data class Chat(
        val _id: String,
        val from: String,
        val message: String,
        val messageType: String,
        val parent: String,
        val seen: Boolean,
        val createdAt: String,
        var createdAtLocal: String,
        val to: String
    )

    /**
     * Chats is Java-serializable and its seen flag is mutable; Chat has neither property.
     */
    data class Chats(
        val _id: String,
        val createdAt: String,
        val createdAtLocal: String,
        val id: String,
        val message: String,
        val messageType: String,
        var seen: Boolean,
        val user: User
    ) : Serializable {
        /**
         * User must be Serializable too, or serializing a Chats instance throws
         * NotSerializableException.
         */
        data class User(
            val _id: String,
            val name: String,
            val profileImage: String,
            val userId: String
        ) : Serializable
    }
}
