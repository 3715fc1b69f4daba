/*
 * Numeric fields default to zero, to and _id to empty, accepted to false.
 */
package com.briveren.modelClasses.requestModel

data class PkRequestModel(
    var to: String?="",
    var start: Long? = 0,
    var duration: Int? = 0,
    var _id: String? = "",
    var accepted: Boolean = false
)
