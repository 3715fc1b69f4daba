package com.briveren.base

/**
 * Every field has a default, so TempUser() is valid; beans, level and badges are strings.
 */
data class TempUser(
    val userId: String = "",
    val _id: String = "",
    val name : String = "",
    val profileImage: String = "",
    val level : String = "",
    val badges: String = "",
    val status : Boolean = false,
    val audioMuted : Boolean = false,
    val videoMuted : Boolean = false,
    val beans : String = "",
    val isHostOwner: Boolean = false
)
