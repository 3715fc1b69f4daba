/*
 * Models a response carrying four user lists that share one Follower shape, plus an integer total.
 */
package com.briveren.modelClasses.responseModel

data class FollowerResponse(
    val followers: List<Follower>,
    val followings: List<Follower>,
    val friends: List<Follower>,
    val likers: List<Follower>,
    val total: Int
) {
    /**
     * Each entry only wraps its user record under userId.
     */
    data class Follower(
        val userId: UserId
    ) {
        data class UserId(
            val _id: String,
            val name: String,
            val profileImage: String,
            val lastLogin: String,
            val level: Int
        )
    }
}
