/*
 * Like Owner but without the mute flags, adding callRate and callAction strings and separate host
 * and isOwner flags; all fields default to empty, zero or false.
 */
package com.briveren.base

data class OwnerDuo(
        val userId: String = "",
        val _id: String = "",
        val name: String = "",
        val profileImage: String = "",
        val level: String = "",
        val callRate: String = "",
        val badges: String = "",
        val startTimeStamp: Long = 0L,
        val intervelTimeStamp: Long = 0L,
        val status: Boolean = false,
        val callAction: String = "",
        val beans: String = "",
        val host:Boolean=false,
        val isOwner:Boolean=false
)
