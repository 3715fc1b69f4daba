package com.briveren.modelClasses.requestModel

/**
 * The body of the sign-in, OTP, host sign-in and sign-up calls; fields left null are not sent.
 * The profile fields carry the names of UserDetailModel.User.
 */
class AuthRequestModel(
    var device: Device? = null,
    var social: Social? = null,
    var login: Login? = null,
    var mobile: Long? = null,
    var countryCode: String? = null,
    var otp: Long? = null,
    var loginAlternative: Long? = null,
    var isVerifyHost: Boolean? = null,
    var userId: String? = null,
    var password: String? = null,
    var age: Long? = null,
    var name: String? = null,
    var country: String? = null,
    var gender: String? = null,
    var bio: String? = null,
    var birthYear: String? = null,
    var profileImage: String? = null
) {
    class Device {
        var id: String? = null
        var name: String? = null
        var model: String? = null
        var manufacture: String? = null
        var version: String? = null
        var os: String? = null
        var token: String? = null
    }

    class Social {
        var id: String? = null
        var socialType: String? = null
    }

    /** The device's public address and its position. */
    class Login(var ip: String?, var location: Location?) {
        /** A GeoJSON-style point: coordinates as the code gives them, type "Point". */
        class Location(var coordinates: List<Double>, var type: String)
    }
}
