/*
 * Holds an authentication token together with one user's profile record as plain values with no
 * behaviour of their own.
 */
package com.briveren.modelClasses.responseModel

/**
 * This is a plain class rather than a data class, so two instances compare by identity even when
 * their token and user are equal.
 */
class UserDetailModel(
    val authToken: String,
    val user: User
) {
    /**
     * Equality and copy cover every field here; only followerCount, followingCount, profileImage
     * and beans are var and can change in place, and follower is the only nullable field.
     */
    data class User(
        val _id: String,
        val age: Int,
        val birthYear: Int,
        val country: String,
        val countryCode: String,
        var followerCount: Int,
        var followingCount: Int,
        val gender: String,
        val mobile: String,
        val name: String,
        var profileImage: String,
        val status: Boolean,
        val currentStatus:  String,
        val callAvailability:  Boolean,
        val userId: String,
        val chatId: String,
        var beans: String,
        val bio: String,
        val lastLogin: String,
        val level: Int,
        val likeCount: Int,
        val follower: Boolean?,
        val following: Boolean,
        val friends: List<Any>,
        val friendsCount: Int
    )
}
