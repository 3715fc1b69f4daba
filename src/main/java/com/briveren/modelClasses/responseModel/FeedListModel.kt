/*
 * Models a feed list as nested data classes that all implement Serializable, so the whole tree of
 * posts, likes, media and posters can go through Java serialization.
 */
package com.briveren.modelClasses.responseModel

import java.io.Serializable

data class FeedListModel(
    val feeds: List<Feed>,
    val total: Int
) : Serializable {
    /**
     * Only commentCount, isLiked, like and likeCount are var, so only they can change in place;
     * nothing keeps likeCount equal to like.size.
     */
    data class Feed(
        val _id: String,
        val comment: String,
        var commentCount: Int,
        val createdAt: String,
        val createdAtLocal: String,
        var isLiked: Boolean,
        var like: List<Like>,
        var likeCount: Int,
        val media: List<Media>,
        val postedBy: List<PostedBy>
    ) : Serializable {
        data class Like(
            val _id: String,
            val createdAt: String,
            val userId: UserId
        ) : Serializable {
            data class UserId(
                val _id: String,
                val profileImage: String
            ) : Serializable
        }

        data class Media(
            val _id: String,
            val src: String,
            val type: String
        ) : Serializable

        /**
         * Every field has a default, so PostedBy() gives empty strings and false flags.
         */
        data class PostedBy(
            val _id: String = "",
            val follower: Boolean = false,
            val following: Boolean = false,
            val name: String = "",
            val profileImage: String = ""
        ) : Serializable
    }
}
