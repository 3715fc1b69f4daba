/*
 * Carries call request fields, where each string defaults to empty while the recipient list to
 * defaults to null.
 */
package com.briveren.modelClasses.requestModel

data class AgoraCallRequestModel(
    var action: String? = "",
    var id: String? = "",
    var _id : String? = "",
    var to : List<To>? =null,
    var type : String?="",
    var callId : String? ="",
    var roomType : String? ="",
    var roomId : String? ="",
    var giftId: String?="",
    var agoraToken: String? = "",
    ){
    /**
     * One recipient, with a required non-null userId.
     */
    data class To(
        var userId: String,
    )
}
