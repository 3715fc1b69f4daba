package com.briveren.modelClasses.requestModel

/**
 * The body of a new post: its text and the media already uploaded to the bucket (key and type).
 */
class CreateFeedRequest {
    class Post(
        var comment: String? = null,
        var media: List<Media>? = null,
    )

    class Media(
        var src: String? = null,
        var type: String? = null,
    )
}
