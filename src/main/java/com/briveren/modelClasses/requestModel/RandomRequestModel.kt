package com.briveren.modelClasses.requestModel

/**
 * A random-match request: a user of this role and current status, other than those in skipUsers
 * (their _id values).
 */
data class RandomRequestModel(
    var role: String? = "",
    var currentStatus: String? = "",
    var skipUsers: List<String>? = null
)
