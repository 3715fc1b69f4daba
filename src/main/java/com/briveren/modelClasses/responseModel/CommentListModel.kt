/*
 * Holds a list of comments and a total count; each comment lists its authors as nested
 * Serializable CommentBy entries.
 */
package com.briveren.modelClasses.responseModel

import java.io.Serializable

data class CommentListModel(
    val comments: List<Comment>,
    val total: Int
) {
    /**
     * Only isLiked and likeCount are var, so a comment's like state can change in place; likeCount
     * is 0 when the constructor omits it.
     */
    data class Comment(
        val _id: String,
        val comment: String,
        val commentBy: List<CommentBy>,
        val entityId: String,
        var isLiked: Boolean,
        var likeCount: Int = 0,
        val onEntity: String,
        val parent: Any
    ):Serializable

    data class CommentBy(
        val _id: String,
        val name: String,
        val profileImage: String
    ):Serializable
}
