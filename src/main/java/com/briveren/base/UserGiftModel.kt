package com.briveren.base

/**
 * Every field has a default, so timeStamp is 0 and beans is empty unless given.
 */
data class UserGiftModel(
    var id: String = "",
    var name: String = "",
    var beans: String = "",
    var from: String = "",
    var timeStamp: Long = 0L
)
