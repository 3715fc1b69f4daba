/*
 * Holds the add-comment request; every field is nullable and defaults to null.
 */
package com.briveren.modelClasses.requestModel

class AddCommentRequest(
    var id: String? = null,
    var entityId: String? = null,
    var onEntity: String? = null,
    var comment: String? = null,
    var parent: Long? = null,
)
