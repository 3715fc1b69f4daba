/*
 * Describes a gift event by its type, id and URL, all non-null strings.
 */
package com.briveren.modelClasses.responseModel

data class SocketGiftResponse(
    val type: String,
    val giftId: String,
    val giftUrl: String
)
