/*
 * Immutable strings plus a Boolean status and Int requestStatus, all defaulted, allowing
 * no-argument construction.
 */
package com.briveren.base

data class RandomUser (
    val userId: String = "",
    val _id: String = "",

    val name: String = "",
    val callerName: String = "",
    val profileImage: String = "",
    val CallerProfileImage: String = "",
    val status: Boolean = false,
    val requestStatus: Int = 0
)
