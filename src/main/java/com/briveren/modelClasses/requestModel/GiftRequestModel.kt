/*
 * The giftId field defaults to empty and the recipient list to defaults to null.
 */
package com.briveren.modelClasses.requestModel

data class GiftRequestModel(
    var giftId: String? = "",
    var to : List<To>? =null,
    ){
    data class To(
        var userId: String,
    )
}
