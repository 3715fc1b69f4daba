/*
 * Holds a user's profile fields, two timestamps, and status, mute and host flags; every field
 * defaults to empty, zero or false, so it can be built with no arguments.
 */
package com.briveren.base

data class Owner(
        val userId: String = "",
        val _id: String = "",
        val name: String = "",
        val profileImage: String = "",
        val level: String = "",
        val badges: String = "",
        val startTimeStamp: Long = 0L,
        val intervelTimeStamp: Long = 0L,
        val status: Boolean = false,
        val audioMuted: Boolean = false,
        val videoMuted: Boolean = false,
        val beans: String = "",
        val isHostOwner: Boolean = false
)
