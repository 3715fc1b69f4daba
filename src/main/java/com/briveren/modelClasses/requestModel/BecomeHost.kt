/*
 * Holds the become-host fields, all nullable and null by default; as a data class it compares by
 * value.
 */
package com.briveren.modelClasses.requestModel

data class BecomeHost(
    var age: Int? = null,
    var agencyCode: String? = null,
    var countryCode: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var gender: String? = null,
    var profileImage: String? = null,
    var otp: String? = null
)
