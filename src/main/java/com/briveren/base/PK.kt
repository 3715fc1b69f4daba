/*
 * Holds immutable identifier and display strings, four Long timestamps and eight Boolean flags,
 * with no behaviour of its own.
 */
package com.briveren.base

/**
 * Every property has a default, so Kotlin also gives a no-argument constructor, and the generated
 * equals, hashCode and copy cover every property.
 */
data class PK (
    val userId: String = "",
    val _id: String = "",

    val name: String = "",
    val profileImage: String = "",
    val level: String = "",
    val badges: String = "",
    val startTimeStamp: Long = 0,
    val intervalTimeStamp: Long = 0,
    val pkStartTime: Long = 0,
    val pkEndTime: Long = 0,

    val owner: Boolean = false,
    val competitor: Boolean = false,
    val user: Boolean = false,
    val status: Boolean = false,
    val audioMuted: Boolean = false,
    val videoMuted: Boolean = false,
    val ownerOnline: Boolean = false,
    val competitorOnline: Boolean = false,

    val competitorRtc: String = "",
    val beans: String = "",
)
