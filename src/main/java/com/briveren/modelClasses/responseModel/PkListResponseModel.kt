/*
 * Data classes for a response carrying a non-null list of entries. Each entry links a From and a
 * To party and holds a status, time strings and a token, all non-null.
 */
package com.briveren.modelClasses.responseModel

data class PkListResponseModel(
    val lists: List<Lists>
) {
    data class Lists(
        val _id: String,
        val from: From,
        val status: String,
        val time: String,
        val start: String,
        val startLocal: String,
        val end: String,
        val endLocal: String,
        val agoraToken: String,
        val to: To
    ) {
        /**
         * From and To hold the same four fields in a different order; as distinct types, one
         * cannot be passed where the other is expected.
         */
        data class From(
            val _id: String,
            val name: String,
            val following: Boolean,
            val profileImage: String
        )

        data class To(
            val _id: String,
            val following: Boolean,
            val name: String,
            val profileImage: String
        )
    }
}
