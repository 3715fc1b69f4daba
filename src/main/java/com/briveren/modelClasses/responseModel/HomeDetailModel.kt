/*
 * Data classes holding one response: optional lists of banners and users plus a total count that
 * defaults to 0, with each entry described by a nested record.
 */
package com.briveren.modelClasses.responseModel

data class HomeDetailModel(
        val banner: List<Banner>? = null,
        val users: List<User>? = null,
        val total: Int? = 0) {

    /**
     * Only User has a mutable field: is_selected is a var that starts as false, so it can be
     * toggled on an instance after parsing. callId is the one nullable field.
     */
    data class User(
            val _id: String,
            val callAvailability: Boolean,
            val currentStatus: String,
            val broadCastToken: String,
            val name: String,
            val userId: String,
            val callId: String? = null,
            val profileImage: String,
            var is_selected: Boolean = false
    )

    data class Banner(
            val _id: String,
            val description: String,
            val image: String,
            val title: String
    )
}
